/*
 * Binds a pay-result layout to a PayResultViewModel. Nine ObservableFields on the view model feed
 * the text and visibility of seven child views, backToMainCommand becomes the click handler of
 * mboundView7, and an included toolbar binding is driven alongside. Each field is registered under
 * a local id from 0 to 9, with id 8 being the toolbar, and a change notification routes through
 * onFieldChange to a handler that sets that id's bit in mDirtyFlags. executeBindings then
 * snapshots the bits, re-reads and re-registers only the fields whose masks match, and pushes just
 * those values into views, running the toolbar's bindings last.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.pay.viewmodel.PayResultViewModel;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityPayResultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine binding slots. The root in slot 0 includes the tool_bar_white layout,
        // whose binding lands in slot 8, and no views are tracked by id alone.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{8}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = null;
    }

    /**
     * The bits are: 1 resultText, 2 payVisible, 4 btnText, 8 content2Visible, 16 showText, 32
     * content1Visible, 64 content2, 128 payMoney, 256 toolbar, 512 content1, 1024 view model, and
     * 2048 full refresh. Each field's bit is 1 shifted left by its local id.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private PayResultViewModel mViewModel;
    @Nullable
    public final ToolBarWhiteBinding toolbar;

    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the count of local observable ids, 0 through 9, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10);
        // All bits stay set until invalidateAll narrows the value to 2048.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[8];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2048 is the full-refresh bit, and every mask tested in executeBindings includes it,
            // so the next pass re-reads every field. The toolbar is invalidated too because it
            // keeps its own flags.
            this.mDirtyFlags = 2048;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings is what runs
        // it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only variable id 6, the view model, is accepted. Any other id returns false without
        // touching state, and a value of the wrong type makes the cast throw.
        switch (variableId) {
            case 6:
                setViewModel((PayResultViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(@Nullable PayResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 1024 is in every field mask, so a new view model makes the next pass re-read,
            // re-register and rebind all nine fields and the command.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PayResultViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is passed the same owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: ids 0 to 7 and 9 are view-model
        // fields, and 8 is the toolbar. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResultText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPayVisible((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelBtnText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelContent2Visible((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelShowText((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelContent1Visible((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelContent2((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelPayMoney((ObservableField) object, fieldId);
            case 8:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 9:
                return onChangeViewModelContent1((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelResultText(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the field dirty, and other ids return
        // false so nothing is rebound. The handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPayVisible(ObservableField<Integer> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBtnText(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelContent2Visible(ObservableField<Integer> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelShowText(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelContent1Visible(ObservableField<Integer> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelContent2(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelPayMoney(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * A toolbar change sets bit 256, which no field mask includes, so the next pass then only runs
     * executeBindingsOn for the toolbar.
     */
    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelContent1(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so bits set by a notification during this
            // pass are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is absent: null for text and 0 for
        // visibility ints.
        String resultTextGet = null;
        int payVisibleGet = 0;
        String btnTextGet = null;
        int content2VisibleGet = 0;
        int content1VisibleGet = 0;
        PayResultViewModel viewModel = this.mViewModel;
        ReplyCommand replyCommand = null;
        String content1Get = null;
        String payMoneyGet = null;
        String content2Get = null;
        String showTextGet = null;
        // 3839 is every bit except 256, so the read phase is skipped when only the toolbar
        // changed.
        if ((dirtyFlags & 3839) != 0) {
            // Each block's mask is 3072 (view model or full refresh) plus the field's own bit, and
            // here 3073 adds bit 1 for resultText.
            if ((dirtyFlags & 3073) != 0) {
                ObservableField<String> resultText;
                if (viewModel != null) {
                    resultText = viewModel.resultText;
                } else {
                    resultText = null;
                }
                // Registering under id 0 ties later resultText notifications to
                // onChangeViewModelResultText. It is redone on every matching pass so that a
                // replaced view model's field is the one observed under that id.
                updateRegistration(0, resultText);
                if (resultText != null) {
                    resultTextGet = (String) resultText.get();
                }
            }
            // The command is not observable, so it is re-read only when the view model is set or
            // everything is refreshed.
            if ((dirtyFlags & 3072) != 0 && viewModel != null) {
                replyCommand = viewModel.backToMainCommand;
            }
            if ((dirtyFlags & 3074) != 0) {
                ObservableField<Integer> payVisible;
                if (viewModel != null) {
                    payVisible = viewModel.payVisible;
                } else {
                    payVisible = null;
                }
                updateRegistration(1, payVisible);
                if (payVisible != null) {
                    // safeUnbox turns a null Integer into 0, which setVisibility treats as
                    // View.VISIBLE.
                    payVisibleGet = safeUnbox((Integer) payVisible.get());
                }
            }
            if ((dirtyFlags & 3076) != 0) {
                ObservableField<String> btnText;
                if (viewModel != null) {
                    btnText = viewModel.btnText;
                } else {
                    btnText = null;
                }
                updateRegistration(2, btnText);
                if (btnText != null) {
                    btnTextGet = (String) btnText.get();
                }
            }
            if ((dirtyFlags & 3080) != 0) {
                ObservableField<Integer> content2Visible;
                if (viewModel != null) {
                    content2Visible = viewModel.content2Visible;
                } else {
                    content2Visible = null;
                }
                updateRegistration(3, content2Visible);
                if (content2Visible != null) {
                    content2VisibleGet = safeUnbox((Integer) content2Visible.get());
                }
            }
            if ((dirtyFlags & 3088) != 0) {
                ObservableField<String> showText;
                if (viewModel != null) {
                    showText = viewModel.showText;
                } else {
                    showText = null;
                }
                updateRegistration(4, showText);
                if (showText != null) {
                    showTextGet = (String) showText.get();
                }
            }
            if ((dirtyFlags & 3104) != 0) {
                ObservableField<Integer> content1Visible;
                if (viewModel != null) {
                    content1Visible = viewModel.content1Visible;
                } else {
                    content1Visible = null;
                }
                updateRegistration(5, content1Visible);
                if (content1Visible != null) {
                    content1VisibleGet = safeUnbox((Integer) content1Visible.get());
                }
            }
            if ((dirtyFlags & 3136) != 0) {
                ObservableField<String> content2;
                if (viewModel != null) {
                    content2 = viewModel.content2;
                } else {
                    content2 = null;
                }
                updateRegistration(6, content2);
                if (content2 != null) {
                    content2Get = (String) content2.get();
                }
            }
            if ((dirtyFlags & 3200) != 0) {
                ObservableField<String> payMoney;
                if (viewModel != null) {
                    payMoney = viewModel.payMoney;
                } else {
                    payMoney = null;
                }
                updateRegistration(7, payMoney);
                if (payMoney != null) {
                    payMoneyGet = (String) payMoney.get();
                }
            }
            if ((dirtyFlags & 3584) != 0) {
                ObservableField<String> content1;
                if (viewModel != null) {
                    content1 = viewModel.content1;
                } else {
                    content1 = null;
                }
                // content1 uses id 9 because id 8 is taken by the toolbar.
                updateRegistration(9, content1);
                if (content1 != null) {
                    content1Get = (String) content1.get();
                }
            }
        }
        // Worked example: calling payMoney.set after binding triggers onFieldChange(7), which
        // makes the flags 128. Only the 3200 tests (2048 + 1024 + 128) then pass, so just
        // mboundView4's text is rewritten.
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, resultTextGet);
        }
        if ((dirtyFlags & 3074) != 0) {
            // payVisible's integer goes straight to setVisibility on the LinearLayout mboundView2,
            // so the field holds a View visibility constant.
            this.mboundView2.setVisibility(payVisibleGet);
        }
        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, showTextGet);
        }
        if ((dirtyFlags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, payMoneyGet);
        }
        if ((dirtyFlags & 3584) != 0) {
            // mboundView5 takes both content1's text and content1Visible's visibility, each under
            // its own bit, so either can change without the other.
            TextViewBindingAdapter.setText(this.mboundView5, content1Get);
        }
        if ((dirtyFlags & 3104) != 0) {
            this.mboundView5.setVisibility(content1VisibleGet);
        }
        // mboundView6 pairs content2's text with content2Visible's visibility in the same way.
        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, content2Get);
        }
        if ((dirtyFlags & 3080) != 0) {
            this.mboundView6.setVisibility(content2VisibleGet);
        }
        // mboundView7 shows btnText and, below, runs backToMainCommand on click.
        if ((dirtyFlags & 3076) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, btnTextGet);
        }
        if ((dirtyFlags & 3072) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView7, replyCommand);
        }
        // The toolbar's own pending bindings run on every pass, including passes where only the
        // toolbar changed.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayResultBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_pay_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view is rejected
        // with a RuntimeException that names the tag it has.
        if ("layout/activity_pay_result_0".equals(view.getTag())) {
            return new ActivityPayResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
