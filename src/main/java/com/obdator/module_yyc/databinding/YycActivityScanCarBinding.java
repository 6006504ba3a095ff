/*
 * Binds the scan-car screen's views to a ScanCarViewModel: a search box two-way bound to the
 * licence-number field, a row of text views showing vehicle details, two views whose visibility
 * follows integer fields, and several views wired to the view model's command objects. Each
 * observable field has one bit in mDirtyFlags (listed in the flag mapping at the end); bit 0x4000
 * marks a new view model and bit 0x8000 a full invalidation. Field listeners and setViewModel only
 * set bits and request a rebind. executeBindings later takes and clears the bits, reads just the
 * fields whose bits are set, re-registers listeners on them, and pushes the values into the views.
 * The included toolbar binding is kept in step by forwarding invalidation, pending checks,
 * lifecycle owner and execution to it.
 */
package com.obdator.module_yyc.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdator.module_yyc.R;

public class YycActivityScanCarBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds 19 slots, one per view index 0 to 18 filled by mapBindings; the entry says the root at
     * index 0 includes the white toolbar layout, whose binding lands at index 17.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The search container has no binding tag, so it is located by its view id and stored at index
     * 18 of the mapped views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"yyc_tool_bar_white"},
            new int[] {17},
            new int[] {R.layout.yyc_tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 18);
    }
    /**
     * Bound both ways: its text is set from viewModel.carlincenceNum, and edits flow back through
     * etSearchandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivScan;
    /**
     * Binding of the included toolbar; this class forwards invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings to it.
     */
    @Nullable
    public final com.obdator.module_yyc.databinding.YycToolBarWhiteBinding layoutTitle;
    /**
     * Found by id only and given no bound values; it is exposed for callers and its tag is left
     * untouched.
     */
    @NonNull
    public final android.widget.FrameLayout layoutSearch;
    /**
     * Root view of the layout; its tag is cleared in the constructor and setRootTag re-tags the
     * root with this binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView13 shows monthOrder; mboundView14 and mboundView15 below carry the history and
     * start click commands instead of text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Detail panel whose visibility is the unboxed value of viewModel.showDetail.
     */
    @NonNull
    private final android.widget.ScrollView mboundView3;
    /**
     * mboundView4 to mboundView13 each show one view model string; 4, 5 and 6 get a fixed label
     * prefix, the others show the raw value.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Its visibility is the unboxed value of viewModel.showRv; no adapter or items are set here.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the search box text changes: it reads the current text and writes it into
        // viewModel.carlincenceNum. If the view model or that field is null the edit is dropped
        // and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.carlincenceNum.get()
            //         is viewModel.carlincenceNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel viewModel = mViewModel;
            // viewModel.carlincenceNum != null
            boolean viewModelCarlincenceNumJavaLangObjectNull = false;
            // viewModel.carlincenceNum.set((java.lang.String) callbackArg_0)
            android.databinding.ObservableField<java.lang.String> viewModelCarlincenceNum = null;



            // The view model is read once into a local, so the null test and the later field read
            // use the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarlincenceNum = viewModel.carlincenceNum;

                viewModelCarlincenceNumJavaLangObjectNull = (viewModelCarlincenceNum) != (null);
                if (viewModelCarlincenceNumJavaLangObjectNull) {




                    // Setting the field notifies its listener, which lands in
                    // onChangeViewModelCarlincenceNum, sets bit 0x1000 and schedules a rebind that
                    // pushes the value back into etSearch.
                    viewModelCarlincenceNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bitmask of pending work guarded by synchronized(this). Bits 0x1 to 0x2000 mark changed
     * observables, 0x4000 a new view model, 0x8000 a full invalidation. It starts as -1 but the
     * constructor's invalidateAll call replaces that with 0x8000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated hierarchy into fields, clears the binding tags used during mapping, tags
     * the root and schedules a first full bind.
     */
    public YycActivityScanCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observable listener slots, matching local field ids 0 to 13 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 14);
        // Returns an array of 19 entries indexed by the tag numbers in the layout, with the
        // included toolbar binding at 17 and the id-mapped search container at 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[1];
        // Each tagged view has its tag reset to null once it has been picked out, leaving the tag
        // free for the app.
        this.etSearch.setTag(null);
        this.ivScan = (android.widget.ImageView) bindings[2];
        this.ivScan.setTag(null);
        // Its tag is not cleared, since this view was found by id rather than by a binding tag.
        this.layoutSearch = (android.widget.FrameLayout) bindings[18];
        this.layoutTitle = (com.obdator.module_yyc.databinding.YycToolBarWhiteBinding) bindings[17];
        // Registers the toolbar binding as a child so it rebinds together with this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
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
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[16];
        this.recyclerView.setTag(null);
        // Stores this binding on the root so later lookups of the root view can return it.
        setRootTag(root);
        // Sets bit 0x8000, which is what makes the first executeBindings read every field and
        // install the search text watcher.
        invalidateAll();
    }

    /**
     * Forces a full rebind: the assignment below replaces any pending bits with 0x8000, which
     * matches every mask tested in executeBindings because each one includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately to be
        // redrawn too.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has set bits or the included toolbar still has work, so
     * callers can tell whether an executeBindings pass is due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the layout variable with id 6 to setViewModel; any other id is ignored and false is
     * returned so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel) variable);
        }
        else {
            // A value of the wrong type for id 6 is not caught here; the cast in the branch above
            // throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model, marks bit 0x4000 and schedules a rebind. Every field mask in
     * executeBindings includes 0x4000, so the next pass re-reads and re-registers all fields of
     * the new object; a null view model leaves the views showing null-derived values.
     */
    public void setViewModel(@Nullable com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 6 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The toolbar binding needs the same owner, so it is passed on after this binding's own owner
     * is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local field id reports a change; each case maps
     * the id given to updateRegistration to a handler that sets one dirty bit. Returning true asks
     * for a rebind, false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarLicenceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarPersonInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnterStoreTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDetail((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEnterCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMaintainDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                // Slot 8 handles the included toolbar binding and records bit 0x100.
                return onChangeLayoutTitle((com.obdator.module_yyc.databinding.YycToolBarWhiteBinding) object, fieldId);
            case 9 :
                return onChangeViewModelLowestMaintenanceMileage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMonthOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCarOwner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCarlincenceNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowRv((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 13 set no bit and cause no rebind.
        return false;
    }
    /**
     * Each handler below follows the same pattern: only a fieldId of 0, which an ObservableField
     * sends for a change to its value, sets the handler's bit; any other property id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModelCarLicenceName(android.databinding.ObservableField<java.lang.String> ViewModelCarLicenceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarModelName(android.databinding.ObservableField<java.lang.String> ViewModelCarModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarPersonInfo(android.databinding.ObservableField<java.lang.String> ViewModelCarPersonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastDistance(android.databinding.ObservableField<java.lang.String> ViewModelLastDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterStoreTime(android.databinding.ObservableField<java.lang.String> ViewModelEnterStoreTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(android.databinding.ObservableField<java.lang.Integer> ViewModelShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterCount(android.databinding.ObservableField<java.lang.String> ViewModelEnterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintainDistance(android.databinding.ObservableField<java.lang.String> ViewModelMaintainDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records bit 0x100 when the toolbar binding reports a change with fieldId 0.
     */
    private boolean onChangeLayoutTitle(com.obdator.module_yyc.databinding.YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowestMaintenanceMileage(android.databinding.ObservableField<java.lang.String> ViewModelLowestMaintenanceMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthOrder(android.databinding.ObservableField<java.lang.String> ViewModelMonthOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarOwner(android.databinding.ObservableField<java.lang.String> ViewModelCarOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the search box text, and is also the bit the two-way listener triggers
     * after writing back.
     */
    private boolean onChangeViewModelCarlincenceNum(android.databinding.ObservableField<java.lang.String> ViewModelCarlincenceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the recycler view visibility through the 0xe000 masks.
     */
    private boolean onChangeViewModelShowRv(android.databinding.ObservableField<java.lang.Integer> ViewModelShowRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. It first computes every value whose bit is set,
     * then applies them to views under the same masks, and finally runs the toolbar binding. Each
     * mask is the field's own bit plus 0x4000 and 0x8000, so a value is recomputed when that field
     * changed, the view model was replaced, or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarlincenceNumGet = null;
        java.lang.String viewModelCarLicenceNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelStartCommand = null;
        java.lang.String viewModelEnterStoreTimeGet = null;
        java.lang.String viewModelCarModelNameGet = null;
        java.lang.String viewModelCarPersonInfoGet = null;
        java.lang.String stringValueOfViewModelMaintainDistance = null;
        java.lang.Integer viewModelShowDetailGet = null;
        java.lang.String viewModelEnterCountGet = null;
        java.lang.String viewModelCarOwnerGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelHistoryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelScanCommand = null;
        java.lang.String viewModelLowestMaintenanceMileageGet = null;
        java.lang.Integer viewModelShowRvGet = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelAfterCommand = null;
        // Read once so every block below uses the same view model; when it is null, each field
        // stays null and the registrations below are released.
        com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowDetail = null;
        int viewModelShowDetailGetSafeUnbox = 0;
        android.databinding.ObservableField<java.lang.String> viewModelEnterStoreTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelMonthOrder = null;
        android.databinding.ObservableField<java.lang.String> viewModelEnterCount = null;
        int viewModelShowRvGetSafeUnbox = 0;
        android.databinding.ObservableField<java.lang.String> viewModelLastDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarPersonInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaintainDistance = null;
        java.lang.String viewModelMaintainDistanceGet = null;
        java.lang.String stringValueOfViewModelCarlincenceNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelLowestMaintenanceMileage = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarLicenceName = null;
        java.lang.String viewModelCarOwnerGetViewModelCarOwner = null;
        java.lang.String viewModelLastDistanceGet = null;
        java.lang.String viewModelMonthOrderGet = null;
        java.lang.String carLicenceNameStringValueOfViewModelCarLicenceName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarlincenceNum = null;
        java.lang.String carModelNameStringValueOfViewModelCarModelName = null;
        java.lang.String viewModelMonthOrderGetViewModelMonthOrder = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarOwner = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowRv = null;
        java.lang.String viewModelEnterStoreTimeGetViewModelEnterStoreTime = null;
        java.lang.String viewModelEnterCountGetViewModelEnterCount = null;
        java.lang.String carPersonInfoViewModelCarPersonInfoGet = null;
        java.lang.String viewModelLastDistancestringValueOfViewModelLastDistance = null;
        java.lang.String viewModelLowestMaintenanceMileageGetViewModelLowestMaintenanceMileage = null;

        // 0xfeff covers bits 0 to 15 except 0x100, so a change flagged only by the toolbar skips
        // all view model reads.
        if ((dirtyFlags & 0xfeffL) != 0) {



                // Example: setViewModel sets 0x4000, and 0x4000 & 0xc001 is non-zero, so this
                // block runs; a lone change to carModelName sets 0x2, and 0x2 & 0xc001 is zero, so
                // the licence label is not recomputed.
                if ((dirtyFlags & 0xc001L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carLicenceName
                            viewModelCarLicenceName = viewModel.carLicenceName;
                        }
                        // Moves the listener in slot 0 to the current field object, so a new view
                        // model's field is watched and a null field drops the old listener.
                        updateRegistration(0, viewModelCarLicenceName);


                        if (viewModelCarLicenceName != null) {
                            // read viewModel.carLicenceName.get()
                            viewModelCarLicenceNameGet = viewModelCarLicenceName.get();
                        }

                        // With a null field or value, Java string concatenation yields the prefix
                        // followed by the text "null", which is what the label then shows.
                        carLicenceNameStringValueOfViewModelCarLicenceName = "车牌号：" + viewModelCarLicenceNameGet;
                }
                if ((dirtyFlags & 0xc002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carModelName
                            viewModelCarModelName = viewModel.carModelName;
                        }
                        updateRegistration(1, viewModelCarModelName);


                        if (viewModelCarModelName != null) {
                            // read viewModel.carModelName.get()
                            viewModelCarModelNameGet = viewModelCarModelName.get();
                        }

                        carModelNameStringValueOfViewModelCarModelName = "车型：" + viewModelCarModelNameGet;
                }
                if ((dirtyFlags & 0xc004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carPersonInfo
                            viewModelCarPersonInfo = viewModel.carPersonInfo;
                        }
                        updateRegistration(2, viewModelCarPersonInfo);


                        if (viewModelCarPersonInfo != null) {
                            // read viewModel.carPersonInfo.get()
                            viewModelCarPersonInfoGet = viewModelCarPersonInfo.get();
                        }

                        carPersonInfoViewModelCarPersonInfoGet = "姓名：" + viewModelCarPersonInfoGet;
                }
                if ((dirtyFlags & 0xc008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.lastDistance
                            viewModelLastDistance = viewModel.lastDistance;
                        }
                        updateRegistration(3, viewModelLastDistance);


                        if (viewModelLastDistance != null) {
                            // read viewModel.lastDistance.get()
                            viewModelLastDistanceGet = viewModelLastDistance.get();
                        }

                        viewModelLastDistancestringValueOfViewModelLastDistance = viewModelLastDistanceGet;
                }
                // The command objects are not observable, so they are read only when the view
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.afterCommand
                            viewModelAfterCommand = viewModel.afterCommand;
                            // read viewModel.scanCommand
                            viewModelScanCommand = viewModel.scanCommand;
                            // read viewModel.historyCommand
                            viewModelHistoryCommand = viewModel.historyCommand;
                            // read viewModel.startCommand
                            viewModelStartCommand = viewModel.startCommand;
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.enterStoreTime
                            viewModelEnterStoreTime = viewModel.enterStoreTime;
                        }
                        updateRegistration(4, viewModelEnterStoreTime);


                        if (viewModelEnterStoreTime != null) {
                            // read viewModel.enterStoreTime.get()
                            viewModelEnterStoreTimeGet = viewModelEnterStoreTime.get();
                        }

                        viewModelEnterStoreTimeGetViewModelEnterStoreTime = viewModelEnterStoreTimeGet;
                }
                // safeUnbox turns a null Integer into 0, and 0 equals View.VISIBLE, so a missing
                // showDetail value leaves the detail panel shown.
                if ((dirtyFlags & 0xc020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showDetail
                            viewModelShowDetail = viewModel.showDetail;
                        }
                        updateRegistration(5, viewModelShowDetail);


                        if (viewModelShowDetail != null) {
                            // read viewModel.showDetail.get()
                            viewModelShowDetailGet = viewModelShowDetail.get();
                        }


                        // read safeUnbox(viewModel.showDetail.get())
                        viewModelShowDetailGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelShowDetailGet);
                }
                if ((dirtyFlags & 0xc040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.enterCount
                            viewModelEnterCount = viewModel.enterCount;
                        }
                        updateRegistration(6, viewModelEnterCount);


                        if (viewModelEnterCount != null) {
                            // read viewModel.enterCount.get()
                            viewModelEnterCountGet = viewModelEnterCount.get();
                        }

                        viewModelEnterCountGetViewModelEnterCount = viewModelEnterCountGet;
                }
                if ((dirtyFlags & 0xc080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.maintainDistance
                            viewModelMaintainDistance = viewModel.maintainDistance;
                        }
                        updateRegistration(7, viewModelMaintainDistance);


                        if (viewModelMaintainDistance != null) {
                            // read viewModel.maintainDistance.get()
                            viewModelMaintainDistanceGet = viewModelMaintainDistance.get();
                        }

                        stringValueOfViewModelMaintainDistance = viewModelMaintainDistanceGet;
                }
                // 0xd000 is bit 0x1000 plus 0x4000 and 0x8000; this value feeds the search box
                // text.
                if ((dirtyFlags & 0xd000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carlincenceNum
                            viewModelCarlincenceNum = viewModel.carlincenceNum;
                        }
                        updateRegistration(12, viewModelCarlincenceNum);


                        if (viewModelCarlincenceNum != null) {
                            // read viewModel.carlincenceNum.get()
                            viewModelCarlincenceNumGet = viewModelCarlincenceNum.get();
                        }

                        stringValueOfViewModelCarlincenceNum = viewModelCarlincenceNumGet;
                }
                if ((dirtyFlags & 0xc200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.lowestMaintenanceMileage
                            viewModelLowestMaintenanceMileage = viewModel.lowestMaintenanceMileage;
                        }
                        updateRegistration(9, viewModelLowestMaintenanceMileage);


                        if (viewModelLowestMaintenanceMileage != null) {
                            // read viewModel.lowestMaintenanceMileage.get()
                            viewModelLowestMaintenanceMileageGet = viewModelLowestMaintenanceMileage.get();
                        }

                        viewModelLowestMaintenanceMileageGetViewModelLowestMaintenanceMileage = viewModelLowestMaintenanceMileageGet;
                }
                if ((dirtyFlags & 0xc400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.monthOrder
                            viewModelMonthOrder = viewModel.monthOrder;
                        }
                        updateRegistration(10, viewModelMonthOrder);


                        if (viewModelMonthOrder != null) {
                            // read viewModel.monthOrder.get()
                            viewModelMonthOrderGet = viewModelMonthOrder.get();
                        }

                        viewModelMonthOrderGetViewModelMonthOrder = viewModelMonthOrderGet;
                }
                if ((dirtyFlags & 0xc800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carOwner
                            viewModelCarOwner = viewModel.carOwner;
                        }
                        updateRegistration(11, viewModelCarOwner);


                        if (viewModelCarOwner != null) {
                            // read viewModel.carOwner.get()
                            viewModelCarOwnerGet = viewModelCarOwner.get();
                        }

                        viewModelCarOwnerGetViewModelCarOwner = viewModelCarOwnerGet;
                }
                // 0xe000 is bit 0x2000 plus 0x4000 and 0x8000; like showDetail, a null showRv
                // unboxes to 0 and leaves the list visible.
                if ((dirtyFlags & 0xe000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showRv
                            viewModelShowRv = viewModel.showRv;
                        }
                        updateRegistration(13, viewModelShowRv);


                        if (viewModelShowRv != null) {
                            // read viewModel.showRv.get()
                            viewModelShowRvGet = viewModelShowRv.get();
                        }


                        // read safeUnbox(viewModel.showRv.get())
                        viewModelShowRvGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelShowRvGet);
                }
        }
        // Pushes the licence number into the search box whenever that field, the view model or
        // everything changed.
        if ((dirtyFlags & 0xd000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, stringValueOfViewModelCarlincenceNum);
        }
        // Installs the text watcher that feeds etSearchandroidTextAttrChanged; it depends on bit
        // 0x8000, which only the initial -1 or invalidateAll can set, so it is not reinstalled on
        // ordinary field changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Applies the command objects read at the 0xc000 block; with a null view model each
        // command passed is null.
        if ((dirtyFlags & 0xc000L) != 0) {

            // Only the third command slot is bound, taking the view model's afterCommand; the
            // first two slots are passed null.
            base.lib.databinding.edittext.ViewBindingAdapter.editTextCommand(this.etSearch, (com.kelin.mvvmlight.command.ReplyCommand) null, (com.kelin.mvvmlight.command.ReplyCommand) null, viewModelAfterCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.ivScan, viewModelScanCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelHistoryCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView15, viewModelStartCommand);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelMaintainDistance);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLastDistancestringValueOfViewModelLastDistance);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLowestMaintenanceMileageGetViewModelLowestMaintenanceMileage);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMonthOrderGetViewModelMonthOrder);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The Integer field is used directly as a visibility constant, so it is expected to
            // hold one of View's visibility values.
            this.mboundView3.setVisibility(viewModelShowDetailGetSafeUnbox);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carLicenceNameStringValueOfViewModelCarLicenceName);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carModelNameStringValueOfViewModelCarModelName);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, carPersonInfoViewModelCarPersonInfoGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCarOwnerGetViewModelCarOwner);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEnterCountGetViewModelEnterCount);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEnterStoreTimeGetViewModelEnterStoreTime);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Same rule as the detail panel: the unboxed showRv value becomes the recycler view's
            // visibility.
            this.recyclerView.setVisibility(viewModelShowRvGetSafeUnbox);
        }
        // Runs the toolbar binding's pending work as part of this pass, after this layout's own
        // views are updated.
        executeBindingsOn(layoutTitle);
    }
    /**
     * Current view model, written by setViewModel and read at the start of executeBindings and in
     * the two-way listener; null until set.
     */
    @Nullable
    private  com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel mViewModel;
    /**
     * Inflates the layout with the default binding component and returns the binding created for
     * its root.
     */
    @NonNull
    public static YycActivityScanCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycActivityScanCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil so the root is tagged and handed to the binding
        // constructor for this layout.
        return android.databinding.DataBindingUtil.<YycActivityScanCarBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_scan_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YycActivityScanCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then binds the resulting root with the
     * given component.
     */
    @NonNull
    public static YycActivityScanCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_scan_car, null, false), bindingComponent);
    }
    @NonNull
    public static YycActivityScanCarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated root view, after checking that it came from this layout.
     */
    @NonNull
    public static YycActivityScanCarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation; any other view, or one with no
        // tag, makes this throw a RuntimeException that shows the tag found.
        if (!"layout/yyc_activity_scan_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycActivityScanCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carLicenceName
        flag 1 (0x2L): viewModel.carModelName
        flag 2 (0x4L): viewModel.carPersonInfo
        flag 3 (0x8L): viewModel.lastDistance
        flag 4 (0x10L): viewModel.enterStoreTime
        flag 5 (0x20L): viewModel.showDetail
        flag 6 (0x40L): viewModel.enterCount
        flag 7 (0x80L): viewModel.maintainDistance
        flag 8 (0x100L): layoutTitle
        flag 9 (0x200L): viewModel.lowestMaintenanceMileage
        flag 10 (0x400L): viewModel.monthOrder
        flag 11 (0x800L): viewModel.carOwner
        flag 12 (0x1000L): viewModel.carlincenceNum
        flag 13 (0x2000L): viewModel.showRv
        flag 14 (0x4000L): viewModel
    flag mapping end*/
}
