/*
 * Binds the price-detail screen to a PriceDetailVM. The constructor maps the root, an included
 * white toolbar named layoutAppbar and eight child views, then forces a first bind.
 * executeBindings reads the model's isSave observable to choose whether the save or the edit
 * button is visible. It also attaches click listeners to six views that call the model's save,
 * edit, price, EPC, project and material commands. isSave sits in the single observable slot, so
 * changing it sets bit 0x1 through onFieldChange and schedules another pass. The toolbar binding
 * is invalidated, checked, given the lifecycle owner and executed alongside this one.
 * tvPriceDetail and lvMaterial receive nothing from the model here.
 */
package com.obdator.autozierp.databinding;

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

import com.obdator.autozierp.R;

public class ActivityPriceDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root is at 0, the included toolbar at 1, and the eight views from
        // sViewsWithIds at 2 to 9. This matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_detail, 2);
        sViewsWithIds.put(R.id.tv_project, 3);
        sViewsWithIds.put(R.id.tv_material, 4);
        sViewsWithIds.put(R.id.tv_epc, 5);
        sViewsWithIds.put(R.id.lv_material, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final android.widget.TextView tvPriceDetail;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvMaterial;
    @NonNull
    public final android.widget.TextView tvEpc;
    @NonNull
    public final base.lib.widget.swpielistview.SwipeMenuListView lvMaterial;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvPrice;
    @Nullable
    protected com.obdator.autozierp.moudle.price.vm.PriceDetailVM mViewModel;
    /**
     * Bit 0x1 is the isSave slot, 0x2 is a new view model and 0x4 is a full invalidate. The
     * initial -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityPriceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which executeBindings uses for isSave.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[1];
        // Makes layoutAppbar a child binding so its pending work runs with this binding's.
        setContainedBinding(this.layoutAppbar);
        this.tvPriceDetail = (android.widget.TextView) bindings[2];
        this.tvProject = (android.widget.TextView) bindings[3];
        this.tvMaterial = (android.widget.TextView) bindings[4];
        this.tvEpc = (android.widget.TextView) bindings[5];
        this.lvMaterial = (base.lib.widget.swpielistview.SwipeMenuListView) bindings[6];
        this.tvSave = (android.widget.TextView) bindings[7];
        this.tvEdit = (android.widget.TextView) bindings[8];
        this.tvPrice = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit only. The pass it leads to resets both buttons and all
            // six listeners whatever the bits are.
            mDirtyFlags = 0x4L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending for this screen.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the same id that setViewModel passes to notifyPropertyChanged. Other ids are
        // refused with false, and a value that is not a PriceDetailVM throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.price.vm.PriceDetailVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.price.vm.PriceDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Records the new model as bit 0x2, announces it, then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.price.vm.PriceDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count. isSave in slot 0 sets 1L << 0 = 0x1 and returns true,
        // which leads to a rebind.
        if (fieldId == com.obdator.autozierp.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before anything is read, so an isSave change during the pass sets a new bit
            // and triggers a further pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<?> o0 = mViewModel != null ? mViewModel.isSave : null;
        // Points the slot-0 listener at the current model's isSave, or removes it when the model
        // is null.
        updateRegistration(0, o0);
        Object v0 = o0 != null ? o0.get() : null;
        // Exactly one of the two buttons is shown. If isSave is Boolean TRUE, save is VISIBLE and
        // edit is GONE. If the model is null, isSave is unset, isSave is FALSE or isSave is a
        // non-Boolean, Boolean.TRUE.equals is false, so save is GONE and edit is VISIBLE.
        tvSave.setVisibility(Boolean.TRUE.equals(v0) ? View.VISIBLE : View.GONE);
        tvEdit.setVisibility(Boolean.TRUE.equals(v0) ? View.GONE : View.VISIBLE);
        // Each listener captures the model as of this pass and reads its command only on tap, so
        // commands set later still fire. A null model removes the listeners from all six views.
        final com.obdator.autozierp.moudle.price.vm.PriceDetailVM ctvSave = mViewModel;
        tvSave.setOnClickListener(ctvSave == null ? null : v -> {
            if (ctvSave.saveCommand != null) ctvSave.saveCommand.execute();
        });
        final com.obdator.autozierp.moudle.price.vm.PriceDetailVM ctvEdit = mViewModel;
        tvEdit.setOnClickListener(ctvEdit == null ? null : v -> {
            if (ctvEdit.editCommand != null) ctvEdit.editCommand.execute();
        });
        final com.obdator.autozierp.moudle.price.vm.PriceDetailVM ctvPrice = mViewModel;
        tvPrice.setOnClickListener(ctvPrice == null ? null : v -> {
            if (ctvPrice.priceCommand != null) ctvPrice.priceCommand.execute();
        });
        final com.obdator.autozierp.moudle.price.vm.PriceDetailVM ctvEpc = mViewModel;
        tvEpc.setOnClickListener(ctvEpc == null ? null : v -> {
            if (ctvEpc.epcCommand != null) ctvEpc.epcCommand.execute();
        });
        final com.obdator.autozierp.moudle.price.vm.PriceDetailVM ctvProject = mViewModel;
        tvProject.setOnClickListener(ctvProject == null ? null : v -> {
            if (ctvProject.projectCommand != null) ctvProject.projectCommand.execute();
        });
        final com.obdator.autozierp.moudle.price.vm.PriceDetailVM ctvMaterial = mViewModel;
        tvMaterial.setOnClickListener(ctvMaterial == null ? null : v -> {
            if (ctvMaterial.materialCommand != null) ctvMaterial.materialCommand.execute();
        });
        // The toolbar is bound after this layout's own views.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding. attachToRoot controls
        // whether the view joins root.
        return DataBindingUtil.<ActivityPriceDetailBinding>inflate(inflater, R.layout.activity_price_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_price_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, including an untagged view, is rejected here with
        // the tag in the message.
        if (!"layout/activity_price_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPriceDetailBinding(bindingComponent, view);
    }
}
