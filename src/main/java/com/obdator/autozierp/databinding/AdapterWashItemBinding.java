/*
 * Binds the views of the adapter_wash_item layout to an AdapterWashItemVM. Twelve ObservableField
 * values on the view model feed seven TextViews as text and five TextViews as visibility, and five
 * ReplyCommand fields become click handlers on those same five views. One long of dirty bits,
 * guarded by the binding's own lock, records what must be redrawn: 0x1 to 0x800 for the twelve
 * observed fields, 0x1000 for a new view model and 0x2000 for a full invalidation. Field listeners
 * and setAdapterVM set bits and request a rebind. executeBindings then takes and clears all bits
 * at once and updates only the views whose bits are set.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterWashItemVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

/**
 * The adapterVM variable is the only input. Every view update flows from it through
 * executeBindings, and no view is written anywhere else.
 */
public class AdapterWashItemBinding extends ViewDataBinding {

    /**
     * Both lookups stay null, so mapBindings finds the views of this layout only through their
     * binding tags, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;

    }

    /**
     * Written outside the lock in setAdapterVM. executeBindings reads it once into a local, so one
     * pass never sees two different view models.
     */
    @Nullable
    private AdapterWashItemVM mAdapterVM;
    /**
     * Root of the row at bindings index 0. It is only untagged here and never updated.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * The only public view field. It sits at bindings index 1 and shows adapterVM.orderId.
     */
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Bit layout: 0x1 carLicence, 0x2 deleteVisible, 0x4 carWashTime, 0x8 carWashType, 0x10
     * orderStatus1, 0x20 DoneVisible, 0x40 modifyVisible, 0x80 acceptVisible, 0x100 orderId, 0x200
     * historyVisible, 0x400 orderStatus, 0x800 carPerson, 0x1000 adapterVM, 0x2000 invalidateAll.
     * Starting at -1 keeps hasPendingBindings true until the constructor replaces the value
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterWashItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 reserves one listener slot per observed field. These are the local field ids 0 to
        // 11 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 12);
        // Collects the 13 tagged views, indices 0 to 12, in one walk of the hierarchy. Each cast
        // below depends on the layout placing a LinearLayout at index 0 and a TextView at every
        // other index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured, so the tags play no
        // further part after mapping.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderId = (TextView) bindings[1];
        this.tvOrderId.setTag(null);
        // Lets later calls to the layout's bind lookups find this binding from the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2000 alone already makes every update block run.
            // Every block mask includes 0x2000 through 0x3000.
            mDirtyFlags = 0x2000L;
        }
        // Only schedules a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by a field change since the last pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false, so the caller can learn that this layout does not
        // declare the variable.
        boolean variableSet = true;
        // 5 is the binding id of the adapterVM variable
        if (5 == variableId) {
            setAdapterVM((AdapterWashItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapterVM(@Nullable AdapterWashItemVM AdapterVM) {
        // A null view model is accepted. The next pass then unregisters nothing new, leaves every
        // string null, and unboxes every visibility to 0.
        this.mAdapterVM = AdapterVM;
        synchronized (this) {
            // Bit 0x1000 is in every block mask, so a new view model refreshes all twelve fields
            // and all five commands, not just the ones that differ.
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id 5 that setVariable checks, so observers of this binding hear that
        // adapterVM changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AdapterWashItemVM getAdapterVM() {
        return mAdapterVM;
    }

    /**
     * Called with the slot number that updateRegistration used. A mapping to the matching handler
     * below must stay in step with the slot numbers in executeBindings; for example, slot 4 is
     * orderStatus1 in both places.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdapterVMCarLicence((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAdapterVMDeleteVisible((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeAdapterVMCarWashTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAdapterVMCarWashType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAdapterVMOrderStatus1((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeAdapterVMDoneVisible((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeAdapterVMModifyVisible((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeAdapterVMAcceptVisible((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeAdapterVMOrderId((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeAdapterVMHistoryVisible((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeAdapterVMOrderStatus((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeAdapterVMCarPerson((ObservableField<String>) object, fieldId);
        }
        // Slot ids outside 0 to 11 report no change, so no rebind follows.
        return false;
    }
    /**
     * ObservableField reports a value change with field id 0. That sets bit 0x1, and the true
     * result tells the base class to request a rebind. Any other id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeAdapterVMCarLicence(ObservableField<String> AdapterVMCarLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for deleteVisible, bit 0x2.
     */
    private boolean onChangeAdapterVMDeleteVisible(ObservableField<Integer> AdapterVMDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for carWashTime, bit 0x4.
     */
    private boolean onChangeAdapterVMCarWashTime(ObservableField<String> AdapterVMCarWashTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for carWashType, bit 0x8.
     */
    private boolean onChangeAdapterVMCarWashType(ObservableField<String> AdapterVMCarWashType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for orderStatus1, bit 0x10.
     */
    private boolean onChangeAdapterVMOrderStatus1(ObservableField<String> AdapterVMOrderStatus1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for DoneVisible, bit 0x20.
     */
    private boolean onChangeAdapterVMDoneVisible(ObservableField<Integer> AdapterVMDoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for modifyVisible, bit 0x40.
     */
    private boolean onChangeAdapterVMModifyVisible(ObservableField<Integer> AdapterVMModifyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for acceptVisible, bit 0x80.
     */
    private boolean onChangeAdapterVMAcceptVisible(ObservableField<Integer> AdapterVMAcceptVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for orderId, bit 0x100.
     */
    private boolean onChangeAdapterVMOrderId(ObservableField<String> AdapterVMOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for historyVisible, bit 0x200.
     */
    private boolean onChangeAdapterVMHistoryVisible(ObservableField<Integer> AdapterVMHistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for orderStatus, bit 0x400.
     */
    private boolean onChangeAdapterVMOrderStatus(ObservableField<String> AdapterVMOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for carPerson, bit 0x800.
     */
    private boolean onChangeAdapterVMCarPerson(ObservableField<String> AdapterVMCarPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a field that changes during this
        // pass sets a fresh bit, and that bit drives the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or 0. A view whose block is skipped is also skipped when views
        // are written, because both use the same mask, so these defaults never reach an unchanged
        // view.
        java.lang.String adapterVMCarLicenceGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMCarLicence = null;
        java.lang.String adapterVMCarWashTimeGet = null;
        int adapterVMDeleteVisibleGet1 = 0;
        java.lang.String adapterVMCarWashTypeGet = null;
        java.lang.String adapterVMOrderStatus1Get = null;
        android.databinding.ObservableField<java.lang.String> adapterVMOrderStatus1 = null;
        int adapterVMDoneVisibleGet1 = 0;
        android.databinding.ObservableField<java.lang.Integer> adapterVMDoneVisible1 = null;
        java.lang.Integer adapterVMDeleteVisibleGetBoxed = null;
        java.lang.String adapterVMOrderIdGet = null;
        int adapterVMHistoryVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> adapterVMOrderId = null;
        int adapterVMAcceptVisibleGet1 = 0;
        android.databinding.ObservableField<java.lang.Integer> adapterVMModifyVisible2 = null;
        int adapterVMModifyVisibleGet1 = 0;
        android.databinding.ObservableField<java.lang.Integer> adapterVMHistoryVisible1 = null;
        java.lang.String adapterVMOrderStatusGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMOrderStatus = null;
        android.databinding.ObservableField<java.lang.String> adapterVMCarPerson = null;
        java.lang.String adapterVMCarPersonGet = null;
        java.lang.Integer adapterVMModifyVisibleGetBoxed1 = null;
        java.lang.Integer adapterVMDoneVisibleGetBoxed = null;
        ReplyCommand DoneCommand = null;
        android.databinding.ObservableField<java.lang.Integer> adapterVMAcceptVisible2 = null;
        ReplyCommand deleteCommand = null;
        android.databinding.ObservableField<java.lang.String> adapterVMCarWashTime1 = null;
        ReplyCommand historyCommand = null;
        ReplyCommand modifyCommand = null;
        // Read once, so every block in this pass uses the same view model even if setAdapterVM
        // runs meanwhile.
        AdapterWashItemVM adapterVM = mAdapterVM;
        android.databinding.ObservableField<java.lang.Integer> adapterVMDeleteVisible1 = null;
        ReplyCommand acceptCommand = null;
        android.databinding.ObservableField<java.lang.String> adapterVMCarWashType1 = null;
        java.lang.Integer adapterVMAcceptVisibleGetBoxed1 = null;
        java.lang.Integer adapterVMHistoryVisibleGetBoxed1 = null;

        // 0x3fff covers all fourteen bits. With flags of 0, the read phase is skipped entirely.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: only carLicence changed, so the flags are 0x1. 0x1 & 0x3001 is nonzero and
            // this block runs, while 0x1 & 0x3002 and every other mask give 0. The pass then
            // rewrites only the text of mboundView4.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.carLicence
                    adapterVMCarLicence = adapterVM.carLicence;
                }
                // Re-registers slot 0 on the current field, so a field from a replaced view model
                // stops driving this row. The view model's own field is listened to instead.
                updateRegistration(0, adapterVMCarLicence);


                // A null view model or field leaves the string null, and that null is what gets
                // passed to setText.
                if (adapterVMCarLicence != null) {
                    // read adapterVM.carLicence.get()
                    adapterVMCarLicenceGet = adapterVMCarLicence.get();
                }
            }
            // The visibility fields are boxed Integers. safeUnbox turns a null, or a missing view
            // model, into 0, which is View.VISIBLE. So mboundView8 shows when no value is present.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.deleteVisible
                    adapterVMDeleteVisible1 = adapterVM.deleteVisible;
                }
                updateRegistration(1, adapterVMDeleteVisible1);


                if (adapterVMDeleteVisible1 != null) {
                    // read adapterVM.deleteVisible.get()
                    adapterVMDeleteVisibleGetBoxed = adapterVMDeleteVisible1.get();
                }


                // read safeUnbox(adapterVM.deleteVisible.get())
                adapterVMDeleteVisibleGet1 = ViewDataBinding.safeUnbox(adapterVMDeleteVisibleGetBoxed);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.carWashTime
                    adapterVMCarWashTime1 = adapterVM.carWashTime;
                }
                updateRegistration(2, adapterVMCarWashTime1);


                if (adapterVMCarWashTime1 != null) {
                    // read adapterVM.carWashTime.get()
                    adapterVMCarWashTimeGet = adapterVMCarWashTime1.get();
                }
            }
            // The commands are plain fields with no listener. A command replaced on the same view
            // model is picked up only after setAdapterVM or invalidateAll sets 0x1000 or 0x2000.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.deleteCommand
                    deleteCommand = adapterVM.deleteCommand;
                    // read adapterVM.DoneCommand
                    DoneCommand = adapterVM.DoneCommand;
                    // read adapterVM.acceptCommand
                    acceptCommand = adapterVM.acceptCommand;
                    // read adapterVM.historyCommand
                    historyCommand = adapterVM.historyCommand;
                    // read adapterVM.modifyCommand
                    modifyCommand = adapterVM.modifyCommand;
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.carWashType
                    adapterVMCarWashType1 = adapterVM.carWashType;
                }
                updateRegistration(3, adapterVMCarWashType1);


                if (adapterVMCarWashType1 != null) {
                    // read adapterVM.carWashType.get()
                    adapterVMCarWashTypeGet = adapterVMCarWashType1.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.orderStatus1
                    adapterVMOrderStatus1 = adapterVM.orderStatus1;
                }
                updateRegistration(4, adapterVMOrderStatus1);


                if (adapterVMOrderStatus1 != null) {
                    // read adapterVM.orderStatus1.get()
                    adapterVMOrderStatus1Get = adapterVMOrderStatus1.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.DoneVisible
                    adapterVMDoneVisible1 = adapterVM.DoneVisible;
                }
                updateRegistration(5, adapterVMDoneVisible1);


                if (adapterVMDoneVisible1 != null) {
                    // read adapterVM.DoneVisible.get()
                    adapterVMDoneVisibleGetBoxed = adapterVMDoneVisible1.get();
                }


                // read safeUnbox(adapterVM.DoneVisible.get())
                adapterVMDoneVisibleGet1 = ViewDataBinding.safeUnbox(adapterVMDoneVisibleGetBoxed);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.modifyVisible
                    adapterVMModifyVisible2 = adapterVM.modifyVisible;
                }
                updateRegistration(6, adapterVMModifyVisible2);


                if (adapterVMModifyVisible2 != null) {
                    // read adapterVM.modifyVisible.get()
                    adapterVMModifyVisibleGetBoxed1 = adapterVMModifyVisible2.get();
                }


                // read safeUnbox(adapterVM.modifyVisible.get())
                adapterVMModifyVisibleGet1 = ViewDataBinding.safeUnbox(adapterVMModifyVisibleGetBoxed1);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.acceptVisible
                    adapterVMAcceptVisible2 = adapterVM.acceptVisible;
                }
                updateRegistration(7, adapterVMAcceptVisible2);


                if (adapterVMAcceptVisible2 != null) {
                    // read adapterVM.acceptVisible.get()
                    adapterVMAcceptVisibleGetBoxed1 = adapterVMAcceptVisible2.get();
                }


                // read safeUnbox(adapterVM.acceptVisible.get())
                adapterVMAcceptVisibleGet1 = ViewDataBinding.safeUnbox(adapterVMAcceptVisibleGetBoxed1);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.orderId
                    adapterVMOrderId = adapterVM.orderId;
                }
                updateRegistration(8, adapterVMOrderId);


                if (adapterVMOrderId != null) {
                    // read adapterVM.orderId.get()
                    adapterVMOrderIdGet = adapterVMOrderId.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.historyVisible
                    adapterVMHistoryVisible1 = adapterVM.historyVisible;
                }
                updateRegistration(9, adapterVMHistoryVisible1);


                if (adapterVMHistoryVisible1 != null) {
                    // read adapterVM.historyVisible.get()
                    adapterVMHistoryVisibleGetBoxed1 = adapterVMHistoryVisible1.get();
                }


                // read safeUnbox(adapterVM.historyVisible.get())
                adapterVMHistoryVisibleGet = ViewDataBinding.safeUnbox(adapterVMHistoryVisibleGetBoxed1);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.orderStatus
                    adapterVMOrderStatus = adapterVM.orderStatus;
                }
                updateRegistration(10, adapterVMOrderStatus);


                if (adapterVMOrderStatus != null) {
                    // read adapterVM.orderStatus.get()
                    adapterVMOrderStatusGet = adapterVMOrderStatus.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.carPerson
                    adapterVMCarPerson = adapterVM.carPerson;
                }
                updateRegistration(11, adapterVMCarPerson);


                if (adapterVMCarPerson != null) {
                    // read adapterVM.carPerson.get()
                    adapterVMCarPersonGet = adapterVMCarPerson.get();
                }
            }
        }
        // Each command is attached through the project's clickCommand adapter. When the view model
        // is null, each view receives a null command.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Pairing of views and commands: 10 modify, 11 Done, 12 accept, 8 delete, 9 history.
            // Each of these views also takes its visibility from the matching *Visible field
            // below.
            ViewBindingAdapter.clickCommand(this.mboundView10, modifyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView11, DoneCommand);
            ViewBindingAdapter.clickCommand(this.mboundView12, acceptCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, deleteCommand);
            ViewBindingAdapter.clickCommand(this.mboundView9, historyCommand);
        }
        // The visibility value is passed straight to setVisibility, so the view model must hold
        // View.VISIBLE, INVISIBLE or GONE constants.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView10.setVisibility(adapterVMModifyVisibleGet1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView11.setVisibility(adapterVMDoneVisibleGet1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView12.setVisibility(adapterVMAcceptVisibleGet1);
        }
        // The text views are 2 orderStatus, 3 orderStatus1, 4 carLicence, 5 carPerson, 6
        // carWashTime, 7 carWashType, and tvOrderId orderId.
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, adapterVMOrderStatusGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, adapterVMOrderStatus1Get);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, adapterVMCarLicenceGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, adapterVMCarPersonGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, adapterVMCarWashTimeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, adapterVMCarWashTypeGet);
        }
        // Example: deleteVisible holding 8 (View.GONE) sets bit 0x2, and this block hides the
        // delete view while the other views stay untouched.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView8.setVisibility(adapterVMDeleteVisibleGet1);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView9.setVisibility(adapterVMHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderId, adapterVMOrderIdGet);
        }
    }

    /**
     * Uses the default binding component. With attachToRoot true, the row is added to root as well
     * as being returned bound.
     */
    @NonNull
    public static AdapterWashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the layout's
        // registered mapping. The cast relies on adapter_wash_item mapping to this class.
        return (AdapterWashItemBinding)DataBindingUtil.<AdapterWashItemBinding>inflate(inflater, R.layout.adapter_wash_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterWashItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied. The result then
        // goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.adapter_wash_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterWashItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWashItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying the tag layout/adapter_wash_item_0 is accepted. Any other
        // view, including one with a null tag, throws RuntimeException before any binding is
        // built.
        if (!"layout/adapter_wash_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views, clears their tags and schedules the first full pass through
        // invalidateAll.
        return new AdapterWashItemBinding(bindingComponent, view);
    }
}
