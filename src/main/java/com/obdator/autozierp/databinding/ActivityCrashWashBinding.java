/*
 * Binds a screen's views to a CrashWashCarViewModel. The bound values are a car licence, model,
 * owner and mobile, order and settle status, a total money text, a remark edited two-way, two
 * action buttons with text and visibility, and a RecyclerView of project items. Changes to
 * observable fields, and calls to setViewModel, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * view-model values, re-registers their listeners and pushes them into the views. The included
 * toolbar binding is invalidated, queried, given the lifecycle owner and executed together with
 * this one.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.CrashWashCarViewModel;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Holds references to the layout's bound views. The public fields are for callers; the mboundView
 * fields are views that only carry expressions, numbered by their index in the mapBindings array.
 */
public class ActivityCrashWashBinding extends ViewDataBinding {
    /**
     * Records that the root, at index 0, includes the tool_bar_white layout as binding index 13.
     * It is filled in the static block before any instance exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their array index (14 to 16), so
     * mapBindings can place them even though they carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivMore;
    /**
     * Two-way listener for the remark EditText. On each text change it copies the text into
     * viewModel.remark; executeBindings installs it once as a text watcher.
     */
    private InverseBindingListener etRemarkandroidTextAttr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * The current view model. While it is null, every bound text becomes null and each visibility
     * falls back to 0.
     */
    @Nullable
    private CrashWashCarViewModel mViewModel;
    /**
     * Bitset of pending work, guarded by synchronized(this). Bits 1 to 8192 follow observable
     * slots 0 to 13: leftVisible, carLicence, totalMoney, rightVisible, remark, btnText,
     * rightBtnText, mobile, items, carModel, toolbar, carOwner, settleStatus, orderStatus. Bit
     * 16384 means the view model was replaced, and bit 32768 means a full refresh.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final NestedScrollView srollView;
    /**
     * Binding of the included tool_bar_white layout. This binding forwards invalidation, the
     * lifecycle owner and execution to it.
     */
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final TextView tvLicence;
    @NonNull
    public final TextView tvOwner;

    public ActivityCrashWashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observable slots (0 to 13) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 14);
        this.etRemarkandroidTextAttr = new InverseBindingListener() {
            public void onChange() {
                // Reads the current EditText text, but writes it only when both the view model and
                // its remark field exist, so edits made before setViewModel are dropped.
                String remarkValue = TextViewBindingAdapter.getTextString(ActivityCrashWashBinding.this.etRemark);
                CrashWashCarViewModel viewModel = ActivityCrashWashBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField remarkViewModel = viewModel.remark;
                    boolean remarkViewModelJavaLangObjectNull = remarkViewModel != null;
                    if (remarkViewModelJavaLangObjectNull) {
                        // Setting remark fires onChangeViewModelRemark, which marks bit 16 and
                        // rebinds the EditText with the same value.
                        remarkViewModel.set(remarkValue);
                    }
                }

            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the single full-refresh bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns the 17 views indexed by binding tag, include slot
        // or id-table entry. The casts below depend on those indices matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etRemark = (EditText) bindings[9];
        // Clearing the tag after lookup removes the binding marker that mapBindings used. Views
        // found by id only (ivLogo, ivMore, srollView) carry no such marker and are not cleared.
        this.etRemark.setTag((String) null);
        this.ivLogo = (ImageView) bindings[15];
        this.ivMore = (ImageView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((String) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((String) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((String) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((String) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((String) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((String) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((String) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((String) null);
        this.recycleView = (RecyclerView) bindings[8];
        this.recycleView.setTag((String) null);
        this.srollView = (NestedScrollView) bindings[14];
        this.toolbar = (ToolBarWhiteBinding) bindings[13];
        // Makes this binding the parent of the toolbar binding.
        this.setContainedBinding(this.toolbar);
        this.tvLicence = (TextView) bindings[2];
        this.tvLicence.setTag((String) null);
        this.tvOwner = (TextView) bindings[4];
        this.tvOwner.setTag((String) null);
        // Stores this binding on the root view so that it can be found again from the view.
        this.setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's defaults.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 32768 rather than ORing it in. Every group mask in executeBindings
     * includes 32768, so the next pass refreshes all views. That pass also installs the remark
     * watcher and the layout manager, which run only under this bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }

        // The toolbar is invalidated as well, so both bind in the same pass through
        // executeBindingsOn.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the toolbar binding still
     * has work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 6 is accepted, and it is routed to setViewModel. Any other id returns
     * false, telling the caller the variable does not belong to this layout. An object of another
     * type passed with id 6 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setViewModel((CrashWashCarViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the new model and sets bit 16384. Combined with the 49152 masks, the next pass
     * re-reads every field of the model, moves each listener registration from the old fields to
     * the new ones, and rebinds the click commands.
     */
    public void setViewModel(@Nullable CrashWashCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }

        // Notifies this binding's observers under the same id 6 that setVariable accepts.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CrashWashCarViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Forwards the owner to the toolbar binding so both observe the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by its registration slot, the first argument given to
     * updateRegistration in executeBindings. Slot 10 is the toolbar binding; the others are
     * view-model observables. An unknown slot returns false and triggers no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLeftVisible((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCarLicence((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelTotalMoney((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelRightVisible((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelRemark((ObservableField) object, fieldId);
            case 5:
                return this.onChangeViewModelBtnText((ObservableField) object, fieldId);
            case 6:
                return this.onChangeViewModelRightBtnText((ObservableField) object, fieldId);
            case 7:
                return this.onChangeViewModelMobile((ObservableField) object, fieldId);
            case 8:
                return this.onChangeViewModelItems((ObservableList) object, fieldId);
            case 9:
                return this.onChangeViewModelCarModel((ObservableField) object, fieldId);
            case 10:
                return this.onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 11:
                return this.onChangeViewModelCarOwner((ObservableField) object, fieldId);
            case 12:
                return this.onChangeViewModelSettleStatus((ObservableField) object, fieldId);
            case 13:
                return this.onChangeViewModelOrderStatus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below follows one rule. Only fieldId 0 sets the handler's own bit (here 1) and
     * returns true to request a rebind; any other property id is ignored.
     */
    private boolean onChangeViewModelLeftVisible(ObservableField<Integer> ViewModelLeftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCarLicence(ObservableField<String> ViewModelCarLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRightVisible(ObservableField<Integer> ViewModelRightVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRightBtnText(ObservableField<String> ViewModelRightBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Any list change reported with fieldId 0 sets bit 256, which rebinds the RecyclerView adapter
     * with the same list and item view.
     */
    private boolean onChangeViewModelItems(ObservableList<AdapterProjectItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCarModel(ObservableField<String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 1024, which no mask in executeBindings tests. It only makes hasPendingBindings true
     * and causes a pass in which executeBindingsOn runs the toolbar.
     */
    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCarOwner(ObservableField<String> ViewModelCarOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSettleStatus(ObservableField<String> ViewModelSettleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOrderStatus(ObservableField<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A change arriving during
     * this pass therefore sets fresh bits and schedules another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so every view-model field below comes from this snapshot even if setViewModel
        // runs meanwhile.
        CrashWashCarViewModel viewModel = this.mViewModel;
        ObservableField viewModelLeftVisible = null;
        int viewModelLeftVisibleGetValue1 = 0;
        int viewModelRightVisibleGetValue1 = 0;
        ObservableField viewModelCarLicence = null;
        String viewModelMobileString = null;
        ReplyCommand viewModelPhoneCommand = null;
        ObservableField viewModelRightBtnText = null;
        ObservableField viewModelCarMode = null;
        ObservableField viewModelTotalMoney = null;
        ReplyCommand viewModelSelectTypeCommand = null;
        String viewModelTotalMoneyString = null;
        String viewModelCarModelString = null;
        ReplyCommand viewModelSaveCommand = null;
        ObservableField viewModelRightVisible = null;
        ObservableField viewModelBtnText = null;
        ObservableField viewModelCarOwner = null;
        ObservableField viewModelRemark = null;
        ObservableField viewModelMobile = null;
        String viewModelCarLicenceObservable = null;
        String viewModelBtnText1 = null;
        String viewModelRemarkObservable = null;
        String viewModelRightBtnTextObservable = null;
        ReplyCommand viewModelCarInfoCommand = null;
        ObservableField viewModelOrderStatus = null;
        String viewModelCarOwnerString = null;
        String viewModelOrderStatusString = null;
        ObservableList viewModelItems = null;
        ItemView viewModelItemView = null;
        ObservableField viewModelSettleStatus = null;
        String viewModelSettleStatusString = null;
        // 64511 is every bit except the toolbar's 1024. When only the toolbar changed, no
        // view-model value is read, and nothing is written to views either, since every write
        // below is gated by a mask without 1024.
        if ((dirtyFlags & 64511L) != 0L) {
            // Each group mask is 49152 (full refresh or new model) plus one observable's bit, here
            // 49153 for leftVisible. With flags 1, the test 1 & 49153 = 1 reads this field; with
            // flags 2, the test 2 & 49153 = 0 skips it.
            if ((dirtyFlags & 49153L) != 0L) {
                if (viewModel != null) {
                    viewModelLeftVisible = viewModel.leftVisible;
                }

                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the field is null, so later set() calls on that field reach onFieldChange.
                this.updateRegistration(0, viewModelLeftVisible);
                // safeUnbox turns a null Integer into 0, which as a visibility is View.VISIBLE.
                viewModelLeftVisibleGetValue1 = ViewDataBinding.safeUnbox(viewModelLeftVisible != null ? (Integer) viewModelLeftVisible.get() : null);
            }

            if ((dirtyFlags & 49154L) != 0L) {
                if (viewModel != null) {
                    viewModelCarLicence = viewModel.carLicence;
                }

                this.updateRegistration(1, viewModelCarLicence);
                if (viewModelCarLicence != null) {
                    viewModelCarLicenceObservable = (String) viewModelCarLicence.get();
                }
            }
            // Commands are plain fields with no registration, so they are picked up only when the
            // model is replaced or everything is invalidated. Reassigning them later on the same
            // model does not reach the views.
            if ((dirtyFlags & 49152L) != 0L && viewModel != null) {
                viewModelPhoneCommand = viewModel.phoneCommand;
                viewModelSelectTypeCommand = viewModel.selectTypeCommand;
                viewModelSaveCommand = viewModel.saveCommand;
                viewModelCarInfoCommand = viewModel.carInfoCommand;
            }

            if ((dirtyFlags & 49156L) != 0L) {
                if (viewModel != null) {
                    viewModelTotalMoney = viewModel.totalMoney;
                }

                this.updateRegistration(2, viewModelTotalMoney);
                if (viewModelTotalMoney != null) {
                    viewModelTotalMoneyString = (String) viewModelTotalMoney.get();
                }
            }
            if ((dirtyFlags & 49160L) != 0L) {
                if (viewModel != null) {
                    viewModelRightVisible = viewModel.rightVisible;
                }
                this.updateRegistration(3, viewModelRightVisible);
                viewModelRightVisibleGetValue1 = ViewDataBinding.safeUnbox(viewModelRightVisible != null ? (Integer) viewModelRightVisible.get() : null);
            }

            // itemView and items are read together under 49408, but only items is observed, in
            // slot 8; itemView is a plain field read only here.
            if ((dirtyFlags & 49408L) != 0L) {
                if (viewModel != null) {
                    viewModelItemView = viewModel.itemView;
                    viewModelItems = viewModel.items;
                }

                this.updateRegistration(8, viewModelItems);
            }

            if ((dirtyFlags & 49168L) != 0L) {
                if (viewModel != null) {
                    viewModelRemark = viewModel.remark;
                }
                this.updateRegistration(4, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkObservable = (String) viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 49184L) != 0L) {
                if (viewModel != null) {
                    viewModelBtnText = viewModel.btnText;
                }
                this.updateRegistration(5, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnText1 = (String) viewModelBtnText.get();
                }
            }
            if ((dirtyFlags & 49216L) != 0L) {
                if (viewModel != null) {
                    viewModelRightBtnText = viewModel.rightBtnText;
                }
                this.updateRegistration(6, viewModelRightBtnText);
                if (viewModelRightBtnText != null) {
                    viewModelRightBtnTextObservable = (String) viewModelRightBtnText.get();
                }
            }
            if ((dirtyFlags & 49280L) != 0L) {
                if (viewModel != null) {
                    viewModelMobile = viewModel.mobile;
                }
                this.updateRegistration(7, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileString = (String) viewModelMobile.get();
                }
            }

            if ((dirtyFlags & 49664L) != 0L) {
                if (viewModel != null) {
                    viewModelCarMode = viewModel.carModel;
                }

                this.updateRegistration(9, viewModelCarMode);
                if (viewModelCarMode != null) {
                    viewModelCarModelString = (String) viewModelCarMode.get();
                }
            }
            // 51200 is 49152 plus 2048, the bit of slot 11. The carOwner slot is 11 because slot
            // 10 belongs to the toolbar.
            if ((dirtyFlags & 51200L) != 0L) {
                if (viewModel != null) {
                    viewModelCarOwner = viewModel.carOwner;
                }
                this.updateRegistration(11, viewModelCarOwner);
                if (viewModelCarOwner != null) {
                    viewModelCarOwnerString = (String) viewModelCarOwner.get();
                }
            }
            if ((dirtyFlags & 53248L) != 0L) {
                if (viewModel != null) {
                    viewModelSettleStatus = viewModel.settleStatus;
                }

                this.updateRegistration(12, viewModelSettleStatus);
                if (viewModelSettleStatus != null) {
                    viewModelSettleStatusString = (String) viewModelSettleStatus.get();
                }
            }

            if ((dirtyFlags & 57344L) != 0L) {
                if (viewModel != null) {
                    viewModelOrderStatus = viewModel.orderStatus;
                }

                this.updateRegistration(13, viewModelOrderStatus);
                if (viewModelOrderStatus != null) {
                    viewModelOrderStatusString = (String) viewModelOrderStatus.get();
                }
            }
        }

        // Pushes the model's remark into the EditText. With the inverse listener, an edit writes
        // to remark, which sets bit 16 and leads back here with the text just typed.
        if ((dirtyFlags & 49168L) != 0L) {
            TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkObservable);
        }

        // Runs only on a full refresh: it attaches the inverse listener as the text watcher and
        // sets a linear layout manager. Both are set once per invalidateAll rather than on each
        // data change.
        if ((dirtyFlags & 32768L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etRemarkandroidTextAttr);
            CollocationAdapter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }

        // Rebinds the clicks: mboundView1 to carInfoCommand, mboundView11 to selectTypeCommand,
        // mboundView12 to saveCommand and mboundView5 to phoneCommand. With a null model each view
        // gets null.
        if ((dirtyFlags & 49152L) != 0L) {
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelCarInfoCommand);
            ViewBindingAdapter.clickCommand(this.mboundView11, viewModelSelectTypeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView12, viewModelSaveCommand);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelPhoneCommand);
        }

        if ((dirtyFlags & 49156L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTotalMoneyString);
        }

        if ((dirtyFlags & 49184L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelBtnText1);
        }

        // mboundView11 shows btnText and takes its visibility from leftVisible; below,
        // mboundView12 pairs rightBtnText with rightVisible. The integers go straight to
        // setVisibility, so the model must hold View visibility constants.
        if ((dirtyFlags & 49153L) != 0L) {
            this.mboundView11.setVisibility(viewModelLeftVisibleGetValue1);
        }

        if ((dirtyFlags & 49216L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelRightBtnTextObservable);
        }

        if ((dirtyFlags & 49160L) != 0L) {
            this.mboundView12.setVisibility(viewModelRightVisibleGetValue1);
        }

        if ((dirtyFlags & 49664L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCarModelString);
        }

        if ((dirtyFlags & 49280L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMobileString);
        }

        if ((dirtyFlags & 57344L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderStatusString);
        }

        if ((dirtyFlags & 53248L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSettleStatusString);
        }

        // Rebuilds the adapter binding from itemView and the items list. It runs when the list
        // reports a change or the model is replaced.
        if ((dirtyFlags & 49408L) != 0L) {
            CollocationAdapter.setAdapter(this.recycleView, base.lib.databinding.recyclerview.CollocationAdapter.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }

        if ((dirtyFlags & 49154L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLicence, viewModelCarLicenceObservable);
        }

        if ((dirtyFlags & 51200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOwner, viewModelCarOwnerString);
        }

        // Runs the toolbar's pending bindings last, in the same pass as this binding.
        this.executeBindingsOn(this.toolbar);
    }

    /**
     * Inflates with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityCrashWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate creates this binding from the tagged layout and attaches it to root
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityCrashWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCrashWashBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_crash_wash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCrashWashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then wraps the view through bind, which checks the root tag.
     */
    @NonNull
    public static ActivityCrashWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_crash_wash, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCrashWashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException for any view whose tag is not this layout's root marker, so a view
     * from another layout cannot be wrapped.
     */
    @NonNull
    public static ActivityCrashWashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_crash_wash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCrashWashBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 0, the root LinearLayout, includes tool_bar_white, whose binding lands at index 13
        // of the mapBindings array.
        ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{13}, new int[]{R.layout.tool_bar_white});
        // Views that have ids but no expressions, mapped to indices 14 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srollView, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
    }
}
