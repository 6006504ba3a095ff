/*
 * Maps a layout with a content frame, a bottom-sheet container and two included layouts, a toolbar
 * and a sheet list, into fields. It also keeps an EPCDetailViewModel that no view reads. Most of
 * this binding's own work is passing calls through to the two child bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both children. A change inside either child sets a dirty bit that schedules a pass here.
 */
package com.obdator.module_inquiry.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.viewmodel.EPCDetailViewModel;

public class ActivityEpcDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"module_tool_bar_white"}, new int[]{4}, new int[]{R.layout.module_tool_bar_white});
        // The sheet list layout is included inside the view at index 2, the bottom sheet, and
        // fills slot 5; the toolbar is included in the root and fills slot 4.
        sIncludes.setIncludes(2, new String[]{"layout_sheet_list"}, new int[]{5}, new int[]{R.layout.layout_sheet_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_txt, 3);
        // Two views are found only by id: empty_txt into slot 3 and view_top into slot 6.
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.view_top, 6);
    }

    @Nullable
    public final LayoutSheetListBinding bottom;
    @NonNull
    public final RelativeLayout bottomSheet;
    /**
     * Held as a plain View, so a caller that needs a specific view type must cast it.
     */
    @Nullable
    public final View emptyTxt;
    @NonNull
    public final FrameLayout flContent;
    @Nullable
    public final ModuleToolBarWhiteBinding toolBar;
    @NonNull
    public final FrameLayout viewTop;
    /**
     * Bits: 0x1 toolbar changed, 0x2 sheet list changed, 0x8 full invalidation. The mask is
     * guarded by the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private EPCDetailViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEpcDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observer slots, 0 for the toolbar and 1 for the sheet list, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottom = (LayoutSheetListBinding) bindings[5];
        // Ties the sheet list binding to this one, so its changes report back through
        // onFieldChange case 1.
        setContainedBinding(this.bottom);
        this.bottomSheet = (RelativeLayout) bindings[2];
        this.bottomSheet.setTag(null);
        this.emptyTxt = (View) bindings[3];
        this.flContent = (FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (ModuleToolBarWhiteBinding) bindings[4];
        setContainedBinding(this.toolBar);
        this.viewTop = (FrameLayout) bindings[6];
        this.setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityEpcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEpcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityEpcDetailBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_epc_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEpcDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEpcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_epc_detail, null, false), component);
    }

    @NonNull
    public static ActivityEpcDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEpcDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout cannot
        // be mapped into these slots.
        if (!"layout/activity_epc_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEpcDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        // Both children are invalidated too, so one call here refreshes the toolbar and the sheet
        // list as well.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        // Returns true if this binding or either child has pending work.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((EPCDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EPCDetailViewModel ViewModel) {
        // Only stores the model; nothing is marked dirty or rebound, because no view reads from
        // it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public EPCDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the sheet list; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ModuleToolBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeBottom((LayoutSheetListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ModuleToolBarWhiteBinding ToolBar, int fieldId) {
        // Only fieldId 0 sets the bit; other field ids are ignored and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(LayoutSheetListBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the mask, then runs pending bindings in the toolbar and then in the sheet
            // list; this binding applies no values of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(bottom);
    }
}
