/*
 * Binds the frag_goods_carmodel_two layout to a CarModelTwoViewModel and exposes its id'd views,
 * among them two RecyclerViews, a SwipeRefreshLayout, and the allyear and allpl rows. The title
 * field sets the text of one TextView, and leftCommand becomes the click command of an ImageView.
 * Both use a dirty-bit scheme: setViewModel, title changes and invalidateAll set bits, and
 * executeBindings copies, clears and acts on them. Only a full invalidation installs the layout
 * managers: a single linear list for the model RecyclerView and a two-column grid for the year
 * RecyclerView.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelTwoViewModel;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.example.news.R;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class FragGoodsCarmodelTwoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are looked up by id into slots 5 to 12. Slots 0 to 4 hold the root, image,
        // title and both RecyclerViews, which mapBindings finds through their binding tags, so the
        // array size is 13.
        sViewsWithIds.put(R.id.layout_appbar, 5);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_confirm, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_allyear, 7);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_year, 8);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_allpl, 9);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_pl, 10);
        sViewsWithIds.put(com.obdator.autozierp.R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_year, 12);
    }
    // views
    @NonNull
    public final LinearLayout layoutAllpl;
    @NonNull
    public final LinearLayout layoutAllyear;
    @NonNull
    public final RelativeLayout layoutAppbar;
    @NonNull
    public final FrameLayout layoutYear;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView rvGoodsCarmodel;
    @NonNull
    public final RecyclerView rvGoodsCaryear;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPl;
    @NonNull
    public final TextView tvYear;
    // variables
    @Nullable
    private CarModelTwoViewModel mViewModel;

    /**
     * Bits follow the flag mapping at the end of the class: 0x1 means the title changed, 0x2 means
     * the view model was replaced, and 0x4 means a full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragGoodsCarmodelTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single local observable slot, which the title field uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutAllpl = (LinearLayout) bindings[9];
        this.layoutAllyear = (LinearLayout) bindings[7];
        this.layoutAppbar = (RelativeLayout) bindings[5];
        this.layoutYear = (FrameLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvGoodsCarmodel = (RecyclerView) bindings[3];
        // Both RecyclerViews receive values in executeBindings, so their binding tags are cleared
        // like those of the root, image and title views.
        this.rvGoodsCarmodel.setTag(null);
        this.rvGoodsCaryear = (RecyclerView) bindings[4];
        this.rvGoodsCaryear.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[11];
        this.tvConfirm = (TextView) bindings[6];
        this.tvPl = (TextView) bindings[10];
        this.tvYear = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. executeBindings treats this bit as covering the title, the click
                // command and the layout managers.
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
            setViewModel((CarModelTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarModelTwoViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read title and leftCommand again, but it does not
            // reinstall the layout managers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public CarModelTwoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the title field registered in executeBindings.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is the all-properties id an ObservableField reports on set, so every set
        // marks the title dirty. Returning true asks the base class to schedule a rebind.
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
            // Copies and clears the flags under the lock, so flags raised mid-pass lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelLeftCommand = null;
        String viewModelTitleGet = null;
        CarModelTwoViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;

        // Example: after setViewModel the flags are 0x2. That passes this test and the 0x6 test,
        // so title and command are both read, but 0x2 & 0x4 is 0, so the layout managers are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            // Moves the slot-0 listener onto the current title field. A null field only drops the
            // previous listener.
            updateRegistration(0, viewModelTitle);


            // leftCommand is not observed. It is read only when the view model is replaced or
            // everything is invalidated.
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

            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // 0x4 comes only from invalidateAll, including the call in the constructor, so the first
        // pass installs both managers. A title change (0x1) or a new view model (0x2) gives a
        // result of 0 here.
        if ((dirtyFlags & 0x4L) != 0) {

            CollocationAdapter.setLayoutManager(this.rvGoodsCarmodel, LayoutManagers.linear());
            // The year list gets a grid with 2 spans, while the model list above gets a single
            // linear column.
            CollocationAdapter.setLayoutManager(this.rvGoodsCaryear, LayoutManagers.grid(2));
        }
    }
    @NonNull
    public static FragGoodsCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragGoodsCarmodelTwoBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.frag_goods_carmodel_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragGoodsCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.frag_goods_carmodel_two, null, false), bindingComponent);
    }
    @NonNull
    public static FragGoodsCarmodelTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws, and the
        // message shows the tag it found.
        if (!"layout/frag_goods_carmodel_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragGoodsCarmodelTwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
