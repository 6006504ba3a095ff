/*
 * Binds one work-order list row to a WorkOrderListItemVM: it wraps or inflates the row layout,
 * keeps references to its 21 views, and pushes the view model's observable texts, show flags and
 * click commands onto them. All change tracking goes through the bit set mDirtyFlags.
 * setViewModel, invalidateAll and the per-field onChange handlers set bits under a lock, and
 * executeBindings takes and clears those bits, rereads only the view-model fields whose bits are
 * set and updates only the views those fields feed. Bits 24 (view model replaced) and 25
 * (everything) are in every mask, so either one refreshes every view. Each observable field is
 * registered under a local id from 0 to 23 during executeBindings, and onFieldChange maps that id
 * back to its bit, so a field is only watched after the first bind has run.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.jalnoren.b2bautozimall.R;

/**
 * Instances come only from the constructor, reached through bind or inflate, and bind first checks
 * that the root view carries the layout/adapter_workorder_item_0 tag.
 */
public class AdapterWorkorderItemBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts and no views held only by id, so mapBindings receives null for
     * both tables and the bindings array holds just the 21 bound views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Row root, bindings[0]; it has no text or visibility binding, only itemCommand passed to
     * ViewBindingAdapter.clickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[10]; its text comes from timeDelive (bit 0x200000).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * bindings[11]; its text comes from serviceType (bit 0x800).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * bindings[12]; it shows distance with "km" appended, recomputed when bit 0x2000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * bindings[13], a plain View; it has no text, only the showTotal visibility, which it shares
     * with mboundView14.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * bindings[14]; it is hidden and shown together with mboundView13 from the same showTotal
     * value (bit 0x40000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * bindings[15]; its text comes from total (bit 0x80000), while its visibility is not bound
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * bindings[16]; visibility from showHistory (bit 0x4), click from historyCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * bindings[17]; visibility from showModify (bit 0x400), click from modifyCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * bindings[18]; visibility from showComplete (bit 0x100000), click from completeCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * bindings[19] carries three bindings: text from payText (bit 0x20000), visibility from
     * showAccept (bit 0x1000) and click from acceptCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * bindings[2]; its text comes from orderStatus (bit 0x400000), which is a different field from
     * orderStatus1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * bindings[20]; visibility from showBalance (bit 0x100), click from balanceCommand, and no
     * text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * bindings[3]; text from orderStatus1 (bit 0x2), visibility from showStatusText (bit 0x80).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * bindings[4]; its text comes from carLicence (bit 0x8).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * bindings[5]; its text comes from carPerson (bit 0x800000).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * bindings[6]; text from sendPerson (bit 0x10), visibility from showSendPerson (bit 0x40).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * bindings[7]; its text comes from carModel (bit 0x8000).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * bindings[8]; text from insuranceCompany (bit 0x1), visibility from showInsurance (bit
     * 0x10000).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * bindings[9]; text from timeIn (bit 0x4000), visibility from showTimeIn (bit 0x20).
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The only public view field, bindings[1]; callers can reach it directly, and its text comes
     * from orderId (bit 0x200).
     */
    @NonNull
    public final android.widget.TextView tvOrderId;
    // variables
    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.WorkOrderListItemVM mViewModel;

    /**
     * Resolves every bound view from the inflated tree, stores it in a final field and schedules a
     * full first bind; a view missing from the layout or of another type fails here with a cast or
     * null error.
     */
    public AdapterWorkorderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the number of local observable slots, matching the ids 0 to 23 that
        // executeBindings registers and that onFieldChange switches on; adding a watched field
        // means raising this count.
        super(bindingComponent, root, 24);
        // The 21 is the size of the returned array, indexes 0 to 20, one per bound view; for
        // example bindings[1] becomes tvOrderId and bindings[13] the plain View.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping so the layout's binding tag does not stay on
        // the view once its field holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderId = (android.widget.TextView) bindings[1];
        this.tvOrderId.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // No view holds model data yet, so the first pass must write every view; invalidateAll
        // sets the all bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only bit 25; this assignment drops any other pending bits,
     * which loses nothing because bit 25 is part of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        // Schedules executeBindings through the base class rather than running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, for example right after setViewModel or
     * invalidateAll and before the scheduled pass has cleared mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is done under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a layout variable by numeric id; only id 6 is handled, and the
     * boolean result tells the caller whether the id belonged to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id setViewModel announces through notifyPropertyChanged; the cast
        // throws ClassCastException if an object of another type is passed under this id.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderListItemVM) variable);
        }
        else {
            // Any other id leaves the view model and the dirty bits untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the row's view model, which may be null; the old model's fields stay registered
     * until the next executeBindings calls updateRegistration with the new model's fields.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.WorkOrderListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 24 is in every mask, so the next pass rereads all 24 observable fields and the
            // six commands of the new model.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners on this binding that variable 6 changed, using the same id accepted by
        // setVariable.
        notifyPropertyChanged(6);
        // The views are updated on the scheduled pass, not inside this call; with a null model
        // that pass writes null texts, GONE for every flag and null commands.
        super.requestRebind();
    }
    /**
     * Returns the model last given to setViewModel or setVariable, or null if none has been set.
     */
    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.WorkOrderListItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable field reports a change; localFieldId is the slot it was
     * registered under in executeBindings, and a true result marks this binding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of the updateRegistration calls; for
        // example slot 9 is orderId, registered by updateRegistration(9, ...) and handled by
        // onChangeViewModelOrderId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInsuranceCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatus1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowHistory((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCarLicence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTimeIn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSendPerson((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowStatusText((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowBalance((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowModify((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelServiceType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowAccept((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTimeIn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCarModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowInsurance((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelPayText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelShowTotal((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelShowComplete((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelTimeDelive((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelOrderStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelCarPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit, so no view changes.
        return false;
    }
    /**
     * Slot 0: a change to insuranceCompany sets bit 0x1, so the next pass rewrites only
     * mboundView8's text.
     */
    private boolean onChangeViewModelInsuranceCompany(android.databinding.ObservableField<java.lang.String> ViewModelInsuranceCompany, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableField reports from set, marks
        // the bit; any other id returns false and causes no rebind. The same check is used by
        // every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change to orderStatus1 sets bit 0x2, so mboundView3's text is rewritten while its
     * visibility is kept.
     */
    private boolean onChangeViewModelOrderStatus1(android.databinding.ObservableField<java.lang.String> ViewModelOrderStatus1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a change to showHistory sets bit 0x4, which recomputes mboundView16's visibility.
     */
    private boolean onChangeViewModelShowHistory(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: a change to carLicence sets bit 0x8 and so updates mboundView4's text.
     */
    private boolean onChangeViewModelCarLicence(android.databinding.ObservableField<java.lang.String> ViewModelCarLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: a change to sendPerson sets bit 0x10, refreshing mboundView6's text but not its
     * visibility.
     */
    private boolean onChangeViewModelSendPerson(android.databinding.ObservableField<java.lang.String> ViewModelSendPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: a change to showTimeIn sets bit 0x20, which recomputes mboundView9's visibility.
     */
    private boolean onChangeViewModelShowTimeIn(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowTimeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: a change to showSendPerson sets bit 0x40, which recomputes mboundView6's visibility.
     */
    private boolean onChangeViewModelShowSendPerson(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowSendPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: a change to showStatusText sets bit 0x80, which recomputes mboundView3's visibility.
     */
    private boolean onChangeViewModelShowStatusText(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: a change to showBalance sets bit 0x100, which recomputes mboundView20's visibility;
     * its click command is not rebound by this bit.
     */
    private boolean onChangeViewModelShowBalance(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: a change to orderId sets bit 0x200; the pass then matches mask 0x3000200 and writes
     * the new id into tvOrderId.
     */
    private boolean onChangeViewModelOrderId(android.databinding.ObservableField<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: a change to showModify sets bit 0x400, which recomputes mboundView17's visibility.
     */
    private boolean onChangeViewModelShowModify(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: a change to serviceType sets bit 0x800, refreshing mboundView11's text.
     */
    private boolean onChangeViewModelServiceType(android.databinding.ObservableField<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: a change to showAccept sets bit 0x1000, which recomputes mboundView19's visibility
     * and leaves its payText text alone.
     */
    private boolean onChangeViewModelShowAccept(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowAccept, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: a change to distance sets bit 0x2000, which rebuilds the "km" string shown in
     * mboundView12.
     */
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: a change to timeIn sets bit 0x4000, refreshing mboundView9's text.
     */
    private boolean onChangeViewModelTimeIn(android.databinding.ObservableField<java.lang.String> ViewModelTimeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: a change to carModel sets bit 0x8000, refreshing mboundView7's text.
     */
    private boolean onChangeViewModelCarModel(android.databinding.ObservableField<java.lang.String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: a change to showInsurance sets bit 0x10000, which recomputes mboundView8's
     * visibility.
     */
    private boolean onChangeViewModelShowInsurance(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowInsurance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: a change to payText sets bit 0x20000, refreshing mboundView19's text.
     */
    private boolean onChangeViewModelPayText(android.databinding.ObservableField<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: a change to showTotal sets bit 0x40000, which updates the visibility of both
     * mboundView13 and mboundView14.
     */
    private boolean onChangeViewModelShowTotal(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: a change to total sets bit 0x80000, refreshing mboundView15's text.
     */
    private boolean onChangeViewModelTotal(android.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: a change to showComplete sets bit 0x100000, which recomputes mboundView18's
     * visibility.
     */
    private boolean onChangeViewModelShowComplete(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: a change to timeDelive sets bit 0x200000, refreshing mboundView10's text.
     */
    private boolean onChangeViewModelTimeDelive(android.databinding.ObservableField<java.lang.String> ViewModelTimeDelive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: a change to orderStatus sets bit 0x400000, refreshing mboundView2's text.
     */
    private boolean onChangeViewModelOrderStatus(android.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: a change to carPerson sets bit 0x800000, refreshing mboundView5's text.
     */
    private boolean onChangeViewModelCarPerson(android.databinding.ObservableField<java.lang.String> ViewModelCarPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads the value behind each dirty bit from the current model
     * and (re)registers that field's listener, then writes each computed value to its views. A
     * read block and its write block use the same mask, so a field whose bit is clear keeps its
     * default local value but its views are not touched.
     */
    @Override
    protected void executeBindings() {
        // A working copy of the dirty bits; the rest of the method tests only this copy.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported during this pass sets a
        // fresh bit in mDirtyFlags and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text locals start as null, so with a null model or a null observable the affected
        // TextView is given null text.
        java.lang.String viewModelInsuranceCompany = null;
        java.lang.String viewModelOrderStatus1 = null;
        java.lang.String viewModelCarLicence = null;
        java.lang.String viewModelSendPerson = null;
        java.lang.String viewModelOrderId = null;
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelTimeIn = null;
        java.lang.String viewModelCarModel = null;
        java.lang.String viewModelPayText = null;
        java.lang.String viewModelTotal = null;
        java.lang.String viewModelTimeDelive = null;
        java.lang.String viewModelOrderStatus = null;
        java.lang.String viewModelCarPerson = null;
        java.lang.String viewModelServiceType = null;
        java.lang.String stringFormatOrderStatusText = null;
        // Flags start false and visibilities start at 0, but the visibility is always recomputed
        // inside its block, so a missing flag ends as GONE, not as the raw 0.
        boolean viewModelShowBalance = false;
        int viewModelShowBalanceVisible = 0;
        boolean viewModelShowTimeIn = false;
        int viewModelShowTimeInVisible = 0;
        boolean viewModelShowComplete = false;
        int viewModelShowCompleteVisible = 0;
        boolean viewModelShowHistory = false;
        int viewModelShowHistoryVisible = 0;
        boolean viewModelShowInsurance = false;
        int viewModelShowInsuranceVisible = 0;
        boolean viewModelShowModify = false;
        int viewModelShowModifyVisible = 0;
        boolean viewModelShowAccept = false;
        int viewModelShowAcceptVisible = 0;
        boolean viewModelShowStatusText = false;
        int viewModelShowStatusTextVisible = 0;
        boolean viewModelShowSendPerson = false;
        int viewModelShowSendPersonVisible = 0;
        boolean viewModelShowTotal = false;
        int viewModelShowTotalVisible = 0;
        // The command locals stay null unless a model is present and bit 24 or 25 is set.
        com.kelin.mvvmlight.command.ReplyCommand viewModelItemCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelHistoryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelModifyCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCompleteCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAcceptCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelBalanceCommand = null;
        // The model is read once into a local so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.obdator.autozierp.moudle.workorder.vm.WorkOrderListItemVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelInsuranceCompany1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStatus11 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowHistory1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarLicence1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendPerson1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowTimeIn1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowSendPerson1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowStatusText1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowBalance1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderId1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowModify1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceType1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowAccept1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelDistance1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeIn1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarModel1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowInsurance1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayText1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowTotal1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotal1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowComplete1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeDelive1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStatus2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarPerson1 = null;

        // The mask 0x3ffffff covers bits 0 to 25; if none is set, no value is read and every write
        // check below is false as well.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Mask 0x3000001 is the field's own bit plus bits 24 and 25, so the field is reread
            // when it changed, when the model was replaced, or on a full refresh; every block
            // below follows this pattern.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceCompany
                        viewModelInsuranceCompany1 = viewModel.insuranceCompany;
                    }
                    // Registers slot 0 on the field now held by the model, which moves the
                    // listener from a field of an older model to this one; passing null, when the
                    // model is null, leaves the slot without a field.
                    updateRegistration(0, viewModelInsuranceCompany1);


                    // The field object itself can be null, so the value is read only when it
                    // exists and otherwise stays null.
                    if (viewModelInsuranceCompany1 != null) {
                        // read viewModel.insuranceCompany.get()
                        viewModelInsuranceCompany = viewModelInsuranceCompany1.get();
                    }
            }
            // Slot 1 and bit 0x2: orderStatus1 feeds mboundView3's text.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus1
                        viewModelOrderStatus11 = viewModel.orderStatus1;
                    }
                    updateRegistration(1, viewModelOrderStatus11);


                    if (viewModelOrderStatus11 != null) {
                        // read viewModel.orderStatus1.get()
                        viewModelOrderStatus1 = viewModelOrderStatus11.get();
                    }
            }
            // Slot 2 and bit 0x4: showHistory decides mboundView16's visibility.
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHistory
                        viewModelShowHistory1 = viewModel.showHistory;
                    }
                    updateRegistration(2, viewModelShowHistory1);


                    // safeUnbox turns a null Boolean into false, so an unset flag hides the view
                    // instead of throwing on unboxing.
                    if (viewModelShowHistory1 != null) {
                        // read viewModel.showHistory.get()
                        viewModelShowHistory = ViewDataBinding.safeUnbox(viewModelShowHistory1.get());
                    }
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelShowHistory) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                    // read viewModel.showHistory.get() ? View.VISIBLE : View.GONE
                    viewModelShowHistoryVisible = viewModelShowHistory ? View.VISIBLE : View.GONE;
            }
            // Slot 3 and bit 0x8: carLicence feeds mboundView4's text.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carLicence
                        viewModelCarLicence1 = viewModel.carLicence;
                    }
                    updateRegistration(3, viewModelCarLicence1);


                    if (viewModelCarLicence1 != null) {
                        // read viewModel.carLicence.get()
                        viewModelCarLicence = viewModelCarLicence1.get();
                    }
            }
            // The commands are plain fields with no observable wrapper and no slot, so they are
            // reread only when the model is replaced or on a full refresh, never from
            // onFieldChange; a command swapped inside the same model is picked up only on such a
            // pass.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelAcceptCommand = viewModel.acceptCommand;
                        viewModelModifyCommand = viewModel.modifyCommand;
                        viewModelHistoryCommand = viewModel.historyCommand;
                        viewModelItemCommand = viewModel.itemCommand;
                        viewModelBalanceCommand = viewModel.balanceCommand;
                        viewModelCompleteCommand = viewModel.completeCommand;
                    }
            }
            // Slot 4 and bit 0x10: sendPerson feeds mboundView6's text.
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendPerson
                        viewModelSendPerson1 = viewModel.sendPerson;
                    }
                    updateRegistration(4, viewModelSendPerson1);


                    if (viewModelSendPerson1 != null) {
                        // read viewModel.sendPerson.get()
                        viewModelSendPerson = viewModelSendPerson1.get();
                    }
            }
            // Slot 5 and bit 0x20: showTimeIn decides mboundView9's visibility.
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeIn
                        viewModelShowTimeIn1 = viewModel.showTimeIn;
                    }
                    updateRegistration(5, viewModelShowTimeIn1);


                    if (viewModelShowTimeIn1 != null) {
                        // read viewModel.showTimeIn.get()
                        viewModelShowTimeIn = ViewDataBinding.safeUnbox(viewModelShowTimeIn1.get());
                    }
                if((dirtyFlags & 0x3000020L) != 0) {
                    if(viewModelShowTimeIn) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read viewModel.showTimeIn.get() ? View.VISIBLE : View.GONE
                    viewModelShowTimeInVisible = viewModelShowTimeIn ? View.VISIBLE : View.GONE;
            }
            // Slot 6 and bit 0x40: showSendPerson decides mboundView6's visibility.
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSendPerson
                        viewModelShowSendPerson1 = viewModel.showSendPerson;
                    }
                    updateRegistration(6, viewModelShowSendPerson1);


                    if (viewModelShowSendPerson1 != null) {
                        // read viewModel.showSendPerson.get()
                        viewModelShowSendPerson = ViewDataBinding.safeUnbox(viewModelShowSendPerson1.get());
                    }
                if((dirtyFlags & 0x3000040L) != 0) {
                    if(viewModelShowSendPerson) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read viewModel.showSendPerson.get() ? View.VISIBLE : View.GONE
                    viewModelShowSendPersonVisible = viewModelShowSendPerson ? View.VISIBLE : View.GONE;
            }
            // Slot 7 and bit 0x80: showStatusText decides mboundView3's visibility.
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStatusText
                        viewModelShowStatusText1 = viewModel.showStatusText;
                    }
                    updateRegistration(7, viewModelShowStatusText1);


                    if (viewModelShowStatusText1 != null) {
                        // read viewModel.showStatusText.get()
                        viewModelShowStatusText = ViewDataBinding.safeUnbox(viewModelShowStatusText1.get());
                    }
                if((dirtyFlags & 0x3000080L) != 0) {
                    if(viewModelShowStatusText) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewModel.showStatusText.get() ? View.VISIBLE : View.GONE
                    viewModelShowStatusTextVisible = viewModelShowStatusText ? View.VISIBLE : View.GONE;
            }
            // Slot 8 and bit 0x100: showBalance decides mboundView20's visibility.
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBalance
                        viewModelShowBalance1 = viewModel.showBalance;
                    }
                    updateRegistration(8, viewModelShowBalance1);


                    if (viewModelShowBalance1 != null) {
                        // read viewModel.showBalance.get()
                        viewModelShowBalance = ViewDataBinding.safeUnbox(viewModelShowBalance1.get());
                    }
                if((dirtyFlags & 0x3000100L) != 0) {
                    if(viewModelShowBalance) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read viewModel.showBalance.get() ? View.VISIBLE : View.GONE
                    viewModelShowBalanceVisible = viewModelShowBalance ? View.VISIBLE : View.GONE;
            }
            // Slot 9 and bit 0x200: orderId feeds tvOrderId.
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId1 = viewModel.orderId;
                    }
                    updateRegistration(9, viewModelOrderId1);


                    if (viewModelOrderId1 != null) {
                        // read viewModel.orderId.get()
                        viewModelOrderId = viewModelOrderId1.get();
                    }
            }
            // Slot 10 and bit 0x400: showModify decides mboundView17's visibility.
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showModify
                        viewModelShowModify1 = viewModel.showModify;
                    }
                    updateRegistration(10, viewModelShowModify1);


                    if (viewModelShowModify1 != null) {
                        // read viewModel.showModify.get()
                        viewModelShowModify = ViewDataBinding.safeUnbox(viewModelShowModify1.get());
                    }
                if((dirtyFlags & 0x3000400L) != 0) {
                    if(viewModelShowModify) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read viewModel.showModify.get() ? View.VISIBLE : View.GONE
                    viewModelShowModifyVisible = viewModelShowModify ? View.VISIBLE : View.GONE;
            }
            // Slot 11 and bit 0x800: serviceType feeds mboundView11's text.
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType1 = viewModel.serviceType;
                    }
                    updateRegistration(11, viewModelServiceType1);


                    if (viewModelServiceType1 != null) {
                        // read viewModel.serviceType.get()
                        viewModelServiceType = viewModelServiceType1.get();
                    }
            }
            // Slot 12 and bit 0x1000: showAccept decides mboundView19's visibility.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAccept
                        viewModelShowAccept1 = viewModel.showAccept;
                    }
                    updateRegistration(12, viewModelShowAccept1);


                    if (viewModelShowAccept1 != null) {
                        // read viewModel.showAccept.get()
                        viewModelShowAccept = ViewDataBinding.safeUnbox(viewModelShowAccept1.get());
                    }
                if((dirtyFlags & 0x3001000L) != 0) {
                    if(viewModelShowAccept) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.showAccept.get() ? View.VISIBLE : View.GONE
                    viewModelShowAcceptVisible = viewModelShowAccept ? View.VISIBLE : View.GONE;
            }
            // Slot 13 and bit 0x2000: distance is turned into display text by appending "km"; for
            // example "3.5" gives "3.5km", and a null value gives "nullkm" under Java string
            // concatenation.
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance1 = viewModel.distance;
                    }
                    updateRegistration(13, viewModelDistance1);


                    if (viewModelDistance1 != null) {
                        // read viewModel.distance.get()
                        viewModelDistance = viewModelDistance1.get();
                    }


                        // read (viewModel.distance.get()) + ("km")
                        stringFormatOrderStatusText = (viewModelDistance) + ("km");
            }
            // Slot 14 and bit 0x4000: timeIn feeds mboundView9's text.
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeIn
                        viewModelTimeIn1 = viewModel.timeIn;
                    }
                    updateRegistration(14, viewModelTimeIn1);


                    if (viewModelTimeIn1 != null) {
                        // read viewModel.timeIn.get()
                        viewModelTimeIn = viewModelTimeIn1.get();
                    }
            }
            // Slot 15 and bit 0x8000: carModel feeds mboundView7's text.
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carModel
                        viewModelCarModel1 = viewModel.carModel;
                    }
                    updateRegistration(15, viewModelCarModel1);


                    if (viewModelCarModel1 != null) {
                        // read viewModel.carModel.get()
                        viewModelCarModel = viewModelCarModel1.get();
                    }
            }
            // Slot 16 and bit 0x10000: showInsurance decides mboundView8's visibility.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInsurance
                        viewModelShowInsurance1 = viewModel.showInsurance;
                    }
                    updateRegistration(16, viewModelShowInsurance1);


                    if (viewModelShowInsurance1 != null) {
                        // read viewModel.showInsurance.get()
                        viewModelShowInsurance = ViewDataBinding.safeUnbox(viewModelShowInsurance1.get());
                    }
                if((dirtyFlags & 0x3010000L) != 0) {
                    if(viewModelShowInsurance) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read viewModel.showInsurance.get() ? View.VISIBLE : View.GONE
                    viewModelShowInsuranceVisible = viewModelShowInsurance ? View.VISIBLE : View.GONE;
            }
            // Slot 17 and bit 0x20000: payText feeds mboundView19's text.
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payText
                        viewModelPayText1 = viewModel.payText;
                    }
                    updateRegistration(17, viewModelPayText1);


                    if (viewModelPayText1 != null) {
                        // read viewModel.payText.get()
                        viewModelPayText = viewModelPayText1.get();
                    }
            }
            // Slot 18 and bit 0x40000: showTotal decides the shared visibility of mboundView13 and
            // mboundView14.
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTotal
                        viewModelShowTotal1 = viewModel.showTotal;
                    }
                    updateRegistration(18, viewModelShowTotal1);


                    if (viewModelShowTotal1 != null) {
                        // read viewModel.showTotal.get()
                        viewModelShowTotal = ViewDataBinding.safeUnbox(viewModelShowTotal1.get());
                    }
                if((dirtyFlags & 0x3040000L) != 0) {
                    if(viewModelShowTotal) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.showTotal.get() ? View.VISIBLE : View.GONE
                    viewModelShowTotalVisible = viewModelShowTotal ? View.VISIBLE : View.GONE;
            }
            // Slot 19 and bit 0x80000: total feeds mboundView15's text.
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal1 = viewModel.total;
                    }
                    updateRegistration(19, viewModelTotal1);


                    if (viewModelTotal1 != null) {
                        // read viewModel.total.get()
                        viewModelTotal = viewModelTotal1.get();
                    }
            }
            // Slot 20 and bit 0x100000: showComplete decides mboundView18's visibility.
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showComplete
                        viewModelShowComplete1 = viewModel.showComplete;
                    }
                    updateRegistration(20, viewModelShowComplete1);


                    if (viewModelShowComplete1 != null) {
                        // read viewModel.showComplete.get()
                        viewModelShowComplete = ViewDataBinding.safeUnbox(viewModelShowComplete1.get());
                    }
                if((dirtyFlags & 0x3100000L) != 0) {
                    if(viewModelShowComplete) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.showComplete.get() ? View.VISIBLE : View.GONE
                    viewModelShowCompleteVisible = viewModelShowComplete ? View.VISIBLE : View.GONE;
            }
            // Slot 21 and bit 0x200000: timeDelive feeds mboundView10's text.
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeDelive
                        viewModelTimeDelive1 = viewModel.timeDelive;
                    }
                    updateRegistration(21, viewModelTimeDelive1);


                    if (viewModelTimeDelive1 != null) {
                        // read viewModel.timeDelive.get()
                        viewModelTimeDelive = viewModelTimeDelive1.get();
                    }
            }
            // Slot 22 and bit 0x400000: orderStatus feeds mboundView2's text.
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus2 = viewModel.orderStatus;
                    }
                    updateRegistration(22, viewModelOrderStatus2);


                    if (viewModelOrderStatus2 != null) {
                        // read viewModel.orderStatus.get()
                        viewModelOrderStatus = viewModelOrderStatus2.get();
                    }
            }
            // Slot 23 and bit 0x800000: carPerson feeds mboundView5's text.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carPerson
                        viewModelCarPerson1 = viewModel.carPerson;
                    }
                    updateRegistration(23, viewModelCarPerson1);


                    if (viewModelCarPerson1 != null) {
                        // read viewModel.carPerson.get()
                        viewModelCarPerson = viewModelCarPerson1.get();
                    }
            }
        }
        // The write phase: each check repeats its read block's mask, so a view is written only
        // with a value that was freshly read in this pass.
        if ((dirtyFlags & 0x3000001L) != 0) {

            // Text goes through TextViewBindingAdapter.setText instead of calling setText directly
            // on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInsuranceCompany);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSendPerson);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            // mboundView6 gets its text and its visibility from two separate bits, so a show
            // change never rewrites the text.
            this.mboundView6.setVisibility(viewModelShowSendPersonVisible);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, viewModelOrderId);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelServiceType);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            // Writes the "km" string built in the read phase; it is only set when bit 0x2000, 24
            // or 25 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringFormatOrderStatusText);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            // Only the visibility of mboundView20 depends on bit 0x100; its command is attached in
            // the model-replacement block below.
            this.mboundView20.setVisibility(viewModelShowBalanceVisible);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTimeIn);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            this.mboundView9.setVisibility(viewModelShowTimeInVisible);
        }
        // All six commands are attached together under bits 24 and 25, on the root and on
        // mboundView16 through mboundView20; with a null model each gets a null command.
        if ((dirtyFlags & 0x3000000L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView0, viewModelItemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView16, viewModelHistoryCommand);
            ViewBindingAdapter.clickCommand(this.mboundView17, viewModelModifyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView18, viewModelCompleteCommand);
            ViewBindingAdapter.clickCommand(this.mboundView19, viewModelAcceptCommand);
            ViewBindingAdapter.clickCommand(this.mboundView20, viewModelBalanceCommand);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTimeDelive);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTotal);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            // One value drives both views, so mboundView13 and mboundView14 are always shown or
            // hidden together.
            this.mboundView13.setVisibility(viewModelShowTotalVisible);
            this.mboundView14.setVisibility(viewModelShowTotalVisible);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            this.mboundView16.setVisibility(viewModelShowHistoryVisible);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            this.mboundView17.setVisibility(viewModelShowModifyVisible);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            this.mboundView18.setVisibility(viewModelShowCompleteVisible);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            // mboundView19's text and visibility use separate bits, so payText and showAccept
            // update independently.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelPayText);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.mboundView19.setVisibility(viewModelShowAcceptVisible);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderStatus);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            // mboundView3's text comes from orderStatus1, while mboundView2 above shows
            // orderStatus.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderStatus1);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            this.mboundView3.setVisibility(viewModelShowStatusTextVisible);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCarLicence);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCarPerson);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCarModel);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            // Last write of the pass: mboundView8's visibility, set apart from its
            // insuranceCompany text written at the start of this phase.
            this.mboundView8.setVisibility(viewModelShowInsuranceVisible);
        }
    }

    /**
     * Inflates the row under an optional parent with the app's default binding component.
     */
    @NonNull
    public static AdapterWorkorderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and build the binding; the cast assumes the layout
     * maps to this class, and attachToRoot decides whether the row is added to root.
     */
    @NonNull
    public static AdapterWorkorderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterWorkorderItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_workorder_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a standalone row with no parent, using the default binding component.
     */
    @NonNull
    public static AdapterWorkorderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attach false, so layout parameters from a parent are not
     * applied, then wraps the view through bind, which checks the root tag.
     */
    @NonNull
    public static AdapterWorkorderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_workorder_item, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated row view with the default binding component.
     */
    @NonNull
    public static AdapterWorkorderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over an existing view after checking that its root is this layout.
     */
    @NonNull
    public static AdapterWorkorderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/adapter_workorder_item_0; a view from any
        // other layout, or a view whose tag is missing, is rejected with a RuntimeException naming
        // the tag found.
        if (!"layout/adapter_workorder_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterWorkorderItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.insuranceCompany
        flag 1 (0x2L): viewModel.orderStatus1
        flag 2 (0x4L): viewModel.showHistory
        flag 3 (0x8L): viewModel.carLicence
        flag 4 (0x10L): viewModel.sendPerson
        flag 5 (0x20L): viewModel.showTimeIn
        flag 6 (0x40L): viewModel.showSendPerson
        flag 7 (0x80L): viewModel.showStatusText
        flag 8 (0x100L): viewModel.showBalance
        flag 9 (0x200L): viewModel.orderId
        flag 10 (0x400L): viewModel.showModify
        flag 11 (0x800L): viewModel.serviceType
        flag 12 (0x1000L): viewModel.showAccept
        flag 13 (0x2000L): viewModel.distance
        flag 14 (0x4000L): viewModel.timeIn
        flag 15 (0x8000L): viewModel.carModel
        flag 16 (0x10000L): viewModel.showInsurance
        flag 17 (0x20000L): viewModel.payText
        flag 18 (0x40000L): viewModel.showTotal
        flag 19 (0x80000L): viewModel.total
        flag 20 (0x100000L): viewModel.showComplete
        flag 21 (0x200000L): viewModel.timeDelive
        flag 22 (0x400000L): viewModel.orderStatus
        flag 23 (0x800000L): viewModel.carPerson
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): all
    flag mapping end*/
}
