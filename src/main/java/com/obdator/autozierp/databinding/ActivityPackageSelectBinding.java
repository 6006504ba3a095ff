/*
 * Wires the package-selection layout to a PackageSelectVM held in mViewMdoel. The search box shows
 * and edits mViewMdoel.searchText in both directions, and three ReplyCommands are hooked to click
 * targets. setViewMdoel, invalidateAll and the searchText callback set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits under a lock on this binding before touching
 * the views. searchText is the only observed field; the commands are re-read only when the model
 * is replaced or on a full refresh.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.PackageSelectVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;

public class ActivityPackageSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 5 and 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.example.news.R.id.recycle_view, 6);
    }

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Slots from mapBindings for views that have binding expressions; slot 0 is the root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * May be null. Each read is null-checked, leaving the search text and all commands null.
     */
    @Nullable
    private PackageSelectVM mViewMdoel;
    /**
     * Runs on user edits of etSearch and writes the text into mViewMdoel.searchText when both are
     * non-null. The resulting change marks bit 0x1 and schedules setText, which skips a view whose
     * text already matches.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMdoel.searchText.get()
            //         is viewMdoel.searchText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewMdoel.searchText != null
            boolean viewMdoelSearchTextJavaLangObjectNull = false;


            // viewMdoel
            PackageSelectVM viewMdoel = mViewMdoel;
            // viewMdoel != null
            boolean viewMdoelJavaLangObjectNull = (viewMdoel) != (null);
            // viewMdoel.searchText
            ObservableField<String> viewMdoelSearchText = null;

            if (viewMdoelJavaLangObjectNull) {


                viewMdoelSearchText = viewMdoel.searchText;

                viewMdoelSearchTextJavaLangObjectNull = (viewMdoelSearchText) != (null);
                if (viewMdoelSearchTextJavaLangObjectNull) {




                    viewMdoelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchText changed, 0x2 model replaced, 0x4 full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPackageSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One listener slot, id 0, for searchText.
        super(bindingComponent, root, 1);
        // Seven views: tagged slots 0 to 4 plus id-mapped slots 5 and 6. Only the tagged views
        // have their tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.etSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycleView = (RecyclerView) bindings[6];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        setRootTag(root);
        // The first pass runs every section, because 0x4 falls inside each mask.
        invalidateAll();
    }

    @NonNull
    public static ActivityPackageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPackageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPackageSelectBinding) DataBindingUtil.<ActivityPackageSelectBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_package_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPackageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPackageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind so the tag check applies.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_package_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPackageSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPackageSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, rather than mis-casting its views.
        if (!"layout/activity_package_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPackageSelectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value must be a PackageSelectVM or null. Other ids return
        // false.
        if (1 == variableId) {
            setViewMdoel((PackageSelectVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, searchText, is registered here; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewMdoelSearchText((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewMdoelSearchText(ObservableField<String> ViewMdoelSearchText, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField.set reports, sets 0x1 and asks
        // for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during this pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewMdoelSearchText = null;
        java.lang.String viewMdoelSearchTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewMdoelRightBtnCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewMdoelSubmitCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewMdoelLeftCommand = null;
        com.obdator.autozierp.moudle.workorder.vm.PackageSelectVM viewMdoel = mViewMdoel;

        // Mask 0x7 covers all three bits, so searchText is re-read on any change. Example: after
        // setViewMdoel the flags are 0x2; 0x2 & 0x7 moves the listener to the new model's field
        // and reads its text, and 0x2 & 0x6 re-reads the commands.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewMdoel != null) {
                // read viewMdoel.searchText
                viewMdoelSearchText = viewMdoel.searchText;
            }
            // Moves slot 0's listener onto the current field; null drops the listener left on a
            // previous model's field.
            updateRegistration(0, viewMdoelSearchText);


            if (viewMdoelSearchText != null) {
                // read viewMdoel.searchText.get()
                viewMdoelSearchTextGet = viewMdoelSearchText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewMdoel != null) {
                // read viewMdoel.rightBtnCommand
                viewMdoelRightBtnCommand = viewMdoel.rightBtnCommand;
                // read viewMdoel.submitCommand
                viewMdoelSubmitCommand = viewMdoel.submitCommand;
                // read viewMdoel.leftCommand
                viewMdoelLeftCommand = viewMdoel.leftCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, viewMdoelSearchTextGet);
        }
        // Runs only on a full refresh: installs the inverse listener as etSearch's text watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
        }
        // A null model leaves all three click commands null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView1, viewMdoelLeftCommand);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewMdoelRightBtnCommand);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewMdoelSubmitCommand);
        }
    }

    @Nullable
    public PackageSelectVM getViewMdoel() {
        return mViewMdoel;
    }

    /**
     * Sets bit 0x2, notifies property 1, and schedules a rebind rather than running one
     * immediately.
     */
    public void setViewMdoel(@Nullable PackageSelectVM ViewMdoel) {
        this.mViewMdoel = ViewMdoel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
