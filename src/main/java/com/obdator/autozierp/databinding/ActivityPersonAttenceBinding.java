/*
 * Keeps the views of the person attendance screen in step with a PersonAttenceVM, copying its
 * observable strings, colours, drawables and visibility values onto text views and layouts, and
 * wiring its button command. Each watched field owns one bit of mDirtyFlags: a change notification
 * sets that bit through onFieldChange and the matching onChange handler, setViewModel sets bit 19,
 * and invalidateAll sets bit 20. executeBindings then takes and clears the flags under the lock,
 * re-reads only the fields whose bit or bit 19 or 20 is set, re-registers listeners on them and
 * pushes the values to the matching views. An included toolbar binding is refreshed alongside, and
 * the static inflate and bind methods build instances from the layout.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.attence.vm.PersonAttenceVM;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Holds the bound views, the current view model and a bit mask of pending updates; every view
 * comes from the binding index array built in the constructor.
 */
public class ActivityPersonAttenceBinding extends ViewDataBinding {
    /**
     * One slot per binding index, filled once in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are looked up by id; every view referenced here comes from a
     * binding index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout at index 0; it also hosts the included toolbar.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the view model's workOnText.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Receives three work-on values: the workOnStatus text, the workOnBackground drawable and the
     * workOnTextColor colour.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Its visibility comes from workOffVisible.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Receives workOffText.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Work-off counterpart of mboundView11: workOffStatus text, workOffBackground drawable and
     * workOffTextColor colour.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Receives currentDay.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Receives workOnTime.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives workOffTime.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows btnText and carries pressBtnCommand as its click command.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Visibility from isShowTipMsg.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Visibility from isShowrecordMsg.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Visibility from workOnVisible.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * May be null; executeBindings then treats every field as null, so texts become null, colours
     * and visibilities 0, and the click command null.
     */
    @Nullable
    private PersonAttenceVM mViewModel;
    /**
     * Bits 0 to 18 match local field ids 0 to 18, bit 19 marks a view model swap and bit 20 a full
     * refresh. Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with
     * bit 20 alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included toolbar layout, taken from binding index 15.
     */
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    /**
     * Receives customerName.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Receives customerCategoryName.
     */
    @NonNull
    public final TextView tvType;

    /**
     * Local field id 15. As in every handler below, only fieldId 0, a whole-object change
     * notification, marks the bit (here 32768) and returns true so the base class schedules a
     * rebind; any other property id returns false and marks nothing. No view update in
     * executeBindings tests bit 15, so its effect is the rebind, which reaches the toolbar through
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(@Nullable ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 8, bit 256: leads to btnText being re-read for mboundView6.
     */
    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 7, bit 128: refreshes the currentDay text on mboundView3.
     */
    private boolean onChangeViewModelCurrentDay(ObservableField<String> ViewModelCurrentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 3, bit 8: refreshes tvType.
     */
    private boolean onChangeViewModelCustomerCategoryName(ObservableField<String> ViewModelCustomerCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 4, bit 16: refreshes tvName.
     */
    private boolean onChangeViewModelCustomerName(ObservableField<String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 18, bit 262144: refreshes mboundView7's visibility.
     */
    private boolean onChangeViewModelIsShowTipMsg(ObservableField<Integer> ViewModelIsShowTipMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 262144L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 16, bit 65536: refreshes mboundView8's visibility.
     */
    private boolean onChangeViewModelIsShowrecordMsg(ObservableField<Integer> ViewModelIsShowrecordMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 9, bit 512: refreshes mboundView14's background only, leaving its text and colour
     * alone.
     */
    private boolean onChangeViewModelWorkOffBackground(ObservableField<Drawable> ViewModelWorkOffBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 13, bit 8192: refreshes mboundView14's text.
     */
    private boolean onChangeViewModelWorkOffStatus(ObservableField<String> ViewModelWorkOffStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 14, bit 16384: refreshes mboundView13's text.
     */
    private boolean onChangeViewModelWorkOffText(ObservableField<String> ViewModelWorkOffText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 5, bit 32: refreshes mboundView14's text colour.
     */
    private boolean onChangeViewModelWorkOffTextColor(ObservableField<Integer> ViewModelWorkOffTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 0, bit 1: refreshes mboundView5's text.
     */
    private boolean onChangeViewModelWorkOffTime(ObservableField<String> ViewModelWorkOffTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 6, bit 64: refreshes mboundView12's visibility.
     */
    private boolean onChangeViewModelWorkOffVisible(ObservableField<Integer> ViewModelWorkOffVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 11, bit 2048: refreshes mboundView11's background.
     */
    private boolean onChangeViewModelWorkOnBackground(ObservableField<Drawable> ViewModelWorkOnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 1, bit 2: refreshes mboundView11's text.
     */
    private boolean onChangeViewModelWorkOnStatus(ObservableField<String> ViewModelWorkOnStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 2, bit 4: refreshes mboundView10's text.
     */
    private boolean onChangeViewModelWorkOnText(ObservableField<String> ViewModelWorkOnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 17, bit 131072: refreshes mboundView11's text colour.
     */
    private boolean onChangeViewModelWorkOnTextColor(ObservableField<Integer> ViewModelWorkOnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 131072L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 12, bit 4096: refreshes mboundView4's text.
     */
    private boolean onChangeViewModelWorkOnTime(ObservableField<String> ViewModelWorkOnTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 10, bit 1024: refreshes mboundView9's visibility.
     */
    private boolean onChangeViewModelWorkOnVisible(ObservableField<Integer> ViewModelWorkOnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // Sixteen slots, one per binding index 0 to 15 passed to mapBindings.
        sIncludes = new IncludedLayouts(16);
        // The view at index 0 contains the tool_bar_white include, whose binding lands in slot 15.
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{15}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = null;
    }

    /**
     * Looks up all 16 bound views in one pass over root and keeps them in final fields; the 19
     * passed to super reserves listener slots for local field ids 0 to 18.
     */
    public ActivityPersonAttenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 19);
        // Index 0 is the root, 1 and 2 are tvName and tvType, 3 to 14 the other views and 15 the
        // toolbar binding; if the layout's view types change, the casts below throw
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Each bound view's tag is cleared after lookup; only the root gets a tag again, from
        // setRootTag.
        this.mboundView0.setTag((Object)null);
        this.mboundView10 = (TextView)bindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView11 = (TextView)bindings[11];
        this.mboundView11.setTag((Object)null);
        this.mboundView12 = (LinearLayout)bindings[12];
        this.mboundView12.setTag((Object)null);
        this.mboundView13 = (TextView)bindings[13];
        this.mboundView13.setTag((Object)null);
        this.mboundView14 = (TextView)bindings[14];
        this.mboundView14.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (LinearLayout)bindings[8];
        this.mboundView8.setTag((Object)null);
        this.mboundView9 = (LinearLayout)bindings[9];
        this.mboundView9.setTag((Object)null);
        this.toolbar = (ToolBarWhiteBinding)bindings[15];
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        this.setContainedBinding(this.toolbar);
        this.tvName = (TextView)bindings[1];
        this.tvName.setTag((Object)null);
        this.tvType = (TextView)bindings[2];
        this.tvType.setTag((Object)null);
        // Tags the root so the binding for this view can be found again from the view itself.
        this.setRootTag(root);
        // Sets bit 20 so the first executeBindings pass writes every view.
        this.invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, since bit 20 alone is part of every mask in
     * executeBindings and so covers all fields; the refresh is forwarded to the toolbar before a
     * rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1048576L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Work is pending when any bit of this binding is set or the toolbar reports pending bindings;
     * only the read of this binding's own flags is under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts only variable id 6, the id setViewModel also announces; any other id leaves state
     * untouched and returns false. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setViewModel((PersonAttenceVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 19 so every field is re-read from the new model, announces property 6 to observers
     * of this binding and schedules a rebind. Null is allowed: listeners are then moved to null
     * and the views get the default values.
     */
    public void setViewModel(@Nullable PersonAttenceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 524288L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PersonAttenceVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * The toolbar gets the same owner, so both bindings observe with one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable notifies; slots 0 to 14 and 16 to 18
     * are registered in executeBindings, and slot 15 belongs to the toolbar binding. A true result
     * makes the base class schedule a rebind; unknown ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelWorkOffTime((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelWorkOnStatus((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelWorkOnText((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelCustomerCategoryName((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelCustomerName((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelWorkOffTextColor((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelWorkOffVisible((ObservableField)object, fieldId);
            case 7:
                return this.onChangeViewModelCurrentDay((ObservableField)object, fieldId);
            case 8:
                return this.onChangeViewModelBtnText((ObservableField)object, fieldId);
            case 9:
                return this.onChangeViewModelWorkOffBackground((ObservableField)object, fieldId);
            case 10:
                return this.onChangeViewModelWorkOnVisible((ObservableField)object, fieldId);
            case 11:
                return this.onChangeViewModelWorkOnBackground((ObservableField)object, fieldId);
            case 12:
                return this.onChangeViewModelWorkOnTime((ObservableField)object, fieldId);
            case 13:
                return this.onChangeViewModelWorkOffStatus((ObservableField)object, fieldId);
            case 14:
                return this.onChangeViewModelWorkOffText((ObservableField)object, fieldId);
            case 15:
                return this.onChangeToolbar((ToolBarWhiteBinding)object, fieldId);
            case 16:
                return this.onChangeViewModelIsShowrecordMsg((ObservableField)object, fieldId);
            case 17:
                return this.onChangeViewModelWorkOnTextColor((ObservableField)object, fieldId);
            case 18:
                return this.onChangeViewModelIsShowTipMsg((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs on a rebind: reads the fields of the current model that need it, then writes only the
     * views whose mask matches a pending bit.
     */
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local; every field lookup below uses this same model.
        PersonAttenceVM viewModel = this.mViewModel;
        String viewModelWorkOffTimeText = null;
        int viewModelWorkOffTextColorValue = 0;
        String viewModelWorkOnStatusText = null;
        String viewModelWorkOnTextText = null;
        Drawable viewModelWorkOnBackgroundDrawable = null;
        String viewModelCustomerCategoryNameText = null;
        int viewModelWorkOffVisibleValue = 0;
        String btnTextValue = null;
        String currentDayText = null;
        String workOffTextValue = null;
        ReplyCommand viewModelPressBtnCommand = null;
        Drawable viewModelWorkOffBackgroundDrawable = null;
        String workOffStatusText = null;
        int viewModelIsShowTipMsgValue = 0;
        String workOnTimeText = null;
        ObservableField<String> viewModelWorkOffTime = null;
        String viewModelCustomerNameText = null;
        ObservableField<String> viewModelWorkOnStatus = null;
        ObservableField<String> viewModelWorkOnText = null;
        ObservableField<String> viewModelCustomerCategoryName = null;
        ObservableField<String> viewModelCustomerName = null;
        ObservableField<Integer> viewModelWorkOffTextColor = null;
        ObservableField<Integer> viewModelWorkOffVisible = null;
        ObservableField<String> viewModelCurrentDay = null;
        ObservableField<String> viewModelBtnText = null;
        ObservableField<Drawable> viewModelWorkOffBackground = null;
        ObservableField<Integer> viewModelWorkOnVisible = null;
        ObservableField<Drawable> viewModelWorkOnBackground = null;
        ObservableField<String> viewModelWorkOnTime = null;
        ObservableField<String> viewModelWorkOffStatus = null;
        ObservableField<String> viewModelWorkOffText = null;
        ObservableField<Integer> viewModelIsShowrecordMsg = null;
        int viewModelIsShowrecordMsgValue = 0;
        int workOnVisibleValue = 0;
        ObservableField<Integer> viewModelWorkOnTextColor = null;
        int viewModelWorkOnTextColorValue = 0;
        ObservableField<Integer> viewModelIsShowTipMsg = null;
        // 2064383 has bits 0 to 20 set except bit 15, so any view-model work enters this block. A
        // toolbar-only change (32768) skips it, and all view updates below miss too.
        if ((dirtyFlags & 2064383L) != 0L) {
            // Each mask is 1572864 (bits 19 and 20) plus one field bit: 1572865 = 1048576 + 524288
            // + 1, so workOffTime is re-read on a full refresh, a model swap or its own change.
            if ((dirtyFlags & 1572865L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOffTime = viewModel.workOffTime;
                }

                // Moves the slot 0 listener to the current field, or removes it when the field is
                // null, so the next notification from it routes to onChangeViewModelWorkOffTime.
                this.updateRegistration(0, viewModelWorkOffTime);
                if (viewModelWorkOffTime != null) {
                    // A null field leaves the text null, and the view is then set to null text.
                    viewModelWorkOffTimeText = viewModelWorkOffTime.get();
                }
            }

            if ((dirtyFlags & 1572866L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOnStatus = viewModel.workOnStatus;
                }

                this.updateRegistration(1, viewModelWorkOnStatus);
                if (viewModelWorkOnStatus != null) {
                    viewModelWorkOnStatusText = viewModelWorkOnStatus.get();
                }
            }

            if ((dirtyFlags & 1572868L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOnText = viewModel.workOnText;
                }

                this.updateRegistration(2, viewModelWorkOnText);
                if (viewModelWorkOnText != null) {
                    viewModelWorkOnTextText = viewModelWorkOnText.get();
                }
            }

            if ((dirtyFlags & 1572872L) != 0L) {
                if (viewModel != null) {
                    viewModelCustomerCategoryName = viewModel.customerCategoryName;
                }

                this.updateRegistration(3, viewModelCustomerCategoryName);
                if (viewModelCustomerCategoryName != null) {
                    viewModelCustomerCategoryNameText = viewModelCustomerCategoryName.get();
                }
            }

            if ((dirtyFlags & 1572880L) != 0L) {
                if (viewModel != null) {
                    viewModelCustomerName = viewModel.customerName;
                }

                this.updateRegistration(4, viewModelCustomerName);
                if (viewModelCustomerName != null) {
                    viewModelCustomerNameText = viewModelCustomerName.get();
                }
            }

            if ((dirtyFlags & 1572896L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOffTextColor = viewModel.workOffTextColor;
                }

                this.updateRegistration(5, viewModelWorkOffTextColor);
                if (viewModelWorkOffTextColor != null) {
                    // safeUnbox turns a null Integer into 0, so a missing colour is written as 0,
                    // fully transparent as an ARGB value.
                    viewModelWorkOffTextColorValue = safeUnbox(viewModelWorkOffTextColor.get());
                }
            }

            // pressBtnCommand has no listener slot, so its mask holds only bits 19 and 20: it is
            // re-read on a full refresh or a model swap, never on a field change.
            if ((dirtyFlags & 1572864L) != 0L && viewModel != null) {
                viewModelPressBtnCommand = viewModel.pressBtnCommand;
            }

            if ((dirtyFlags & 1572928L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOffVisible = viewModel.workOffVisible;
                }

                this.updateRegistration(6, viewModelWorkOffVisible);
                if (viewModelWorkOffVisible != null) {
                    // Visibility ints go straight to setVisibility; a null unboxes to 0, which is
                    // View.VISIBLE, so an unset flag shows the view.
                    viewModelWorkOffVisibleValue = safeUnbox(viewModelWorkOffVisible.get());
                }
            }

            if ((dirtyFlags & 1572992L) != 0L) {
                if (viewModel != null) {
                    viewModelCurrentDay = viewModel.currentDay;
                }

                this.updateRegistration(7, viewModelCurrentDay);
                if (viewModelCurrentDay != null) {
                    currentDayText = viewModelCurrentDay.get();
                }
            }

            if ((dirtyFlags & 1573120L) != 0L) {
                if (viewModel != null) {
                    viewModelBtnText = viewModel.btnText;
                }

                this.updateRegistration(8, viewModelBtnText);
                if (viewModelBtnText != null) {
                    btnTextValue = viewModelBtnText.get();
                }
            }

            if ((dirtyFlags & 1573376L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOffBackground = viewModel.workOffBackground;
                }

                this.updateRegistration(9, viewModelWorkOffBackground);
                if (viewModelWorkOffBackground != null) {
                    viewModelWorkOffBackgroundDrawable = viewModelWorkOffBackground.get();
                }
            }

            if ((dirtyFlags & 1573888L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOnVisible = viewModel.workOnVisible;
                }

                this.updateRegistration(10, viewModelWorkOnVisible);
                if (viewModelWorkOnVisible != null) {
                    workOnVisibleValue = safeUnbox(viewModelWorkOnVisible.get());
                }
            }

            if ((dirtyFlags & 1574912L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOnBackground = viewModel.workOnBackground;
                }

                this.updateRegistration(11, viewModelWorkOnBackground);
                if (viewModelWorkOnBackground != null) {
                    viewModelWorkOnBackgroundDrawable = viewModelWorkOnBackground.get();
                }
            }

            if ((dirtyFlags & 1576960L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOnTime = viewModel.workOnTime;
                }

                this.updateRegistration(12, viewModelWorkOnTime);
                if (viewModelWorkOnTime != null) {
                    workOnTimeText = viewModelWorkOnTime.get();
                }
            }

            if ((dirtyFlags & 1581056L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOffStatus = viewModel.workOffStatus;
                }

                this.updateRegistration(13, viewModelWorkOffStatus);
                if (viewModelWorkOffStatus != null) {
                    workOffStatusText = viewModelWorkOffStatus.get();
                }
            }

            if ((dirtyFlags & 1589248L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOffText = viewModel.workOffText;
                }

                this.updateRegistration(14, viewModelWorkOffText);
                if (viewModelWorkOffText != null) {
                    workOffTextValue = viewModelWorkOffText.get();
                }
            }

            // 1638400 = 1572864 + 65536, bit 16; slot 16 follows 14 because slot 15 is taken by
            // the toolbar.
            if ((dirtyFlags & 1638400L) != 0L) {
                if (viewModel != null) {
                    viewModelIsShowrecordMsg = viewModel.isShowrecordMsg;
                }

                this.updateRegistration(16, viewModelIsShowrecordMsg);
                if (viewModelIsShowrecordMsg != null) {
                    viewModelIsShowrecordMsgValue = safeUnbox(viewModelIsShowrecordMsg.get());
                }
            }

            // 1703936 = 1572864 + 131072, bit 17.
            if ((dirtyFlags & 1703936L) != 0L) {
                if (viewModel != null) {
                    viewModelWorkOnTextColor = viewModel.workOnTextColor;
                }

                this.updateRegistration(17, viewModelWorkOnTextColor);
                if (viewModelWorkOnTextColor != null) {
                    viewModelWorkOnTextColorValue = safeUnbox(viewModelWorkOnTextColor.get());
                }
            }

            // 1835008 = 1572864 + 262144, bit 18.
            if ((dirtyFlags & 1835008L) != 0L) {
                if (viewModel != null) {
                    viewModelIsShowTipMsg = viewModel.isShowTipMsg;
                }

                this.updateRegistration(18, viewModelIsShowTipMsg);
                if (viewModelIsShowTipMsg != null) {
                    viewModelIsShowTipMsgValue = safeUnbox(viewModelIsShowTipMsg.get());
                }
            }
        }

        // Each view write uses the same mask as the read that feeds it, so a view is written only
        // when its value was refreshed in this pass; a value not refreshed keeps its default and
        // is never written.
        if ((dirtyFlags & 1572868L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelWorkOnTextText);
        }

        // mboundView11 takes three writes under three separate masks, so a status text change does
        // not reset its background or colour.
        if ((dirtyFlags & 1574912L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView11, viewModelWorkOnBackgroundDrawable);
        }

        if ((dirtyFlags & 1572866L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelWorkOnStatusText);
        }

        if ((dirtyFlags & 1703936L) != 0L) {
            this.mboundView11.setTextColor(viewModelWorkOnTextColorValue);
        }

        if ((dirtyFlags & 1572928L) != 0L) {
            this.mboundView12.setVisibility(viewModelWorkOffVisibleValue);
        }

        if ((dirtyFlags & 1589248L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, workOffTextValue);
        }

        if ((dirtyFlags & 1573376L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView14, viewModelWorkOffBackgroundDrawable);
        }

        if ((dirtyFlags & 1581056L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, workOffStatusText);
        }

        if ((dirtyFlags & 1572896L) != 0L) {
            this.mboundView14.setTextColor(viewModelWorkOffTextColorValue);
        }

        if ((dirtyFlags & 1572992L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, currentDayText);
        }

        if ((dirtyFlags & 1576960L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, workOnTimeText);
        }

        if ((dirtyFlags & 1572865L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelWorkOffTimeText);
        }

        if ((dirtyFlags & 1572864L) != 0L) {
            // Named in full because the imported ViewBindingAdapter is the framework class with
            // the same simple name.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelPressBtnCommand);
        }

        if ((dirtyFlags & 1573120L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, btnTextValue);
        }

        // Like the other visibility writes, this passes the raw int, so the view model's values
        // must be View visibility constants.
        if ((dirtyFlags & 1835008L) != 0L) {
            this.mboundView7.setVisibility(viewModelIsShowTipMsgValue);
        }

        if ((dirtyFlags & 1638400L) != 0L) {
            this.mboundView8.setVisibility(viewModelIsShowrecordMsgValue);
        }

        if ((dirtyFlags & 1573888L) != 0L) {
            this.mboundView9.setVisibility(workOnVisibleValue);
        }

        if ((dirtyFlags & 1572880L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, viewModelCustomerNameText);
        }

        if ((dirtyFlags & 1572872L) != 0L) {
            TextViewBindingAdapter.setText(this.tvType, viewModelCustomerCategoryNameText);
        }

        // Runs the toolbar's pending bindings after this binding's own views, on every pass,
        // including one caused only by bit 15.
        this.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityPersonAttenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonAttenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the inflated view.
        return (ActivityPersonAttenceBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_person_attence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonAttenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonAttenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates through bind, so a parent's layout params are not
        // applied to the root.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_person_attence, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonAttenceBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonAttenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; any other view, including one with no
        // tag, gets a RuntimeException naming the tag it had instead of a binding.
        if (!"layout/activity_person_attence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPersonAttenceBinding(bindingComponent, view);
        }
    }
}
