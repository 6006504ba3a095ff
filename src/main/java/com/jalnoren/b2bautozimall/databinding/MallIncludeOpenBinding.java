/*
 * Binds the mall_include_open layout to a MallVM view model by attaching six of its ReplyCommand
 * fields as click handlers on six views. setViewModel stores the model, sets flag 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings later takes the flags and, if either bit
 * is set, reads the commands from the current model and passes each one to
 * ViewBindingAdapter.clickCommand. Two views are reached by id and exposed as fields. The views
 * carrying handlers are found through their binding tags, and only the voice icon among them is
 * exposed as a field.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.daltatix.home.vm.MallVM;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

public class MallIncludeOpenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only two views are looked up by id, at slots 7 and 8. Slots 1 to 6 hold the views that
        // carry click bindings and are found by their binding tags, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_open_root, 7);
        sViewsWithIds.put(R.id.bg_content, 8);
    }

    @NonNull
    public final View bgContent;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final RelativeLayout layoutOpenRoot;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Read only in executeBindings, so replacing it has no effect on the views until the rebind
     * requested by setViewModel runs.
     */
    @Nullable
    private MallVM mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The initial -1 sets
     * both.
     */
    private long mDirtyFlags = -1L;

    public MallIncludeOpenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is one past the highest slot, bg_content at 8. The ivVoice cast expects slot 2 to be
        // an ImageView, and the LinearLayout casts expect slots 3 to 6 to be LinearLayouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bgContent = (View) bindings[8];
        this.ivVoice = (ImageView) bindings[2];
        // Each tagged view's binding tag is cleared once it has been mapped to its slot. The two
        // id-only views keep their tags untouched.
        this.ivVoice.setTag(null);
        this.layoutOpenRoot = (RelativeLayout) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 6 is the generated variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.daltatix.home.vm.MallVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets its dirty bit under the lock but stores the field outside it. notifyPropertyChanged(6)
     * then informs listeners of the viewModel property, and requestRebind schedules the pass that
     * applies the new commands.
     */
    public void setViewModel(@Nullable MallVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MallVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once, so every command in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        final com.daltatix.home.vm.MallVM viewModel = mViewModel;
        ReplyCommand voiceCommand = null;
        boolean viewModelJavaLangObjectNull = false;
        ReplyCommand askCommand = null;
        ReplyCommand mainTainCommand = null;
        ReplyCommand searchCommand = null;
        ReplyCommand carModelCommand = null;
        ReplyCommand vinCommand = null;

        // With a null model, the six commands stay null and null is what reaches clickCommand for
        // every view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            askCommand = viewModel.askCommand;
            voiceCommand = viewModel.voiceCommand;
            mainTainCommand = viewModel.mainTainCommand;
            searchCommand = viewModel.searchCommand;
            carModelCommand = viewModel.carModelCommand;
            vinCommand = viewModel.vinCommand;
        }


        // Either bit triggers a full rebind. For example, setViewModel alone leaves flags at 0x1,
        // and 0x1 & 0x3 = 1, so all six handlers are set again. A pass with flags at 0 changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets exactly one command: the voice icon gets voiceCommand, slot 1
            // searchCommand, and slots 3 to 6 vinCommand, mainTainCommand, carModelCommand and
            // askCommand in that order.
            ViewBindingAdapter.clickCommand(this.ivVoice, voiceCommand);
            ViewBindingAdapter.clickCommand(this.mboundView1, searchCommand);
            ViewBindingAdapter.clickCommand(this.mboundView3, vinCommand);
            ViewBindingAdapter.clickCommand(this.mboundView4, mainTainCommand);
            ViewBindingAdapter.clickCommand(this.mboundView5, carModelCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, askCommand);
        }
    }

    public static MallIncludeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallIncludeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallIncludeOpenBinding) DataBindingUtil.<MallIncludeOpenBinding>inflate(inflater, R.layout.mall_include_open, root, attachToRoot, bindingComponent);
    }

    public static MallIncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallIncludeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_include_open, null, false), bindingComponent);
    }

    public static MallIncludeOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallIncludeOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged for the first configuration of mall_include_open. A view from
        // any other layout, or with no tag, throws with its actual tag in the message.
        if (!"layout/mall_include_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallIncludeOpenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
