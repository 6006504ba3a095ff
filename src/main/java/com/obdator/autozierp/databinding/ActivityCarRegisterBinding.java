/*
 * Binds the car-register screen's views to a CarRegisterViewModel: it keeps references to the
 * inflated layout's views, watches the view model's observable fields, and copies their values
 * into texts, visibilities, an image and click commands. Each observable has a local field id from
 * 0 to 18, and a change to it sets the matching bit of mDirtyFlags. Bit 19 marks a newly set view
 * model and bit 20 a full invalidation. executeBindings takes and clears those bits under the
 * lock, rereads only the fields whose masks match, writes the results into the views, and then
 * rebinds the included toolbar. Two inverse listeners copy edits in etDistance and tvRemark back
 * into the view model, and instances are built through the static inflate and bind methods.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.obdator.autozierp.widget.ChildClickableLinearLayout;
import com.obdator.autozierp.widget.TouchTagView;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds 55 view slots from the layout. Slots 0 to 22 are tagged views that carry binding
 * expressions, slot 23 is the included toolbar binding, and slots 24 to 54 are views found by
 * their resource id.
 */
public class ActivityCarRegisterBinding extends ViewDataBinding {
    /**
     * Says which slots hold included layouts. It is filled once in the static block and passed to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array (24 to 54), so mapBindings can put
     * views that have ids but no expressions into those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etDistance;
    @NonNull
    public final ChildClickableLinearLayout flGoodsContainer;
    @NonNull
    public final ChildClickableLinearLayout flOldGoodsContainer;
    @NonNull
    public final ChildClickableLinearLayout flStatusContainer;
    @NonNull
    public final FrameLayout flayoutContainer;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivOil;
    @NonNull
    public final ImageView ivSelectTime;
    @NonNull
    public final ImageView ivSign;
    /**
     * Child binding for the included toolbar, held in slot 23. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass through to it, so it must be set before any
     * of them run.
     */
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final LinearLayout layoutCar;
    @NonNull
    public final LinearLayout layoutOil;
    @NonNull
    public final LinearLayout layoutSelectTime;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final ChildClickableLinearLayout llInnerTouch;
    @NonNull
    public final ChildClickableLinearLayout llOuterTouch;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final LinearLayout llTouch;
    /**
     * Current view model. It may be null, and every read of it here checks for null first, so a
     * null view model leaves fields and commands null.
     */
    @Nullable
    private CarRegisterViewModel mViewModel;
    /**
     * The private views that carry binding expressions. Each one is the bindings[] entry whose
     * index matches the number at the end of its name (for example mboundView16 is bindings[16]).
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RadioButton rbInnerCircle;
    @NonNull
    public final RadioButton rbInnerNormal;
    @NonNull
    public final RadioButton rbInnerRect;
    @NonNull
    public final RadioButton rbInnerTriangle;
    @NonNull
    public final RadioButton rbOuterCircle;
    @NonNull
    public final RadioButton rbOuterNormal;
    @NonNull
    public final RadioButton rbOuterRect;
    @NonNull
    public final RadioButton rbOuterTriangle;
    @NonNull
    public final RadioGroup rgInner;
    @NonNull
    public final RadioGroup rgOuter;
    @NonNull
    public final RecyclerView rvCarStatus;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TagFlowLayout tflGoods;
    @NonNull
    public final TagFlowLayout tflOldGoods;
    @NonNull
    public final TouchTagView ttvInner;
    @NonNull
    public final TouchTagView ttvOuter;
    @NonNull
    public final TextView tvOil;
    @NonNull
    public final EditText tvRemark;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvToggle;
    /**
     * Two-way binding for the distance field: when the user edits etDistance, this copies the text
     * into viewModel.distance.
     */
    private InverseBindingListener etDistanceandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            // Reads the edit box's current text as a String; this is the value the observable will
            // receive.
            String distance = TextViewBindingAdapter.getTextString(ActivityCarRegisterBinding.this.etDistance);
            CarRegisterViewModel viewModel = ActivityCarRegisterBinding.this.mViewModel;
            
            // If either the view model or its distance observable is null, the edit is dropped and
            // nothing is stored.
            if (viewModel != null) {
                ObservableField<String> distanceObservable = viewModel.distance;
                
                if (distanceObservable != null) {
                    // Setting the observable sends a change with field id 0 to its listeners. That
                    // reaches onFieldChange as local field 6, which sets bit 64 and so rebinds
                    // etDistance.
                    distanceObservable.set(distance);
                }
            }
        }
    };
    /**
     * Pending-work bits. Bits 0 to 18 follow local field ids, bit 19 (524288) means a new view
     * model and bit 20 (1048576) means a full invalidation. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Two-way binding for the remark box: text typed into tvRemark is written into
     * viewModel.customerRemark, which maps to local field 2 and dirty bit 4.
     */
    private InverseBindingListener tvRemarkandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String customerRemark = TextViewBindingAdapter.getTextString(ActivityCarRegisterBinding.this.tvRemark);
            CarRegisterViewModel viewModel = ActivityCarRegisterBinding.this.mViewModel;
            
            // A null view model or null customerRemark observable means the typed text is not
            // stored anywhere.
            if (viewModel != null) {
                ObservableField<String> customerRemarkObservable = viewModel.customerRemark;
                
                if (customerRemarkObservable != null) {
                    customerRemarkObservable.set(customerRemark);
                }
            }
        }
    };
    
    static {
        // The layout has 55 binding slots, so this table and the array from mapBindings are both
        // sized 55.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The view in slot 1 includes the tool_bar_white layout, and the binding for that include
        // goes into slot 23.
        sIncludes.setIncludes(1, new String[]{"tool_bar_white"}, new int[]{23}, new int[]{R.layout.tool_bar_white});
        // Each put below pairs a view id with a slot from 24 to 54. The constructor's casts read
        // those same slot numbers, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_time, 24);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_service, 25);
        sViewsWithIds.put(R.id.iv_arrow_right, 26);
        sViewsWithIds.put(R.id.layout_oil, 27);
        sViewsWithIds.put(R.id.iv_oil, 28);
        sViewsWithIds.put(R.id.rv_img, 29);
        sViewsWithIds.put(R.id.fl_goods_container, 30);
        sViewsWithIds.put(R.id.tfl_goods, 31);
        sViewsWithIds.put(R.id.fl_old_goods_container, 32);
        sViewsWithIds.put(R.id.tfl_old_goods, 33);
        sViewsWithIds.put(R.id.fl_status_container, 34);
        sViewsWithIds.put(R.id.rv_car_status, 35);
        sViewsWithIds.put(R.id.tv_toggle, 36);
        sViewsWithIds.put(R.id.ll_touch, 37);
        sViewsWithIds.put(R.id.ll_outer_touch, 38);
        sViewsWithIds.put(R.id.ttv_outer, 39);
        sViewsWithIds.put(R.id.rg_outer, 40);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_outer_triangle, 41);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_outer_rect, 42);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_outer_circle, 43);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_outer_normal, 44);
        sViewsWithIds.put(R.id.ll_inner_touch, 45);
        sViewsWithIds.put(R.id.ttv_inner, 46);
        sViewsWithIds.put(R.id.rg_inner, 47);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_inner_triangle, 48);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_inner_rect, 49);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_inner_circle, 50);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_inner_normal, 51);
        sViewsWithIds.put(R.id.ll_sign, 52);
        sViewsWithIds.put(R.id.iv_sign, 53);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_container, 54);
    }
    
    /**
     * Maps the inflated view tree into the slot array and assigns each view to its field. It ends
     * by scheduling the first full binding.
     */
    public ActivityCarRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed up is the number of observable local fields (ids 0 to 18) that this
        // binding can register listeners for.
        super(bindingComponent, root, 19);
        // Walks the view tree once and fills a 55-entry array. Tagged views go to the slot in
        // their tag, ids go to the slot from sViewsWithIds, and the include goes to slot 23.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the binding tag once the view has been found, so the view's tag is free again.
        // Views looked up by id carry no such tag and are left alone.
        this.drawerLayout.setTag(null);
        this.etDistance = (EditText) bindings[8];
        this.etDistance.setTag(null);
        this.flGoodsContainer = (ChildClickableLinearLayout) bindings[30];
        this.flOldGoodsContainer = (ChildClickableLinearLayout) bindings[32];
        this.flStatusContainer = (ChildClickableLinearLayout) bindings[34];
        this.flayoutContainer = (FrameLayout) bindings[54];
        this.ivArrowRight = (ImageView) bindings[26];
        this.ivOil = (ImageView) bindings[28];
        this.ivSelectTime = (ImageView) bindings[24];
        this.ivSign = (ImageView) bindings[53];
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[23];
        // Registers the toolbar binding as a child, so it shares this binding's rebind scheduling.
        setContainedBinding(this.layoutAppbar);
        this.layoutCar = (LinearLayout) bindings[2];
        this.layoutCar.setTag(null);
        this.layoutOil = (LinearLayout) bindings[27];
        this.layoutSelectTime = (LinearLayout) bindings[9];
        this.layoutSelectTime.setTag(null);
        this.layoutService = (LinearLayout) bindings[25];
        this.llInnerTouch = (ChildClickableLinearLayout) bindings[45];
        this.llOuterTouch = (ChildClickableLinearLayout) bindings[38];
        this.llSign = (LinearLayout) bindings[52];
        this.llTouch = (LinearLayout) bindings[37];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rbInnerCircle = (RadioButton) bindings[50];
        this.rbInnerNormal = (RadioButton) bindings[51];
        this.rbInnerRect = (RadioButton) bindings[49];
        this.rbInnerTriangle = (RadioButton) bindings[48];
        this.rbOuterCircle = (RadioButton) bindings[43];
        this.rbOuterNormal = (RadioButton) bindings[44];
        this.rbOuterRect = (RadioButton) bindings[42];
        this.rbOuterTriangle = (RadioButton) bindings[41];
        this.rgInner = (RadioGroup) bindings[47];
        this.rgOuter = (RadioGroup) bindings[40];
        this.rvCarStatus = (RecyclerView) bindings[35];
        this.rvImg = (RecyclerView) bindings[29];
        this.tflGoods = (TagFlowLayout) bindings[31];
        this.tflOldGoods = (TagFlowLayout) bindings[33];
        this.ttvInner = (TouchTagView) bindings[46];
        this.ttvOuter = (TouchTagView) bindings[39];
        this.tvOil = (TextView) bindings[12];
        this.tvOil.setTag(null);
        this.tvRemark = (EditText) bindings[13];
        this.tvRemark.setTag(null);
        this.tvSign = (TextView) bindings[15];
        this.tvSign.setTag(null);
        this.tvToggle = (TextView) bindings[36];
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so all views get their first values from
        // the view model, even one still null.
        invalidateAll();
    }
    
    /**
     * Forces every binding expression to be recomputed on the next pass, for this binding and for
     * the toolbar.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 20 is set, yet every mask in executeBindings includes 0x100000, so all
            // blocks run. The text-watcher block tests this bit alone, so watchers are attached
            // only on a full invalidation.
            this.mDirtyFlags = 1048576L;
        }
        // Invalidates the toolbar too, since its bindings live in a separate dirty state.
        this.layoutAppbar.invalidateAll();
        requestRebind();
    }
    
    /**
     * Reports pending work if any local dirty bit is set or if the toolbar still has bindings
     * pending.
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
     * Accepts only variable id 6, which is the view model, and returns false for any other id so
     * callers know the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((CarRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Replaces the view model and marks bit 19 (524288). Every mask in executeBindings includes
     * 0x80000, so the next pass rereads all fields and commands and moves the listener
     * registrations to the new view model's observables.
     */
    public void setViewModel(@Nullable CarRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several changes made together
        // are handled in one pass.
        super.requestRebind();
    }
    
    @Nullable
    public CarRegisterViewModel getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * Passes the lifecycle owner to the included toolbar as well, so both bindings follow the same
     * owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Sends a change from the observable registered under localFieldId to the handler that sets
     * that field's dirty bit. Returning true makes the base class schedule a rebind, and unknown
     * ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsBookOrderVisible((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCarLogo((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelCustomerRemark((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsWash((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelOilType((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelUser((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelDistance((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelIsCancelVisible((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelTime((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelCarName((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelIsSignVisible((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelIsGetVisible((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelCarPlateNum((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelIsPriceVisible((ObservableField) object, fieldId);
            case 14:
                // Field 14 is the toolbar binding itself, not an observable from the view model.
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
            case 15:
                return onChangeViewModelSignTime((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelMobile((ObservableField) object, fieldId);
            case 17:
                return onChangeViewModelServiceType((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelIsHistoryVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    
    /**
     * Like each handler below, this reacts only to fieldId 0, the whole-value change an
     * ObservableField sends on set. It sets bit 0 (value 1) and returns true so a rebind follows.
     */
    private boolean onChangeViewModelIsBookOrderVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    
    /**
     * Local field 1, dirty bit 2. In executeBindings this bit feeds the mask 0x180002, which
     * reloads the image in mboundView3.
     */
    private boolean onChangeViewModelCarLogo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    
    /**
     * Local field 2, dirty bit 4, which drives the text of tvRemark through the mask 0x180004.
     */
    private boolean onChangeViewModelCustomerRemark(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsWash(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    
    private boolean onChangeViewModelOilType(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
    
    private boolean onChangeViewModelUser(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
    
    /**
     * Local field 6, dirty bit 64. A user edit comes back here through
     * etDistanceandroidTextAttrChanged and then rewrites etDistance in the next pass.
     */
    private boolean onChangeViewModelDistance(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsCancelVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }
    
    private boolean onChangeViewModelTime(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }
    
    private boolean onChangeViewModelCarName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsSignVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsGetVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }
    
    private boolean onChangeViewModelCarPlateNum(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsPriceVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }
    
    /**
     * Sets bit 14 (16384) when the toolbar binding reports a change. No mask in executeBindings
     * tests this bit, but hasPendingBindings reports true until a pass clears it.
     */
    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding ToolBarWhiteBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }
    
    private boolean onChangeViewModelSignTime(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }
    
    private boolean onChangeViewModelMobile(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }
    
    private boolean onChangeViewModelServiceType(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }
    
    /**
     * Local field 18, dirty bit 262144. This bit is part of mask 0x1c0000 (bits 18, 19 and 20),
     * which sets the visibility of mboundView17.
     */
    private boolean onChangeViewModelIsHistoryVisible(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }
    
    /**
     * Runs in two phases. First, for each dirty field it re-registers the observable and reads its
     * value into a local. Then it writes each local into its view only when the same mask is
     * dirty, so untouched views are not rewritten.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each local starts null, false or 0. If its block is skipped or the view model is null,
        // the value stays unused or a null value is passed on to the view.
        ReplyCommand washCommand = null;
        ReplyCommand priceCommand = null;
        ReplyCommand getCarCommand = null;
        ReplyCommand signCommand = null;
        ReplyCommand customerCommand = null;
        ReplyCommand vioceCommand = null;
        ReplyCommand cancelCommand = null;
        ReplyCommand historyCommand = null;
        ReplyCommand orderCommand = null;
        CarRegisterViewModel viewModel = this.mViewModel;
        ReplyCommand timeCommand = null;
        String carLogoGet2 = null;
        String remarkGet2 = null;
        int isWashGetViewVISIBLEViewGONE2 = 0;
        String oilPriceGet2 = null;
        String userGet2 = null;
        String distanceGet2 = null;
        int isCancelVisibleGetViewVISIBLEViewGONE2 = 0;
        String timeGet2 = null;
        String carNameGet2 = null;
        int isSignVisibleGetViewVISIBLEViewGONE2 = 0;
        int isGetVisibleGetViewVISIBLEViewGONE2 = 0;
        String carPlateNumGet2 = null;
        int isPriceVisibleGetViewVISIBLEViewGONE2 = 0;
        String mobileGet2 = null;
        String sTypeGet2 = null;
        int isHistoryVisibleGetViewVISIBLEViewGONE2 = 0;
        String signTimeGet2 = null;
        boolean isBookOrderVisibleGet2 = false;
        int isBookOrderVisibleGetViewVISIBLEViewGONE2 = 0;
        
        // Mask 0x180001 combines bit 20 (full invalidation), bit 19 (new view model) and bit 0
        // (isBookOrderVisible). For example, after setViewModel the value 0x80000 AND 0x180001 is
        // nonzero, so this field is reread.
        if ((0x180001L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisBookOrderVisible = viewModel != null ? viewModel.isBookOrderVisible : null;
            // Registers this observable under local field 0 in place of any earlier one, so future
            // changes reach onFieldChange with id 0.
            updateRegistration(0, observableisBookOrderVisible);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides the view.
            isBookOrderVisibleGet2 = ViewDataBinding.safeUnbox(observableisBookOrderVisible != null ? observableisBookOrderVisible.get() : null);
            if ((0x180001L & dirtyFlags) != 0) {
                if (isBookOrderVisibleGet2) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A true flag shows the view, and a false one
            // removes it from the layout.
            if (isBookOrderVisibleGet2) {
                isBookOrderVisibleGetViewVISIBLEViewGONE2 = 0;
            } else {
                isBookOrderVisibleGetViewVISIBLEViewGONE2 = 8;
            }
        }
        if ((0x180002L & dirtyFlags) != 0) {
            // With a null view model the registration gets null, which drops the listener for
            // field 1 and leaves carLogoGet2 null.
            ObservableField observableCarLogo = viewModel != null ? viewModel.carLogo : null;
            updateRegistration(1, observableCarLogo);
            if (observableCarLogo != null) {
                carLogoGet2 = (String) observableCarLogo.get();
            }
        }
        if ((0x180004L & dirtyFlags) != 0) {
            ObservableField observableCustomerRemark = viewModel != null ? viewModel.customerRemark : null;
            updateRegistration(2, observableCustomerRemark);
            if (observableCustomerRemark != null) {
                remarkGet2 = (String) observableCustomerRemark.get();
            }
        }
        if ((0x180008L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisWash = viewModel != null ? viewModel.isWash : null;
            updateRegistration(3, observableisWash);
            if ((0x180008L & dirtyFlags) != 0) {
                // A null or unset isWash value unboxes to false, so mboundView19 becomes GONE (8).
                boolean isWashGet = ViewDataBinding.safeUnbox(observableisWash != null ? observableisWash.get() : null);
                if (isWashGet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                if (isWashGet) {
                    isWashGetViewVISIBLEViewGONE2 = 0;
                } else {
                    isWashGetViewVISIBLEViewGONE2 = 8;
                }
            }
        }
        // The ten commands are fields of the view model, not observables. They are read again only
        // when the view model is replaced or everything is invalidated, so reassigning a command
        // field later is not picked up by itself.
        if ((0x180000L & dirtyFlags) != 0 && viewModel != null) {
            priceCommand = viewModel.priceCommand;
            cancelCommand = viewModel.cancelCommand;
            historyCommand = viewModel.historyCommand;
            washCommand = viewModel.washCommand;
            signCommand = viewModel.signCommand;
            orderCommand = viewModel.orderCommand;
            getCarCommand = viewModel.getCarCommand;
            timeCommand = viewModel.timeCommand;
            vioceCommand = viewModel.vioceCommand;
            customerCommand = viewModel.customerCommand;
        }
        if ((0x180010L & dirtyFlags) != 0) {
            ObservableField observableOilType = viewModel != null ? viewModel.oilType : null;
            updateRegistration(4, observableOilType);
            if (observableOilType != null) {
                oilPriceGet2 = (String) observableOilType.get();
            }
        }
        if ((0x180020L & dirtyFlags) != 0) {
            ObservableField observableUser = viewModel != null ? viewModel.user : null;
            updateRegistration(5, observableUser);
            if (observableUser != null) {
                userGet2 = (String) observableUser.get();
            }
        }
        if ((0x180040L & dirtyFlags) != 0) {
            ObservableField observableDistance = viewModel != null ? viewModel.distance : null;
            // Field 6 is registered here, and the inverse listener for etDistance also writes to
            // this observable, which makes the binding two-way.
            updateRegistration(6, observableDistance);
            if (observableDistance != null) {
                distanceGet2 = (String) observableDistance.get();
            }
        }
        if ((0x180080L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisCancelVisible = viewModel != null ? viewModel.isCancelVisible : null;
            updateRegistration(7, observableisCancelVisible);
            if ((0x180080L & dirtyFlags) != 0) {
                boolean isCancelVisibleGet = ViewDataBinding.safeUnbox(observableisCancelVisible != null ? observableisCancelVisible.get() : null);
                if (isCancelVisibleGet) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                if (isCancelVisibleGet) {
                    isCancelVisibleGetViewVISIBLEViewGONE2 = 0;
                } else {
                    isCancelVisibleGetViewVISIBLEViewGONE2 = 8;
                }
            }
        }
        if ((0x180100L & dirtyFlags) != 0) {
            ObservableField observableTime = viewModel != null ? viewModel.time : null;
            updateRegistration(8, observableTime);
            if (observableTime != null) {
                timeGet2 = (String) observableTime.get();
            }
        }
        if ((0x180200L & dirtyFlags) != 0) {
            ObservableField observableCarName = viewModel != null ? viewModel.carName : null;
            updateRegistration(9, observableCarName);
            if (observableCarName != null) {
                carNameGet2 = (String) observableCarName.get();
            }
        }
        if ((0x180400L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisSignVisible = viewModel != null ? viewModel.isSignVisible : null;
            updateRegistration(10, observableisSignVisible);
            if ((0x180400L & dirtyFlags) != 0) {
                boolean isSignVisibleGet = ViewDataBinding.safeUnbox(observableisSignVisible != null ? observableisSignVisible.get() : null);
                if (isSignVisibleGet) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                if (isSignVisibleGet) {
                    isSignVisibleGetViewVISIBLEViewGONE2 = 0;
                } else {
                    isSignVisibleGetViewVISIBLEViewGONE2 = 8;
                }
            }
        }
        if ((0x180800L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisGetVisible = viewModel != null ? viewModel.isGetVisible : null;
            updateRegistration(11, observableisGetVisible);
            if ((0x180800L & dirtyFlags) != 0) {
                boolean isGetVisibleGet = ViewDataBinding.safeUnbox(observableisGetVisible != null ? observableisGetVisible.get() : null);
                if (isGetVisibleGet) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                if (isGetVisibleGet) {
                    isGetVisibleGetViewVISIBLEViewGONE2 = 0;
                } else {
                    isGetVisibleGetViewVISIBLEViewGONE2 = 8;
                }
            }
        }
        // Mask 0x181000 is bits 20, 19 and 12, so either a new view model or a changed carPlateNum
        // reloads the plate text.
        if ((0x181000L & dirtyFlags) != 0) {
            ObservableField observableCarPlateNum = viewModel != null ? viewModel.carPlateNum : null;
            updateRegistration(12, observableCarPlateNum);
            if (observableCarPlateNum != null) {
                carPlateNumGet2 = (String) observableCarPlateNum.get();
            }
        }
        if ((0x182000L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisPriceVisible = viewModel != null ? viewModel.isPriceVisible : null;
            updateRegistration(13, observableisPriceVisible);
            if ((0x182000L & dirtyFlags) != 0) {
                boolean isPriceVisibleGet = ViewDataBinding.safeUnbox(observableisPriceVisible != null ? observableisPriceVisible.get() : null);
                if (isPriceVisibleGet) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                if (isPriceVisibleGet) {
                    isPriceVisibleGetViewVISIBLEViewGONE2 = 0;
                } else {
                    isPriceVisibleGetViewVISIBLEViewGONE2 = 8;
                }
            }
        }
        // Mask 0x188000 is bits 20, 19 and 15, which links signTime (local field 15) to tvSign.
        if ((0x188000L & dirtyFlags) != 0) {
            ObservableField observableSignTime = viewModel != null ? viewModel.signTime : null;
            updateRegistration(15, observableSignTime);
            if (observableSignTime != null) {
                signTimeGet2 = (String) observableSignTime.get();
            }
        }
        if ((0x190000L & dirtyFlags) != 0) {
            ObservableField observableMobile = viewModel != null ? viewModel.mobile : null;
            updateRegistration(16, observableMobile);
            if (observableMobile != null) {
                mobileGet2 = (String) observableMobile.get();
            }
        }
        if ((0x1a0000L & dirtyFlags) != 0) {
            ObservableField observableServiceType = viewModel != null ? viewModel.serviceType : null;
            updateRegistration(17, observableServiceType);
            if (observableServiceType != null) {
                sTypeGet2 = (String) observableServiceType.get();
            }
        }
        // Mask 0x1c0000 is bits 20, 19 and 18. Bit 18 (0x40000) is isHistoryVisible, so changing
        // that flag alone still passes this test.
        if ((0x1c0000L & dirtyFlags) != 0) {
            ObservableField<Boolean> observableisHistoryVisible = viewModel != null ? viewModel.isHistoryVisible : null;
            updateRegistration(18, observableisHistoryVisible);
            if ((0x1c0000L & dirtyFlags) != 0) {
                boolean isHistoryVisibleGet = ViewDataBinding.safeUnbox(observableisHistoryVisible != null ? observableisHistoryVisible.get() : null);
                if (isHistoryVisibleGet) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                if (isHistoryVisibleGet) {
                    isHistoryVisibleGetViewVISIBLEViewGONE2 = 0;
                } else {
                    isHistoryVisibleGetViewVISIBLEViewGONE2 = 8;
                }
            }
        }
        // Writes the distance text into etDistance. On a user edit this value has just come from
        // the same box through the inverse listener.
        if ((0x180040L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etDistance, distanceGet2);
        }
        // Bit 20 alone is set only by invalidateAll, so the text watchers for etDistance and
        // tvRemark are attached on the first full bind. Their inverse listeners are the last
        // argument.
        if ((0x100000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDistance, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etDistanceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRemark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvRemarkandroidTextAttrChanged);
        }
        // Connects each clickable view to its view model command. When the view model is null,
        // each view is given a null command.
        if ((0x180000L & dirtyFlags) != 0) {
            ViewBindingAdapter.clickCommand(this.layoutCar, customerCommand);
            ViewBindingAdapter.clickCommand(this.layoutSelectTime, timeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView14, vioceCommand);
            ViewBindingAdapter.clickCommand(this.mboundView16, cancelCommand);
            ViewBindingAdapter.clickCommand(this.mboundView17, historyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView18, signCommand);
            ViewBindingAdapter.clickCommand(this.mboundView19, washCommand);
            ViewBindingAdapter.clickCommand(this.mboundView20, priceCommand);
            ViewBindingAdapter.clickCommand(this.mboundView21, getCarCommand);
            ViewBindingAdapter.clickCommand(this.mboundView22, orderCommand);
        }
        // Each block below repeats the mask used when its value was read, so a view is written
        // only in a pass that actually read its source.
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, timeGet2);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, sTypeGet2);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // Shows or hides mboundView16 using the 0 or 8 computed from isCancelVisible.
            this.mboundView16.setVisibility(isCancelVisibleGetViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.mboundView17.setVisibility(isHistoryVisibleGetViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.mboundView18.setVisibility(isSignVisibleGetViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.mboundView19.setVisibility(isWashGetViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.mboundView20.setVisibility(isPriceVisibleGetViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.mboundView21.setVisibility(isGetVisibleGetViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.mboundView22.setVisibility(isBookOrderVisibleGetViewVISIBLEViewGONE2);
        }
        // Reloads the car image from the carLogo string. R.mipmap.icon_default_car is passed as
        // the image resource along with the URL.
        if ((dirtyFlags & 0x180002L) != 0) {
            String str = carLogoGet2;
            // The last four arguments are left as zero and null, so only the view, the string and
            // the default image resource are supplied.
            com.obdator.basejava.base_databinding.image.ViewBindingAdapter.loadImage(this.mboundView3, str, R.mipmap.icon_default_car, 0, 0, (ReplyCommand) null, (ReplyCommand) null);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, carPlateNumGet2);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, carNameGet2);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, userGet2);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, mobileGet2);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.tvOil, oilPriceGet2);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // Copies customerRemark into tvRemark. Edits in tvRemark flow back the other way
            // through tvRemarkandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.tvRemark, remarkGet2);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSign, signTimeGet2);
        }
        // Runs the toolbar's own pending bindings after this binding's views have been updated.
        executeBindingsOn(this.layoutAppbar);
    }
    
    /**
     * Inflates the layout with the default binding component, optionally attaching it to root.
     */
    @NonNull
    public static ActivityCarRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * DataBindingUtil.inflate inflates the layout and creates its binding through the given
     * component.
     */
    @NonNull
    public static ActivityCarRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarRegisterBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_car_register, root, attachToRoot, bindingComponent);
    }
    
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityCarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates the layout with no parent and not attached, then binds the resulting view through
     * bind.
     */
    @NonNull
    public static ActivityCarRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_car_register, (ViewGroup) null, false), bindingComponent);
    }
    
    /**
     * Binds an already-inflated view using the default binding component.
     */
    @NonNull
    public static ActivityCarRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Wraps an existing view tree in a new binding. The view must be the root of this layout.
     */
    @NonNull
    public static ActivityCarRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_car_register_0. Only a view with
        // that tag is accepted, since the slot mapping depends on this layout.
        if ("layout/activity_car_register_0".equals(view.getTag())) {
            return new ActivityCarRegisterBinding(bindingComponent, view);
        }
        // Any other view, including one whose tag is null, makes this throw a RuntimeException
        // that includes the tag it found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
