/*
 * Binds the views of the mall_include_toolbar_close layout to a MallVM so that five image views
 * run the view model's commands when clicked. The constructor resolves the views from the inflated
 * hierarchy and queues a first pass. setViewModel stores the model, sets bit 1 and requests a
 * rebind. executeBindings later reads the dirty bits, takes the five ReplyCommand fields from the
 * view model and hands each to ViewBindingAdapter.clickCommand. mDirtyFlags is the state these
 * methods share, and each method changes it under the instance lock. The static inflate and bind
 * methods create instances, and bind rejects any view whose tag does not name this layout.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.daltatix.home.vm.MallVM;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

public class MallIncludeToolbarCloseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View bgToolbarClose;
    @NonNull
    public final ImageView ivCharge;
    @NonNull
    public final ImageView ivPay;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RelativeLayout layoutCloseRoot;
    @NonNull
    private final ImageView ivAsk;
    @Nullable
    private MallVM mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the background view is looked up by its id, landing in slot 6 of the bindings
        // array; the root and the five images fill slots 0 to 5.
        sViewsWithIds.put(R.id.bg_toolbar_close, 6);
    }

    public MallIncludeToolbarCloseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 is the root layout, 1 to 5 are the image views (scan, pay, charge,
        // ask, search) and 6 is the background.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bgToolbarClose = (View) bindings[6];
        this.ivCharge = (ImageView) bindings[3];
        // The tag is cleared once the view has been found, so it no longer carries its lookup tag.
        this.ivCharge.setTag(null);
        this.ivPay = (ImageView) bindings[2];
        this.ivPay.setTag(null);
        this.ivScan = (ImageView) bindings[1];
        this.ivScan.setTag(null);
        this.ivSearch = (ImageView) bindings[5];
        this.ivSearch.setTag(null);
        this.layoutCloseRoot = (RelativeLayout) bindings[0];
        this.layoutCloseRoot.setTag(null);
        this.ivAsk = (ImageView) bindings[4];
        this.ivAsk.setTag(null);
        setRootTag(root);
        // Queues the first binding pass with the full-invalidation bit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, but 2 still passes the mask of 3 in
            // executeBindings, so the view model is reread anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the view model
        // unchanged, and a non-MallVM object for id 6 throws ClassCastException.
        if (6 != variableId) {
            variableSet = false;
        } else {
            setViewModel((MallVM) variable);
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MallVM ViewModel) {
        // The field is assigned before the lock is taken; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of id 6, the same id setVariable accepts, before asking for a rebind
        // pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MallVM getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        ReplyCommand searchCommand;
        ReplyCommand mainTainCommand;
        ReplyCommand carModelCommand;
        ReplyCommand askCommand;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setViewModel during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MallVM viewModel = this.mViewModel;
        ReplyCommand vinCommand = null;
        // bit 1: view model changed, bit 2: full invalidation
        long changedFlags = dirtyFlags & 3;
        // Example: right after construction with no view model the flags are 2, so changedFlags is
        // 2 and all five commands are null; after a later setViewModel(vm) the flags are 1 and the
        // five fields are read from vm.
        if (changedFlags == 0 || viewModel == null) {
            searchCommand = null;
            mainTainCommand = null;
            carModelCommand = null;
            askCommand = null;
        } else {
            askCommand = viewModel.askCommand;
            mainTainCommand = viewModel.mainTainCommand;
            searchCommand = viewModel.searchCommand;
            carModelCommand = viewModel.carModelCommand;
            vinCommand = viewModel.vinCommand;
        }
        // The click handlers are set only when bit 1 or 2 is set. With no view model, every image
        // receives null, since vinCommand also keeps its initial null.
        if (changedFlags != 0) {
            ViewBindingAdapter.clickCommand(this.ivCharge, carModelCommand);
            ViewBindingAdapter.clickCommand(this.ivPay, mainTainCommand);
            ViewBindingAdapter.clickCommand(this.ivScan, vinCommand);
            ViewBindingAdapter.clickCommand(this.ivSearch, searchCommand);
            ViewBindingAdapter.clickCommand(this.ivAsk, askCommand);
        }
    }

    @NonNull
    public static MallIncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallIncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallIncludeToolbarCloseBinding) DataBindingUtil.inflate(inflater, R.layout.mall_include_toolbar_close, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallIncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallIncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then sends the new root through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.mall_include_toolbar_close, null, false), bindingComponent);
    }

    @NonNull
    public static MallIncludeToolbarCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallIncludeToolbarCloseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with no tag fails the check and reaches the exception
        // instead of throwing NullPointerException.
        if ("layout/mall_include_toolbar_close_0".equals(view.getTag())) {
            return new MallIncludeToolbarCloseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is never a field
        // change to handle.
        return false;
    }
}
