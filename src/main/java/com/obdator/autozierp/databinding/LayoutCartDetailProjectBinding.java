/*
 * Binds the cart-detail layout to an OrderProjectSelectVM, showing the cart count, the cart
 * count's visibility and the total money, and wiring the submit view to the view model's submit
 * command. Setting the view model, or a change in one of its three observable fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, re-registers listeners on the fields it reads and updates only the views whose bits
 * are set. The static inflate and bind methods build the binding from the layout and check the
 * root's layout tag before constructing it.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class LayoutCartDetailProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to bindings-array slots 4 to 8; slots 0 to 3 hold the root and
     * the three text views that carry bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final RecyclerView cartRecycler;
    @NonNull
    public final FrameLayout cartView;
    @NonNull
    public final LinearLayout layoutDel;
    @NonNull
    public final LinearLayout layoutFoot;
    /**
     * Written only by executeBindings: its text comes from cartCount and its visibility from
     * cartNumberViewVisible.
     */
    @NonNull
    private final TextView cartCountView;
    @NonNull
    private final TextView totalMoneyView;
    @NonNull
    private final TextView submitView;
    @NonNull
    public final TextView tvClear;
    @Nullable
    private OrderProjectSelectVM mViewModel;
    /**
     * Bit set of pending work, read and written only inside synchronized(this); any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_del, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.cart_recycler, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
        sViewsWithIds.put(R.id.cart_view, 8);
    }

    public LayoutCartDetailProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable fields this binding can listen to, matching localFieldId
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // The array has 9 slots, one per numbered view in the layout, so every cast below relies
        // on the slot numbers in sViewsWithIds and the layout agreeing.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomView = (LinearLayout) bindings[7];
        this.cartRecycler = (RecyclerView) bindings[6];
        this.cartView = (FrameLayout) bindings[8];
        this.layoutDel = (LinearLayout) bindings[4];
        this.layoutFoot = (LinearLayout) bindings[0];
        // Clearing the tags used to find the bound views in mapBindings leaves them as plain views
        // afterwards.
        this.layoutFoot.setTag(null);
        this.cartCountView = (TextView) bindings[1];
        this.cartCountView.setTag(null);
        this.totalMoneyView = (TextView) bindings[2];
        this.totalMoneyView.setTag(null);
        this.submitView = (TextView) bindings[3];
        this.submitView.setTag(null);
        this.tvClear = (TextView) bindings[5];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit; every mask in executeBindings includes 16, so all four
            // view updates run on the next pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 6 is the variable id for the view model, the same id passed to
            // notifyPropertyChanged; any other id returns false so the caller knows it was not
            // handled.
            case 6:
                setViewModel((OrderProjectSelectVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderProjectSelectVM ViewModel) {
        // The reference is stored before bit 8 is set, so the rebind this schedules reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public OrderProjectSelectVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCartCount((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTotalMoney((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelCartNumberViewVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCartCount(ObservableField<String> ViewModelCartCount, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the binding
        // dirty; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> ViewModelTotalMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCartNumberViewVisible(ObservableField<Integer> ViewModelCartNumberViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    // Dirty bits: 1 cartCount, 2 totalMoney, 4 cartNumberViewVisible, 8 viewModel, 16 invalidate all
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelTotalMoneyGet = null;
        ReplyCommand replyCommand = null;
        String viewModelCartCountGet = null;
        int viewModelCartNumberViewVisibleGet = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderProjectSelectVM viewModel = this.mViewModel;
        if ((31 & dirtyFlags) != 0) {
            ObservableField observableField = null;
            // 25 is 16|8|1, so cartCount is re-read on a full refresh, a new view model or a
            // cartCount change.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    observableField = viewModel.cartCount;
                }
                // Moves listener slot 0 to the current cartCount field, or drops it when there is
                // no view model, so an earlier view model's field stops triggering rebinds.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    viewModelCartCountGet = (String) observableField.get();
                }
            }
            // The submit command is a plain field, not an observable, so only a new view model or
            // a full refresh (mask 24) reloads it.
            if (!((dirtyFlags & 24) == 0 || viewModel == null)) {
                replyCommand = viewModel.submitCommand;
            }
            if ((dirtyFlags & 26) != 0) {
                observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.totalMoney;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    viewModelTotalMoneyGet = (String) observableField.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.cartNumberViewVisible;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    // safeUnbox turns a null Integer into 0, which as a visibility value is
                    // View.VISIBLE.
                    viewModelCartNumberViewVisibleGet = ViewDataBinding.safeUnbox((Integer) observableField.get());
                }
            }
        }
        // Example: if only totalMoney changed, dirtyFlags is 2, so only the 26 mask matches and
        // the other views are left untouched.
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cartCountView, viewModelCartCountGet);
        }
        if ((28 & dirtyFlags) != 0) {
            this.cartCountView.setVisibility(viewModelCartNumberViewVisibleGet);
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyView, viewModelTotalMoneyGet);
        }
        if ((24 & dirtyFlags) != 0) {
            // With a null view model, replyCommand stays null and is passed on as null.
            ViewBindingAdapter.clickCommand(this.submitView, replyCommand);
        }
    }

    @NonNull
    public static LayoutCartDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCartDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the inflated view to root when
        // attachToRoot is true.
        return (LayoutCartDetailProjectBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.layout_cart_detail_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCartDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCartDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the view is always detached and must be added
        // to a hierarchy by the caller.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.layout_cart_detail_project, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCartDetailProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCartDetailProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout raises a
        // RuntimeException naming the tag it found.
        if ("layout/layout_cart_detail_project_0".equals(view.getTag())) {
            return new LayoutCartDetailProjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
