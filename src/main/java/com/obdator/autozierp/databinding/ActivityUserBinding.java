/*
 * Binds the user screen's views to a UserViewModel. Four ObservableField<String> values feed the
 * avatar image and three text views, the view model's logout command goes to the logout text view,
 * and an included toolbar binding is kept in step. Each change source sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose mask matches. Replacing the view model re-reads every field
 * and moves the field listeners to the new instances.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;
import com.obdator.basejava.base_databinding.image.ViewBindingAdapter;

public class ActivityUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included-layout table has one slot for each of the 7 bound views; slot 0, the root,
        // includes tool_bar_white as slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{6}, new int[]{R.layout.tool_bar_white});
        // No id-only views are mapped; every view this binding touches carries a binding tag.
        sViewsWithIds = null;
    }

    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivUserUrl;
    @NonNull
    private final TextView tvCompany;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvVersionName;
    @NonNull
    private final TextView tvLogout;
    // variables
    @Nullable
    private UserViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local observable slots, ids 0 to 4, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5);
        // Finds the 7 tagged views, including the included toolbar binding, indexed as in the
        // layout's tags; the casts below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[6];
        // Registers the toolbar as a child binding so lifecycle and pending-binding calls reach
        // it.
        this.setContainedBinding(this.layoutAppbar);
        this.llRoot = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it has been found, so the tag does not
        // stay on the live view.
        this.llRoot.setTag(null);
        this.ivUserUrl = (ImageView) bindings[1];
        this.ivUserUrl.setTag(null);
        this.tvCompany = (TextView) bindings[2];
        this.tvCompany.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvVersionName = (TextView) bindings[4];
        this.tvVersionName.setTag(null);
        this.tvLogout = (TextView) bindings[5];
        this.tvLogout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view is filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every refresh mask in executeBindings, so this forces each view
            // to be rewritten; the toolbar keeps its own flags and is invalidated separately.
            mDirtyFlags = 0x40L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6, the same id that setViewModel announces, is accepted. Any other id returns
        // false so the caller knows it was not handled, and an object of the wrong type for id 6
        // throws ClassCastException.
        if (6 == variableId) {
            setViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in the masks of all five view-model blocks, so a new view model
            // refreshes every view; with null, each text becomes null and the field listeners are
            // removed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        // This only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public UserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observables follow the same lifecycle.
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case marks that slot's
        // bit and returns true so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCompany((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVersionName((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
            case 4:
                return onChangeViewModelUserUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserName(android.databinding.ObservableField<String> ViewModelUserName, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompany(android.databinding.ObservableField<String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding layoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserUrl(android.databinding.ObservableField<String> ViewModelUserUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelVersionNameGet = null;
        java.lang.String viewModelUserUrlGet = null;
        java.lang.String viewModelCompanyGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLogoutCommand = null;
        com.obdator.autozierp.moudle.user.viewmodel.UserViewModel viewModel = mViewModel;

        // 0x77 is every bit except the toolbar's 0x8. After setViewModel the flags are 0x20, and
        // 0x20 & 0x77 is nonzero, so all reads below run.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is full refresh 0x40, new view model 0x20 and userName 0x1; a userName change
            // alone gives 0x1 & 0x61 = 0x1, which skips the company, version and image blocks.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Moves slot 0's listener to the current field and drops the one on the previous
                // view model's field; a null field just removes it.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.company;
                }
                updateRegistration(1, viewModelCompany);
                if (viewModelCompany != null) {
                    viewModelCompanyGet = viewModelCompany.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelVersionName = null;
                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                updateRegistration(2, viewModelVersionName);
                if (viewModelVersionName != null) {
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
            }
            // 0x70 adds the userUrl bit 0x10, which drives the avatar image.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelUserUrl = null;
                if (viewModel != null) {
                    // read viewModel.userUrl
                    viewModelUserUrl = viewModel.userUrl;
                }
                updateRegistration(4, viewModelUserUrl);
                if (viewModelUserUrl != null) {
                    viewModelUserUrlGet = viewModelUserUrl.get();
                }
            }
            // The logout command is not observable, so it is re-read only on a full refresh or a
            // new view model (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutCommand
                        viewModelLogoutCommand = viewModel.logoutCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes the URL to the loadImage adapter with the ic_adavar mipmap, two zeros and no
            // commands; under mask 0x70 a null URL is passed as well when there is no view model.
            ViewBindingAdapter.loadImage(this.ivUserUrl, viewModelUserUrlGet, com.jalnoren.b2bautozimall.R.mipmap.ic_adavar, 0, 0, (com.kelin.mvvmlight.command.ReplyCommand)null, (com.kelin.mvvmlight.command.ReplyCommand)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompany, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersionName, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Views are written in this second phase after all reads, using the same masks as the
            // read blocks, so a view is set only when its source was read.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvLogout, viewModelLogoutCommand);
        }
        // Runs the included toolbar's pending bindings after this layout's own views.
        ViewDataBinding.executeBindingsOn(layoutAppbar);
    }

    /**
     * Inflates into the given parent using the default binding component.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_user, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry activity_user's layout tag; any other view is rejected with a
        // RuntimeException and not bound.
        if (!"layout/activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.company
        flag 2 (0x4L): viewModel.versionName
        flag 3 (0x8L): layoutAppbar
        flag 4 (0x10L): viewModel.userUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
