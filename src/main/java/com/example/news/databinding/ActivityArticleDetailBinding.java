/*
 * Binds the article detail layout to an ArticleVM. It looks up the layout's views once, copies the
 * view model's publish time, title, source and content strings into text views, and attaches its
 * left command to the back icon. Changes are kept as bits in mDirtyFlags: 0x1 publish time, 0x2
 * title, 0x4 source, 0x8 content, 0x10 a new view model, 0x20 a full invalidate. setViewModel and
 * the field listeners set bits and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose inputs changed.
 */
package com.example.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.news.BR;
import com.example.news.R;
import com.example.news.model.headline.vm.ArticleVM;
import com.example.news.widget.H5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityArticleDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each id-only view to its slot in the bindings array; slots 7 to 16 come from here,
    // while slots 0 to 6 are the root and the views with bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 7);
    sViewsWithIds.put(R.id.layout_ckinfo, 8);
    sViewsWithIds.put(R.id.title_imageView, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.layout_view, 11);
    sViewsWithIds.put(R.id.layout_appbar, 12);
    sViewsWithIds.put(R.id.content_title, 13);
    sViewsWithIds.put(R.id.iv_logo, 14);
    sViewsWithIds.put(R.id.x5_webView, 15);
    sViewsWithIds.put(R.id.progressBar, 16);
  }

  @NonNull
  public final ConstraintLayout contentTitle;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutCkinfo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final CoordinatorLayout layoutView;

  @NonNull
  public final TextView leftIcon;

  @NonNull
  public final View line;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView titleImageView;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvChekeUserName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final H5WebView x5WebView;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows the
   * value to 0x20.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private ArticleVM mViewModel;

  public ActivityArticleDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange; the
    // 17 passed to mapBindings covers array indices 0 to 16.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.contentTitle = (ConstraintLayout) bindings[13];
    this.ivLogo = (CircleImageView) bindings[14];
    this.layoutAppbar = (AppBarLayout) bindings[12];
    this.layoutCkinfo = (ConstraintLayout) bindings[8];
    this.layoutTitle = (ConstraintLayout) bindings[7];
    this.layoutView = (CoordinatorLayout) bindings[11];
    this.leftIcon = (TextView) bindings[1];
    // Views with bound expressions have their lookup tag cleared once stored; setRootTag below
    // then ties the root view to this binding.
    this.leftIcon.setTag(null);
    this.line = (View) bindings[10];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar = (ProgressBar) bindings[16];
    this.titleImageView = (CircleImageView) bindings[9];
    this.titleTitle = (TextView) bindings[2];
    this.titleTitle.setTag(null);
    this.tvChekeUserName = (TextView) bindings[4];
    this.tvChekeUserName.setTag(null);
    this.tvFlag = (TextView) bindings[5];
    this.tvFlag.setTag(null);
    this.tvTime = (TextView) bindings[6];
    this.tvTime.setTag(null);
    this.tvTitle = (TextView) bindings[3];
    this.tvTitle.setTag(null);
    this.x5WebView = (H5WebView) bindings[15];
    setRootTag(root);
    // Schedules the first executeBindings, so the views are filled even before a view model is
    // set; in that case they get null text and a null command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 alone falls inside every mask tested in executeBindings,
        // so all views refresh.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id, including viewModel1 or viewMdoel, returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((ArticleVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ArticleVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 falls inside every mask below, so a new view model rereads all four fields and the
      // command and moves the listeners to the new fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public ArticleVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 publish time, 1
    // title, 2 source, 3 content.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPublishTimeCN((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelSource((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelContent((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPublishTimeCN(ObservableField<String> ViewModelPublishTimeCN, int fieldId) {
    // ObservableField.set reports the change with BR._all, so only that id marks publish time
    // dirty; returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    // Title feeds two views, so bit 0x2 drives both titleTitle and tvChekeUserName.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSource(ObservableField<String> ViewModelSource, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPublishTimeCN = null;
    java.lang.String viewModelTitle = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
    java.lang.String viewModelSource = null;
    com.example.news.model.headline.vm.ArticleVM viewModel = mViewModel;
    java.lang.String viewModelContent = null;
    ObservableField<java.lang.String> viewModelPublishTimeCNField = null;
    ObservableField<java.lang.String> viewModelTitleField = null;
    ObservableField<java.lang.String> viewModelSourceField = null;
    ObservableField<java.lang.String> viewModelContentField = null;

    // 0x3f is all six bits; with none of them set, no field is read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Worked case: a title-only change gives dirtyFlags 0x2, so 0x31 & 0x2 is 0 and this block
        // is skipped, while the 0x32 blocks run and set both title views.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.publishTimeCN
                    viewModelPublishTimeCNField = viewModel.publishTimeCN;
                }
                // Points listener slot 0 at the current field, so after a view model swap the new
                // field is the one watched; a null view model passes null here.
                updateRegistration(0, viewModelPublishTimeCNField);

                if (viewModelPublishTimeCNField != null) {
                    viewModelPublishTimeCN = viewModelPublishTimeCNField.get();
                }
        }
        // The left command has no observable of its own, so only a new view model or a full
        // invalidate rereads it.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitleField = viewModel.title;
                }
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.source
                    viewModelSourceField = viewModel.source;
                }
                updateRegistration(2, viewModelSourceField);

                if (viewModelSourceField != null) {
                    viewModelSource = viewModelSourceField.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.content
                    viewModelContentField = viewModel.content;
                }
                updateRegistration(3, viewModelContentField);

                if (viewModelContentField != null) {
                    viewModelContent = viewModelContentField.get();
                }
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // leftIcon receives the command as its click handler; with a null view model the command
        // passed is null.
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.leftIcon, viewModelLeftCommand);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTitle, viewModelTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChekeUserName, viewModelTitle);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlag, viewModelSource);
    }
    // Each text block tests its own mask and writes a different view, so the order among these
    // blocks does not change the result.
    if ((dirtyFlags & 0x31L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelPublishTimeCN);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelContent);
    }
  }
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // These overloads fall back to DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ActivityArticleDetailBinding)DataBindingUtil.<ActivityArticleDetailBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and wraps the result through bind, which checks the root tag.
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_article_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must equal this layout's tag string; otherwise the view belongs to another
    // layout and a RuntimeException is thrown.
    if (!"layout-port/activity_article_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityArticleDetailBinding(bindingComponent, view);
  }
}
