/*
 * Binds the price-list screen to a PriceListVM. The constructor maps the root and five child
 * views. Each executeBindings pass sets the back and voice image clicks to call the model's
 * backCommand and voiceCommand. The keyword field, the MagicIndicator incicator and the ViewPager
 * are found and exposed but take nothing from the model here. No observable fields are registered
 * and onFieldChange always returns false, so only setViewModel and invalidateAll schedule a
 * rebind.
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

public class ActivityPriceListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Six slots: the root at 0 and iv_back, et_keyword, iv_voice,
        // incicator and viewpager at 1 to 5, matching the count passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.incicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator incicator;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    @Nullable
    protected com.obdator.autozierp.moudle.price.vm.PriceListVM mViewModel;
    /**
     * Bit 0x1 is a new view model and 0x2 is a full invalidate. Starting at -1 keeps them set
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityPriceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no model field is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag checked by bind now that the child views have been mapped.
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.etKeyword = (android.widget.EditText) bindings[2];
        this.ivVoice = (android.widget.ImageView) bindings[3];
        this.incicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Forces an initial pass, so the listeners reflect whatever model exists when the frame
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Just the invalidate bit. Both listeners are rebuilt on every pass anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6, the id setViewModel announces, is taken. Other ids return false, and a value
        // of another type throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.price.vm.PriceListVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.price.vm.PriceListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Records the model change as 0x1, notifies observers of id 6, then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.price.vm.PriceListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the listeners are rebuilt, so hasPendingBindings is false from here
            // on.
            mDirtyFlags = 0;
        }
        // Each click captures the model as of this pass and reads its command only when tapped. A
        // null model removes the listener.
        final com.obdator.autozierp.moudle.price.vm.PriceListVM civBack = mViewModel;
        ivBack.setOnClickListener(civBack == null ? null : v -> {
            if (civBack.backCommand != null) civBack.backCommand.execute();
        });
        final com.obdator.autozierp.moudle.price.vm.PriceListVM civVoice = mViewModel;
        // The voice listener follows the same rule, calling voiceCommand if it is set at tap time.
        ivVoice.setOnClickListener(civVoice == null ? null : v -> {
            if (civVoice.voiceCommand != null) civVoice.voiceCommand.execute();
        });
    }

    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, and attachToRoot controls whether the view is added
        // to it.
        return DataBindingUtil.<ActivityPriceListBinding>inflate(inflater, R.layout.activity_price_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind's tag check is what confirms the right layout.
        return bind(inflater.inflate(R.layout.activity_price_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPriceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged for this layout throws, naming the tag it found.
        if (!"layout/activity_price_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPriceListBinding(bindingComponent, view);
    }
}
