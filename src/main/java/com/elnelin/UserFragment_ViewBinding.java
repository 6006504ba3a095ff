/*
 * Binds the views of the user page to UserFragment's fields and sends all their clicks to one
 * handler. The constructor looks up each view in the source layout and, where the fragment has a
 * field, casts the view to that field's type. For each clickable view it keeps the view in a
 * private field and sets a debounced listener that calls target.onViewClicked with the clicked
 * view. unbind() later nulls the fragment's fields, removes every listener and drops the kept
 * views, and it may run only once per binding.
 */
package com.elnelin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.WorkbenchItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, whose unbind() method undoes everything the constructor sets up.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as released,
   * which is how a second unbind call is detected.
   */
  private UserFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener later.
   * For views that have no fragment field, this is the only reference the binding holds.
   */
  private View viewTvLogin;
  private View viewIvHead;
  private View viewTvSetting;
  private View viewWiManager;
  private View viewWiOrder;
  private View viewWiPay;
  private View viewWiRecepit;
  private View viewWiRecord;
  private View viewWiRecord2;
  private View viewWiAddress;
  private View viewWiAddress2;
  private View viewWiStockSearch;
  private View viewWiService;
  private View viewWiService2;
  private View viewWiShop;
  private View viewWiShop2;
  private View viewTvServicePhone;
  private View viewLIntegral;
  private View viewLCoupon;
  private View viewLCollection;
  private View viewLSupplier;
  private View viewWiInvoiceManager;
  private View viewWiInvoiceInfo;
  private View viewWiInvoiceManager2;
  private View viewWiInvoiceInfo2;
  private View viewTvGoToAuth;
  private View viewWiQuoteIng;
  private View viewTvInquiry;
  private View viewTvSell;
  private View viewWiComplete;
  private View viewTvInquiryAll;
  private View viewTvSellAll;
  private View viewWiExpired;
  private View viewWiAfterSell;
  private View viewWiQuote;
  private View viewWiAttendance;
  private View viewWiQr;
  private View viewWiSuggest;
  private View viewSpinner;
  private View viewIvMessage;
  /**
   * These seven views are looked up by literal ids instead of named R constants; they are bound
   * for clicks and released by unbind in the same way as the named ones.
   */
  private View view2131299254;
  private View view2131298956;
  private View view2131298954;
  private View view2131299495;
  private View view2131298971;
  private View view2131299532;
  private View view2131299207;

  /**
   * Annotated to run on the main thread, since it touches views. If any required view is missing
   * from source, Utils throws IllegalStateException with the quoted description. A layout that
   * drops one of these ids therefore fails here, when binding, rather than later through a null
   * field.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view before the view is cast into a field
    // and stored.
    View view;
    // A lookup plus a type check: if the view under cl_head is not a ConstraintLayout, the cast
    // fails and the error message names the field.
    target.headView = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cl_head, "field 'headView'", ConstraintLayout.class);
    // The description names both the field and the method, so a failure message shows every
    // binding that needed iv_head.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.iv_head, "field 'imageviewLogo' and method 'onViewClicked'");
    // castView reuses the view that was just found instead of looking it up again.
    target.imageviewLogo = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.iv_head, "field 'imageviewLogo'", CircleImageView.class);
    viewIvHead = view;
    // The listener is debounced, so a fast second tap does not call onViewClicked twice. Every
    // listener in this constructor calls the same method, so the handler has to work out from p0
    // which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view itself, which is the only source information onViewClicked
        // receives.
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are only assigned to fragment fields; unbind just nulls those
    // fields, so no separate reference is kept for them.
    target.textviewUserName = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_name, "field 'textviewUserName'", TextView.class);
    target.textviewCompany = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_company, "field 'textviewCompany'", TextView.class);
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    // Cast to ImageView, so the layout must put an ImageView or a subclass under tv_setting.
    target.tvSetting = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_setting, "field 'tvSetting'", ImageView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message icon is clickable, while the red marker bound just after it is only assigned.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.iv_message, "field 'messageIv' and method 'onViewClicked'");
    target.messageIv = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.iv_message, "field 'messageIv'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageRedIv = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_message_red, "field 'messageRedIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_order, "field 'wiOrder' and method 'onViewClicked'");
    target.wiOrder = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_order, "field 'wiOrder'", WorkbenchItem.class);
    viewWiOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here: wi_pay fills cellOrderWaitPay. Only the id has to
    // match the layout.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_pay, "field 'cellOrderWaitPay' and method 'onViewClicked'");
    target.cellOrderWaitPay = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_pay, "field 'cellOrderWaitPay'", WorkbenchItem.class);
    viewWiPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_recepit, "field 'wiRecepit' and method 'onViewClicked'");
    target.wiRecepit = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_recepit, "field 'wiRecepit'", WorkbenchItem.class);
    viewWiRecepit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The work items from here through wi_suggest all follow the same three steps: find the view,
    // cast it to WorkbenchItem, then keep it and attach the shared listener.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_after_sell, "field 'wiAfterSell' and method 'onViewClicked'");
    target.wiAfterSell = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_after_sell, "field 'wiAfterSell'", WorkbenchItem.class);
    viewWiAfterSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_complete, "field 'wiComplete' and method 'onViewClicked'");
    target.wiComplete = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_complete, "field 'wiComplete'", WorkbenchItem.class);
    viewWiComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_quote, "field 'wiQuote' and method 'onViewClicked'");
    target.wiQuote = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_quote, "field 'wiQuote'", WorkbenchItem.class);
    viewWiQuote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wi_quote_ing and wi_quote are separate ids, and each has its own field and kept view.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_quote_ing, "field 'wiQuoteIng' and method 'onViewClicked'");
    target.wiQuoteIng = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_quote_ing, "field 'wiQuoteIng'", WorkbenchItem.class);
    viewWiQuoteIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_expired, "field 'wiExpired' and method 'onViewClicked'");
    target.wiExpired = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_expired, "field 'wiExpired'", WorkbenchItem.class);
    viewWiExpired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_suggest, "field 'wiSuggest' and method 'onViewClicked'");
    target.wiSuggest = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_suggest, "field 'wiSuggest'", WorkbenchItem.class);
    viewWiSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up through com.obdator.autozierp.R instead of this app's R class; the click listener
    // for tv_inquiry is attached in a separate step further down.
    target.tvInquiry = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_inquiry, "field 'tvInquiry'", TextView.class);
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_inquiry_all, "field 'tvInquiryAll' and method 'onViewClicked'");
    target.tvInquiryAll = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_inquiry_all, "field 'tvInquiryAll'", TextView.class);
    viewTvInquiryAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sell is both a field and clickable, like tv_sell_all below.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_sell, "field 'tvSell'", TextView.class);
    viewTvSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_sell_all, "field 'tvSellAll' and method 'onViewClicked'");
    target.tvSellAll = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_sell_all, "field 'tvSellAll'", TextView.class);
    viewTvSellAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tool grids and their label are only looked up here; nothing in this binding fills them.
    target.glTool = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.gl_tool, "field 'glTool'", GridLayout.class);
    target.tvTool = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_tool, "field 'tvTool'", TextView.class);
    target.glTool2 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.gl_tool2, "field 'glTool2'", GridLayout.class);
    // tv_supplier fills cellMyFavoriteStores, while l_supplier is bound further down for clicks
    // only.
    target.cellMyFavoriteStores = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_supplier, "field 'cellMyFavoriteStores'", TextView.class);
    // The login text is clickable; its click also goes to onViewClicked, like every other click
    // here.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_login, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_login, "field 'loginTv'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_record, "field 'wiRecord' and method 'onViewClicked'");
    target.wiRecord = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_record, "field 'wiRecord'", WorkbenchItem.class);
    viewWiRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_address, "field 'wiAddress' and method 'onViewClicked'");
    target.wiAddress = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_address, "field 'wiAddress'", WorkbenchItem.class);
    viewWiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_service_phone is a TextView, yet it is clickable like the work items.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_service_phone, "field 'cellServicePhone' and method 'onViewClicked'");
    target.cellServicePhone = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_service_phone, "field 'cellServicePhone'", TextView.class);
    viewTvServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field names differ again: wi_service fills cellAdviceBack and wi_shop fills
    // cellPointMall.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_service, "field 'cellAdviceBack' and method 'onViewClicked'");
    target.cellAdviceBack = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_service, "field 'cellAdviceBack'", WorkbenchItem.class);
    viewWiService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_shop, "field 'cellPointMall' and method 'onViewClicked'");
    target.cellPointMall = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_shop, "field 'cellPointMall'", WorkbenchItem.class);
    viewWiShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first invoice pair gets fragment fields; wi_invoice_manager_2 and wi_invoice_info_2
    // further down are bound for clicks only.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_invoice_manager, "field 'wiInvoiceManager' and method 'onViewClicked'");
    target.wiInvoiceManager = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_invoice_manager, "field 'wiInvoiceManager'", WorkbenchItem.class);
    viewWiInvoiceManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_invoice_info, "field 'wiInvoiceInfo' and method 'onViewClicked'");
    target.wiInvoiceInfo = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_invoice_info, "field 'wiInvoiceInfo'", WorkbenchItem.class);
    viewWiInvoiceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels for points, coupons and collections. The clickable views l_integral, l_coupon
    // and l_collection are bound separately below.
    target.cellOwnPoint = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_integral, "field 'cellOwnPoint'", TextView.class);
    target.cellCoupon = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_coupon, "field 'cellCoupon'", TextView.class);
    target.cellMyFavoriteGood = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_collection_count, "field 'cellMyFavoriteGood'", TextView.class);
    // scroll_view comes from base.lib's R class, so the layout must use that library's id.
    target.scrollerView = Utils.findRequiredViewAsType(source, base.lib.R.id.scroll_view, "field 'scrollerView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_go_to_auth, "field 'tvGoToAuth' and method 'onViewClicked'");
    target.tvGoToAuth = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.tv_go_to_auth, "field 'tvGoToAuth'", TextView.class);
    viewTvGoToAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clManager is only assigned, while wi_manager just below is both a field and clickable.
    target.clManager = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.cl_manager, "field 'clManager'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_manager, "field 'ivManager' and method 'onViewClicked'");
    target.ivManager = Utils.castView(view, com.jalnoren.b2bautozimall.R.id.wi_manager, "field 'ivManager'", WorkbenchItem.class);
    viewWiManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field uses com.obdator.autozierp.R, while the click listener further down is attached
    // through this app's R.id.spinner.
    target.spinner = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.spinner, "field 'spinner'", TextView.class);
    // From here on, views are bound for clicks only. The fragment gets no field for them, so
    // viewWiRecord2 and the kept fields after it are the binding's only references, and the
    // failure message names just the method.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_record_2, "method 'onViewClicked'");
    viewWiRecord2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_address_2, "method 'onViewClicked'");
    viewWiAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_stock_search, "method 'onViewClicked'");
    viewWiStockSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_service_2, "method 'onViewClicked'");
    viewWiService2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_shop_2, "method 'onViewClicked'");
    viewWiShop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // l_integral, l_coupon, l_collection and l_supplier take clicks, while the counts inside them
    // are shown by the text fields bound earlier.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.l_integral, "method 'onViewClicked'");
    viewLIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.l_coupon, "method 'onViewClicked'");
    viewLCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.l_collection, "method 'onViewClicked'");
    viewLCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.l_supplier, "method 'onViewClicked'");
    viewLSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_invoice_manager_2, "method 'onViewClicked'");
    viewWiInvoiceManager2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_invoice_info_2, "method 'onViewClicked'");
    viewWiInvoiceInfo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Attaches the click listener for tv_inquiry through this app's R class; the tvInquiry field
    // was filled earlier through another R class.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.tv_inquiry, "method 'onViewClicked'");
    viewTvInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_attendance, "method 'onViewClicked'");
    viewWiAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.wi_qr, "method 'onViewClicked'");
    viewWiQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Attaches the click listener for spinner through this app's R class, separately from the
    // spinner field set earlier.
    view = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.spinner, "method 'onViewClicked'");
    viewSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The literal-id views are bound like the others; if one is missing, the exception still names
    // only the method.
    view = Utils.findRequiredView(source, 2131299254, "method 'onViewClicked'");
    view2131299254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298956, "method 'onViewClicked'");
    view2131298956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298954, "method 'onViewClicked'");
    view2131298954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299495, "method 'onViewClicked'");
    view2131299495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298971, "method 'onViewClicked'");
    view2131298971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299532, "method 'onViewClicked'");
    view2131299532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299207, "method 'onViewClicked'");
    view2131299207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable before the field is cleared, so the rest of the method can still
    // reach the fragment.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, a retried unbind fails at once
    // instead of repeating partial work.
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment holds no views after unbind and
    // reading one of those fields gives null.
    target.headView = null;
    target.imageviewLogo = null;
    target.textviewUserName = null;
    target.textviewCompany = null;
    target.tvSetting = null;
    target.messageIv = null;
    target.messageRedIv = null;
    target.wiOrder = null;
    target.cellOrderWaitPay = null;
    target.wiRecepit = null;
    target.wiAfterSell = null;
    target.wiComplete = null;
    target.wiQuote = null;
    target.wiQuoteIng = null;
    target.wiExpired = null;
    target.wiSuggest = null;
    target.tvInquiry = null;
    target.tvInquiryAll = null;
    target.tvSell = null;
    target.tvSellAll = null;
    target.glTool = null;
    target.tvTool = null;
    target.glTool2 = null;
    target.cellMyFavoriteStores = null;
    target.loginTv = null;
    target.wiRecord = null;
    target.wiAddress = null;
    target.cellServicePhone = null;
    target.cellAdviceBack = null;
    target.cellPointMall = null;
    target.wiInvoiceManager = null;
    target.wiInvoiceInfo = null;
    target.cellOwnPoint = null;
    target.cellCoupon = null;
    target.cellMyFavoriteGood = null;
    target.scrollerView = null;
    target.tvGoToAuth = null;
    target.clManager = null;
    target.ivManager = null;
    target.spinner = null;

    // Each kept view loses its listener before it is dropped, so a view that outlives the binding
    // can no longer call back into the fragment.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewWiManager.setOnClickListener(null);
    viewWiManager = null;
    viewWiOrder.setOnClickListener(null);
    viewWiOrder = null;
    viewWiPay.setOnClickListener(null);
    viewWiPay = null;
    viewWiRecepit.setOnClickListener(null);
    viewWiRecepit = null;
    viewWiRecord.setOnClickListener(null);
    viewWiRecord = null;
    // Views bound for clicks only are reachable here solely through the kept fields, which is why
    // the constructor stored them.
    viewWiRecord2.setOnClickListener(null);
    viewWiRecord2 = null;
    viewWiAddress.setOnClickListener(null);
    viewWiAddress = null;
    viewWiAddress2.setOnClickListener(null);
    viewWiAddress2 = null;
    viewWiStockSearch.setOnClickListener(null);
    viewWiStockSearch = null;
    viewWiService.setOnClickListener(null);
    viewWiService = null;
    viewWiService2.setOnClickListener(null);
    viewWiService2 = null;
    viewWiShop.setOnClickListener(null);
    viewWiShop = null;
    viewWiShop2.setOnClickListener(null);
    viewWiShop2 = null;
    viewTvServicePhone.setOnClickListener(null);
    viewTvServicePhone = null;
    viewLIntegral.setOnClickListener(null);
    viewLIntegral = null;
    viewLCoupon.setOnClickListener(null);
    viewLCoupon = null;
    viewLCollection.setOnClickListener(null);
    viewLCollection = null;
    viewLSupplier.setOnClickListener(null);
    viewLSupplier = null;
    viewWiInvoiceManager.setOnClickListener(null);
    viewWiInvoiceManager = null;
    viewWiInvoiceInfo.setOnClickListener(null);
    viewWiInvoiceInfo = null;
    viewWiInvoiceManager2.setOnClickListener(null);
    viewWiInvoiceManager2 = null;
    viewWiInvoiceInfo2.setOnClickListener(null);
    viewWiInvoiceInfo2 = null;
    viewTvGoToAuth.setOnClickListener(null);
    viewTvGoToAuth = null;
    viewWiQuoteIng.setOnClickListener(null);
    viewWiQuoteIng = null;
    viewTvInquiry.setOnClickListener(null);
    viewTvInquiry = null;
    viewTvSell.setOnClickListener(null);
    viewTvSell = null;
    viewWiComplete.setOnClickListener(null);
    viewWiComplete = null;
    viewTvInquiryAll.setOnClickListener(null);
    viewTvInquiryAll = null;
    viewTvSellAll.setOnClickListener(null);
    viewTvSellAll = null;
    viewWiExpired.setOnClickListener(null);
    viewWiExpired = null;
    viewWiAfterSell.setOnClickListener(null);
    viewWiAfterSell = null;
    viewWiQuote.setOnClickListener(null);
    viewWiQuote = null;
    viewWiAttendance.setOnClickListener(null);
    viewWiAttendance = null;
    viewWiQr.setOnClickListener(null);
    viewWiQr = null;
    viewWiSuggest.setOnClickListener(null);
    viewWiSuggest = null;
    viewSpinner.setOnClickListener(null);
    viewSpinner = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    // The literal-id views are released last, in the same way as the others.
    view2131299254.setOnClickListener(null);
    view2131299254 = null;
    view2131298956.setOnClickListener(null);
    view2131298956 = null;
    view2131298954.setOnClickListener(null);
    view2131298954 = null;
    view2131299495.setOnClickListener(null);
    view2131299495 = null;
    view2131298971.setOnClickListener(null);
    view2131298971 = null;
    view2131299532.setOnClickListener(null);
    view2131299532 = null;
    view2131299207.setOnClickListener(null);
    view2131299207 = null;
  }
}
