/*
 * Connects the goods search condition layout to typed view fields. A static table gives each view
 * with an id a slot number, mapBindings walks the inflated tree to fill a 20-slot array, and the
 * private constructor casts each slot into its field. Every static inflate and bind path ends in
 * the public constructor, and bind first checks the root's layout tag. No variables or observed
 * fields are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.R;

public class FragmentGoodsSearchConditionBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root view, so
        // numbering starts at 1. For example R.id.et_name maps to 1, so the view carrying that id
        // lands in bindings[1] and then in etName. The highest slot, 19, must stay below the array
        // size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.iv_voice_name, 2);
        sViewsWithIds.put(R.id.tv_brand, 3);
        sViewsWithIds.put(R.id.iv_voice_brand, 4);
        sViewsWithIds.put(R.id.et_format, 5);
        sViewsWithIds.put(R.id.iv_voice_format, 6);
        sViewsWithIds.put(R.id.et_oe, 7);
        sViewsWithIds.put(R.id.iv_voice_oe, 8);
        sViewsWithIds.put(R.id.et_carmodel, 9);
        sViewsWithIds.put(R.id.iv_voice_carmodel, 10);
        sViewsWithIds.put(R.id.et_address, 11);
        sViewsWithIds.put(R.id.iv_voice_address, 12);
        sViewsWithIds.put(R.id.cb_stock, 13);
        sViewsWithIds.put(R.id.cb_shop, 14);
        sViewsWithIds.put(R.id.layout_material_from, 15);
        sViewsWithIds.put(R.id.cb_store, 16);
        sViewsWithIds.put(R.id.cb_box, 17);
        sViewsWithIds.put(R.id.btn_reset, 18);
        sViewsWithIds.put(R.id.btn_search, 19);
    }
    // views
    @NonNull
    public final android.widget.TextView btnReset;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.CheckBox cbBox;
    @NonNull
    public final android.widget.CheckBox cbShop;
    @NonNull
    public final android.widget.CheckBox cbStock;
    @NonNull
    public final android.widget.CheckBox cbStore;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etCarmodel;
    @NonNull
    public final android.widget.EditText etFormat;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etOe;
    @NonNull
    public final android.widget.ImageView ivVoiceAddress;
    @NonNull
    public final android.widget.ImageView ivVoiceBrand;
    @NonNull
    public final android.widget.ImageView ivVoiceCarmodel;
    @NonNull
    public final android.widget.ImageView ivVoiceFormat;
    @NonNull
    public final android.widget.ImageView ivVoiceName;
    @NonNull
    public final android.widget.ImageView ivVoiceOe;
    @NonNull
    public final android.widget.LinearLayout layoutMaterialFrom;
    @NonNull
    public final android.widget.EditText tvBrand;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentGoodsSearchConditionBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 20 is the array size: the root in slot 0 plus the 19 mapped views. mapBindings fills the
        // array before this() runs, so the private constructor only has to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsSearchConditionBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // while binding rather than later.
        this.btnReset = (android.widget.TextView) bindings[18];
        this.btnSearch = (android.widget.TextView) bindings[19];
        this.cbBox = (android.widget.CheckBox) bindings[17];
        this.cbShop = (android.widget.CheckBox) bindings[14];
        this.cbStock = (android.widget.CheckBox) bindings[13];
        this.cbStore = (android.widget.CheckBox) bindings[16];
        this.etAddress = (android.widget.EditText) bindings[11];
        this.etCarmodel = (android.widget.EditText) bindings[9];
        this.etFormat = (android.widget.EditText) bindings[5];
        this.etName = (android.widget.EditText) bindings[1];
        this.etOe = (android.widget.EditText) bindings[7];
        this.ivVoiceAddress = (android.widget.ImageView) bindings[12];
        this.ivVoiceBrand = (android.widget.ImageView) bindings[4];
        this.ivVoiceCarmodel = (android.widget.ImageView) bindings[10];
        this.ivVoiceFormat = (android.widget.ImageView) bindings[6];
        this.ivVoiceName = (android.widget.ImageView) bindings[2];
        this.ivVoiceOe = (android.widget.ImageView) bindings[8];
        this.layoutMaterialFrom = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has checked it. setRootTag below then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.tvBrand = (android.widget.EditText) bindings[3];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use;
        // requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a flag that invalidateAll sets on another
        // thread is either taken here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGoodsSearchConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsSearchConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates against the given parent and returns the
        // binding for this layout.
        return (FragmentGoodsSearchConditionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_goods_search_condition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGoodsSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsSearchConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ parameters are not applied; bind then checks the
        // view and wraps it.
        return bind(inflater.inflate(R.layout.fragment_goods_search_condition, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGoodsSearchConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsSearchConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes. Any other view fails here, and so
        // does a root that was already bound, because its tag was cleared.
        if (!"layout/fragment_goods_search_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsSearchConditionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
