/*
 * Connects the stock search form to a StockFragVM, mirroring seven ObservableField<String> values
 * into seven EditTexts in both directions and wiring the confirm and reset TextViews to the view
 * model's commands. A change on the view model side sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the fields whose bits are set and pushes them into the
 * views. User edits travel the other way through the InverseBindingListener fields, which write
 * the typed text back into the matching ObservableField. The constructor ends with invalidateAll,
 * so the first pass attaches every text watcher and copies every value, and setViewModel may be
 * called at any point after that.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;
import com.stock.viewmodel.StockFragVM;

public class FragStockSearchBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id, rather than by binding tag, to their slots 10 to 20 in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // None of the views listed here is read or written by executeBindings, so the constructor
        // leaves their tags alone.
        sViewsWithIds.put(R.id.tv_goodsName_txt, 10);
        sViewsWithIds.put(R.id.tv_priductName_txt, 11);
        sViewsWithIds.put(R.id.tv_goodsBrand_txt, 12);
        sViewsWithIds.put(R.id.tv_goodsStyle_txt, 13);
        sViewsWithIds.put(R.id.tv_serialNumber_txt, 14);
        sViewsWithIds.put(R.id.tv_categoryProductName_txt, 15);
        sViewsWithIds.put(R.id.tv_ownCode_txt, 16);
        sViewsWithIds.put(R.id.rg_goodsKind, 17);
        sViewsWithIds.put(R.id.rb_all, 18);
        sViewsWithIds.put(R.id.rb_not_all, 19);
        sViewsWithIds.put(R.id.cb_actualStockOnly, 20);
    }

    /**
     * cbActualStockOnly, rgGoodsKind, rbAll, rbNotAll and the label TextViews are exposed only for
     * direct use by callers, because no binding pass touches them.
     */
    @NonNull
    public final CheckBox cbActualStockOnly;
    @NonNull
    public final EditText etCategoryProductName;
    @NonNull
    public final EditText etGoodsBrand;
    @NonNull
    public final EditText etGoodsName;
    @NonNull
    public final EditText etGoodsStyle;
    @NonNull
    public final EditText etOwnCode;
    @NonNull
    public final EditText etPriductName;
    @NonNull
    public final EditText etSerialNumber;
    /**
     * Root LinearLayout at bindings index 0, kept private because callers reach it through the
     * binding's root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbNotAll;
    @NonNull
    public final RadioGroup rgGoodsKind;
    @NonNull
    public final TextView tvCategoryProductNameTxt;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGoodsBrandTxt;
    @NonNull
    public final TextView tvGoodsNameTxt;
    @NonNull
    public final TextView tvGoodsStyleTxt;
    @NonNull
    public final TextView tvOwnCodeTxt;
    @NonNull
    public final TextView tvPriductNameTxt;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSerialNumberTxt;

    /**
     * May be null at any time, so every reader copies it into a local first and null-checks it.
     */
    @Nullable
    private StockFragVM mViewModel;
    /**
     * Runs when etCategoryProductName's text changes and stores the text into categoryProductName.
     * If the view model or that field is null, the edit is kept only in the EditText. Setting the
     * field notifies this binding through slot 2, so the change returns as dirty bit 0x4.
     */
    private InverseBindingListener etCategoryProductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCategoryProductName);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> catg = viewModel.categoryProductName;
                if ((catg != null) ? true : false) {
                    catg.set(textString);
                }
            }
        }
    };
    /**
     * Same path for etGoodsBrand into goodsBrand, which comes back through slot 3 as bit 0x8.
     */
    private InverseBindingListener etGoodsBrandandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etGoodsBrand);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> brand = viewModel.goodsBrand;
                if ((brand != null) ? true : false) {
                    brand.set(textString);
                }
            }
        }
    };
    /**
     * Same path for etGoodsName into goodsName, which comes back through slot 0 as bit 0x1.
     */
    private InverseBindingListener etGoodsNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etGoodsName);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> goodsName = viewModel.goodsName;
                if ((goodsName != null) ? true : false) {
                    goodsName.set(textString);
                }
            }
        }
    };
    /**
     * Same path for etGoodsStyle into goodsStyle, which comes back through slot 6 as bit 0x40.
     */
    private InverseBindingListener etGoodsStyleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etGoodsStyle);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> style = viewModel.goodsStyle;
                if ((style != null) ? true : false) {
                    style.set(textString);
                }
            }
        }
    };
    /**
     * Same path for etOwnCode into ownCode, which comes back through slot 5 as bit 0x20.
     */
    private InverseBindingListener etOwnCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etOwnCode);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> own = viewModel.ownCode;
                if ((own != null) ? true : false) {
                    own.set(textString);
                }
            }
        }
    };
    /**
     * Same path for etPriductName into the view model's productName, which comes back through slot
     * 4 as bit 0x10.
     */
    private InverseBindingListener etPriductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPriductName);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> product = viewModel.productName;
                if ((product != null) ? true : false) {
                    product.set(textString);
                }
            }
        }
    };
    /**
     * Same path for etSerialNumber into serialNumber, which comes back through slot 1 as bit 0x2.
     */
    private InverseBindingListener etSerialNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etSerialNumber);
            StockFragVM viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> serol = viewModel.serialNumber;
                if ((serol != null) ? true : false) {
                    serol.set(textString);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 mark the seven observed fields in slot order, 0x80 marks a new view model
     * and 0x100 marks a full rebind. All reads and writes happen under synchronized(this). The
     * starting value of -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragStockSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, which matches the slots 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // 21 covers indexes 0 to 20. Indexes 0 to 9 are views found through binding tags, and 10
        // to 20 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cbActualStockOnly = (CheckBox) bindings[20];
        this.etCategoryProductName = (EditText) bindings[6];
        // Each view located by its binding tag has that tag cleared once it is stored in a field.
        this.etCategoryProductName.setTag(null);
        this.etGoodsBrand = (EditText) bindings[3];
        this.etGoodsBrand.setTag(null);
        this.etGoodsName = (EditText) bindings[1];
        this.etGoodsName.setTag(null);
        this.etGoodsStyle = (EditText) bindings[4];
        this.etGoodsStyle.setTag(null);
        this.etOwnCode = (EditText) bindings[7];
        this.etOwnCode.setTag(null);
        this.etPriductName = (EditText) bindings[2];
        this.etPriductName.setTag(null);
        this.etSerialNumber = (EditText) bindings[5];
        this.etSerialNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAll = (RadioButton) bindings[18];
        this.rbNotAll = (RadioButton) bindings[19];
        this.rgGoodsKind = (RadioGroup) bindings[17];
        this.tvCategoryProductNameTxt = (TextView) bindings[15];
        this.tvConfirm = (TextView) bindings[9];
        this.tvConfirm.setTag(null);
        this.tvGoodsBrandTxt = (TextView) bindings[12];
        this.tvGoodsNameTxt = (TextView) bindings[10];
        this.tvGoodsStyleTxt = (TextView) bindings[13];
        this.tvOwnCodeTxt = (TextView) bindings[16];
        this.tvPriductNameTxt = (TextView) bindings[11];
        this.tvReset = (TextView) bindings[8];
        this.tvReset.setTag(null);
        this.tvSerialNumberTxt = (TextView) bindings[14];
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Must come after every field assignment, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced, but 0x100 appears in every
            // mask, so every section still runs. Only this bit attaches the text watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (6 == variableId) {
            setViewModel((StockFragVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StockFragVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 appears in every field mask and the command mask, so a new view model re-reads
            // all seven fields and both commands. A null view model clears every EditText and
            // passes null commands.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public StockFragVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
        // example, an ownCode change arrives as slot 5 and sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoodsName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSerialNumber((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCategoryProductName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelGoodsBrand((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelProductName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelOwnCode((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelGoodsStyle((ObservableField<String>) object, fieldId);
        }
        // Slots outside 0 to 6 are not registered here, so they never cause a rebind.
        return false;
    }

    private boolean onChangeViewModelGoodsName(ObservableField<String> ViewModelGoodsName, int fieldId) {
        // Only a fieldId of 0 marks the field dirty. Any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, with the same fieldId rule as the goodsName handler.
     */
    private boolean onChangeViewModelSerialNumber(ObservableField<String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4.
     */
    private boolean onChangeViewModelCategoryProductName(ObservableField<String> ViewModelCategoryProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8.
     */
    private boolean onChangeViewModelGoodsBrand(ObservableField<String> ViewModelGoodsBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10.
     */
    private boolean onChangeViewModelProductName(ObservableField<String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20.
     */
    private boolean onChangeViewModelOwnCode(ObservableField<String> ViewModelOwnCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40.
     */
    private boolean onChangeViewModelGoodsStyle(ObservableField<String> ViewModelGoodsStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Any bit set by a listener while this
        // pass runs survives and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, and each is used only under the same mask that assigns it.
        java.lang.String viewModelGoodsStyleGet = null;
        ReplyCommand viewModelConfirmCommand = null;
        java.lang.String viewModelGoodsNameGet = null;
        ReplyCommand viewModelResetCommand = null;
        java.lang.String viewModelSerialNumberGet = null;
        java.lang.String viewModelCategoryProductNameGet = null;
        java.lang.String viewModelGoodsBrandGet = null;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelOwnCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsStyle = null;
        StockFragVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        android.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
        android.databinding.ObservableField<java.lang.String> viewModelCategoryProductName = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsBrand = null;
        android.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        android.databinding.ObservableField<java.lang.String> viewModelOwnCode = null;

        // 0x1ff covers all nine bits, so with no dirty bit nothing is read from the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands depend only on which view model is set, so they are refreshed on 0x80
            // or 0x100 alone.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                    }
            }
            // 0x181 is 0x100, 0x80 and 0x1. Typing in etGoodsName sets only 0x1, so just this
            // section and the matching setText run, and the other six fields are left as they are.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    // Ties goodsName to slot 0. Passing a different field moves the listener, and
                    // passing null, as happens with no view model, drops the listener from the
                    // earlier field.
                    updateRegistration(0, viewModelGoodsName);


                    // A null field leaves the text null, which is then written into etGoodsName.
                    if (viewModelGoodsName != null) {
                        // read viewModel.goodsName.get()
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.serialNumber;
                    }
                    // Slot 1 for serialNumber, using the same registration rules as slot 0.
                    updateRegistration(1, viewModelSerialNumber);


                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.get()
                        viewModelSerialNumberGet = viewModelSerialNumber.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.categoryProductName
                        viewModelCategoryProductName = viewModel.categoryProductName;
                    }
                    // Slot 2 for categoryProductName.
                    updateRegistration(2, viewModelCategoryProductName);


                    if (viewModelCategoryProductName != null) {
                        // read viewModel.categoryProductName.get()
                        viewModelCategoryProductNameGet = viewModelCategoryProductName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsBrand
                        viewModelGoodsBrand = viewModel.goodsBrand;
                    }
                    // Slot 3 for goodsBrand.
                    updateRegistration(3, viewModelGoodsBrand);


                    if (viewModelGoodsBrand != null) {
                        // read viewModel.goodsBrand.get()
                        viewModelGoodsBrandGet = viewModelGoodsBrand.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.productName;
                    }
                    // Slot 4 for productName.
                    updateRegistration(4, viewModelProductName);


                    if (viewModelProductName != null) {
                        // read viewModel.productName.get()
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ownCode
                        viewModelOwnCode = viewModel.ownCode;
                    }
                    // Slot 5 for ownCode.
                    updateRegistration(5, viewModelOwnCode);


                    if (viewModelOwnCode != null) {
                        // read viewModel.ownCode.get()
                        viewModelOwnCodeGet = viewModelOwnCode.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsStyle
                        viewModelGoodsStyle = viewModel.goodsStyle;
                    }
                    // Slot 6 for goodsStyle.
                    updateRegistration(6, viewModelGoodsStyle);


                    if (viewModelGoodsStyle != null) {
                        // read viewModel.goodsStyle.get()
                        viewModelGoodsStyleGet = viewModelGoodsStyle.get();
                    }
            }
        }
        // Each setText block uses the same mask as the read above it, so a value is only written
        // when it was just read.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCategoryProductName, viewModelCategoryProductNameGet);
        }
        // The watchers are attached only on a full rebind. They read mViewModel when the text
        // changes, so a later setViewModel needs no new watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCategoryProductName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCategoryProductNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsBrand, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsBrandandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsStyle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsStyleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOwnCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOwnCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriductName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriductNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerialNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerialNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsBrand, viewModelGoodsBrandGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsName, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsStyle, viewModelGoodsStyleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOwnCode, viewModelOwnCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPriductName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSerialNumber, viewModelSerialNumberGet);
        }
        // Hands each view its command through the ViewBindingAdapter clickCommand adapter. With no
        // view model, both receive null.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvConfirm, viewModelConfirmCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvReset, viewModelResetCommand);
        }
    }
    @NonNull
    public static FragStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates frag_stock_search under the given parent, attaching it only if attachToRoot is
        // true, and casts the result to this binding type.
        return (FragStockSearchBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.frag_stock_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.frag_stock_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragStockSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragStockSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of frag_stock_search must carry this exact tag. A view inflated from any other
        // layout fails here with a RuntimeException showing the tag it did carry.
        if (!"layout/frag_stock_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // All view lookup and the first rebind request happen in the constructor.
        return new FragStockSearchBinding(bindingComponent, view);
    }
}
