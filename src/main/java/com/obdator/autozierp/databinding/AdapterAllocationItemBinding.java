/*
 * Keeps an allocation row and its AllocationItemVM in step in both directions. View model fields
 * flow into the name, share and toggle views through executeBindings. Edits, focus changes and
 * clicks flow back through listeners set up in the constructor. Observed fields report through
 * onFieldChange, which sets only the bit for their slot, and executeBindings then updates only the
 * views whose mask includes that bit. The listeners read mAdapterVM on each event, so they follow
 * whichever view model was set last and do nothing while it is null.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.viewmodel.AllocationItemVM;

/**
 * One technician's share on the allocation screen, bound to adapterVM: the name, the share the
 * user types (written back to percent, and passed to afterTextChangeCommand), focus changes
 * (onFocusCommand), and the "主修" toggle (toggleMainManCommand; selected when isSelectMain).
 * Slots 0 to 2 observe name, percent and isSelectMain; 0x8 is the variable, 0x10 invalidateAll.
 */
public class AdapterAllocationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.et_percent, 2);
        sViewsWithIds.put(R.id.tv_main, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final EditText etPercent;
    @NonNull
    public final TextView tvMain;
    @Nullable
    private AllocationItemVM mAdapterVM;
    /**
     * Replaced with 0x10 by invalidateAll before the first bind.
     */
    private long mDirtyFlags = -1L;

    public AdapterAllocationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, which matches the range 0 to 2 that onFieldChange
        // accepts.
        super(bindingComponent, root, 3);
        // Four slots: the root at 0, then tv_name, et_percent and tv_main at 1 to 3, as listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.etPercent = (EditText) bindings[2];
        this.tvMain = (TextView) bindings[3];
        this.etPercent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AllocationItemVM vm = mAdapterVM;
                // Skipping equal text breaks the loop with executeBindings. When the bind sets
                // etPercent from percent, this watcher fires with the same text and returns, so
                // the command runs only for user edits. Example: with "30" bound, the user types
                // "35". percent becomes "35" and the command receives "35". The rebind caused by
                // that set finds equal text and leaves the field alone.
                if (vm == null || TextUtils.equals(s, vm.percent.get())) return;
                vm.percent.set(s.toString());
                vm.afterTextChangeCommand.execute(s.toString());
            }
        });
        // Called both when the field gains focus and when it loses it, with hasFocus true or
        // false.
        this.etPercent.setOnFocusChangeListener((v, hasFocus) -> {
            if (mAdapterVM != null) mAdapterVM.onFocusCommand.execute(hasFocus);
        });
        this.tvMain.setOnClickListener(v -> {
            if (mAdapterVM != null) mAdapterVM.toggleMainManCommand.execute();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the same lock as the writers keeps the answer consistent
            // with a concurrent setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adapterVM == variableId) {
            setAdapterVM((AllocationItemVM) variable);
            return true;
        }
        return false;
    }

    public void setAdapterVM(@Nullable AllocationItemVM adapterVM) {
        this.mAdapterVM = adapterVM;
        synchronized (this) {
            // 0x8 appears in all three masks in executeBindings, so a new view model rebinds every
            // view and moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapterVM);
        super.requestRebind();
    }

    @Nullable
    public AllocationItemVM getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField changes arrive with BR._all; any other property id, or a slot outside 0
        // to 2, is ignored. For example, a change in slot 1 sets 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllocationItemVM vm = mAdapterVM;
        ObservableField<String> name = vm == null ? null : vm.name;
        ObservableField<String> percent = vm == null ? null : vm.percent;
        ObservableField<Boolean> main = vm == null ? null : vm.isSelectMain;
        // 0x19 combines slot 0 (0x1), the variable (0x8) and invalidateAll (0x10). A change to
        // percent alone sets 0x2, which misses this mask, so the name is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            // Points slot 0 at the current view model's field, or releases the slot when there is
            // no view model.
            updateRegistration(0, name);
            tvName.setText(name == null ? null : name.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, percent);
            String value = percent == null ? null : percent.get();
            // Setting the text only when it differs avoids a needless setText and the watcher
            // round trip it would trigger.
            if (!TextUtils.equals(value, etPercent.getText())) etPercent.setText(value);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, main);
            // A null field or a null value leaves the toggle unselected.
            tvMain.setSelected(main != null && Boolean.TRUE.equals(main.get()));
        }
    }

    @NonNull
    public static AdapterAllocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // asked.
        return DataBindingUtil.<AdapterAllocationItemBinding>inflate(inflater, R.layout.adapter_allocation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAllocationItemBinding bind(@NonNull View view) {
        // Rejects any view that is not the root of this layout, including one with a null tag.
        if (!"layout/adapter_allocation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAllocationItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
