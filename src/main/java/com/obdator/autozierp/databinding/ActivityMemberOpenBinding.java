/*
 * Binds the member-open layout's views to typed fields, so callers can reach the drawer, scroll
 * view, card radio group and buttons, note field, three lists and text views without looking them
 * up. Every inflate and bind path ends in the constructor. The constructor maps the view tree once
 * into an indexed array, copies each slot into a field and attaches the included toolbar binding.
 * The class holds no variables of its own. Its dirty flags and its invalidate, pending and execute
 * steps mostly hand work to the toolbar binding, which each of them dereferences, so the layout
 * must contain that include.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;

public class ActivityMemberOpenBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout, holds one tool_bar_white include whose binding lands in slot
        // 2; 19 is the total number of slots in the mapped array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                1, new String[]{"tool_bar_white"},
                new int[]{2}, new int[]{R.layout.tool_bar_white});
        // Maps each view id to its slot in the array that mapBindings returns; slots 0 to 2 are
        // taken by the root, the container and the include, so the ids start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_user_info, 4);
        sViewsWithIds.put(R.id.recycle_car, 5);
        sViewsWithIds.put(R.id.rg_card, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_czk, 7);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_jck, 8);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_tck, 9);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_yk, 10);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_zhk, 11);
        sViewsWithIds.put(R.id.recycle_card, 12);
        sViewsWithIds.put(R.id.et_note, 13);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_sales, 14);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_project, 15);
        sViewsWithIds.put(R.id.recycle_project, 16);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_total, 17);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_open, 18);
    }
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etNote;
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final RadioButton rbCzk;
    @NonNull
    public final RadioButton rbJck;
    @NonNull
    public final RadioButton rbTck;
    @NonNull
    public final RadioButton rbYk;
    @NonNull
    public final RadioButton rbZhk;
    @NonNull
    public final RecyclerView recycleCar;
    @NonNull
    public final RecyclerView recycleCard;
    @NonNull
    public final RecyclerView recycleProject;
    @NonNull
    public final RadioGroup rgCard;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUserInfo;
    /**
     * Slot 1, the container of the included toolbar; it is kept so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // bit 0x1: layoutAppbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMemberOpenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that one local field is observed: the toolbar binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree once; each index read below must agree with the static tables, for
        // example tvUserInfo at 4 and tvOpen at 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.drawerLayout.setTag(null);
        this.etNote = (EditText) bindings[13];
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[2];
        // Registers the toolbar as a child binding so that rebinds and lifecycle changes reach it.
        setContainedBinding(this.layoutAppbar);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbCzk = (RadioButton) bindings[7];
        this.rbJck = (RadioButton) bindings[8];
        this.rbTck = (RadioButton) bindings[9];
        this.rbYk = (RadioButton) bindings[10];
        this.rbZhk = (RadioButton) bindings[11];
        this.recycleCar = (RecyclerView) bindings[5];
        this.recycleCard = (RecyclerView) bindings[12];
        this.recycleProject = (RecyclerView) bindings[16];
        this.rgCard = (RadioGroup) bindings[6];
        this.scrollView = (NestedScrollView) bindings[3];
        this.tvOpen = (TextView) bindings[18];
        this.tvProject = (TextView) bindings[15];
        this.tvSales = (TextView) bindings[14];
        this.tvTotal = (TextView) bindings[17];
        this.tvUserInfo = (TextView) bindings[4];
        // Stores this binding on the root so DataBindingUtil lookups find it instead of binding
        // the view again.
        setRootTag(root);
        // Replaces the initial all-bits flag value with 0x2, so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; the 0x2 bit alone still
            // marks the binding as dirty.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child before the rebind request, so the toolbar is dirty too when
        // executeBindings runs.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; otherwise the answer depends only on the toolbar
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes with the same lifecycle.
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule a rebind; specific field ids other than
            // 0 return false and trigger nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes that arrive during this pass
            // set bits again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // None of this layout's own views is updated here; the pass only runs the toolbar
        // binding's pending work.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static ActivityMemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds; the four-argument form does the
        // work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, attaching only when attachToRoot is true, and returns
        // the binding that DataBindingUtil creates for this layout.
        return (ActivityMemberOpenBinding) android.databinding.DataBindingUtil.<ActivityMemberOpenBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_member_open, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_member_open, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberOpenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberOpenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_member_open carries this tag; a view from any other
        // layout, or one with no tag, throws here.
        if (!"layout/activity_member_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberOpenBinding(bindingComponent, view);
    }
}
