/*
 * Binds a five-view toolbar layout to a ModuleAppBar model. setAppbar stores the model and marks
 * bit 6 dirty. executeBindings registers each of the model's six observable fields under local ids
 * 0 to 5, and a change to one of them routes through onFieldChange to a handler that sets the
 * matching bit. executeBindings then snapshots and clears the flags and rereads and reapplies only
 * the members whose own bit is set, or any member when bit 6 (new model) or bit 7 (invalidateAll)
 * is set. Flags change only under the object lock, and views are written only in executeBindings.
 */
package com.obdator.module_inquiry.databinding;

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

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ModuleToolBarWhiteBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView rightIcon;
    @NonNull
    private final TextView rightText;
    /**
     * May be null; executeBindings then treats every member as absent, so the texts become null,
     * the icon resources 0, both commands null and both icons GONE.
     */
    @Nullable
    private ModuleAppBar mAppbar;
    /**
     * Bits 0 to 5 follow the six observable members, bit 6 marks a new model and bit 7 means
     * invalidate everything.
     */
    private long mDirtyFlags = -1L;

    public ModuleToolBarWhiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 tells the base class to keep six listener slots, one per observable member,
        // indexed 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 alone is enough, because every mask tested in executeBindings includes 0x80,
            // so every member is reread.
            mDirtyFlags = 128L;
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
        // Id 3 is the same id that setAppbar passes to notifyPropertyChanged; any other id returns
        // false, so the caller knows this binding does not hold it.
        if (3 == variableId) {
            setAppbar((ModuleAppBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAppbar(@Nullable ModuleAppBar Appbar) {
        // Only the reference is stored here; the old model's observables stay registered until
        // executeBindings calls updateRegistration with the new ones.
        this.mAppbar = Appbar;
        synchronized (this) {
            // Bit 6 is part of every per-member mask, so a new model rereads all members,
            // including rightCommand and leftCommand, which have no bit of their own.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ModuleAppBar getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each cast
        // relies on that index-to-type pairing, so both sides must change together.
        switch (localFieldId) {
            case 0:
                return onChangeAppbarTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAppbarLeftRes((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeAppbarShowRight((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeAppbarShowLeft((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeAppbarRightRes((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeAppbarRightTxt((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppbarTitle(ObservableField<String> Appbar, int fieldId) {
        // fieldId 0 is what ObservableField.set sends for a whole-value change; returning true
        // makes the base class request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarLeftRes(ObservableField<Integer> Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarShowRight(ObservableField<Boolean> Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarShowLeft(ObservableField<Boolean> Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarRightRes(ObservableField<Integer> Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarRightTxt(ObservableField<String> Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // bits 0-5: appbar observable fields, bit 6: appbar itself, bit 7: invalidate all
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String appbarTitleGet = null;
        ObservableField<Integer> appbarLeftRes = null;
        ReplyCommand appbarRightCommand = null;
        ReplyCommand appbarLeftCommand = null;
        ObservableField<Boolean> appbarShowRight = null;
        ObservableField<Boolean> appbarShowLeft = null;
        int appbarShowRightViewVISIBLEViewGONE1 = 0;
        int appbarShowLeftViewVISIBLEViewGONE1 = 0;
        ModuleAppBar Appbar = mAppbar;
        String appbarRightTxtGet = null;
        ObservableField<Integer> appbarRightRes = null;
        boolean appbarShowRightGet = false;
        ObservableField<String> appbarRightTxt = null;
        boolean appbarShowLeftGet = false;
        ObservableField<String> appbarTitle = null;
        int appbarLeftResGetLeftResBindableInt1 = 0;
        int appbarRightResGetRightResBindableInt2 = 0;

        // Example: after only title.set is called, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero, so
        // the title is reread and applied, while 0x1 & 0xc2, 0xc4 and the other masks are zero, so
        // the remaining views are left alone.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.title
                        appbarTitle = Appbar.title;
                    }
                    // Registers a listener on the title field under local id 0 and drops the
                    // listener of any earlier model; with no model, the null argument just
                    // unregisters.
                    updateRegistration(0, appbarTitle);

                if (appbarTitle != null) {
                    // read Appbar.title.get()
                    appbarTitleGet = appbarTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.leftRes
                        appbarLeftRes = Appbar.leftRes;
                    }
                    updateRegistration(1, appbarLeftRes);

                if (appbarLeftRes != null) {
                    // read Appbar.leftRes.get()
                    appbarLeftResGetLeftResBindableInt1 = ViewDataBinding.safeUnbox(appbarLeftRes.get());
                }
            }
            // The two commands are plain fields, not observables, so they are reread only when the
            // model is replaced or everything is invalidated; assigning a new command on the same
            // model has no effect until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.rightCommand
                        appbarRightCommand = Appbar.rightCommand;
                        // read Appbar.leftCommand
                        appbarLeftCommand = Appbar.leftCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.showRight
                        appbarShowRight = Appbar.showRight;
                    }
                    updateRegistration(2, appbarShowRight);

                if (appbarShowRight != null) {
                    // read Appbar.showRight.get()
                    appbarShowRightGet = ViewDataBinding.safeUnbox(appbarShowRight.get());
                }
                // Bits 8 to 11 are set only in this local copy to record the chosen branch;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(appbarShowRightGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                 // read Appbar.showRight.get() ? View.VISIBLE : View.GONE
                appbarShowRightViewVISIBLEViewGONE1 = (appbarShowRightGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.showLeft
                        appbarShowLeft = Appbar.showLeft;
                    }
                    updateRegistration(3, appbarShowLeft);

                if (appbarShowLeft != null) {
                    // read Appbar.showLeft.get()
                    appbarShowLeftGet = ViewDataBinding.safeUnbox(appbarShowLeft.get());
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(appbarShowLeftGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                 // read Appbar.showLeft.get() ? View.VISIBLE : View.GONE
                appbarShowLeftViewVISIBLEViewGONE1 = (appbarShowLeftGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.rightRes
                        appbarRightRes = Appbar.rightRes;
                    }
                    // The registration index must stay 4, because onFieldChange routes case 4 to
                    // the rightRes handler, which sets bit 0x10.
                    updateRegistration(4, appbarRightRes);

                if (appbarRightRes != null) {
                    // read Appbar.rightRes.get()
                    appbarRightResGetRightResBindableInt2 = ViewDataBinding.safeUnbox(appbarRightRes.get());
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Appbar != null) {
                        // read Appbar.rightTxt
                        appbarRightTxt = Appbar.rightTxt;
                    }
                    updateRegistration(5, appbarRightTxt);

                if (appbarRightTxt != null) {
                    // read Appbar.rightTxt.get()
                    appbarRightTxtGet = appbarRightTxt.get();
                }
            }
        }
        // Views are written only after all reads, and each one is guarded by the same mask as its
        // member's read, so a view is touched only when its value may have changed.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.obdator.basejava.base_databinding.ViewBindingAdapter.localImg(this.leftIcon, appbarLeftResGetLeftResBindableInt1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter.clickCommand(this.leftIcon, appbarLeftCommand);
            // The right icon and right text share rightCommand, so a tap on either fires the same
            // command, but showRight controls only the icon's visibility, not the text's.
            ViewBindingAdapter.clickCommand(this.rightIcon, appbarRightCommand);
            ViewBindingAdapter.clickCommand(this.rightText, appbarRightCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.leftIcon.setVisibility(appbarShowLeftViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, appbarTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.obdator.basejava.base_databinding.ViewBindingAdapter.localImg(this.rightIcon, appbarRightResGetRightResBindableInt2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rightIcon.setVisibility(appbarShowRightViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, appbarRightTxtGet);
        }
    }

    @NonNull
    public static ModuleToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent so its layout params apply, and the view is attached to the parent
        // only when attachToRoot is true.
        return (ModuleToolBarWhiteBinding) DataBindingUtil.inflate(inflater, R.layout.module_tool_bar_white, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then goes through
        // the same tag check as an external view.
        return bind(inflater.inflate(R.layout.module_tool_bar_white, null, false), bindingComponent);
    }

    @NonNull
    public static ModuleToolBarWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleToolBarWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is cleared by the constructor, so binding the same root a second time throws
        // here.
        if (!"layout/module_tool_bar_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleToolBarWhiteBinding(bindingComponent, view);
    }
}
