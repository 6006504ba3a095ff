/*
 * Binds the activity_coupon_list layout. It pulls the root LinearLayout, a MagicIndicator, a
 * ViewPager and an included tool_bar_white binding out of a view tree whose root must carry the
 * tag layout/activity_coupon_list_0. It holds no model. Its dirty-bit long, guarded by the
 * instance lock, is set by invalidateAll and by toolbar changes and is cleared by executeBindings,
 * which then runs the toolbar's bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdator.autozierp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCouponListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MagicIndicator incicator;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final ViewPager viewpager;
    /**
     * All bits set at first, so the binding is dirty until the constructor's invalidateAll sets it
     * to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 root, 1 the tool_bar_white include declared on the root, 2 and 3 the views
        // looked up by id below.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public ActivityCouponListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar include.
        super(component, view, 1);
        // The array length 4 must match the slot count above, or the casts that follow read the
        // wrong entries.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.incicator = (MagicIndicator)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout tag from the root after mapping has used it.
        this.mboundView0.setTag((Object)null);
        this.toolbar = (ToolBarWhiteBinding)bindings[1];
        // Makes the toolbar a child binding, so its changes reach onFieldChange.
        this.setContainedBinding(this.toolbar);
        this.viewpager = (ViewPager)bindings[3];
        this.setRootTag(view);
        // Sets the dirty state and requests the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 1; a toolbar change sets bit 0.
            this.mDirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work in the toolbar even when this binding's own bits are clear.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar gets the same owner, so its observers share the lifecycle.
        this.toolbar.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolBarWhiteBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding binding, int fieldId) {
        // Only field id 0 sets bit 0 and returns true.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        // The only work here is running the toolbar's pending bindings.
        this.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, DataBindingUtil adds the inflated view to root before
        // returning its binding.
        return (ActivityCouponListBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view stays unattached and bind checks its tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_coupon_list, (ViewGroup)null, false), component);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag fails this check too; the exception message carries the tag that was found.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCouponListBinding(component, view);
        }
    }
}
