/*
 * Binds the pay-channel screen's views to a PayChannelViewModel and keeps them in step with its
 * observable fields, with the included white toolbar binding nested inside. Each observable change
 * or variable assignment sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later swaps the flags out, re-reads only the fields whose bits are set, and
 * writes them to the matching text, selection, visibility and click-command targets. The cash
 * EditText is two-way: a text listener copies user input back into viewModel.cash. Instances come
 * from the static inflate and bind methods, which require the layout's root tag; the constructor
 * then maps the views and schedules a full first pass.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityPayChannelBinding extends ViewDataBinding {
  /**
   * Describes the one included layout: under the root at slot 0, the tool_bar_white layout fills
   * slot 18 of the 19-slot bindings array. That is why toolbar is read from bindings[18] as a
   * nested binding rather than as a view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every bound view is found through its binding tag; no view is located by id
   * alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"tool_bar_white"},
        new int[] {18},
        new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView10;
  @NonNull
  private final android.widget.ImageView mboundView11;
  @NonNull
  private final android.widget.FrameLayout mboundView12;
  @NonNull
  private final android.widget.ImageView mboundView13;
  @NonNull
  private final android.widget.LinearLayout mboundView14;
  /**
   * The only editable view, and the two-way target for viewModel.cash through
   * mboundView16androidTextAttrChanged.
   */
  @NonNull
  private final android.widget.EditText mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.FrameLayout mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.FrameLayout mboundView8;
  @NonNull
  private final android.widget.ImageView mboundView9;
  /**
   * A nested binding: this binding's own invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings each forward to it.
   */
  @Nullable
  public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
  /**
   * Bound view from slot 15, exposed publicly unlike the private mboundView fields; it shows
   * viewModel.payTypeTxt.
   */
  @NonNull
  public final android.widget.TextView tvPayTypeSelect;
  // variables
  @Nullable
  private com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel mViewModel;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
    // Runs when the EditText's text changes. It reads the current text and stores it in cash, and
    // does nothing if no view model is set or its cash field is null. Because it reads mViewModel
    // at call time, it follows a later setViewModel without being reinstalled.
    @Override
    public void onChange() {
      // Inverse of viewModel.cash.get()
      //         is viewModel.cash.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
      // viewModel.cash != null
      boolean viewModelCashJavaLangObjectNull = false;
      // viewModel
      com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel viewModel = mViewModel;
      // viewModel.cash
      android.databinding.ObservableField<java.lang.String> viewModelCash = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCash = viewModel.cash;

        viewModelCashJavaLangObjectNull = (viewModelCash) != (null);
        if (viewModelCashJavaLangObjectNull) {




          // Setting cash notifies this binding through onChangeViewModelCash, so typed text comes
          // back as bit 0x40 and a rewrite of the same EditText on the next pass.
          viewModelCash.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Bits 0x1 to 0x2000 mark local fields 0 to 13, where 0x400 is the toolbar. Bit 0x4000 marks a
   * new view model and 0x8000 a full invalidate. The value starts at -1L, with every bit set,
   * until the constructor's invalidateAll narrows it to 0x8000. Every access happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityPayChannelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the number of observable slots, matching the localFieldId values 0 to 13 handled in
    // onFieldChange.
    super(bindingComponent, root, 14);
    // Fills a 19-entry array by slot: views 0 to 17, where slot 15 is tvPayTypeSelect, and the
    // included toolbar binding at 18.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, which leaves the view's tag free for
    // other use. Each setTag(null) below does the same.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.FrameLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.FrameLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView16 = (android.widget.EditText) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[18];
    // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvPayTypeSelect = (android.widget.TextView) bindings[15];
    this.tvPayTypeSelect.setTag(null);
    // Associates this binding with the root view so the root can be mapped back to it.
    setRootTag(root);
    // Must come after toolbar is assigned, because invalidateAll calls toolbar.invalidateAll. It
    // schedules the first full pass that fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x8000 alone is enough: every field mask in
        // executeBindings includes it. It is also the only bit that installs the EditText's text
        // watcher.
        mDirtyFlags = 0x8000L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any bit of this binding is set, and otherwise defers to the toolbar, so zero
   * flags and an idle toolbar give false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts only id 6, the same id that setViewModel announces. Any other id leaves state
   * untouched and returns false, so the caller can tell the value was not taken. A null value
   * passes the cast, but an object of another type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, null allowed, and ORs in 0x4000 so that bits already pending survive. It
   * notifies observers of property 6 and schedules a rebind. The next pass re-reads every field of
   * the new model and moves the listeners onto them.
   */
  public void setViewModel(@Nullable com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards the owner so the toolbar shares it with this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCarNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCustomerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMemberSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelTotalMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelPayTypeTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelCash((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelOrderId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelAlipaySelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelCashPaySelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
      case 11 :
        return onChangeViewModelWxPaySelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 12 :
        return onChangeViewModelPayText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 13 :
        return onChangeViewModelShowAlipay((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCarNo(android.databinding.ObservableField<java.lang.String> ViewModelCarNo, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports on set, marks carNo dirty
    // with bit 0x1; any other id is ignored. Each handler below follows the same pattern with its
    // own bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCustomerName(android.databinding.ObservableField<java.lang.String> ViewModelCustomerName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMemberSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelMemberSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalMoney(android.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayTypeTxt(android.databinding.ObservableField<java.lang.String> ViewModelPayTypeTxt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCash(android.databinding.ObservableField<java.lang.String> ViewModelCash, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrderId(android.databinding.ObservableField<java.lang.String> ViewModelOrderId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAlipaySelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelAlipaySelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCashPaySelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelCashPaySelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding Toolbar, int fieldId) {
    // The toolbar's bit is 0x400, the one bit that executeBindings leaves out of its read phase.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWxPaySelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelWxPaySelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayText(android.databinding.ObservableField<java.lang.String> ViewModelPayText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowAlipay(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowAlipay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock. A change that arrives while the views are
    // being updated then sets a fresh bit and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so the whole pass works on one instance.
    com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel viewModel = mViewModel;
    // Locals start as null, false or 0, but each one that is written to a view is first computed
    // under the same mask. For example, with a null model the pass writes null texts and null
    // commands, unselected images, and GONE to both visibility targets.
    android.databinding.ObservableField<java.lang.Boolean> viewModelWxPaySelected = null;
    java.lang.Boolean viewModelWxPaySelectedGet = null;
    boolean wxPaySelectedGet = false;
    java.lang.String viewModelCarNoGet = null;
    java.lang.String viewModelPhoneGet = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelMemberPayCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelWxPayCommand = null;
    android.databinding.ObservableField<java.lang.String> viewModelPayText = null;
    android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    boolean viewModelShowAlipayGet = false;
    java.lang.String viewModelOrderIdGet = null;
    java.lang.String viewModelPayTextGet = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelMemberSelected = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelAliPayCommand = null;
    java.lang.Boolean viewModelAlipaySelectedGet = false;
    android.databinding.ObservableField<java.lang.Boolean> viewModelShowAlipay = null;
    android.databinding.ObservableField<java.lang.String> viewModelPayTypeTxt = null;
    java.lang.String viewModelCashGet = null;
    java.lang.String viewModelTotalMoneyGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
    android.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
    android.databinding.ObservableField<java.lang.String> viewModelOrderId = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelAlipaySelected = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelCashPaySelected = null;
    java.lang.Boolean viewModelCashPaySelectedGet = null;
    boolean cashPaySelectedGet = false;
    java.lang.String viewModelPayTypeTxtGet = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelCashPayCommand = null;
    java.lang.String viewModelCustomerNameGet = null;
    int cashPaySelectedViewVISIBLEViewGONE = 0;
    android.databinding.ObservableField<java.lang.String> viewModelCash = null;
    int viewModelShowAlipayViewVISIBLEViewGONE = 0;
    com.kelin.mvvmlight.command.ReplyCommand viewModelGoNextPageCommand = null;
    android.databinding.ObservableField<java.lang.String> viewModelCustomerName = null;
    boolean memberSelectedGet = false;
    java.lang.Boolean viewModelMemberSelectedGet = null;
    java.lang.Boolean viewModelShowAlipay_1Get = null;

    // 0xfbff covers every bit from 0x1 to 0x8000 except 0x400. A toolbar-only change, flags 0x400,
    // therefore skips every read and view write below and only runs the toolbar pass at the end.
    if ((dirtyFlags & 0xfbffL) != 0) {


        // 0xc000 means a new model or a full invalidate. The commands are plain fields, not
        // observables, so only these two cases re-read them.
        if ((dirtyFlags & 0xc000L) != 0) {


            if (viewModel != null) {
                // read viewModel.aliPayCommand
                viewModelAliPayCommand = viewModel.aliPayCommand;
                // read viewModel.memberPayCommand
                viewModelMemberPayCommand = viewModel.memberPayCommand;
                // read viewModel.goNextPageCommand
                viewModelGoNextPageCommand = viewModel.goNextPageCommand;
                // read viewModel.wxPayCommand
                viewModelWxPayCommand = viewModel.wxPayCommand;
                // read viewModel.cashPayCommand
                viewModelCashPayCommand = viewModel.cashPayCommand;
            }
        }
        // Each mask joins 0xc000 with one field bit, such as 0xc001 for carNo. A carNo.set gives
        // flags 0x1, which passes here but fails every other field's mask, so only mboundView3 is
        // rewritten.
        if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carNo
                    viewModelCarNo = viewModel.carNo;
                }
                // Runs even when the model is null, because registering null drops the listener on
                // the previous model's field. Changes to an old model's field then no longer reach
                // this binding.
                updateRegistration(0, viewModelCarNo);


                if (viewModelCarNo != null) {
                    // read viewModel.carNo.get()
                    viewModelCarNoGet = viewModelCarNo.get();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelCustomerName = viewModel.customerName;
                }
                updateRegistration(2, viewModelCustomerName);


                if (viewModelCustomerName != null) {
                    // read viewModel.customerName.get()
                    viewModelCustomerNameGet = viewModelCustomerName.get();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.memberSelected
                    viewModelMemberSelected = viewModel.memberSelected;
                }
                updateRegistration(3, viewModelMemberSelected);


                if (viewModelMemberSelected != null) {
                    // read viewModel.memberSelected.get()
                    viewModelMemberSelectedGet = viewModelMemberSelected.get();
                }


                // read safe_unbox(viewModel.memberSelected.get())
                memberSelectedGet = safeUnbox(viewModelMemberSelectedGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.totalMoney;
                }
                updateRegistration(4, viewModelTotalMoney);


                if (viewModelTotalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
        }
        if ((dirtyFlags & 0xc020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.payTypeTxt
                    viewModelPayTypeTxt = viewModel.payTypeTxt;
                }
                updateRegistration(5, viewModelPayTypeTxt);


                if (viewModelPayTypeTxt != null) {
                    // read viewModel.payTypeTxt.get()
                    viewModelPayTypeTxtGet = viewModelPayTypeTxt.get();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cash
                    viewModelCash = viewModel.cash;
                }
                updateRegistration(6, viewModelCash);


                if (viewModelCash != null) {
                    // read viewModel.cash.get()
                    viewModelCashGet = viewModelCash.get();
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.orderId;
                }
                updateRegistration(7, viewModelOrderId);


                if (viewModelOrderId != null) {
                    // read viewModel.orderId.get()
                    viewModelOrderIdGet = viewModelOrderId.get();
                }
        }
        if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.alipaySelected
                    viewModelAlipaySelected = viewModel.alipaySelected;
                }
                updateRegistration(8, viewModelAlipaySelected);


                if (viewModelAlipaySelected != null) {
                    // read viewModel.alipaySelected.get()
                    viewModelAlipaySelectedGet = viewModelAlipaySelected.get();
                }


                // read safe_unbox(viewModel.alipaySelected.get())
                viewModelAlipaySelectedGet = safeUnbox(viewModelAlipaySelectedGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cashPaySelected
                    viewModelCashPaySelected = viewModel.cashPaySelected;
                }
                updateRegistration(9, viewModelCashPaySelected);


                if (viewModelCashPaySelected != null) {
                    // read viewModel.cashPaySelected.get()
                    viewModelCashPaySelectedGet = viewModelCashPaySelected.get();
                }


                // read safe_unbox(viewModel.cashPaySelected.get())
                cashPaySelectedGet = safeUnbox(viewModelCashPaySelectedGet);

            if((dirtyFlags & 0xc200L) != 0) {
                if(cashPaySelectedGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read safe_unbox(viewModel.cashPaySelected.get()) ? View.VISIBLE : View.GONE
                cashPaySelectedViewVISIBLEViewGONE = (cashPaySelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wxPaySelected
                    viewModelWxPaySelected = viewModel.wxPaySelected;
                }
                updateRegistration(11, viewModelWxPaySelected);


                if (viewModelWxPaySelected != null) {
                    // read viewModel.wxPaySelected.get()
                    viewModelWxPaySelectedGet = viewModelWxPaySelected.get();
                }


                // read safe_unbox(viewModel.wxPaySelected.get())
                wxPaySelectedGet = safeUnbox(viewModelWxPaySelectedGet);
        }
        // 0xd000 is 0xc000 plus payText's bit 0x1000, and 0xe000 likewise adds showAlipay's bit
        // 0x2000.
        if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.payText
                    viewModelPayText = viewModel.payText;
                }
                updateRegistration(12, viewModelPayText);


                if (viewModelPayText != null) {
                    // read viewModel.payText.get()
                    viewModelPayTextGet = viewModelPayText.get();
                }
        }
        if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showAlipay
                    viewModelShowAlipay = viewModel.showAlipay;
                }
                updateRegistration(13, viewModelShowAlipay);


                if (viewModelShowAlipay != null) {
                    // read viewModel.showAlipay.get()
                    viewModelShowAlipay_1Get = viewModelShowAlipay.get();
                }


                // read safe_unbox(viewModel.showAlipay.get())
                viewModelShowAlipayGet = safeUnbox(viewModelShowAlipay_1Get);

            if((dirtyFlags & 0xe000L) != 0) {
                if(viewModelShowAlipayGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safe_unbox(viewModel.showAlipay.get()) ? View.VISIBLE : View.GONE
                viewModelShowAlipayViewVISIBLEViewGONE = (viewModelShowAlipayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
    }
    // In the write phase each view is updated under the same mask that computed its value, so no
    // value is written unless it was read in this pass.
    if ((dirtyFlags & 0xc010L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalMoneyGet);
    }
    if ((dirtyFlags & 0xc000L) != 0) {

        // The four frames and mboundView17 each receive their command from the model through
        // clickCommand. A null model passes null commands.
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelWxPayCommand);
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelCashPayCommand);
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView17, viewModelGoNextPageCommand);
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelMemberPayCommand);
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelAliPayCommand);
    }
    if ((dirtyFlags & 0xc800L) != 0) {

        // The selection of images 11, 13, 7 and 9 follows wxPaySelected, cashPaySelected,
        // memberSelected and alipaySelected.
        this.mboundView11.setSelected(wxPaySelectedGet);
    }
    if ((dirtyFlags & 0xc200L) != 0) {

        this.mboundView13.setSelected(cashPaySelectedGet);
        // The cash image's selection and mboundView14's visibility both come from cashPaySelected,
        // so they always change in the same pass.
        this.mboundView14.setVisibility(cashPaySelectedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc040L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCashGet);
    }
    // Only a full invalidate installs the watcher, so it is added after construction and not again
    // on setViewModel; the listener finds the current model itself.
    if ((dirtyFlags & 0x8000L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xd000L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPayTextGet);
    }
    if ((dirtyFlags & 0xc080L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderIdGet);
    }
    if ((dirtyFlags & 0xc001L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCarNoGet);
    }
    if ((dirtyFlags & 0xc004L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCustomerNameGet);
    }
    if ((dirtyFlags & 0xc002L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0xc008L) != 0) {

        this.mboundView7.setSelected(memberSelectedGet);
    }
    if ((dirtyFlags & 0xe000L) != 0) {

        this.mboundView8.setVisibility(viewModelShowAlipayViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc100L) != 0) {

        this.mboundView9.setSelected(viewModelAlipaySelectedGet);
    }
    if ((dirtyFlags & 0xc020L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTypeSelect, viewModelPayTypeTxtGet);
    }
    // Runs the toolbar's own pending bindings last, on every pass, whatever bits were set here.
    executeBindingsOn(toolbar);
  }

  @NonNull
  public static ActivityPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, attaching to root when attachToRoot is true, and returns
    // the binding built for the layout.
    return (ActivityPayChannelBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_pay_channel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then binds the result, so the root tag check in bind still
    // applies.
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_pay_channel, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPayChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not the layout's root tag, a null tag included, with a
    // RuntimeException that names the tag found. This stops the slot casts in the constructor from
    // running against some other layout.
    if (!"layout/activity_pay_channel_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPayChannelBinding(bindingComponent, view);
  }
}
