/*
 * Binds the frag_goods_carmodel_one layout to a CarModelOneViewModel. The view model's title field
 * sets the text of one TextView, and its leftCommand becomes the click command of an ImageView.
 * Calls to setViewModel and changes to the observed title set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits and updates only the views whose bits
 * are set. The title field is watched through local observable slot 0, which is registered again
 * on every pass so that it follows whichever field the current view model holds.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelOneViewModel;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class FragGoodsCarmodelOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the confirm TextView and the RecyclerView are looked up by id, into slots 3 and 4.
        // Slots 0 to 2 hold the bound root, image and title views, which mapBindings finds by
        // their binding tags.
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.rv_goods_carmodel, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView rvGoodsCarmodel;
    @NonNull
    public final TextView tvConfirm;
    // variables
    @Nullable
    private CarModelOneViewModel mViewModel;

    /**
     * Bits follow the flag mapping at the end of the class: 0x1 means the title changed, 0x2 means
     * the view model was replaced, and 0x4 means a full invalidation. The starting value -1 sets
     * every bit until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragGoodsCarmodelOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observable slot, which the title field uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root, image and title views had binding tags so that mapBindings could find them.
        // Those tags are cleared once the views are in their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvGoodsCarmodel = (RecyclerView) bindings[4];
        this.tvConfirm = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. executeBindings treats 0x4 as covering both
                // the title text and the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only accepted variable. setViewModel reports the same id to property
        // listeners.
        if (6 == variableId) {
            setViewModel((CarModelOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarModelOneViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read both title and leftCommand again. The rebind is
            // only scheduled, so several calls before it runs give a single pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public CarModelOneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field that executeBindings registers. The cast holds because
                // nothing else is registered in that slot.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is the all-properties id an ObservableField reports when its value is set, so
        // any set marks the title dirty. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags raised while the views are
            // being updated start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelLeftCommand = null;
        String viewModelTitleGet = null;
        CarModelOneViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;

        // Any of the three bits means the title may differ. Example: a title change alone gives
        // 0x1, which passes this test but fails the 0x6 test below, so only the text is refreshed
        // and the click command stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            // Listens on the current title field in slot 0 and drops any listener left on a field
            // from an earlier view model. A null field only drops the old listener.
            updateRegistration(0, viewModelTitle);


            // leftCommand is a plain field and is not observed. It is read again only when the
            // view model is replaced (0x2) or everything is invalidated (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftCommand
                        viewModelLeftCommand = viewModel.leftCommand;
                    }
            }

                // With no view model or no title field, the text is set to null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, a null command is passed.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    @NonNull
    public static FragGoodsCarmodelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragGoodsCarmodelOneBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.frag_goods_carmodel_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragGoodsCarmodelOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.frag_goods_carmodel_one, null, false), bindingComponent);
    }
    @NonNull
    public static FragGoodsCarmodelOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, and names the tag it found.
        if (!"layout/frag_goods_carmodel_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragGoodsCarmodelOneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
