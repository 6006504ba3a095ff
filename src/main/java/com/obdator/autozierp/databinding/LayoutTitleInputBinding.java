/*
 * Binds the layout_title_input layout, which has a back ImageView, an EditText, a voice ImageView
 * and a right-hand TextView, to one LayoutTitleInputVM. executeBindings() copies the model's
 * hintTxt into the EditText hint and rightTxt into the TextView. It also sets click listeners that
 * run leftCommand, voiceCommand or rightCommand. The two text fields are observed through slots 0
 * and 1, so a change to either reaches onFieldChange, which marks that slot's bit so a pass is
 * scheduled. setViewModel() sets 0x4 and invalidateAll() sets 0x8.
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

public class LayoutTitleInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.TextView tvRight;
    @Nullable
    protected com.obdator.autozierp.moudle.base.LayoutTitleInputVM mViewModel;
    private long mDirtyFlags = -1L;

    public LayoutTitleInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed slots, matching updateRegistration(0, ...) and
        // updateRegistration(1, ...) in executeBindings().
        super(bindingComponent, root, 2);
        // There are five slots: the root at 0 and the four id entries at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.etSearch = (android.widget.EditText) bindings[2];
        this.ivVoice = (android.widget.ImageView) bindings[3];
        this.tvRight = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the two field bits and the view-model bit. Every pass rebinds
            // everything anyway, because executeBindings() ignores which bits were set.
            mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.base.LayoutTitleInputVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.base.LayoutTitleInputVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.base.LayoutTitleInputVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value notification counts, and the slot number becomes the bit. For
        // example, localFieldId 1 gives 1L << 1 = 0x2, the rightTxt bit. Returning true lets the
        // base class schedule a rebind.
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
            // The flags are cleared without being read, so every pass re-reads both fields and
            // resets all three listeners, whatever triggered it. A change that arrives mid-pass
            // sets a new bit and gets another pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<?> o0 = mViewModel != null ? mViewModel.hintTxt : null;
        // Passing the current field moves the slot's listener to it. A null view model passes
        // null, which removes the listener from any field bound before.
        updateRegistration(0, o0);
        Object v0 = o0 != null ? o0.get() : null;
        android.databinding.ObservableField<?> o1 = mViewModel != null ? mViewModel.rightTxt : null;
        updateRegistration(1, o1);
        Object v1 = o1 != null ? o1.get() : null;
        // A missing model or an unset field gives a null hint or text here.
        etSearch.setHint(v0 == null ? null : v0.toString());
        tvRight.setText(v1 == null ? null : v1.toString());
        // The listener captures this pass's model but reads leftCommand only at click time, so a
        // command assigned later to the same model is used without a rebind. A null model removes
        // the listener.
        final com.obdator.autozierp.moudle.base.LayoutTitleInputVM civBack = mViewModel;
        ivBack.setOnClickListener(civBack == null ? null : v -> {
            if (civBack.leftCommand != null) civBack.leftCommand.execute();
        });
        // voiceCommand follows the same pattern: if the command is null at click time, the click
        // does nothing.
        final com.obdator.autozierp.moudle.base.LayoutTitleInputVM civVoice = mViewModel;
        ivVoice.setOnClickListener(civVoice == null ? null : v -> {
            if (civVoice.voiceCommand != null) civVoice.voiceCommand.execute();
        });
        final com.obdator.autozierp.moudle.base.LayoutTitleInputVM ctvRight = mViewModel;
        tvRight.setOnClickListener(ctvRight == null ? null : v -> {
            if (ctvRight.rightCommand != null) ctvRight.rightCommand.execute();
        });
    }

    @NonNull
    public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTitleInputBinding>inflate(inflater, R.layout.layout_title_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no layout parameters are applied before bind() checks the tag.
        return bind(inflater.inflate(R.layout.layout_title_input, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTitleInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_title_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleInputBinding(bindingComponent, view);
    }
}
