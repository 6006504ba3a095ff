/*
 * Keeps a toolbar layout in step with an AppBar model. The constructor finds four views once: the
 * root LinearLayout, the Toolbar, the title TextView and the right-hand TextView. It then watches
 * the AppBar's eight observable fields through listener slots 0 to 7. A change to a field, a new
 * AppBar, or invalidateAll() only sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views whose bits are set.
 * Instances are obtained through the static inflate and bind methods, and bind accepts only a view
 * that carries this layout's root tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binds the tool_bar_gray layout to a single AppBar variable. Each of its eight observable fields owns
 * one dirty bit (0x1 to 0x80), the variable itself owns 0x100, and invalidateAll() owns 0x200.
 */
public class ToolBarGrayBinding extends ViewDataBinding  {

    /**
     * The layout declares no included layouts and no id-only views, so both tables stay null and
     * mapBindings locates the four views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private AppBar mAppbar;


    /**
     * Starts with every bit set, until the constructor's invalidateAll() replaces the mask with
     * 0x200; every read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final TextView mboundView3;

    public ToolBarGrayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 reserves one listener slot per observable AppBar field, matching cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Asks for four views, which fill indices 0 to 3 of bindings: root, toolbar, title and
        // right-hand text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view, leaving the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first pass, with 0x200 set, reads every field and writes every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending field bits are replaced; since 0x200 is part of every
     * mask in executeBindings, the next pass rereads and rewrites everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until executeBindings zeroes the flags; the check is made under
     * the same lock that guards the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 3, so a caller can tell the variable is not part of this
     * layout; a non-AppBar value for id 3 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "appbar" variable
        if (3 == variableId) {
            setAppbar((AppBar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks 0x100; the new AppBar's fields are read, and the listeners moved onto them, at
     * the next executeBindings. A null AppBar is accepted and leaves null text and zero values on
     * the views.
     */
    public void setAppbar(@Nullable AppBar Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AppBar getAppbar() {
        return mAppbar;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so each
     * case knows which AppBar field it holds; an unknown slot returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarRightTextSize((ObservableField<Float>) object, fieldId);
            case 1 :
                return onChangeAppbarTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAppbarNavigation((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeAppbarRightTextVisiable((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeAppbarRightTextColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeAppbarBgColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeAppbarTitleColor((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeAppbarRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value changes, for example
     * through set(); any other property id returns false and causes no rebind.
     */
    private boolean onChangeAppbarRightTextSize(ObservableField<Float> AppbarRightTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: appbar.title.set("Orders") arrives through slot 1 and sets 0x2. At the next pass
     * only the 0x302 test matches, so only tvTitle's text is rewritten.
     */
    private boolean onChangeAppbarTitle(ObservableField<String> AppbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarNavigation(ObservableField<Integer> AppbarNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightTextVisiable(ObservableField<Integer> AppbarRightTextVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightTextColor(ObservableField<Integer> AppbarRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarBgColor(ObservableField<Integer> AppbarBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarTitleColor(ObservableField<Integer> AppbarTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightText(ObservableField<String> AppbarRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while the views are written
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when appbar or one of its fields is null: null
        // text, null commands and 0 for size, colours and visibility.
        java.lang.String appbarTitle = null;
        int appbarNavigation = 0;
        ReplyCommand appbarLeftCommon = null;
        ReplyCommand appbarRightCommon = null;
        int appbarTitleColor = 0;
        float appbarRightTextSize = 0f;
        int appbarRightTextVisiable = 0;
        int appbarBgColor = 0;
        java.lang.String appbarRightText = null;
        int appbarRightTextColor = 0;
        ObservableField<java.lang.String> appbarTitle1 = null;
        ObservableField<java.lang.Integer> appbarTitleColor1 = null;
        ObservableField<java.lang.Float> appbarRightTextSize1 = null;
        ObservableField<java.lang.Integer> appbarRightTextVisiable1 = null;
        ObservableField<java.lang.Integer> appbarBgColor1 = null;
        ObservableField<java.lang.String> appbarRightText1 = null;
        ObservableField<java.lang.Integer> appbarRightTextColor1 = null;
        ObservableField<java.lang.Integer> appbarNavigation1 = null;
        AppBar appbar = mAppbar;


        // 0x3ff covers all ten bits. Each inner mask is one field's own bit plus 0x300 (new
        // variable or full invalidation), so a field is reread when it changed, when the AppBar
        // was replaced, or on invalidateAll(). With only 0x10 set, just the rightTextColor block
        // runs.
        if (((dirtyFlags & 0x3ffL) != 0)) {

                if ((dirtyFlags & 0x301L) != 0) {
                    if (appbar != null) {
                        // read appbar.rightTextSize
                        appbarRightTextSize1 = appbar.rightTextSize;
                    }
                    // updateRegistration moves slot 0's listener onto the current field, or drops
                    // it when the field is null, so fields of a replaced AppBar stop triggering
                    // rebinds.
                    updateRegistration(0, appbarRightTextSize1);
                    // safeUnbox turns a null Float into 0f, which then becomes the text size.
                    appbarRightTextSize = ViewDataBinding.safeUnbox(appbarRightTextSize1 != null ? appbarRightTextSize1.get() : null);
                }

                if ((dirtyFlags & 0x302L) != 0) {
                    if (appbar != null) {
                        // read appbar.title
                        appbarTitle1 = appbar.title;
                    }
                    updateRegistration(1, appbarTitle1);

                    if (appbarTitle1 != null) {
                        // read appbar.title.get()
                        appbarTitle = appbarTitle1.get();
                    }
                }

                // The two commands are plain fields with no listener slot. They are reread only
                // when the AppBar is replaced or everything is invalidated, so assigning a new
                // command on the same AppBar does not reach the views until then.
                if ((dirtyFlags & 0x300L) != 0) {
                    if (appbar != null) {
                        // read appbar.leftCommon
                        appbarLeftCommon = appbar.leftCommon;
                        // read appbar.rightCommon
                        appbarRightCommon = appbar.rightCommon;
                    }
                }

                if ((dirtyFlags & 0x304L) != 0) {
                    if (appbar != null) {
                        // read appbar.navigation
                        appbarNavigation1 = appbar.navigation;
                    }
                    updateRegistration(2, appbarNavigation1);
                    appbarNavigation = ViewDataBinding.safeUnbox(appbarNavigation1 != null ? appbarNavigation1.get() : null);
                }

                if ((dirtyFlags & 0x308L) != 0) {
                    if (appbar != null) {
                        // read appbar.rightTextVisiable
                        appbarRightTextVisiable1 = appbar.rightTextVisiable;
                    }
                    updateRegistration(3, appbarRightTextVisiable1);
                    appbarRightTextVisiable = ViewDataBinding.safeUnbox(appbarRightTextVisiable1 != null ? appbarRightTextVisiable1.get() : null);
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    if (appbar != null) {
                        // read appbar.rightTextColor
                        appbarRightTextColor1 = appbar.rightTextColor;
                    }
                    updateRegistration(4, appbarRightTextColor1);
                    appbarRightTextColor = ViewDataBinding.safeUnbox(appbarRightTextColor1 != null ? appbarRightTextColor1.get() : null);
                }

                if ((dirtyFlags & 0x320L) != 0) {
                    if (appbar != null) {
                        // read appbar.bgColor
                        appbarBgColor1 = appbar.bgColor;
                    }
                    updateRegistration(5, appbarBgColor1);
                    appbarBgColor = ViewDataBinding.safeUnbox(appbarBgColor1 != null ? appbarBgColor1.get() : null);
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    if (appbar != null) {
                        // read appbar.titleColor
                        appbarTitleColor1 = appbar.titleColor;
                    }
                    updateRegistration(6, appbarTitleColor1);
                    appbarTitleColor = ViewDataBinding.safeUnbox(appbarTitleColor1 != null ? appbarTitleColor1.get() : null);
                }

                if ((dirtyFlags & 0x380L) != 0) {
                    if (appbar != null) {
                        // read appbar.rightText
                        appbarRightText1 = appbar.rightText;
                    }
                    updateRegistration(7, appbarRightText1);

                    if (appbarRightText1 != null) {
                        // read appbar.rightText.get()
                        appbarRightText = appbarRightText1.get();
                    }
                }
        }
        // Writing uses the same masks as reading, so a view is touched only when its value was
        // just computed; without the guard, the null and zero defaults would overwrite views whose
        // fields did not change.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, appbarRightText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView3.setTextColor(appbarRightTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mboundView3, appbarRightTextSize);
        }
        // Attaches the right-hand text's click command and the toolbar's navigation command
        // together, because both depend only on the variable and invalidation bits.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView3, appbarRightCommon);
            com.obdator.basejava.base_databinding.ViewBindingAdapter.naviCommand(this.toolbar, appbarLeftCommon);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // A missing field unboxes to 0, which is View.VISIBLE, so the right text shows unless
            // the model says otherwise.
            this.mboundView3.setVisibility(appbarRightTextVisiable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.obdator.basejava.base_databinding.ViewBindingAdapter.setMyBackground(this.toolbar, appbarBgColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.obdator.basejava.base_databinding.ViewBindingAdapter.setToolBarNavigation(this.toolbar, appbarNavigation);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, appbarTitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.obdator.basejava.base_databinding.ViewBindingAdapter.setMyTextColor(this.tvTitle, appbarTitleColor);
        }
    }
    /**
     * Inflates tool_bar_gray through DataBindingUtil, which creates this binding during inflation
     * and attaches the view to root when attachToRoot is true.
     */
    @NonNull
    public static ToolBarGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolBarGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolBarGrayBinding)DataBindingUtil.<ToolBarGrayBinding>inflate(inflater, R.layout.tool_bar_gray, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolBarGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a container, then goes
     * through bind's tag check.
     */
    @NonNull
    public static ToolBarGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tool_bar_gray, null, false), bindingComponent);
    }
    /**
     * Uses the default DataBindingComponent set for the whole app.
     */
    @NonNull
    public static ToolBarGrayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolBarGrayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from tool_bar_gray carries this tag; any other view is rejected with an
        // exception.
        if (!"layout/tool_bar_gray_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolBarGrayBinding(bindingComponent, view);
    }
}
