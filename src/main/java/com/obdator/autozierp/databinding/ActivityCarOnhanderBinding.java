/*
 * Connects one screen's layout to an on-hand car view model. It pulls the layout's views into
 * typed fields, then copies the view model's counts, visibility values and commands onto those
 * views. Changes come in through setViewModel and through listeners on fifteen observable fields;
 * each change sets one bit in a shared dirty mask and asks for a rebind. executeBindings later
 * takes and clears that mask under the object lock and refreshes only the views whose bits are
 * set. Bits 0 to 14 stand for the observable fields, bit 15 for the view model itself and bit 16
 * for a full refresh, so replacing the view model or invalidating refreshes every view.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.lib.adatper.ViewBindingAdapter;
import base.lib.widget.CellView;

import com.obdator.autozierp.R;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Holds the layout's views and its single view model variable. Every change to mDirtyFlags happens
 * inside synchronized(this), because field listeners, setViewModel and executeBindings all touch
 * it.
 */
@SuppressWarnings("unchecked")
public class ActivityCarOnhanderBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Slots 12 to 22 come from here, while slots 0 to 11 are found through the tags on
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalscrollview, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_all, 14);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_wait_hands, 15);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_wait_offer, 16);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_wait_complete, 17);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_wait_settlement, 18);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_wait_getcarMoney, 19);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_wait_getcar, 20);
        sViewsWithIds.put(R.id.incicator, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
    }
    // views
    @NonNull
    public final CellView cvAllCar;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalscrollview;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator incicator;
    /**
     * Root of the layout, slot 0. It is private because it is only used here to clear its binding
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image views in slots 1 and 3 only receive click commands in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbAll;
    @NonNull
    public final android.widget.RadioButton rbWaitComplete;
    @NonNull
    public final android.widget.RadioButton rbWaitGetcar;
    @NonNull
    public final android.widget.RadioButton rbWaitGetcarMoney;
    @NonNull
    public final android.widget.RadioButton rbWaitHands;
    @NonNull
    public final android.widget.RadioButton rbWaitOffer;
    @NonNull
    public final android.widget.RadioButton rbWaitSettlement;
    @NonNull
    public final android.widget.TextView tvAllCode;
    @NonNull
    public final android.widget.TextView tvWaitCompleteCode;
    @NonNull
    public final android.widget.TextView tvWaitGetMoneyCode;
    @NonNull
    public final android.widget.TextView tvWaitGetcarCode;
    @NonNull
    public final android.widget.TextView tvWaitHandsCode;
    @NonNull
    public final android.widget.TextView tvWaitOfferCode;
    @NonNull
    public final android.widget.TextView tvWaitSettlementCode;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it at once to the
     * full-refresh bit 0x10000. Zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1;
    /**
     * Must be given the root of the inflated layout; bind checks that root's tag before calling
     * this.
     */
    public ActivityCarOnhanderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of observable slots that updateRegistration may fill, one for each case
        // in onFieldChange.
        super(bindingComponent, root, 15);
        // Walks the view tree from root and returns 23 views indexed by slot. Tagged views land in
        // slots 0 to 11, and id-only views land in the slots listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.cvAllCar = (CellView) bindings[11];
        // mapBindings needs the binding tag only to find the view, so the tag is cleared once the
        // view is captured. Views found through sViewsWithIds, such as slots 12 and 21, carry no
        // such tag and are left alone.
        this.cvAllCar.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[2];
        this.etSearch.setTag(null);
        this.horizontalscrollview = (android.widget.HorizontalScrollView) bindings[12];
        this.incicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[13];
        this.rbAll = (android.widget.RadioButton) bindings[14];
        this.rbWaitComplete = (android.widget.RadioButton) bindings[17];
        this.rbWaitGetcar = (android.widget.RadioButton) bindings[20];
        this.rbWaitGetcarMoney = (android.widget.RadioButton) bindings[19];
        this.rbWaitHands = (android.widget.RadioButton) bindings[15];
        this.rbWaitOffer = (android.widget.RadioButton) bindings[16];
        this.rbWaitSettlement = (android.widget.RadioButton) bindings[18];
        this.tvAllCode = (android.widget.TextView) bindings[4];
        this.tvAllCode.setTag(null);
        this.tvWaitCompleteCode = (android.widget.TextView) bindings[7];
        this.tvWaitCompleteCode.setTag(null);
        this.tvWaitGetMoneyCode = (android.widget.TextView) bindings[9];
        this.tvWaitGetMoneyCode.setTag(null);
        this.tvWaitGetcarCode = (android.widget.TextView) bindings[10];
        this.tvWaitGetcarCode.setTag(null);
        this.tvWaitHandsCode = (android.widget.TextView) bindings[5];
        this.tvWaitHandsCode.setTag(null);
        this.tvWaitOfferCode = (android.widget.TextView) bindings[6];
        this.tvWaitOfferCode.setTag(null);
        this.tvWaitSettlementCode = (android.widget.TextView) bindings[8];
        this.tvWaitSettlementCode.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[22];
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Queues the first full bind; no view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 16 rather than all bits, because every test in executeBindings includes
     * 0x10000 in its mask, so this one bit refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which covers a view model swap, a changed observable
     * field or a pending full refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the view model; any other id is ignored and returns false to
     * tell the caller this layout has no such variable. An object of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then drops every field listener and binds null text,
     * visibility 0 and null commands. The model is assigned before the bit is set, so the pass
     * that follows sees the new model.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is part of every per-view mask, so a new view model refreshes all views and
            // moves every listener onto the new model's fields.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of this binding about property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called through the listeners set up by updateRegistration, where localFieldId is the slot
     * passed there, 0 to 14, and picks which dirty bit to set. Returning true tells the base class
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetcarVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUnGetMoneyCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHandsVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAllVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetMoneyVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUnofferCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUnfinishCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCompleteVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCommonAll((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelUntransCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUntakeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUnpayCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSettlementVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelOfferVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 14 are ignored and cause no rebind.
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which refreshes the visibility of tvWaitGetcarCode. Like every handler
     * below, it reacts only to field id 0, which an ObservableField sends when set is called; any
     * other field id returns false.
     */
    private boolean onChangeViewModelGetcarVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelGetcarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes only the text of tvWaitGetMoneyCode.
     */
    private boolean onChangeViewModelUnGetMoneyCount(android.databinding.ObservableField<java.lang.String> ViewModelUnGetMoneyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes the visibility of tvWaitHandsCode.
     */
    private boolean onChangeViewModelHandsVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelHandsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes the visibility of tvAllCode.
     */
    private boolean onChangeViewModelAllVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelAllVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes the text of tvAllCode.
     */
    private boolean onChangeViewModelTotalCount(android.databinding.ObservableField<java.lang.String> ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes the visibility of tvWaitGetMoneyCode.
     */
    private boolean onChangeViewModelGetMoneyVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelGetMoneyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which refreshes the text of tvWaitOfferCode.
     */
    private boolean onChangeViewModelUnofferCount(android.databinding.ObservableField<java.lang.String> ViewModelUnofferCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which refreshes the text of tvWaitCompleteCode.
     */
    private boolean onChangeViewModelUnfinishCount(android.databinding.ObservableField<java.lang.String> ViewModelUnfinishCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which refreshes the visibility of tvWaitCompleteCode.
     */
    private boolean onChangeViewModelCompleteVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelCompleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which refreshes the right icon of cvAllCar.
     */
    private boolean onChangeViewModelCommonAll(android.databinding.ObservableField<java.lang.Integer> ViewModelCommonAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which refreshes the text of tvWaitHandsCode.
     */
    private boolean onChangeViewModelUntransCount(android.databinding.ObservableField<java.lang.String> ViewModelUntransCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which refreshes the text of tvWaitGetcarCode.
     */
    private boolean onChangeViewModelUntakeCount(android.databinding.ObservableField<java.lang.String> ViewModelUntakeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which refreshes the text of tvWaitSettlementCode.
     */
    private boolean onChangeViewModelUnpayCount(android.databinding.ObservableField<java.lang.String> ViewModelUnpayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which refreshes the visibility of tvWaitSettlementCode.
     */
    private boolean onChangeViewModelSettlementVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelSettlementVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which refreshes the visibility of tvWaitOfferCode.
     */
    private boolean onChangeViewModelOfferVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelOfferVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each needed value from the view model and re-registers
     * the listeners on its observable fields; then it pushes the values to the views. Both phases
     * are gated by the bits taken from mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that lands while this method
        // runs sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it halfway
        // through the pass.
        com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel viewModel = mViewModel;
        // These are the defaults used when the view model or a field is missing: null for text and
        // commands, 0 for visibility values.
        java.lang.String viewModelUnGetMoneyCountGet = null;
        int viewModelCommonAllGet = 0;
        ReplyCommand viewModelLeftCommand = null;
        int viewModelHandsVisibleGet = 0;
        ObservableField<java.lang.Integer> viewModelHandsVisible = null;
        ReplyCommand viewModelOpenVoiceCommand = null;
        ObservableField<java.lang.Integer> viewModelCommonAll = null;
        int viewModelGetcarVisibleGet = 0;
        java.lang.String viewModelUntakeCountGet = null;
        java.lang.String viewModelUnpayCountGet = null;
        ObservableField<java.lang.String> viewModelTotalCount = null;
        java.lang.String viewModelUnofferCountGet = null;
        ObservableField<java.lang.Integer> viewModelGetcarVisible = null;
        int viewModelGetMoneyVisibleGet = 0;
        int viewModelOfferVisibleGet = 0;
        ObservableField<java.lang.Integer> viewModelSettlementVisible = null;
        java.lang.String viewModelTotalCountGet = null;
        java.lang.String viewModelUntransCountGet = null;
        ObservableField<java.lang.String> viewModelUntakeCount = null;
        ObservableField<java.lang.String> viewModelUnpayCount = null;
        ObservableField<java.lang.Integer> viewModelAllVisible = null;
        int viewModelAllVisibleGet = 0;
        ObservableField<java.lang.Integer> viewModelGetMoneyVisible = null;
        ObservableField<java.lang.Integer> viewModelCompleteVisible = null;
        ReplyCommand<java.lang.String> viewModelAfterTextChangedCommand = null;
        ObservableField<java.lang.String> viewModelUnofferCount = null;
        ObservableField<java.lang.String> viewModelUntransCount = null;
        ObservableField<java.lang.String> viewModelUnGetMoneyCount = null;
        java.lang.String viewModelUnfinishCountGet = null;
        ObservableField<java.lang.String> viewModelUnfinishCount = null;
        int viewModelSettlementVisibleGet = 0;
        int viewModelCompleteVisibleGet = 0;
        ObservableField<java.lang.Integer> viewModelOfferVisible = null;
        ReplyCommand viewModelCommonAllCommand = null;

        // 0x1ffff covers all 17 bits; when no bit is set, there is nothing to read.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // The commands are plain fields, not observables, so they are read again only when the
            // model is replaced (0x8000) or on a full refresh (0x10000).
            if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                    // read viewModel.commonAllCommand
                    viewModelCommonAllCommand = viewModel.commonAllCommand;
                    // read viewModel.openVoiceCommand
                    viewModelOpenVoiceCommand = viewModel.openVoiceCommand;
                    // read viewModel.afterTextChangedCommand
                    viewModelAfterTextChangedCommand = viewModel.afterTextChangedCommand;
                }
            }
            // Each field's mask is its own bit plus 0x18000. For example, if only unpayCount
            // changed, dirtyFlags is 0x1000: here 0x1000 & 0x18001 is 0 and the block is skipped,
            // while the unpayCount block with mask 0x19000 runs.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getcarVisible
                    viewModelGetcarVisible = viewModel.getcarVisible;
                }
                // Moves the slot 0 listener onto the current field, dropping any listener left on
                // a previous model's field, or leaves no listener when the field is null. Later
                // sets on the field then reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelGetcarVisible);
                // read viewModel.getcarVisible.get()
                viewModelGetcarVisibleGet = ViewDataBinding.safeUnbox(viewModelGetcarVisible != null ? viewModelGetcarVisible.get() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unGetMoneyCount
                    viewModelUnGetMoneyCount = viewModel.unGetMoneyCount;
                }
                updateRegistration(1, viewModelUnGetMoneyCount);
                // The text stays null when the field is missing, so setText later clears the view.
                if (viewModelUnGetMoneyCount != null) {
                    // read viewModel.unGetMoneyCount.get()
                    viewModelUnGetMoneyCountGet = viewModelUnGetMoneyCount.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.handsVisible
                    viewModelHandsVisible = viewModel.handsVisible;
                }
                updateRegistration(2, viewModelHandsVisible);
                // read viewModel.handsVisible.get()
                viewModelHandsVisibleGet = ViewDataBinding.safeUnbox(viewModelHandsVisible != null ? viewModelHandsVisible.get() : null);
            }
            // Integer fields go through safeUnbox, so a missing model, a null field or a null
            // value all yield 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allVisible
                    viewModelAllVisible = viewModel.allVisible;
                }
                updateRegistration(3, viewModelAllVisible);
                // read viewModel.allVisible.get()
                viewModelAllVisibleGet = ViewDataBinding.safeUnbox(viewModelAllVisible != null ? viewModelAllVisible.get() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateRegistration(4, viewModelTotalCount);
                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.get()
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMoneyVisible
                    viewModelGetMoneyVisible = viewModel.getMoneyVisible;
                }
                updateRegistration(5, viewModelGetMoneyVisible);
                // read viewModel.getMoneyVisible.get()
                viewModelGetMoneyVisibleGet = ViewDataBinding.safeUnbox(viewModelGetMoneyVisible != null ? viewModelGetMoneyVisible.get() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unofferCount
                    viewModelUnofferCount = viewModel.unofferCount;
                }
                updateRegistration(6, viewModelUnofferCount);
                if (viewModelUnofferCount != null) {
                    // read viewModel.unofferCount.get()
                    viewModelUnofferCountGet = viewModelUnofferCount.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unfinishCount
                    viewModelUnfinishCount = viewModel.unfinishCount;
                }
                updateRegistration(7, viewModelUnfinishCount);
                if (viewModelUnfinishCount != null) {
                    // read viewModel.unfinishCount.get()
                    viewModelUnfinishCountGet = viewModelUnfinishCount.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.completeVisible
                    viewModelCompleteVisible = viewModel.completeVisible;
                }
                updateRegistration(8, viewModelCompleteVisible);
                // read viewModel.completeVisible.get()
                viewModelCompleteVisibleGet = ViewDataBinding.safeUnbox(viewModelCompleteVisible != null ? viewModelCompleteVisible.get() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commonAll
                    viewModelCommonAll = viewModel.commonAll;
                }
                updateRegistration(9, viewModelCommonAll);
                // read viewModel.commonAll.get()
                viewModelCommonAllGet = ViewDataBinding.safeUnbox(viewModelCommonAll != null ? viewModelCommonAll.get() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.untransCount
                    viewModelUntransCount = viewModel.untransCount;
                }
                updateRegistration(10, viewModelUntransCount);
                if (viewModelUntransCount != null) {
                    // read viewModel.untransCount.get()
                    viewModelUntransCountGet = viewModelUntransCount.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.untakeCount
                    viewModelUntakeCount = viewModel.untakeCount;
                }
                updateRegistration(11, viewModelUntakeCount);
                if (viewModelUntakeCount != null) {
                    // read viewModel.untakeCount.get()
                    viewModelUntakeCountGet = viewModelUntakeCount.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unpayCount
                    viewModelUnpayCount = viewModel.unpayCount;
                }
                updateRegistration(12, viewModelUnpayCount);
                if (viewModelUnpayCount != null) {
                    // read viewModel.unpayCount.get()
                    viewModelUnpayCountGet = viewModelUnpayCount.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settlementVisible
                    viewModelSettlementVisible = viewModel.settlementVisible;
                }
                updateRegistration(13, viewModelSettlementVisible);
                // read viewModel.settlementVisible.get()
                viewModelSettlementVisibleGet = ViewDataBinding.safeUnbox(viewModelSettlementVisible != null ? viewModelSettlementVisible.get() : null);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offerVisible
                    viewModelOfferVisible = viewModel.offerVisible;
                }
                updateRegistration(14, viewModelOfferVisible);
                // read viewModel.offerVisible.get()
                viewModelOfferVisibleGet = ViewDataBinding.safeUnbox(viewModelOfferVisible != null ? viewModelOfferVisible.get() : null);
            }
        }
        // Attaches the four commands to their views; when there is no model, a null command is
        // passed through.
        if ((dirtyFlags & 0x18000L) != 0) {

            ViewBindingAdapter.myClickCommand(this.cvAllCar, viewModelCommonAllCommand);
            // Only the after-text-changed command is bound on the search field; the two other
            // command arguments are always null.
            base.lib.databinding.edittext.ViewBindingAdapter.editTextCommand(this.etSearch, (com.kelin.mvvmlight.command.ReplyCommand) null, (com.kelin.mvvmlight.command.ReplyCommand) null, viewModelAfterTextChangedCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOpenVoiceCommand);
        }
        // A view is set only when its bit is set, so a change to one count touches one view and
        // leaves the rest as they are.
        if ((dirtyFlags & 0x18200L) != 0) {

            // Passes the int from commonAll, which is 0 when the field or its value is missing.
            ViewBindingAdapter.setMyRightIcon(this.cvAllCar, viewModelCommonAllGet);
        }
        // Text and visibility of the same view are gated by different bits, so either one can
        // change alone.
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.tvAllCode, viewModelTotalCountGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.tvAllCode.setVisibility(viewModelAllVisibleGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitCompleteCode, viewModelUnfinishCountGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.tvWaitCompleteCode.setVisibility(viewModelCompleteVisibleGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitGetMoneyCode, viewModelUnGetMoneyCountGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.tvWaitGetMoneyCode.setVisibility(viewModelGetMoneyVisibleGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitGetcarCode, viewModelUntakeCountGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.tvWaitGetcarCode.setVisibility(viewModelGetcarVisibleGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // tvWaitHandsCode shows untransCount, while its visibility comes from handsVisible
            // under mask 0x18004.
            TextViewBindingAdapter.setText(this.tvWaitHandsCode, viewModelUntransCountGet);
        }
        // tvWaitOfferCode shows unofferCount, while its visibility comes from offerVisible under
        // mask 0x1c000.
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitOfferCode, viewModelUnofferCountGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.tvWaitHandsCode.setVisibility(viewModelHandsVisibleGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.tvWaitOfferCode.setVisibility(viewModelOfferVisibleGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitSettlementCode, viewModelUnpayCountGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.tvWaitSettlementCode.setVisibility(viewModelSettlementVisibleGet);
        }
    }

    /**
     * Uses the default binding component. DataBindingUtil inflates the layout and returns this
     * binding, attaching it to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCarOnhanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOnhanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this layout's binding class is this one.
        return (ActivityCarOnhanderBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_car_onhander, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarOnhanderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOnhanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent, then binds through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_car_onhander, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarOnhanderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOnhanderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks the layout this class is for; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_car_onhander_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarOnhanderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getcarVisible
        flag 1 (0x2L): viewModel.unGetMoneyCount
        flag 2 (0x4L): viewModel.handsVisible
        flag 3 (0x8L): viewModel.allVisible
        flag 4 (0x10L): viewModel.totalCount
        flag 5 (0x20L): viewModel.getMoneyVisible
        flag 6 (0x40L): viewModel.unofferCount
        flag 7 (0x80L): viewModel.unfinishCount
        flag 8 (0x100L): viewModel.completeVisible
        flag 9 (0x200L): viewModel.commonAll
        flag 10 (0x400L): viewModel.untransCount
        flag 11 (0x800L): viewModel.untakeCount
        flag 12 (0x1000L): viewModel.unpayCount
        flag 13 (0x2000L): viewModel.settlementVisible
        flag 14 (0x4000L): viewModel.offerVisible
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
