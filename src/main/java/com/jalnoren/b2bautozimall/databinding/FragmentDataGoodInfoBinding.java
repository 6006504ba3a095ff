/*
 * Binds the views of the fragment_data_good_info layout, a NestedScrollView root holding eight
 * TextViews, to typed public fields. A static id-to-slot table drives mapBindings in the
 * constructor, which fills a nine-slot array from the inflated tree and casts each slot into its
 * field. The inflate and bind overloads all end in the constructor, and bind first checks the
 * root's layout tag. The binding holds no variables and writes no text itself, so callers fill the
 * TextViews through the fields; the dirty-flag word, guarded by the instance lock, is the only
 * state that changes.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class FragmentDataGoodInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_goodName, 1);
        sViewsWithIds.put(R.id.tv_goodCategory, 2);
        sViewsWithIds.put(R.id.tv_goodBrand, 3);
        sViewsWithIds.put(R.id.tv_goodOE, 4);
        sViewsWithIds.put(R.id.tv_goodStyle, 5);
        sViewsWithIds.put(R.id.tv_goodCode, 6);
        sViewsWithIds.put(R.id.tv_goodUnit, 7);
        sViewsWithIds.put(R.id.tv_goodNote, 8);
    }
    /**
     * All bits set means pending from construction; invalidateAll then replaces the value with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final TextView tvGoodBrand;
    @NonNull
    public final TextView tvGoodCategory;
    @NonNull
    public final TextView tvGoodCode;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvGoodNote;
    @NonNull
    public final TextView tvGoodOE;
    @NonNull
    public final TextView tvGoodStyle;
    @NonNull
    public final TextView tvGoodUnit;

    public FragmentDataGoodInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 9 here must stay one more than the largest slot in the table, or the last TextView
        // gets no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removing the root's layout tag makes a repeat bind on this view fail the tag check and
        // throw.
        this.mboundView0.setTag(null);
        this.tvGoodBrand = (TextView) bindings[3];
        this.tvGoodCategory = (TextView) bindings[2];
        this.tvGoodCode = (TextView) bindings[6];
        this.tvGoodName = (TextView) bindings[1];
        this.tvGoodNote = (TextView) bindings[8];
        this.tvGoodOE = (TextView) bindings[4];
        this.tvGoodStyle = (TextView) bindings[5];
        this.tvGoodUnit = (TextView) bindings[7];
        // Attaches this binding to the root view, where DataBindingUtil looks it up later.
        setRootTag(root);
        // Runs once every field is set and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings.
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

    /**
     * Ignores the id and value it is given and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDataGoodInfoBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_data_good_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with a null parent, and bind then validates its tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_data_good_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDataGoodInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDataGoodInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other tag, null included, throws a
        // RuntimeException showing the tag.
        if (!"layout/fragment_data_good_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDataGoodInfoBinding(bindingComponent, view);
    }
}
