/*
 * Binds a YYCAppBar model to a white toolbar layout made of a container, a left image, a title
 * text and a right image. Setting the appbar, or a change in any of its five observable fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock. It re-reads only the model fields whose bits are set, moves its listeners
 * onto the current observables, and writes the title, image resources, visibility and click
 * commands into the views. Instances come from the inflate and bind factories, and bind checks the
 * root view's tag before calling the constructor.
 */
package com.obdator.module_yyc.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.base.YYCAppBar;
import com.kelin.mvvmlight.command.ReplyCommand;

public class YycToolBarWhiteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.ImageView mLeftImage;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final android.widget.ImageView mRightImage;
    @Nullable
    private YYCAppBar mAppbar;
    /**
     * Bit set of pending changes. Bits 0 to 4 belong to the five observable fields, 0x20 to the
     * appbar itself and 0x40 to a full refresh; bits 7 to 10 are set only on the local copy in
     * executeBindings. It starts at -1, all bits set, until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public YycToolBarWhiteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local observable slots, which matches localFieldId 0 to 4 in
        // onFieldChange and the slots used by updateRegistration.
        super(bindingComponent, root, 5);
        // Collects the 4 tagged views into an array indexed by their binding tags; the casts below
        // rely on 0 being the LinearLayout, 1 and 3 the images and 2 the TextView. Clearing each
        // tag afterwards leaves the views without their layout markers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);

        this.mLeftImage = (android.widget.ImageView) bindings[1];
        this.mLeftImage.setTag(null);

        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);

        this.mRightImage = (android.widget.ImageView) bindings[3];
        this.mRightImage.setTag(null);

        setRootTag(root);
        // Runs after the views are assigned, so the first pass fills every view even before an
        // appbar is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 lies inside every mask executeBindings tests
            // (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so any pending field bits are already covered.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id setAppbar passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (3 == variableId) {
            setAppbar((YYCAppBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAppbar(@Nullable YYCAppBar appbar) {
        // Bit 0x20 falls within every mask, so a new appbar, or null, refreshes every view and
        // re-registers all five observables against the new object.
        this.mAppbar = appbar;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public YYCAppBar getAppbar() {
        return mAppbar;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 title, 1 leftRes, 2 showRight, 3 showLeft, 4
     * rightRes. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        }
        return false;
    }

    private boolean onChangeAppbarTitle(ObservableField<String> appbarTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. It marks 0x1,
        // which only the title mask 0x61 tests, and returning true lets the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarLeftRes(ObservableField<Integer> appbarLeftRes, int fieldId) {
        // Marks 0x2, tested only by the 0x62 mask that reads leftRes and sets the left image
        // resource.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarShowRight(ObservableField<Boolean> appbarShowRight, int fieldId) {
        // Marks 0x4, tested only by the 0x64 mask that drives the right image's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarShowLeft(ObservableField<Boolean> appbarShowLeft, int fieldId) {
        // Marks 0x8, tested only by the 0x68 mask that drives the left image's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarRightRes(ObservableField<Integer> appbarRightRes, int fieldId) {
        // Marks 0x10, tested only by the 0x70 mask that sets the right image resource.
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
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when appbar is null. The title gets null, both image
        // resources get 0, the commands get null, and both images become GONE, because safeUnbox
        // turns a null Boolean into false.
        int safeUnboxAppbarLeftRes = 0;
        ReplyCommand appbarRightCommand = null;
        ObservableField<Integer> appbarLeftRes = null;
        Integer appbarLeftResGet = null;
        ObservableField<String> appbarTitle = null;
        String appbarTitleGet = null;
        int safeUnboxAppbarRightRes = 0;
        ObservableField<Integer> appbarRightRes = null;
        Integer appbarRightResGet = null;
        int appbarShowRightViewVISIBLEViewGONE = 0;
        int appbarShowLeftViewVISIBLEViewGONE = 0;
        boolean safeUnboxAppbarShowRight = false;
        ObservableField<Boolean> appbarShowLeft = null;
        Boolean appbarShowLeftGet = null;
        ReplyCommand appbarLeftCommand = null;
        YYCAppBar appbar = mAppbar;
        ObservableField<Boolean> appbarShowRight = null;
        Boolean appbarShowRightGet = null;
        boolean safeUnboxAppbarShowLeft = false;

        // Values are read only in this phase; the apply phase below writes them to the views.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block tests its own field bit plus 0x60. For example, a title change sets 0x1,
            // and 0x1 & 0x61 is nonzero, so only this block and the setText call further down run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (appbar != null) {
                        // read appbar.title
                        appbarTitle = appbar.title;
                    }
                // Registering slot 0 with the current observable, or with null, moves the
                // listener, so changes to a replaced appbar's title no longer mark this binding
                // dirty.
                updateRegistration(0, appbarTitle);


                    if (appbarTitle != null) {
                        // read appbar.title.get()
                        appbarTitleGet = appbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (appbar != null) {
                        // read appbar.leftRes
                        appbarLeftRes = appbar.leftRes;
                    }
                updateRegistration(1, appbarLeftRes);


                    // A null observable or null value leaves appbarLeftResGet null, and safeUnbox
                    // then yields 0, which is the resource id localImg receives.
                    if (appbarLeftRes != null) {
                        // read appbar.leftRes.get()
                        appbarLeftResGet = appbarLeftRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(appbar.leftRes.get())
                    safeUnboxAppbarLeftRes = ViewDataBinding.safeUnbox(appbarLeftResGet);
            }
            // The two commands are plain fields with no observable, so they are re-read only when
            // the appbar is replaced (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {


                if (appbar != null) {
                    // read appbar.rightCommand
                    appbarRightCommand = appbar.rightCommand;
                    // read appbar.leftCommand
                    appbarLeftCommand = appbar.leftCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (appbar != null) {
                        // read appbar.showRight
                        appbarShowRight = appbar.showRight;
                    }
                updateRegistration(2, appbarShowRight);


                    // A missing showRight unboxes to false, which picks View.GONE, so the right
                    // image is removed from the layout rather than kept as empty space.
                    if (appbarShowRight != null) {
                        // read appbar.showRight.get()
                        appbarShowRightGet = appbarShowRight.get();
                    }


                    // read ViewDataBinding.safeUnbox(appbar.showRight.get())
                    safeUnboxAppbarShowRight = ViewDataBinding.safeUnbox(appbarShowRightGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxAppbarShowRight) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(appbar.showRight.get()) ? View.VISIBLE : View.GONE
                    appbarShowRightViewVISIBLEViewGONE = ((safeUnboxAppbarShowRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (appbar != null) {
                        // read appbar.showLeft
                        appbarShowLeft = appbar.showLeft;
                    }
                updateRegistration(3, appbarShowLeft);


                    // Same rule as showRight: a null observable or value gives false and hides the
                    // left image with GONE.
                    if (appbarShowLeft != null) {
                        // read appbar.showLeft.get()
                        appbarShowLeftGet = appbarShowLeft.get();
                    }


                    // read ViewDataBinding.safeUnbox(appbar.showLeft.get())
                    safeUnboxAppbarShowLeft = ViewDataBinding.safeUnbox(appbarShowLeftGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxAppbarShowLeft) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(appbar.showLeft.get()) ? View.VISIBLE : View.GONE
                    appbarShowLeftViewVISIBLEViewGONE = ((safeUnboxAppbarShowLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (appbar != null) {
                        // read appbar.rightRes
                        appbarRightRes = appbar.rightRes;
                    }
                updateRegistration(4, appbarRightRes);


                    // When rightRes is absent, safeUnbox gives 0 and that is passed to localImg
                    // for the right image.
                    if (appbarRightRes != null) {
                        // read appbar.rightRes.get()
                        appbarRightResGet = appbarRightRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(appbar.rightRes.get())
                    safeUnboxAppbarRightRes = ViewDataBinding.safeUnbox(appbarRightResGet);
            }
        }
        // Each view write is guarded by the same mask as the block that read its value, so a write
        // happens only when its value was just read; otherwise the local defaults would overwrite
        // the views.
        if ((dirtyFlags & 0x60L) != 0) {

            // Both images get their commands together because both commands come only from the
            // appbar itself.
            ViewBindingAdapter.clickCommand(this.mLeftImage, appbarLeftCommand);
            ViewBindingAdapter.clickCommand(this.mRightImage, appbarRightCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.obdator.basejava.base_databinding.ViewBindingAdapter.localImg(this.mLeftImage, safeUnboxAppbarLeftRes);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mLeftImage.setVisibility(appbarShowLeftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs only under 0x61, so a change to an image field never rewrites the title text.
            TextViewBindingAdapter.setText(this.mTitle, appbarTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.obdator.basejava.base_databinding.ViewBindingAdapter.localImg(this.mRightImage, safeUnboxAppbarRightRes);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mRightImage.setVisibility(appbarShowRightViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): appbar.title
        flag 1 (0x2L): appbar.leftRes
        flag 2 (0x4L): appbar.showRight
        flag 3 (0x8L): appbar.showLeft
        flag 4 (0x10L): appbar.rightRes
        flag 5 (0x20L): appbar
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewDataBinding.safeUnbox(appbar.showLeft.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(appbar.showLeft.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ViewDataBinding.safeUnbox(appbar.showRight.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(appbar.showRight.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static YycToolBarWhiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads follow the same pattern.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycToolBarWhiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for its root view.
        return android.databinding.DataBindingUtil.<YycToolBarWhiteBinding>inflate(inflater, com.obdator.module_yyc.R.layout.yyc_tool_bar_white, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YycToolBarWhiteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycToolBarWhiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied, then goes through bind for the tag check.
        return bind(inflater.inflate(com.obdator.module_yyc.R.layout.yyc_tool_bar_white, null, false), bindingComponent);
    }
    @NonNull
    public static YycToolBarWhiteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycToolBarWhiteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/yyc_tool_bar_white_0". A view with any other
        // tag, or with none, throws a RuntimeException instead of reaching the constructor's
        // casts.
        if (!"layout/yyc_tool_bar_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycToolBarWhiteBinding(bindingComponent, view);
    }
}
