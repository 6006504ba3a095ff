/*
 * Shows the mall user-centre screen. It inflates one layout, binds its views with ButterKnife, and
 * on every resume switches between the logged-in and logged-out layouts. When the user is logged
 * in, it refreshes member data through three network calls whose results are cached through
 * UserController and then drawn from that cache into the views. One click handler routes taps to
 * other activities and sends a logged-out user to login for most entries. An avatar change flows
 * from the photo picker result, through a delayed upload, back into a reload of member data, while
 * a ReminderManager unread callback stays registered from view creation to view destruction.
 */
package com.elnelin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.popwindow.CommonPopWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SelectPhotoActivity;
import com.obdator.autozierp.moudle.attence.PersonAttenceActivity;
import com.obdator.autozierp.moudle.home.HomeActivity;
import com.obdator.autozierp.moudle.home.SplashActivity;
import com.obdator.autozierp.moudle.home.adapter.PopupAdapter;
import com.obdator.autozierp.moudle.purchase.view.InventoryInquiryActivity;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity;
import com.obdator.autozierp.moudle.zxing.activity.CaptureActivity;
import com.obdator.commonwidget.highlight.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.controller.MallController;
import com.common.controller.UserController;
import com.common.fragment.YYBaseFragment;
import com.common.util.AppIntentUtil;
import com.common.widget.WorkbenchItem;
import com.message.view.MessageActivity;
import com.net.constants.HttpConsts;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.bills.UserBillInfoActivity;
import com.elnelin.collection.UserFavoriteMainActivity;
import com.elnelin.coupon.UserDiscountMainActivity;
import com.elnelin.invoice.UserOrderInvoiceActivity;
import com.elnelin.order.UserOldOrderListMainActivity;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.purchase.UserHistoryActivity;
import com.elnelin.register.MallRegisterActivity;
import com.elnelin.register.RegisterServiceActivity;
import com.elnelin.rewarpoints.UserIntegralListActivity;
import com.elnelin.setingpage.SettingHomeActivity;
import com.elnelin.useraddress.UserHomeAddressActivity;
import com.elnelin.useraddress.model.AvatarBean;
import com.elnelin.useraddress.model.RelatedBean;
import com.elnelin.useraddress.model.ShoppingRelatedBean;
import com.elnelin.useraddress.model.UserInfoBean;
import com.utils.Utils;
import com.lanlafen.CommonWebViewNoTitleActivity;
import com.xn.XNUtils;
import com.beltadex.reminder.ReminderItem;
import com.beltadex.reminder.ReminderManager;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.http.AsyncHttpHelper;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import jyj.user.inquiry.list.JyjUserInquiryActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户信息首页
 */
public class UserFragment extends YYBaseFragment implements ReminderManager.UnreadNumChangedCallback, CommonPopWindow.ViewInterface, BaseQuickAdapter.OnItemClickListener {

    public static final String USER_CLICK_TAG = "user_click_tag";
    public static final int USER_MESSAGE = 0;

    /**
     * Request id checked in responseJsonSuccess; a response carrying this id with non-null data
     * triggers a full member-data reload, used after the avatar changes.
     */
    private static final int kHttp_b2cUserLogo = 3;
    /**
     * Key used to read the customer-care phone number from the member-centre cache that
     * loadUserInfo fills, when the phone entry is tapped.
     */
    private static final String kResponse_customerCarePhone = "customerCarePhone";
    /**
     * Request code sent with every login launch; onActivityResult only handles
     * RESULT_SELECT_PHOTO, so returning from login is picked up by onResume, which reloads the
     * screen state.
     */
    private static final int kForResult_login = 0;

    /**
     * 用户中心
     */
    private View viewContent;

    /**
     * Header block with avatar, name and company; setMyMemState makes it VISIBLE when logged in
     * and INVISIBLE otherwise, keeping its space in the layout.
     */
    @BindView(R.id.cl_head)
    ConstraintLayout headView;
    @BindView(R.id.iv_head)
    CircleImageView imageviewLogo;//头像
    @BindView(R.id.tv_name)
    TextView textviewUserName;//名字
    @BindView(R.id.tv_company)
    TextView textviewCompany;//公司
    @BindView(R.id.tv_setting)
    ImageView tvSetting;
    @BindView(R.id.iv_message)
    ImageView messageIv;
    /**
     * Red dot beside the message icon, shown by setUserShop only when the cached newMessageNum is
     * above zero.
     */
    @BindView(R.id.iv_message_red)
    ImageView messageRedIv;

    @BindView(R.id.wi_order)
    WorkbenchItem wiOrder;
    @BindView(R.id.wi_pay)
    WorkbenchItem cellOrderWaitPay;//待付款
    @BindView(R.id.wi_recepit)
    WorkbenchItem wiRecepit;//待收货
    @BindView(R.id.wi_after_sell)
    WorkbenchItem wiAfterSell;//售后
    @BindView(R.id.wi_complete)
    WorkbenchItem wiComplete;//完成
    @BindView(R.id.wi_quote)
    WorkbenchItem wiQuote;//已报价
    @BindView(R.id.wi_quote_ing)
    WorkbenchItem wiQuoteIng;//待报价
    @BindView(R.id.wi_expired)
    WorkbenchItem wiExpired;//已过期
    @BindView(R.id.wi_suggest)
    WorkbenchItem wiSuggest;//意见反馈

    /**
     * Bound through another module's R class, unlike most views here, so the id must exist in the
     * inflated mall_fragment_user layout.
     */
    @BindView(com.obdator.autozierp.R.id.tv_inquiry)
    TextView tvInquiry;
    @BindView(R.id.tv_inquiry_all)
    TextView tvInquiryAll;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_sell_all)
    TextView tvSellAll;

    /**
     * One of two alternative tool grids: setMyMemState shows glTool2 and hides this one when
     * isCanLogAZ is true, and does the reverse otherwise, so exactly one grid is visible after
     * each call.
     */
    @BindView(R.id.gl_tool)
    GridLayout glTool;
    @BindView(R.id.tv_tool)
    TextView tvTool;
    @BindView(R.id.gl_tool2)
    GridLayout glTool2;

    @BindView(R.id.tv_supplier)
    TextView cellMyFavoriteStores;//关注的店铺

    /**
     * Login prompt; its visibility is always the inverse of headView, set together in
     * setMyMemState.
     */
    @BindView(R.id.tv_login)
    TextView loginTv;

    @BindView(R.id.wi_record)//历史采购
            WorkbenchItem wiRecord;
    @BindView(R.id.wi_address)//地址管理
            WorkbenchItem wiAddress;
    @BindView(R.id.tv_service_phone)//客服电话
            TextView cellServicePhone;
    @BindView(R.id.wi_service)//在线客服
            WorkbenchItem cellAdviceBack;
    @BindView(R.id.wi_shop)//积分商城
            WorkbenchItem cellPointMall;
    @BindView(R.id.wi_invoice_manager)//发票管理
            WorkbenchItem wiInvoiceManager;
    @BindView(R.id.wi_invoice_info)//发票信息
            WorkbenchItem wiInvoiceInfo;
    @BindView(R.id.tv_integral)//积分
            TextView cellOwnPoint;
    @BindView(R.id.tv_coupon)//优惠券
            TextView cellCoupon;
    @BindView(R.id.tv_collection_count)//收藏商品
            TextView cellMyFavoriteGood;
    /**
     * Bound through the base library's R class, so that id has to be present in this fragment's
     * layout.
     */
    @BindView(base.lib.R.id.scroll_view)
    NestedScrollView scrollerView;

    /**
     * Link to the certification flow; shown only for a logged-in user whose partyStatus is "-3".
     */
    @BindView(R.id.tv_go_to_auth)
    TextView tvGoToAuth;

    /**
     * 申请开通
     */
    @BindView(R.id.cl_manager)
    ConstraintLayout clManager;
    /**
     * Apply-to-open entry inside clManager; setMyMemState picks its icon and text colour from
     * partyStatus and the admin flag.
     */
    @BindView(R.id.wi_manager)
    WorkbenchItem ivManager;

    /**
     * Cropped avatar file taken from the photo picker result; loadSubmitInfo uploads it after a
     * 2-second delay.
     */
    private File fileNewLogo;
    /**
     * Created for each accepted photo result to post the delayed upload; onDestroy clears its
     * pending callbacks, so the upload is dropped if the fragment is destroyed before the delay
     * ends.
     */
    private Handler mHandler;
    private HighLight mHighLight;


    /**
     * Mall controller got from the host activity in onCreateView; the cast there requires the host
     * to be a YYNavActivity, or a ClassCastException is thrown.
     */
    private MallController cart;


    /**
     * Read from stored user preferences when the fragment is constructed, with "" if absent, then
     * overwritten by each loadUserInfo result. onResume compares it with "-3" to decide whether
     * the auth link shows.
     */
    private String partyStatus = YYUser.getUserPreferences().getString("partyStatus", "");
    /**
     * Starts as true until loadUserInfo sets it from the server value; it is passed as an extra
     * when the points list is opened.
     */
    private boolean isIntegralMall = true;

    /**
     * Role switcher that opens the popup list; setMyMemState shows it only when isCanLogAZ and
     * PopupAdapter.isRoles() are both true.
     */
    @BindView(com.obdator.autozierp.R.id.spinner)
    TextView spinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates a fresh layout on every view creation and binds it, so all bound fields point
        // at the new views.
        initView();

        mHighLight = new HighLight(getContext());


        // Detaches the content view from any parent before returning it, since Android refuses to
        // attach a view that already has a parent.
        ViewGroup mParent = (ViewGroup) viewContent.getParent();
        if (mParent != null) {
            mParent.removeView(viewContent);
        }

        // The instance is fetched again on each view creation; onResume uses it to refresh the
        // cart count.
        cart = MallController.getInstances((YYNavActivity) getActivity());


        // Binds again against the same view initView already bound, which re-assigns the same
        // fields and click listeners.
        ButterKnife.bind(this, viewContent);

        // Paired with the unregister call in onDestroyView, so each created view adds one
        // registration that its destruction removes.
        registerMsgUnreadInfoObserver(true);

        return viewContent;
    }

    /**
     * 注册未读消息观察者通知
     */
    private void registerMsgUnreadInfoObserver(boolean register) {
        // Called with true from onCreateView and false from onDestroyView, so the ReminderManager
        // singleton holds this fragment only while its view exists.
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count and member data are loaded only after login; a logged-out user gets the
        // logged-out layout state.
        if (isLogined()) {
            /**
             * 更新购物车数据
             */
            cart.notifyCount();
        }
        // Runs whether or not the user is logged in, so a logged-out user gets the hidden header
        // and the visible login prompt.
        setMyMemState();
        if (isLogined()) {
            // Starts three independent requests whose callbacks update the views later. The check
            // below therefore uses the status from the previous load or from preferences, and
            // loadUserInfo repeats it with the fresh status.
            loadMyMemCenter();

            // Only status "-3" shows the auth link; "-1" and every other value hide it, as does
            // being logged out.
            if ("-3".equals(partyStatus)) {
                tvGoToAuth.setVisibility(View.VISIBLE);
            } else if ("-1".equals(partyStatus)) {
                tvGoToAuth.setVisibility(View.GONE);
            } else {
                tvGoToAuth.setVisibility(View.GONE);

            }
        } else {
            tvGoToAuth.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_login, R.id.iv_head, R.id.tv_setting, R.id.wi_manager, R.id.wi_order, R.id.wi_pay,
            R.id.wi_recepit
            , R.id.wi_record, R.id.wi_record_2, R.id.wi_address, R.id.wi_address_2, R.id.wi_stock_search, R.id.wi_service, R.id.wi_service_2, R.id.wi_shop, R.id.wi_shop_2, R.id.tv_service_phone
            , R.id.l_integral, R.id.l_coupon, R.id.l_collection, R.id.l_supplier, R.id.wi_invoice_manager, R.id.wi_invoice_info, R.id.wi_invoice_manager_2, R.id.wi_invoice_info_2
            , R.id.tv_go_to_auth, R.id.wi_quote_ing, R.id.tv_inquiry, R.id.tv_sell, R.id.wi_complete, R.id.tv_inquiry_all, R.id.tv_sell_all, R.id.wi_expired
            , R.id.wi_after_sell, R.id.wi_quote, R.id.wi_attendance, R.id.wi_qr, R.id.wi_suggest, R.id.spinner
            , R.id.iv_message, 2131299254, 2131298956, 2131298954, 2131299495, 2131298971, 2131299532, 2131299207})
    public void onViewClicked(View view) {
        // Most entries share one guard: a logged-out user is sent to login and the method returns
        // before navigating. The service phone, stock search, online service, attendance, QR,
        // suggestion and spinner entries have no guard and act even when logged out.
        switch (view.getId()) {
            case R.id.tv_login://登录
                startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                break;
            case R.id.iv_head://头像点击
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startSelectPhotoActivity();
                break;
            case R.id.iv_message://消息
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                NavigateUtils.startActivity(getActivity(), MessageActivity.class);
                break;
            case R.id.tv_setting://设置
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(SettingHomeActivity.class);
                break;
            case R.id.wi_manager://申请开通
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                // If isCanLogAZ is true, the splash activity opens. Otherwise status "1" or "2"
                // lets only admins reach RegisterServiceActivity. Admins with "-1" or "-3" get a
                // toast explaining why not, admins with any other status get no feedback, and
                // non-admins get the no-permission toast.
                if (YYUser.getInstance().isCanLogAZ()) {
                    startActivity(SplashActivity.class);
                } else {
                    if (YYUser.getInstance().getPartyStatus().equals("1") || YYUser.getInstance().getPartyStatus().equals("2")) {
                        if (YYUser.getInstance().isAdmin()) {
                            startActivity(RegisterServiceActivity.class);
                        } else {
                            ToastUtils.showToast("子账户没权限：当前账号无权限，仅有企业管理员可申请！");
                        }
                    } else if (YYUser.getInstance().isAdmin()) {
                        if (YYUser.getInstance().getPartyStatus().equals("-1")) {
                            ToastUtils.showToast("认证审核中：认证审核通过后才可申请，请耐心等待！");
                        } else if (YYUser.getInstance().getPartyStatus().equals("-3")) {
                            ToastUtils.showToast("用户未认证：当前账户未认证，请先认证！");
                        }
                    } else {
                        ToastUtils.showToast("子账户没权限：当前账号无权限，仅有企业管理员可申请！");
                    }
                }

                break;
            case R.id.wi_order://订单
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                // The order entry and the purchase "all" link both open the order list with
                // vState_all.
                startUserOrderList(UserOrderListMainActivity.Extra.vState_all);
                break;
            case R.id.wi_record://历史采购
            case R.id.wi_record_2://历史采购
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(UserHistoryActivity.class);
                break;
            case R.id.tv_service_phone://客服电话
                // The number comes from the member-centre cache filled by loadUserInfo, while the
                // visible text comes from YYUser; loadUserInfo sets both from the same bean.
                AppIntentUtil.startPhoneDial(getContext(), UserController.getMyMemCenter(kResponse_customerCarePhone));
                break;
            case R.id.wi_pay://待付款
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startUserOrderList(UserOrderListMainActivity.Extra.vState_wait_pay);
                break;
            case R.id.wi_recepit://待收货
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startUserOrderList(UserOrderListMainActivity.Extra.vState_wait_receipt);
                break;
            case R.id.wi_address://地址
            case R.id.wi_address_2://地址
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(UserHomeAddressActivity.class);
                break;
            case R.id.wi_stock_search://库存查询
                NavigateUtils.startActivity(getActivity(), InventoryInquiryActivity.class);
                break;
            case R.id.wi_service://在线客服
            case R.id.wi_service_2://在线客服
                // Opens the chat with a fixed page label and the current login name; there is no
                // login check on this entry.
                XNUtils.openChat(getContext(), "我的页面", "", YYUser.getInstance().getUserLoginName(), "", "", "");
                break;
            case R.id.wi_shop://积分商城
            case R.id.wi_shop_2://积分商城
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                // The URL is rebuilt on each tap, so its time and check values always reflect the
                // moment of the tap.
                String shopUrl = getPointShop();
                CommonWebViewNoTitleActivity.start(getActivity(), "积分商城", shopUrl, "");
                break;
            case R.id.wi_invoice_manager://发票
            case R.id.wi_invoice_manager_2://发票
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(UserOrderInvoiceActivity.class);
                break;
            case R.id.wi_invoice_info://发票信息
            case R.id.wi_invoice_info_2://发票信息
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(UserBillInfoActivity.class);
                break;
            case R.id.l_integral://积分
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                Intent intent = new Intent(getActivity(), UserIntegralListActivity.class);
                // Passes the flag last set by loadUserInfo, or true if no user info has arrived
                // yet.
                intent.putExtra("isIntegralMall", isIntegralMall);
                startActivity(intent);
                break;
            case R.id.l_coupon://优惠券
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(UserDiscountMainActivity.class);
                break;
            case R.id.l_collection://商品收藏
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startActivity(UserFavoriteMainActivity.class);
                break;
            case R.id.l_supplier://供应商
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                // Opens the same favourites activity as the goods-collection entry, but adds tag
                // "2"; the collection entry passes no tag.
                Intent intent2 = new Intent(getActivity(), UserFavoriteMainActivity.class);
                intent2.putExtra("tag", "2");
                startActivity(intent2);
                break;
            case R.id.wi_after_sell://售后
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startUserOrderList(UserOrderListMainActivity.Extra.vState_return_goods);
                break;

            case R.id.wi_complete://完成
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                // All inquiry entries open JyjUserInquiryActivity and differ only by index: 0 here
                // and for the inquiry "all" link, 1 for awaiting quote, 2 for quoted, 3 for
                // expired.
                Intent intent1 = new Intent(getContext(), JyjUserInquiryActivity.class);
                intent1.putExtra("index", 0);
                startActivity(intent1);
                break;
            case R.id.wi_quote_ing://待报价
                if (!YYUser.getInstance().isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                Intent inquiryIntent = new Intent(getContext(), JyjUserInquiryActivity.class);
                inquiryIntent.putExtra("index", 1);
                startActivity(inquiryIntent);
                break;
            case R.id.wi_quote://已报价
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                Intent inquiryIntent2 = new Intent(getContext(), JyjUserInquiryActivity.class);
                inquiryIntent2.putExtra("index", 2);
                startActivity(inquiryIntent2);
                break;

            case R.id.wi_expired://已过期
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                Intent inquiryIntent3 = new Intent(getContext(), JyjUserInquiryActivity.class);
                inquiryIntent3.putExtra("index", 3);
                startActivity(inquiryIntent3);
                break;
            // The inquiry and purchase section headers consume the tap with no action; only their
            // "all" links navigate.
            case R.id.tv_inquiry://我的询价
                break;
            case R.id.tv_sell://我的采购
                break;

            case R.id.tv_inquiry_all://我的询价 全部
                if (!YYUser.getInstance().isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                Intent inquiryIntent4 = new Intent(getContext(), JyjUserInquiryActivity.class);
                inquiryIntent4.putExtra("index", 0);
                startActivity(inquiryIntent4);
                break;
            case R.id.tv_sell_all://我的采购 全部
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                startUserOrderList(UserOrderListMainActivity.Extra.vState_all);
                break;
            case R.id.tv_go_to_auth://去认证
                if (!isLogined()) {
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    return;
                }
                Intent intent3 = new Intent(getContext(), MallRegisterActivity.class);
                // Opens registration directly at the step named by MALL_REGISTER_APPORVE instead
                // of its first step.
                intent3.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_APPORVE);
                startActivity(intent3);
                break;
            case R.id.wi_attendance://考勤打卡
                NavigateUtils.startActivity(getActivity(), PersonAttenceActivity.class);
                break;
            case R.id.wi_qr://二维码
                NavigateUtils.startActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.wi_suggest: //意见反馈
                startActivity(new Intent(getContext(), MallSuggestActivity.class));
                break;
            case R.id.spinner:
                // The popup is built once on first tap and reused afterwards. This fragment is
                // passed as the CommonPopWindow.ViewInterface, whose getChildView fills the list.
                // A tap while the popup is already showing returns without showing it again.
                if (popWindow == null) {
                    popWindow = new CommonPopWindow.Builder(getActivity())
                            .setView(R.layout.popup_down)
                            .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(base.lib.R.style.AnimDown)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create();
                } else if (popWindow.isShowing()) {  //正在显示则不再弹出
                    return;
                }
                // Drops the popup below the tapped view, shifted 5 px left and 10 px down from its
                // bottom-left corner.
                popWindow.showAsDropDown(view, -5, 10);
                break;
            default:
                break;
        }
    }

    /**
     * 返回积分商城地址
     */
    private String getPointShop() {
        // Each raw value is sent next to the MD5 of that value joined with a fixed suffix. For
        // example, time 12345 becomes "time=12345&timeCheckValue=" followed by md5("12345" plus
        // the time suffix), and the token is handled the same way with its own suffix.
        long time = System.currentTimeMillis();
        String timestamp = time + "";
        String timestamp1 = Utils.md5(timestamp + "YOUR_TIME_CHECK_SALT");

        String token = YYUser.getInstance().getUserToken();
        String token1 = Utils.md5(token + "YOUR_TOKEN_CHECK_SALT");

        // The server base is followed by the fixed path, the two value/check pairs, and constant
        // sourceType, projectId and appFlag values.
        String redirectUrl = HttpConsts.getServer() + "redirect/jumpMsite.mpi?time=" + timestamp + "&timeCheckValue=" + timestamp1 + "&token=" + token + "&tokenCheckValue=" + token1 + "&sourceType=" + "2" + "&projectId=" + "2007" + "&appFlag=" + "cpf";

        return redirectUrl;
    }

    /**
     * 无需登录的点击事件
     */
    private class NoNeedLoginOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Handles its three ids without any login check; the phone entry goes through
            // callPhone here, where onViewClicked uses AppIntentUtil.startPhoneDial.
            switch (v.getId()) {
                case R.id.button_tologin://登录
                    startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
                    break;
                case R.id.cell_service_phone://客服电话
                    callPhone(UserController.getMyMemCenter(kResponse_customerCarePhone));
                    break;
                case R.id.imageview_setting://设置
                    startActivity(SettingHomeActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the view is gone, matching the registration done in onCreateView.
        registerMsgUnreadInfoObserver(false);
    }

    /**
     * 未读消息数变化回调
     */
    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        try {
            // Adds the cached newMessageNum to the reminder's unread count. A missing or
            // non-numeric cached value makes Integer.valueOf throw, and the empty catch absorbs
            // it.
            int unreadFromBuddys = Integer.valueOf(UserController.getMyMemCenter("newMessageNum")) + item.getUnread();
        } catch (Exception e) {
        }
    }

    private PopupAdapter mPopAdapter;
    /**
     * Stays null until the spinner is first tapped; onItemClick dismisses it after any pick.
     */
    private CommonPopWindow popWindow;

    @Override
    public void getChildView(View view, int layoutResId) {
        // Builds a new adapter whenever the popup content is set up and makes this fragment its
        // item listener, so taps arrive in onItemClick.
        mPopAdapter = new PopupAdapter("2");
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof check limits role navigation to PopupAdapter taps, but the popup is
        // dismissed whatever adapter sent the click.
        if (adapter instanceof PopupAdapter) {
            toRoleActivity(((PopupAdapter) adapter).getItem(position));
        }
        popWindow.dismiss();
    }

    private void toRoleActivity(String itemInfo) {
        // Matches the tapped item text exactly; only "SA", "技师" and "采购" navigate, and any other
        // text just closes the popup.
        switch (itemInfo) {
            case "SA":
                NavigateUtils.startActivity(getActivity(), HomeActivity.class);
                break;
            case "技师":
                NavigateUtils.startActivity(getActivity(), RepairmanHomeActivity.class);
                break;
            case "采购":
                // Implicit intent with action "mall_main" and index 4; startActivity throws
                // ActivityNotFoundException if no activity declares that action.
                Intent intent = new Intent("mall_main");
                intent.putExtra("index", 4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void startUserOrderList(int state) {
        // Shared by the order entries; the list screen reads the "state" extra to choose its tab.
        Intent intent = new Intent(getActivity(), UserOrderListMainActivity.class);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    private void startOldOrderList(int state) {
        // Same "state" extra pattern as startUserOrderList, but aimed at the old-order list.
        Intent intent = new Intent(getActivity(), UserOldOrderListMainActivity.class);
        intent.putExtra("state", state);

        startActivity(intent);
    }

    /**
     * 网络请求结果
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int requestId) {
        // A null bound field means the views are not bound, for example after the view is
        // destroyed, so the response is ignored.
        if (wiInvoiceInfo == null) {
            return;
        }
        // A failed response shows its message but does not return; if it still carries data it
        // reaches the request-id check.
        if (!response.isSuccess()) {
            showDialog(response.statusMsg);
        }
        if (response.data == null) {
            return;
        }
        // Only the avatar request id is handled; other ids are ignored after the status dialog.
        if (requestId == kHttp_b2cUserLogo) {//修改头像
            loadMyMemCenter();//用户信息数据
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the photo picker request; login results are not processed here.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_SELECT_PHOTO) {
            String imagePath = data.getStringExtra("imagePath");
            String imageUri = data.getStringExtra("imageUri");

            // An empty path leaves the avatar unchanged and schedules no upload.
            if (!TextUtils.isEmpty(imagePath)) {
                fileNewLogo = new File(imagePath);
                YYLog.i("\nImagePath: " + imagePath
                        + "\nImageUri: " + imageUri
                        + "\nfileNewLogo: " + fileNewLogo.getPath());
                // Shows the picked image right away from its URI, before the upload finishes.
                YYImageDownloader.downloadImage(imageUri, imageviewLogo);
                mHandler = new Handler();
                // Uploads after 2000 ms on the main thread; onDestroy removes this callback if the
                // fragment goes away first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSubmitInfo();
                    }
                }, 2000);
            }
        }
    }

    private void initView() {
        // Inflated without a parent; onCreateView returns this view as the fragment's content.
        viewContent = View.inflate(getActivity(), R.layout.mall_fragment_user, null);
        ButterKnife.bind(this, viewContent);
        // Applies the layout state early only when logged in; onResume applies it in every case.
        if (isLogined()) {
            setMyMemState();
        }
    }

    /**
     * 跳转到编辑头像界面
     */
    private void startSelectPhotoActivity() {
        // Asks the picker to crop the photo to a 1:1 square before returning it.
        Intent intent = new Intent(getActivity(), SelectPhotoActivity.class);
        intent.putExtra("hasToCut", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, RESULT_SELECT_PHOTO);
    }

    /**
     * Request code 5 for the photo picker, distinct from the login code 0, so onActivityResult can
     * tell the two apart.
     */
    private static final int RESULT_SELECT_PHOTO = 5;


    /**
     * 用户信息主界面管理
     */
    private void setMyMemState() {

        // With isCanLogAZ, the apply block is hidden and the second tool grid is shown, and the
        // role spinner appears only if PopupAdapter reports roles. INVISIBLE keeps its space when
        // hidden.
        if (YYUser.getInstance().isCanLogAZ()) {
            clManager.setVisibility(View.GONE);
            glTool2.setVisibility(View.VISIBLE);
            glTool.setVisibility(View.GONE);
            if (PopupAdapter.isRoles()) {
                spinner.setVisibility(View.VISIBLE);
            } else {
                spinner.setVisibility(View.INVISIBLE);
            }
        } else {
            // Status "1" or "2" with admin rights gives the enabled look: the apply icon and
            // opaque black 0xFF000000 text. Every other combination gets the disabled icon and
            // light grey 0xFFDBDBDB text, while the label stays "申请开通".
            if (YYUser.getInstance().getPartyStatus().equals("1") || YYUser.getInstance().getPartyStatus().equals("2")) {
                if (YYUser.getInstance().isAdmin()) {
                    ivManager.setDes("申请开通");
                    ivManager.setImageRes(R.mipmap.ic_user_apply);
                    ivManager.setTextColor(0xFF000000);
                } else {
                    ivManager.setDes("申请开通");
                    ivManager.setImageRes(R.mipmap.ic_user_apply_unable);
                    ivManager.setTextColor(0xFFDBDBDB);
                }
            } else {
                ivManager.setDes("申请开通");
                ivManager.setImageRes(R.mipmap.ic_user_apply_unable);
                ivManager.setTextColor(0xFFDBDBDB);
            }
            clManager.setVisibility(View.VISIBLE);
            glTool2.setVisibility(View.GONE);
            glTool.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
        }

        // Login only decides between header and login prompt; it is evaluated after the role and
        // status branch above.
        if (isLogined()) {
            headView.setVisibility(View.VISIBLE);
            loginTv.setVisibility(View.GONE);
        } else {
            headView.setVisibility(View.INVISIBLE);
            loginTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置头像、用户名、公司名及客服电话
     */
    private void setBaseInfo() {
        // Uses the cached userImage URL with avatar_default as the placeholder. An empty value
        // shows the round default face instead.
        String image = UserController.getMyMemCenter("userImage");
        if (!TextUtils.isEmpty(image)) {
            YYImageDownloader.displayImageNoAnim(image, imageviewLogo, R.drawable.avatar_default);
        } else {
            imageviewLogo.setImageResource(R.drawable.image_face_default_round);
        }
        // Reads the phone from YYUser, which loadUserInfo sets just before calling this method.
        cellServicePhone.setText(YYUser.getInstance().getCustomerCarePhone());


        textviewUserName.setText(UserController.getMyMemCenter("loginName"));
        textviewCompany.setText(UserController.getMyMemCenter("partyName"));
    }


    /**
     * 设置消息、积分、优惠券及收藏数量
     */
    private void setUserShop() {
        // A null bound field means the views are not bound, so nothing is updated.
        if (cellOwnPoint == null) {
            return;
        }
        int messageNum = Integer.parseInt(UserController.getMyMemCenter("newMessageNum"));
        // A count of 3 shows the dot, while 0 makes it INVISIBLE, so the dot keeps its space.
        messageRedIv.setVisibility(messageNum > 0 ? View.VISIBLE : View.INVISIBLE);

        // Empty cached values display as "0"; for example, couponNum "" shows "0" and "5" shows
        // "5".
        cellOwnPoint.setText(TextUtils.isEmpty(UserController.getMyMemCenter("v2bintegral")) ? "0" : UserController.getMyMemCenter("v2bintegral"));
        cellCoupon.setText(TextUtils.isEmpty(UserController.getMyMemCenter("couponNum")) ? "0" : UserController.getMyMemCenter("couponNum"));
        cellMyFavoriteGood.setText(TextUtils.isEmpty(UserController.getMyMemCenter("goodsFavouritesNum")) ? "0" : UserController.getMyMemCenter("goodsFavouritesNum"));
        cellMyFavoriteStores.setText(TextUtils.isEmpty(UserController.getMyMemCenter("shopsFavouritesNum")) ? "0" : UserController.getMyMemCenter("shopsFavouritesNum"));
    }

    /**
     * 设置订单数量
     */
    private void setUserCerti() {
        // Both counts are parsed from strings cached by loadUserCerti and passed to the workbench
        // items' badge counts.
        cellOrderWaitPay.setCount(Integer.parseInt(UserController.getMyMemCenter("waitPayOrderNum")));//设置待付款数量
        wiRecepit.setCount(Integer.parseInt(UserController.getMyMemCenter("waitRecOrderNum")));//设置待收货数量
    }

    /**
     * 设置基本信息，商务，订单数量
     */
    private void setMyMemInfo() {
        // Repaints all three sections from the cache alone, without any network request.
        setBaseInfo();
        setUserShop();
        setUserCerti();
    }

    /**
     * 获取用户信息
     */
    private void loadMyMemCenter() {
        // The three requests run independently, and each callback repaints only its own section,
        // so their order of arrival does not matter.
        loadUserInfo();
        loadUserShop();
        loadUserCerti();
    }


    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        HttpRequest.MObdatorMemberUserInformation(HttpParams.paramMObdatorMemberUserInformation())
                .subscribe(new ProgressSubscriber<UserInfoBean>(getActivity()) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Returns early if the views are not bound, so neither the status nor the
                        // member cache is updated from this response.
                        if (wiInvoiceInfo == null) {
                            return;
                        }
                        // Saves the fresh status both here and in YYUser before setMyMemState,
                        // because setMyMemState reads it from YYUser.
                        partyStatus = bean.getPartyStatus();
                        YYUser.getInstance().setPartyStatus(partyStatus);
                        setMyMemState();

                        if ("-3".equals(partyStatus)) {
                            tvGoToAuth.setVisibility(View.VISIBLE);
                        } else if ("-1".equals(partyStatus)) {
                            tvGoToAuth.setVisibility(View.GONE);
                        } else {
                            tvGoToAuth.setVisibility(View.GONE);
                        }

                        // An empty value gives false, "true" gives true, and any other string such
                        // as "1" gives false.
                        if (TextUtils.isEmpty(bean.getIsIntegralMall())) {
                            isIntegralMall = false;
                        } else {
                            isIntegralMall = bean.getIsIntegralMall().equals("true");
                        }
                        // The phone and the member cache are stored before setBaseInfo, which
                        // reads the phone from YYUser and the avatar, name and company from the
                        // cache.
                        YYUser.getInstance().setCustomerCarePhone(bean.getCustomerCarePhone());
                        UserController.setMyMemCenter(Utils.convertToJSONObject(bean));
                        setBaseInfo();
                    }
                });
    }

    /**
     * 获取优惠券、收藏等
     */
    private void loadUserShop() {
        HttpRequest.MObdatorMemberShoppingRelated()
                .subscribe(new ProgressSubscriber<ShoppingRelatedBean>(getActivity()) {
                    @Override
                    public void onNext(ShoppingRelatedBean shoppingRelatedBean) {
                        // Skipped when the fragment is not marked user-visible; the counts are
                        // then neither cached nor shown.
                        if (!getUserVisibleHint()) {
                            return;
                        }
                        // setUserShop reads five of these keys: newMessageNum, v2bintegral,
                        // couponNum, goodsFavouritesNum and shopsFavouritesNum.
                        UserController.setMyMemCenter("newMessageNum", shoppingRelatedBean.getNewMessageNum());
                        UserController.setMyMemCenter("couponNum", shoppingRelatedBean.getCouponNum());

                        UserController.setMyMemCenter("favoritesNum", shoppingRelatedBean.getFavoritesNum());
                        UserController.setMyMemCenter("purchaseGoodsNum", shoppingRelatedBean.getPurchaseGoodsNum());

                        UserController.setMyMemCenter("integral", shoppingRelatedBean.getIntegral());
                        UserController.setMyMemCenter("v2bintegral", shoppingRelatedBean.getV2bintegral());

                        UserController.setMyMemCenter("goodsFavouritesNum", shoppingRelatedBean.getGoodsFavouritesNum());
                        UserController.setMyMemCenter("shopsFavouritesNum", shoppingRelatedBean.getShopsFavouritesNum());

                        setUserShop();

                    }

                    // Empty onStart and onCompleted replace ProgressSubscriber's own behaviour at
                    // those points for this request, unlike loadUserInfo, which keeps it.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });

    }


    /**
     * 获取待付款、待收货数量
     */
    private void loadUserCerti() {
        // The request parameters are the employee id, organisation code and user id held by
        // YYUser.
        HttpRequest.MObdatorMemberTradeRelated(HttpParams.MObdatorMemberTradeRelated(YYUser.getInstance().getIdEmployee(),
                YYUser.getInstance().getOrgCode(), YYUser.getInstance().getUserId()))
                .subscribe(new ProgressSubscriber<RelatedBean>(getActivity()) {
                    @Override
                    public void onNext(RelatedBean relatedBean) {
                        // Skipped when the fragment is not marked user-visible, leaving the
                        // previous badge counts in place.
                        if (!getUserVisibleHint()) {
                            return;
                        }
                        // Caches the two counts first because setUserCerti reads them back from
                        // UserController.
                        UserController.setMyMemCenter("waitPayOrderNum", relatedBean.getWaitPayOrderNum());
                        UserController.setMyMemCenter("waitRecOrderNum", relatedBean.getWaitRecOrderNum());
                        setUserCerti();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }


    private void loadSubmitInfo() {
        // The file is read fully into a buffer sized by its length and cast to int, with sizes
        // logged. The request body below is built from the File itself, not from that buffer.
        if (fileNewLogo != null) {
            if (fileNewLogo.exists()) {
                try {
                    RandomAccessFile file = new RandomAccessFile(fileNewLogo, "rw");
                    long fileSize = fileNewLogo.length();
                    YYLog.i("fileSize: " + fileSize);

                    byte[] bytelength = new byte[(int) fileSize];
                    YYLog.i("bytelength: " + bytelength.length);
                    try {
                        file.read(bytelength);
                    } catch (IOException e) {
                        YYExceptionHandler.handle(e);
                    }
                    file.close();
                } catch (FileNotFoundException e) {
                    YYExceptionHandler.handle(e);
                } catch (IOException e) {
                    YYExceptionHandler.handle(e);
                }
            }
        }
        // Sends the file with media type multipart/form-data under the form name "userImage".
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileNewLogo);
        HttpRequest.upLoadImg("userImage", requestFile)
                .subscribe(new ProgressSubscriber<AvatarBean>(getActivity()) {
                    @Override
                    public void onNext(AvatarBean avatarBean) {
                        //修改完
                        loadMyMemCenter();
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels requests registered with AsyncHttpHelper for the host activity whenever the
        // fragment stops.
        AsyncHttpHelper.cancelRequests(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed avatar upload posted by onActivityResult.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }
}
