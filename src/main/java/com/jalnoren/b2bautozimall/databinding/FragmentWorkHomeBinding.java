/*
 * Wraps the fragment_work_home layout, a LinearLayout root holding one TextView and two
 * RecyclerViews, and exposes those three children as final fields. Every static inflate or bind
 * path ends in the constructor. The constructor maps the views into slots, clears the root's plain
 * tag, attaches itself to the root and calls invalidateAll. One dirtyFlags word, guarded by this
 * object's monitor, tracks pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. A WorkVM can be stored through setViewModel or setVariable, but
 * executeBindings updates no view from it.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltatix.home.vm.WorkVM;
import com.jalnoren.b2bautozimall.R;

public class FragmentWorkHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so the three ids fill slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_right, 1);
        sViewsWithIds.put(R.id.rv_header, 2);
        sViewsWithIds.put(R.id.rv_work, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvWork;
    @NonNull
    public final android.widget.TextView tvRight;
    // variables
    @Nullable
    private WorkVM viewModel;

    /**
     * Holds bit flags of pending work. It starts with every bit set, but the constructor's call to
     * invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1;
    public FragmentWorkHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for four slots, the root plus three ids. For example, the view with id rv_header
        // lands in bindings[2] and becomes rvHeader.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checked, so a second bind call on this same view
        // throws.
        this.rootLayout.setTag(null);
        this.rvHeader = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvWork = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvRight = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2, so hasPendingBindings stays true until executeBindings
                // has run.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, cast to WorkVM, so a value of another type fails the
        // cast. Any other id returns false, telling the caller the value was not applied.
        if (6 == variableId) {
            setViewModel((WorkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getViewModel. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable WorkVM ViewModel) {
        this.viewModel = ViewModel;
    }
    @Nullable
    public WorkVM getViewModel() {
        return viewModel;
    }

    /**
     * The super call registered zero observed fields, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so
        // hasPendingBindings returns false after this runs.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentWorkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil does both the inflating and the binding. attachToRoot decides
     * whether the new root is added to root.
     */
    @NonNull
    public static FragmentWorkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWorkHomeBinding)DataBindingUtil.<FragmentWorkHomeBinding>inflate(inflater, R.layout.fragment_work_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorkHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so that the layout tag
     * is checked.
     */
    @NonNull
    public static FragmentWorkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_work_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWorkHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means an untagged view causes no NullPointerException. It
        // is rejected instead, with a message ending in null.
        if (!"layout/fragment_work_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkHomeBinding(bindingComponent, view);
    }
}
