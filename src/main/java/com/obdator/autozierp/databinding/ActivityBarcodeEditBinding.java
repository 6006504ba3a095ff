/*
 * Connects an inflated barcode-edit layout to a BarCodeEditVM. Six CellView rows show the item's
 * name, category, brand, style, unit and oe values, an EditText shows and edits the barcode, and
 * three views run the clear, scan and save commands. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and zeroes those bits,
 * re-reads only the fields whose bits are set, and pushes them to the views. Typing in the
 * EditText flows back through an inverse listener into the view model's barcode field, and the
 * included toolbar binding is kept in step throughout.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.vm.BarCodeEditVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityBarcodeEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nested binding for the included toolbar, kept in slot 11. onFieldChange maps local field 0
     * to it.
     */
    @Nullable
    public final ToolBarWhiteBinding includeTitle;
    @NonNull
    public final ImageView ivClear;
    @Nullable
    private BarCodeEditVM mViewModel;
    // Writes the edited barcode text back into the view model.
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel at the moment of each edit, so the listener, attached once, always
        // writes to whichever view model is current. With no view model or a null barcode field,
        // the typed text is dropped.
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityBarcodeEditBinding.this.mboundView7);
            BarCodeEditVM viewModel = ActivityBarcodeEditBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBarcode = viewModel.barcode;
                if (viewModelBarcode != null) {
                    viewModelBarcode.set(textString);
                }
            }
        }
    };
    /**
     * These views are held by their slot in the array from mapBindings. Slot 8 is ivClear and slot
     * 11 is the included toolbar.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CellView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final CellView mboundView2;
    @NonNull
    private final CellView mboundView3;
    @NonNull
    private final CellView mboundView4;
    @NonNull
    private final CellView mboundView5;
    @NonNull
    private final CellView mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final ImageView mboundView9;
    /**
     * One bit per tracked input: 1 toolbar, 2 categoryName, 4 brand, 8 name, 16 oe, 32 unit, 64
     * goodsStyle, 128 barcode, 256 view model replaced, 512 full rebind. It starts as -1 (all bits
     * set), but the constructor's invalidateAll resets it to 512.
     */
    private long mDirtyFlags = -1;

    static {
        // Twelve view slots, 0 to 11. The root (slot 0) includes the tool_bar_white layout, which
        // is bound into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{11}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = null;
    }

    public ActivityBarcodeEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable local field ids, 0 through 7, that onFieldChange handles.
        super(bindingComponent, root, 8);
        // Fills the 12 slots from the view tree. The setTag(null) calls below clear the tags that
        // this lookup used.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.includeTitle = (ToolBarWhiteBinding) bindings[11];
        setContainedBinding(this.includeTitle);
        this.ivClear = (ImageView) bindings[8];
        this.ivClear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CellView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (CellView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CellView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CellView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CellView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * Marks bit 512 only. Every mask in executeBindings includes 512, so this alone makes all
     * fields be re-read and re-registered. It is also the only path that attaches the EditText's
     * text watcher.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included toolbar still has unapplied changes. The flags are read
     * under the same lock that every writer uses.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, and it goes to setViewModel. Any other id returns false,
     * meaning it was not handled here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setViewModel((BarCodeEditVM) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model, then sets bit 256. Since 256 is in every field mask, the next pass
     * re-reads all seven fields and the three commands from the new model and moves the observable
     * registrations onto its fields.
     */
    public void setViewModel(@Nullable BarCodeEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public BarCodeEditVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Forwarded so the toolbar binding shares the same lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local id notifies. Ids 1 to 7 are the view
     * model's fields, and id n sets bit 2^n; for example, id 7 (barcode) sets 128. Returning true
     * schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((ToolBarWhiteBinding) object, fieldId);
            case 1:
                return onChangeViewModelCategoryName((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelBrand((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelOe((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelUnit((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelGoodsStyle((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelBarcode((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object notification that
     * ObservableField.set sends. Any other id returns false and schedules nothing.
     */
    private boolean onChangeIncludeTitle(ToolBarWhiteBinding includeTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCategoryName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBrand(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelOe(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelUnit(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelGoodsStyle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Also fires for changes the inverse listener makes while the user types, which sets bit 128
     * and re-pushes the text into the EditText.
     */
    private boolean onChangeViewModelBarcode(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ReplyCommand clearCommand;
        String mViewModelCategoryNameGet;
        String mViewModelBrandGet;
        String mViewModelNameGet;
        String mViewModelOeGet;
        String mViewModelUnitGet;
        String mViewModelGoodsStyleGet;
        String mViewModelBarcodeGet;
        ReplyCommand saveCommand;
        ReplyCommand scanCommand;
        // Takes and clears the flags in one locked step. Changes that arrive while views are being
        // updated set fresh bits and get their own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BarCodeEditVM viewModel = this.mViewModel;
        // 1022 covers every bit except 1, the toolbar bit. When only the toolbar changed, all
        // values stay null and no view below is touched, because no later mask has bit 1 either.
        if ((1022 & dirtyFlags) != 0) {
            // Each field's mask is its own bit plus 256 and 512. For example, 770 = 512 + 256 + 2
            // for categoryName, so a new model or a full rebind re-reads it as well as its own
            // change.
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> mViewModelCategoryName = viewModel != null ? viewModel.categoryName : null;
                // Registers the current field under local id 1, replacing any earlier one, so a
                // later set on it calls onFieldChange(1, ...). A null field only removes the
                // registration.
                updateRegistration(1, mViewModelCategoryName);
                if (mViewModelCategoryName != null) {
                    mViewModelCategoryNameGet = mViewModelCategoryName.get();
                } else {
                    mViewModelCategoryNameGet = null;
                }
            } else {
                mViewModelCategoryNameGet = null;
            }
            // Commands are plain fields, not observables. They are read only when the model is
            // replaced or on a full rebind (mask 768), and they are never registered.
            if ((dirtyFlags & 768) == 0 || viewModel == null) {
                clearCommand = null;
                scanCommand = null;
                saveCommand = null;
            } else {
                clearCommand = viewModel.clearCommand;
                scanCommand = viewModel.scanCommand;
                saveCommand = viewModel.saveCommand;
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField<String> mViewModelBrand = viewModel != null ? viewModel.brand : null;
                updateRegistration(2, mViewModelBrand);
                if (mViewModelBrand != null) {
                    mViewModelBrandGet = mViewModelBrand.get();
                } else {
                    mViewModelBrandGet = null;
                }
            } else {
                mViewModelBrandGet = null;
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> mViewModelName = viewModel != null ? viewModel.name : null;
                updateRegistration(3, mViewModelName);
                if (mViewModelName != null) {
                    mViewModelNameGet = mViewModelName.get();
                } else {
                    mViewModelNameGet = null;
                }
            } else {
                mViewModelNameGet = null;
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField<String> mViewModelOe = viewModel != null ? viewModel.oe : null;
                updateRegistration(4, mViewModelOe);
                if (mViewModelOe != null) {
                    mViewModelOeGet = mViewModelOe.get();
                } else {
                    mViewModelOeGet = null;
                }
            } else {
                mViewModelOeGet = null;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> mViewModelUnit = viewModel != null ? viewModel.unit : null;
                updateRegistration(5, mViewModelUnit);
                if (mViewModelUnit != null) {
                    mViewModelUnitGet = mViewModelUnit.get();
                } else {
                    mViewModelUnitGet = null;
                }
            } else {
                mViewModelUnitGet = null;
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> mViewModelGoodsStyle = viewModel != null ? viewModel.goodsStyle : null;
                updateRegistration(6, mViewModelGoodsStyle);
                if (mViewModelGoodsStyle != null) {
                    mViewModelGoodsStyleGet = mViewModelGoodsStyle.get();
                } else {
                    mViewModelGoodsStyleGet = null;
                }
            } else {
                mViewModelGoodsStyleGet = null;
            }
            // 896 = 512 + 256 + 128, the barcode bit.
            if ((dirtyFlags & 896) != 0) {
                ObservableField<String> mViewModelBarcode = viewModel != null ? viewModel.barcode : null;
                updateRegistration(7, mViewModelBarcode);
                if (mViewModelBarcode != null) {
                    mViewModelBarcodeGet = mViewModelBarcode.get();
                } else {
                    mViewModelBarcodeGet = null;
                }
            } else {
                mViewModelBarcodeGet = null;
            }
        } else {
            clearCommand = null;
            scanCommand = null;
            mViewModelGoodsStyleGet = null;
            mViewModelUnitGet = null;
            mViewModelOeGet = null;
            mViewModelNameGet = null;
            saveCommand = null;
            mViewModelBrandGet = null;
            mViewModelCategoryNameGet = null;
            mViewModelBarcodeGet = null;
        }
        // Click handlers are rebound only with the model (mask 768). A barcode-only change (dirty
        // 128) gives 128 & 768 = 0 and leaves them as they were.
        if ((dirtyFlags & 768) != 0) {
            ViewBindingAdapter.clickCommand(this.ivClear, clearCommand);
            ViewBindingAdapter.clickCommand(this.mboundView10, saveCommand);
            ViewBindingAdapter.clickCommand(this.mboundView9, scanCommand);
        }
        // Rows are not in field order: row 1 shows name, 2 category, 3 brand, 4 goodsStyle, 5 unit
        // and 6 oe.
        if ((dirtyFlags & 776) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView1, mViewModelNameGet);
        }
        if ((dirtyFlags & 770) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView2, mViewModelCategoryNameGet);
        }
        if ((dirtyFlags & 772) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView3, mViewModelBrandGet);
        }
        if ((dirtyFlags & 832) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView4, mViewModelGoodsStyleGet);
        }
        if ((dirtyFlags & 800) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView5, mViewModelUnitGet);
        }
        if ((dirtyFlags & 784) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView6, mViewModelOeGet);
        }
        if ((dirtyFlags & 896) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, mViewModelBarcodeGet);
        }
        // The inverse listener is attached only on a full rebind. After setViewModel alone it
        // still reaches the new model, because it looks up mViewModel on each edit.
        if ((dirtyFlags & 512) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView7androidTextAttrChanged);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.includeTitle);
    }

    @NonNull
    public static ActivityBarcodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBarcodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for the layout's root. The cast relies on
        // that layout mapping to this class.
        return (ActivityBarcodeEditBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_barcode_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBarcodeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBarcodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_barcode_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBarcodeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal this layout's tag. Any other view throws RuntimeException rather
     * than being bound with the wrong slots.
     */
    @NonNull
    public static ActivityBarcodeEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_barcode_edit_0".equals(view.getTag())) {
            return new ActivityBarcodeEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
