/*
 * Binds the balance screen's views to a BalanceVM and keeps them in step with it. Construction
 * picks the views out of the inflated layout; executeBindings then registers for changes on
 * twenty-two ObservableField members of the view model and on the included toolbar binding, and
 * writes their values into texts, visibilities, a checked radio button, an image and click
 * commands. Each change source owns one bit of mDirtyFlags: onFieldChange and setViewModel OR bits
 * in, invalidateAll sets bit 24, and executeBindings takes and clears the flags under the lock,
 * then rereads only the fields whose masks meet them. Text typed into the amount EditText flows
 * back into amount_jsys through an InverseBindingListener. Obtain the binding through bind or
 * inflate, then call setViewModel; with a null view model every read yields null, 0 or false.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.databinding.edittext.ViewBindingAdapter;
import base.lib.widget.CellView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.BalanceVM;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * ViewDataBinding for the activity_balance layout with one variable (id 6, the BalanceVM) and 23
 * local observable ids, 0 to 22, of which id 12 is the toolbar binding and the rest are view model
 * fields.
 */
public class ActivityBalanceBinding extends ViewDataBinding {
    /**
     * Describes the one include: the view in slot 0 holds a tool_bar_white layout whose binding is
     * placed at index 24 of the 26-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; only rv_coupon, stored at index 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all pass on to it.
     */
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    /**
     * Shown or GONE according to payCrashVisiable.
     */
    @NonNull
    public final RadioButton rbCrash;
    /**
     * Follows payPersonVisiable, but false makes it INVISIBLE rather than GONE, so it keeps its
     * space in the group.
     */
    @NonNull
    public final RadioButton rbPerson;
    /**
     * The radio button checked here follows payPersonChecked, whose integer is passed as the id of
     * the button to check.
     */
    @NonNull
    public final RadioGroup rgType;
    /**
     * Picked out by id and exposed to callers; executeBindings never writes to it.
     */
    @NonNull
    public final RecyclerView rvCoupon;
    /**
     * Clicking it runs the view model's balanceCommand.
     */
    @NonNull
    public final TextView tvBalance;
    /**
     * Root of the layout, index 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows "¥" followed by amount_jsje.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Shows "¥" followed by amount_jsyh.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Two-way bound to amount_jsys: the model's value is written in, and edits flow back through
     * mboundView12androidTextAttrChanged; afterCommand is also attached here.
     */
    @NonNull
    private final EditText mboundView12;
    /**
     * This view, mboundView14 and mboundView16 share the visibility derived from showAmountPay.
     */
    @NonNull
    private final View mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Shows "¥" followed by amount_pay.
     */
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final View mboundView16;
    /**
     * Shown or GONE according to showCoupon.
     */
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Cell showing payCustomer with the rightIcon value as its right icon; clicking runs
     * payCustomerCommand.
     */
    @NonNull
    private final CellView mboundView18;
    /**
     * Cell showing customerName.
     */
    @NonNull
    private final CellView mboundView2;
    /**
     * Shares showPayPerson's visibility with mboundView23.
     */
    @NonNull
    private final View mboundView22;
    /**
     * Cell showing payPerson, hidden with mboundView22 by showPayPerson; clicking runs
     * payPersonCommand.
     */
    @NonNull
    private final CellView mboundView23;
    /**
     * Cells 3, 4 and 5 show carNo, customerLevel and customerUnit.
     */
    @NonNull
    private final CellView mboundView3;
    @NonNull
    private final CellView mboundView4;
    @NonNull
    private final CellView mboundView5;
    /**
     * Cell showing fixedAmount, shown or GONE according to showFixedAmount.
     */
    @NonNull
    private final CellView mboundView6;
    /**
     * Shows "¥" followed by amount_ysje.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows amount_ml between a fixed prefix ending in "¥" and the suffix "元".
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Image chosen from img_switch; clicking runs amountDecCommand.
     */
    @NonNull
    private final ImageView mboundView9;
    /**
     * Created once in the constructor; attached to mboundView12 only by an executeBindings pass
     * that sees bit 24.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged;
    /**
     * Null until setViewModel runs; read by executeBindings and by the inverse text listener.
     */
    @Nullable
    private BalanceVM mViewModel;
    /**
     * Pending-change bits, guarded by synchronized(this): bit n (1 << n) for local id n from 0 to
     * 22, bit 23 (8388608) when the view model is replaced, bit 24 (16777216) set by
     * invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // 26 slots: indexes 0 to 23 are the tagged views, 24 the toolbar and 25 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{24}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_coupon, 25);
    }

    /**
     * The 23 given to super is the number of local observable ids that onFieldChange switches on.
     */
    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 23);
        // Runs when the user edits mboundView12: copies its text into amount_jsys. That set
        // reports local id 11, which marks bit 2048, so the next pass writes the same string back
        // into the field.
        this.mboundView12androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
                BalanceVM viewModel = mViewModel;
                // With a null view model or a null amount_jsys the typed text is dropped and
                // nothing else happens.
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField<String> amount_jsys = viewModel.amount_jsys;
                    if ((amount_jsys != null ? 1 : 0) != 0) {
                        amount_jsys.set(callbackArg_0);
                    }
                }
            }
        };
        // Only a starting value; invalidateAll at the end of this constructor replaces it with bit
        // 24 alone.
        this.mDirtyFlags = -1L;
        // Fills the 26-slot array from the view tree using the include and id tables, so each
        // index below must match those tables and the layout's tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[24];
        // Registers the toolbar as a child binding of this one.
        this.setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CellView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (CellView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (CellView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (CellView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CellView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CellView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCrash = (RadioButton) bindings[20];
        this.rbCrash.setTag(null);
        this.rbPerson = (RadioButton) bindings[21];
        this.rbPerson.setTag(null);
        this.rgType = (RadioGroup) bindings[19];
        this.rgType.setTag(null);
        this.rvCoupon = (RecyclerView) bindings[25];
        this.tvBalance = (TextView) bindings[1];
        this.tvBalance.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        this.setRootTag(root);
        // Schedules the first full pass, which also attaches the text watcher.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return ActivityBalanceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the view to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default binding component.
        return ActivityBalanceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent, and then binds
        // the result.
        return ActivityBalanceBinding.bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default binding component.
        return ActivityBalanceBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals "layout/activity_balance_0"; any other tag, null
        // included, throws RuntimeException with the tag in the message.
        if ("layout/activity_balance_0".equals(view.getTag())) {
            return new ActivityBalanceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Replaces the flags with bit 24 instead of OR-ing it in; every field mask in executeBindings
     * contains bit 24, so the next pass rereads every field, and only this bit attaches the text
     * watcher. The toolbar is invalidated as well and a rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16777216L;
        }
        this.layoutAppbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding has any pending bit or the toolbar has pending work; the lock covers
     * only the read of this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is taken, and its value must be a BalanceVM or null or the cast throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setViewModel((BalanceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 23 (8388608). Every field mask includes that bit, so the next pass rereads all
     * twenty-two fields from the new object, moves each registration onto them, and picks up the
     * five commands, which have no change events of their own.
     */
    public void setViewModel(@Nullable BalanceVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8388608L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind is requested.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public BalanceVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes the owner to the toolbar binding as well, so both use the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from local id n to its handler; n is the id given to updateRegistration in
     * executeBindings. Id 12 is the toolbar binding, every other case an ObservableField. An id
     * outside 0 to 22 returns false, and true tells the caller the change marked a bit.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelRightIcon((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelShowFixedAmount((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelAmountYsje((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelCustomerLevel((ObservableField) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelPayCrashVisiable((ObservableField) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelCustomerUnit((ObservableField) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelAmountJsyh((ObservableField) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelCarNo((ObservableField) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelImgSwitch((ObservableField) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelCustomerName((ObservableField) object, fieldId);
            }
            case 10: {
                return this.onChangeViewModelShowAmountPay((ObservableField) object, fieldId);
            }
            case 11: {
                return this.onChangeViewModelAmountJsys((ObservableField) object, fieldId);
            }
            case 12: {
                return this.onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
            }
            case 13: {
                return this.onChangeViewModelPayPersonChecked((ObservableField) object, fieldId);
            }
            case 14: {
                return this.onChangeViewModelShowPayPerson((ObservableField) object, fieldId);
            }
            case 15: {
                return this.onChangeViewModelPayPerson((ObservableField) object, fieldId);
            }
            case 16: {
                return this.onChangeViewModelPayCustomer((ObservableField) object, fieldId);
            }
            case 17: {
                return this.onChangeViewModelAmountPay((ObservableField) object, fieldId);
            }
            case 18: {
                return this.onChangeViewModelAmountMl((ObservableField) object, fieldId);
            }
            case 19: {
                return this.onChangeViewModelAmountJsje((ObservableField) object, fieldId);
            }
            case 20: {
                return this.onChangeViewModelFixedAmount((ObservableField) object, fieldId);
            }
            case 21: {
                return this.onChangeViewModelShowCoupon((ObservableField) object, fieldId);
            }
            case 22: {
                return this.onChangeViewModelPayPersonVisiable((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Local id 0 marks bit 1 (1 << 0) and only for fieldId 0; any other fieldId returns false and
     * marks nothing. The bit makes the next pass reapply mboundView18's right icon.
     */
    private boolean onChangeViewModelRightIcon(ObservableField<Integer> viewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 marks bit 2, which refreshes mboundView6's visibility.
     */
    private boolean onChangeViewModelShowFixedAmount(ObservableField<Boolean> viewModelShowFixedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 marks bit 4, which refreshes mboundView7's text.
     */
    private boolean onChangeViewModelAmountYsje(ObservableField<String> viewModelAmountYsje, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 marks bit 8, which refreshes mboundView4.
     */
    private boolean onChangeViewModelCustomerLevel(ObservableField<String> viewModelCustomerLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 marks bit 16, which refreshes rbCrash's visibility.
     */
    private boolean onChangeViewModelPayCrashVisiable(ObservableField<Boolean> viewModelPayCrashVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 marks bit 32, which refreshes mboundView5.
     */
    private boolean onChangeViewModelCustomerUnit(ObservableField<String> viewModelCustomerUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 marks bit 64, which refreshes mboundView11.
     */
    private boolean onChangeViewModelAmountJsyh(ObservableField<String> viewModelAmountJsyh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 marks bit 128, which refreshes mboundView3.
     */
    private boolean onChangeViewModelCarNo(ObservableField<String> viewModelCarNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 marks bit 256, which reloads mboundView9's image.
     */
    private boolean onChangeViewModelImgSwitch(ObservableField<Integer> viewModelImgSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 marks bit 512, which refreshes mboundView2.
     */
    private boolean onChangeViewModelCustomerName(ObservableField<String> viewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 marks bit 1024, which refreshes the visibility of mboundView13, 14 and 16.
     */
    private boolean onChangeViewModelShowAmountPay(ObservableField<Boolean> viewModelShowAmountPay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 marks bit 2048, which rewrites mboundView12's text; this is also the route typed
     * text takes back into the field.
     */
    private boolean onChangeViewModelAmountJsys(ObservableField<String> viewModelAmountJsys, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 marks bit 4096. The outer mask in executeBindings leaves this bit out; the
     * toolbar's own bindings are run by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding layoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 marks bit 8192, which rechecks rgType.
     */
    private boolean onChangeViewModelPayPersonChecked(ObservableField<Integer> viewModelPayPersonChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 marks bit 16384, which refreshes the visibility of mboundView22 and 23.
     */
    private boolean onChangeViewModelShowPayPerson(ObservableField<Boolean> viewModelShowPayPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 marks bit 32768, which refreshes mboundView23's text.
     */
    private boolean onChangeViewModelPayPerson(ObservableField<String> viewModelPayPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 marks bit 65536, which refreshes mboundView18's text.
     */
    private boolean onChangeViewModelPayCustomer(ObservableField<String> viewModelPayCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 marks bit 131072, which refreshes mboundView15.
     */
    private boolean onChangeViewModelAmountPay(ObservableField<String> viewModelAmountPay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 marks bit 262144, which refreshes mboundView8.
     */
    private boolean onChangeViewModelAmountMl(ObservableField<String> viewModelAmountMl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 marks bit 524288, which refreshes mboundView10.
     */
    private boolean onChangeViewModelAmountJsje(ObservableField<String> viewModelAmountJsje, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20 marks bit 1048576, which refreshes mboundView6's text.
     */
    private boolean onChangeViewModelFixedAmount(ObservableField<String> viewModelFixedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21 marks bit 2097152, which refreshes mboundView17's visibility.
     */
    private boolean onChangeViewModelShowCoupon(ObservableField<Boolean> viewModelShowCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22 marks bit 4194304, which refreshes rbPerson's visibility.
     */
    private boolean onChangeViewModelPayPersonVisiable(ObservableField<Boolean> viewModelPayPersonVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: first read each field whose bit is set, renew its registration and compute the
     * display value; then write only to the views whose masks match. The toolbar is executed last.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        BalanceVM viewModel = this.mViewModel;
        ReplyCommand viewModelAfterCommand = null;
        ReplyCommand viewModelAmountDecCommand = null;
        ReplyCommand viewModelBalanceCommand = null;
        ReplyCommand viewModelPayCustomerCommand = null;
        ReplyCommand viewModelPayPersonCommand = null;
        int viewModelRightIconUnbox = 0;
        int viewModelShowFixedAmountVISIBLE = 0;
        String viewModelAmountYsjeConcat = null;
        String viewModelCustomerLevelGet = null;
        int viewModelPayCrashVisiableVISIBLE = 0;
        String viewModelCustomerUnitGet = null;
        String viewModelAmountJsyhConcat = null;
        String viewModelCarNoGet = null;
        int viewModelImgSwitchUnbox = 0;
        String viewModelCustomerNameGet = null;
        int viewModelShowAmountPayVISIBLE = 0;
        String viewModelAmountJsysGet = null;
        int viewModelPayPersonCheckedUnbox = 0;
        int viewModelShowPayPersonVISIBLE = 0;
        String viewModelPayPersonGet = null;
        String viewModelPayCustomerGet = null;
        String viewModelAmountPayConcat = null;
        String viewModelAmountMl = null;
        String viewModelAmountJsjeConcat = null;
        String viewModelFixedAmountGet = null;
        int viewModelShowCouponVISIBLE = 0;
        int viewModelPayPersonVisiableVISIBLE = 0;
        // 33550335 is 2^25 − 1 minus 4096: bits 0 to 24 except the toolbar's bit 12, so a
        // toolbar-only change skips every field read.
        if ((33550335L & dirtyFlags) != 0L) {
            // Each field mask is 25165824 (bits 23 and 24) plus that field's own bit; here
            // 25165825 = 25165824 + 1. So a block runs when its field changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 25165825L) != 0L) {
                ObservableField<Integer> viewModelRightIcon = null;
                if (viewModel != null) {
                    viewModelRightIcon = viewModel.rightIcon;
                }
                // Ties local id 0 to the current field, or to null when there is no view model, so
                // later change events come from the live object only.
                this.updateRegistration(0, viewModelRightIcon);
                // safeUnbox turns a null field or null value into 0.
                viewModelRightIconUnbox = ViewDataBinding.safeUnbox(viewModelRightIcon != null ? viewModelRightIcon.get() : null);
            }
            // The commands are plain fields, read only on bits 23 or 24; assigning a new command
            // on the same view model shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 25165824L) != 0L) {
                if (viewModel != null) {
                    viewModelPayCustomerCommand = viewModel.payCustomerCommand;
                    viewModelAfterCommand = viewModel.afterCommand;
                    viewModelPayPersonCommand = viewModel.payPersonCommand;
                    viewModelAmountDecCommand = viewModel.amountDecCommand;
                    viewModelBalanceCommand = viewModel.balanceCommand;
                }
            }
            if ((25165826L & dirtyFlags) != 0L) {
                ObservableField<Boolean> viewModelShowFixedAmount = null;
                if (viewModel != null) {
                    viewModelShowFixedAmount = viewModel.showFixedAmount;
                }
                this.updateRegistration(1, viewModelShowFixedAmount);
                boolean viewModelShowFixedAmountGetBoolean = ViewDataBinding.safeUnbox(viewModelShowFixedAmount != null ? viewModelShowFixedAmount.get() : null);
                if ((dirtyFlags & 25165826L) != 0L) {
                    if (viewModelShowFixedAmountGetBoolean) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                // 0 is View.VISIBLE and 8 View.GONE; a null or false value hides the view.
                viewModelShowFixedAmountVISIBLE = viewModelShowFixedAmountGetBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 25165828L) != 0L) {
                ObservableField viewModelAmountYsje = null;
                if (viewModel != null) {
                    viewModelAmountYsje = viewModel.amount_ysje;
                }
                this.updateRegistration(2, viewModelAmountYsje);
                // Java string concatenation: a value of "120.00" gives "¥120.00", and a null field
                // or value gives "¥null".
                viewModelAmountYsjeConcat = "¥" + (viewModelAmountYsje != null ? (String) viewModelAmountYsje.get() : null);
            }
            if ((dirtyFlags & 25165832L) != 0L) {
                ObservableField<String> viewModelCustomerLevel = null;
                if (viewModel != null) {
                    viewModelCustomerLevel = viewModel.customerLevel;
                }
                this.updateRegistration(3, viewModelCustomerLevel);
                // Plain strings pass through as they are and stay null when the field or view
                // model is missing.
                if (viewModelCustomerLevel != null) {
                    viewModelCustomerLevelGet = viewModelCustomerLevel.get();
                }
            }
            if ((25165840L & dirtyFlags) != 0L) {
                ObservableField<Boolean> viewModelPayCrashVisiable = null;
                if (viewModel != null) {
                    viewModelPayCrashVisiable = viewModel.payCrashVisiable;
                }
                this.updateRegistration(4, viewModelPayCrashVisiable);
                boolean viewModelPayCrashVisiableGetBoolean = ViewDataBinding.safeUnbox(viewModelPayCrashVisiable != null ? viewModelPayCrashVisiable.get() : null);
                if ((dirtyFlags & 25165840L) != 0L) {
                    if (viewModelPayCrashVisiableGetBoolean) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                viewModelPayCrashVisiableVISIBLE = viewModelPayCrashVisiableGetBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 25165856L) != 0L) {
                ObservableField<String> viewModelCustomerUnit = null;
                if (viewModel != null) {
                    viewModelCustomerUnit = viewModel.customerUnit;
                }
                this.updateRegistration(5, viewModelCustomerUnit);
                if (viewModelCustomerUnit != null) {
                    viewModelCustomerUnitGet = viewModelCustomerUnit.get();
                }
            }
            if ((dirtyFlags & 25165888L) != 0L) {
                ObservableField viewModelAmountJsyh = null;
                if (viewModel != null) {
                    viewModelAmountJsyh = viewModel.amount_jsyh;
                }
                this.updateRegistration(6, viewModelAmountJsyh);
                viewModelAmountJsyhConcat = "¥" + (viewModelAmountJsyh != null ? (String) viewModelAmountJsyh.get() : null);
            }
            if ((dirtyFlags & 25165952L) != 0L) {
                ObservableField<String> viewModelCarNo = null;
                if (viewModel != null) {
                    viewModelCarNo = viewModel.carNo;
                }
                this.updateRegistration(7, viewModelCarNo);
                if (viewModelCarNo != null) {
                    viewModelCarNoGet = viewModelCarNo.get();
                }
            }
            if ((dirtyFlags & 25166080L) != 0L) {
                ObservableField<Integer> viewModelImgSwitch = null;
                if (viewModel != null) {
                    viewModelImgSwitch = viewModel.img_switch;
                }
                this.updateRegistration(8, viewModelImgSwitch);
                viewModelImgSwitchUnbox = ViewDataBinding.safeUnbox(viewModelImgSwitch != null ? viewModelImgSwitch.get() : null);
            }
            if ((dirtyFlags & 25166336L) != 0L) {
                ObservableField<String> viewModelCustomerName = null;
                if (viewModel != null) {
                    viewModelCustomerName = viewModel.customerName;
                }
                this.updateRegistration(9, viewModelCustomerName);
                if (viewModelCustomerName != null) {
                    viewModelCustomerNameGet = viewModelCustomerName.get();
                }
            }
            if ((dirtyFlags & 25166848L) != 0L) {
                ObservableField<Boolean> viewModelShowAmountPay = null;
                if (viewModel != null) {
                    viewModelShowAmountPay = viewModel.showAmountPay;
                }
                this.updateRegistration(10, viewModelShowAmountPay);
                boolean viewModelShowAmountPayGetBoolean = ViewDataBinding.safeUnbox(viewModelShowAmountPay != null ? viewModelShowAmountPay.get() : null);
                if ((dirtyFlags & 25166848L) != 0L) {
                    if (viewModelShowAmountPayGetBoolean) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }
                viewModelShowAmountPayVISIBLE = viewModelShowAmountPayGetBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 25167872L) != 0L) {
                ObservableField<String> viewModelAmountJsys = null;
                if (viewModel != null) {
                    viewModelAmountJsys = viewModel.amount_jsys;
                }
                this.updateRegistration(11, viewModelAmountJsys);
                if (viewModelAmountJsys != null) {
                    viewModelAmountJsysGet = viewModelAmountJsys.get();
                }
            }
            if ((dirtyFlags & 25174016L) != 0L) {
                ObservableField<Integer> viewModelPayPersonChecked = null;
                if (viewModel != null) {
                    viewModelPayPersonChecked = viewModel.payPersonChecked;
                }
                this.updateRegistration(13, viewModelPayPersonChecked);
                // A null field or value gives 0, which is still passed on to setCheckedButton.
                viewModelPayPersonCheckedUnbox = ViewDataBinding.safeUnbox(viewModelPayPersonChecked != null ? viewModelPayPersonChecked.get() : null);
            }
            if ((dirtyFlags & 25182208L) != 0L) {
                ObservableField<Boolean> viewModelShowPayPerson = null;
                if (viewModel != null) {
                    viewModelShowPayPerson = viewModel.showPayPerson;
                }
                this.updateRegistration(14, viewModelShowPayPerson);
                boolean viewModelShowPayPersonGetBoolean = ViewDataBinding.safeUnbox(viewModelShowPayPerson != null ? viewModelShowPayPerson.get() : null);
                if ((dirtyFlags & 25182208L) != 0L) {
                    if (viewModelShowPayPersonGetBoolean) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
                viewModelShowPayPersonVISIBLE = viewModelShowPayPersonGetBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 25198592L) != 0L) {
                ObservableField<String> viewModelPayPerson = null;
                if (viewModel != null) {
                    viewModelPayPerson = viewModel.payPerson;
                }
                this.updateRegistration(15, viewModelPayPerson);
                if (viewModelPayPerson != null) {
                    viewModelPayPersonGet = viewModelPayPerson.get();
                }
            }
            if ((dirtyFlags & 25231360L) != 0L) {
                ObservableField<String> viewModelPayCustomer = null;
                if (viewModel != null) {
                    viewModelPayCustomer = viewModel.payCustomer;
                }
                this.updateRegistration(16, viewModelPayCustomer);
                if (viewModelPayCustomer != null) {
                    viewModelPayCustomerGet = viewModelPayCustomer.get();
                }
            }
            if ((dirtyFlags & 25296896L) != 0L) {
                ObservableField viewModelAmountPay = null;
                if (viewModel != null) {
                    viewModelAmountPay = viewModel.amount_pay;
                }
                this.updateRegistration(17, viewModelAmountPay);
                viewModelAmountPayConcat = "¥" + (viewModelAmountPay != null ? (String) viewModelAmountPay.get() : null);
            }
            if ((dirtyFlags & 25427968L) != 0L) {
                ObservableField viewModelAmountMlField = null;
                if (viewModel != null) {
                    viewModelAmountMlField = viewModel.amount_ml;
                }
                this.updateRegistration(18, viewModelAmountMlField);
                // The prefix and "¥" are prepended here and "元" appended next; "5" becomes the
                // prefix, then "¥5元".
                String viewModelAmountMlConcat = "抹零金额¥" + (viewModelAmountMlField != null ? (String) viewModelAmountMlField.get() : null);
                viewModelAmountMl = viewModelAmountMlConcat + "元";
            }
            if ((dirtyFlags & 25690112L) != 0L) {
                ObservableField viewModelAmountJsje = null;
                if (viewModel != null) {
                    viewModelAmountJsje = viewModel.amount_jsje;
                }
                this.updateRegistration(19, viewModelAmountJsje);
                viewModelAmountJsjeConcat = "¥" + (viewModelAmountJsje != null ? (String) viewModelAmountJsje.get() : null);
            }
            if ((dirtyFlags & 26214400L) != 0L) {
                ObservableField<String> viewModelFixedAmount = null;
                if (viewModel != null) {
                    viewModelFixedAmount = viewModel.fixedAmount;
                }
                this.updateRegistration(20, viewModelFixedAmount);
                if (viewModelFixedAmount != null) {
                    viewModelFixedAmountGet = viewModelFixedAmount.get();
                }
            }
            if ((dirtyFlags & 27262976L) != 0L) {
                ObservableField<Boolean> viewModelShowCoupon = null;
                if (viewModel != null) {
                    viewModelShowCoupon = viewModel.showCoupon;
                }
                this.updateRegistration(21, viewModelShowCoupon);
                boolean viewModelShowCouponGetBoolean = ViewDataBinding.safeUnbox(viewModelShowCoupon != null ? viewModelShowCoupon.get() : null);
                if ((dirtyFlags & 27262976L) != 0L) {
                    if (viewModelShowCouponGetBoolean) {
                        dirtyFlags |= 68719476736L;
                    } else {
                        dirtyFlags |= 34359738368L;
                    }
                }
                viewModelShowCouponVISIBLE = viewModelShowCouponGetBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 29360128L) != 0L) {
                ObservableField<Boolean> viewModelPayPersonVisiable = null;
                if (viewModel != null) {
                    viewModelPayPersonVisiable = viewModel.payPersonVisiable;
                }
                this.updateRegistration(22, viewModelPayPersonVisiable);
                boolean viewModelPayPersonVisiableGetBoolean = ViewDataBinding.safeUnbox(viewModelPayPersonVisiable != null ? viewModelPayPersonVisiable.get() : null);
                if ((dirtyFlags & 29360128L) != 0L) {
                    if (viewModelPayPersonVisiableGetBoolean) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
                // False maps to 4, View.INVISIBLE, unlike the other flags, which use 8.
                viewModelPayPersonVisiableVISIBLE = viewModelPayPersonVisiableGetBoolean ? 0 : 4;
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only in passes that computed its value.
        if ((dirtyFlags & 25690112L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelAmountJsjeConcat);
        }
        if ((dirtyFlags & 25165888L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelAmountJsyhConcat);
        }
        if ((dirtyFlags & 25167872L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelAmountJsysGet);
        }
        // Only a pass that sees bit 24 attaches the watcher; it reports text changes to the
        // inverse listener, and the three other callbacks are left null.
        if ((dirtyFlags & 16777216L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, this.mboundView12androidTextAttrChanged);
        }
        // All five commands come from the same bit 23 or 24 check and are attached together.
        if ((dirtyFlags & 25165824L) != 0L) {
            ViewBindingAdapter.editTextCommand(this.mboundView12, null, null, viewModelAfterCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView18, viewModelPayCustomerCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView23, viewModelPayPersonCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelAmountDecCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvBalance, viewModelBalanceCommand);
        }
        // One value drives three views, so they always appear and disappear together.
        if ((dirtyFlags & 25166848L) != 0L) {
            this.mboundView13.setVisibility(viewModelShowAmountPayVISIBLE);
            this.mboundView14.setVisibility(viewModelShowAmountPayVISIBLE);
            this.mboundView16.setVisibility(viewModelShowAmountPayVISIBLE);
        }
        if ((dirtyFlags & 25296896L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelAmountPayConcat);
        }
        if ((dirtyFlags & 27262976L) != 0L) {
            this.mboundView17.setVisibility(viewModelShowCouponVISIBLE);
        }
        if ((dirtyFlags & 25231360L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView18, viewModelPayCustomerGet);
        }
        // The right icon has its own mask, separate from this cell's text, so each refreshes on
        // its own field's change.
        if ((dirtyFlags & 25165825L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyRightIcon(this.mboundView18, viewModelRightIconUnbox);
        }
        if ((dirtyFlags & 25166336L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView2, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 25182208L) != 0L) {
            this.mboundView22.setVisibility(viewModelShowPayPersonVISIBLE);
            this.mboundView23.setVisibility(viewModelShowPayPersonVISIBLE);
        }
        if ((dirtyFlags & 25198592L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView23, viewModelPayPersonGet);
        }
        if ((dirtyFlags & 25165952L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView3, viewModelCarNoGet);
        }
        if ((dirtyFlags & 25165832L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView4, viewModelCustomerLevelGet);
        }
        if ((dirtyFlags & 25165856L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView5, viewModelCustomerUnitGet);
        }
        if ((dirtyFlags & 26214400L) != 0L) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView6, viewModelFixedAmountGet);
        }
        if ((dirtyFlags & 25165826L) != 0L) {
            this.mboundView6.setVisibility(viewModelShowFixedAmountVISIBLE);
        }
        if ((dirtyFlags & 25165828L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountYsjeConcat);
        }
        if ((dirtyFlags & 25427968L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAmountMl);
        }
        if ((dirtyFlags & 25166080L) != 0L) {
            // img_switch's integer, 0 when null, is the only non-default value given to loadImage.
            com.obdator.basejava.base_databinding.image.ViewBindingAdapter.loadImage(this.mboundView9, null, viewModelImgSwitchUnbox, 0, 0, null, null);
        }
        if ((dirtyFlags & 25165840L) != 0L) {
            this.rbCrash.setVisibility(viewModelPayCrashVisiableVISIBLE);
        }
        // Uses the INVISIBLE-or-VISIBLE value computed above, so rbPerson keeps its space in the
        // group.
        if ((dirtyFlags & 29360128L) != 0L) {
            this.rbPerson.setVisibility(viewModelPayPersonVisiableVISIBLE);
        }
        if ((dirtyFlags & 25174016L) != 0L) {
            // Sets the checked button by id only when bit 13, 23 or 24 is pending.
            RadioGroupBindingAdapter.setCheckedButton(this.rgType, viewModelPayPersonCheckedUnbox);
        }
        // Runs on every pass whatever the flags, so work pending in the toolbar binding, including
        // what invalidateAll requested there, executes in the same pass.
        this.executeBindingsOn(this.layoutAppbar);
    }
}
