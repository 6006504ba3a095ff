/*
 * Runs a right-side drawer page where the user picks a car brand, or a car model viewed before, to
 * filter a goods list. When its view is created, it wires callbacks from the embedded
 * CommonModelFragment, builds a two-tab All/History indicator and requests the full brand list.
 * Each response comes back through responseJsonSuccess, keyed by a kHttp_ request code, and is
 * pushed into the child fragment. Choosing a brand stacks a FilterBrandCarOneFragment over the
 * drawer content. Choosing a history model or the general-parts cell writes extras into the shared
 * intent, hands it to the host activity's loadFilter and closes the drawer. setData,
 * setShowGeneral and isStoreList only store fields, and the intent from setData is used directly
 * by those selections, so it has to be set before they happen.
 */
package com.lanretor.slidingmenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.base.BaseApplication;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
import base.lib.widget.magic.ScaleTransitionPagerItleView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import common.CommonModelFragment;

import jyj.home.inquiry.JyjInquiryActivity;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/*选择汽车品牌界面*/
public class SelectStoreCarModelFragment extends YYBaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {

    /**
     * Request codes matched in onActivityResult: kIn_carModel forwards a result to the host and
     * finishes it, and kFroResult_login re-runs onResume.
     */
    private final static int kIn_carModel = 3;
    private final static int kFroResult_login = 4;
    /**
     * Request codes passed to sendGET or sendPOST; responseJsonSuccess switches on the same value
     * to tell the replies apart, so each must stay distinct.
     */
    private final static int kHttp_all = 1;
    private final static int kHttp_history = 2;
    private final static int kHttp_delHistory = 5;//删除历史记录
    private final static int kHttp_delete_all = 6;//清空历史数据

    /**
     * Child fragment that renders the All and History lists; every server reply and every tab
     * switch is pushed into it.
     */
    CommonModelFragment commonFragment;

    @BindView(R.id.button_left)
    Button leftButton;

    /*** 历史与全部  指示器     打开页面显示全部*/
    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;
    /**
     * General-parts cell; its visibility is decided by isInquiry and showGeneral each time the
     * view is built or a tab is clicked.
     */
    @BindView(R.id.cell_general)
    LinearLayout viewGeneral;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /*** 是否显示 通用配件  true  显示  false 不显示*/
    boolean showGeneral = true;
    /*** 是否是 询价进来的*/
    boolean isInquiry = false;

    /**
     * Intent from setData; every history or general-parts selection adds extras to this same
     * object before passing it to the host, so earlier extras remain unless overwritten.
     */
    private Intent intent;

    /**
     * JSON keys read from the server replies and from the list cells.
     */
    private static final String kResponse_list = "list";
    private static final String kResponse_carBrandList = "carBrandList";
    private static final String kResponse_letterList = "letterList";
    private static final String kResponse_letter = "letter";
    private static final String kResponse_name = "name";
    private static final String kResponse_id = "id";
    private static final String kResponse_logoUrl = "logoUrl";
    private String kResponse_boxType = "boxType";
    private static final String kResponse_imagePath = "imagePath";
    private static final String kResponse_carModelCode = "carModelCode";
    private static final String kResponse_carLogoList = "carLogoList";
    /*** 重新封装之后的 carModel  **/
    private final Bundle bundle = new Bundle();
    /**
     * Ids pulled out of the JSON strings in the carModel, carLogoId and carSeriesId extras by
     * setData.
     */
    private String strCarModelId;
    /*** 重新封装之后的 carModel  **/
    private String strCarLogoId, strCarSerialId;
    /**
     * Set through isStoreList and passed to every FilterBrandCarOneFragment this page opens.
     */
    private boolean isStore;

    /**
     * Creates the fragment with no arguments; setData supplies them afterwards.
     */
    public static SelectStoreCarModelFragment newInstance() {
        SelectStoreCarModelFragment fragment = new SelectStoreCarModelFragment();
        return fragment;
    }

    /**
     * Stored and applied in onCreateView and on the All tab, but the isInquiry/showGeneral check
     * that follows in both places sets the visibility again.
     */
    public void setGeneralVisiable(int generalVisiable) {
        this.generalVisiable = generalVisiable;
    }

    int generalVisiable = View.VISIBLE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: views are bound first and the child fragment is resolved and given its
     * callback, and only then is loadAll sent, because its reply is delivered to commonFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fitting_car_brand_page_fragment, container, false);
        ButterKnife.bind(this, view);
        // The child is looked up by id in this fragment's child manager, so it must already exist
        // after inflation; setCallBack routes its clicks back into this page.
        commonFragment = (CommonModelFragment) getChildFragmentManager().findFragmentById(R.id.fg_car_model);
        commonFragment.setCallBack(new CommonModelFragment.ModelCallBack() {
            @Override
            public void onChildClick(final ExpandableListView parent, final View v, final int groupPosition, final int childPosition, final long id) {
                // The clicked row's tag holds the brand JSON, whose carBrandList array becomes the
                // data of the next drilling level.
                JSONObject jsonObject = (JSONObject) v.getTag();
                JSONArray jsonArray = jsonObject.arrayForKey("carBrandList");
                String id1 = jsonObject.stringForKey("id");
                String name1 = jsonObject.stringForKey("name");
                // Records the brand id at level 0 in the host's filter state for the three host
                // types that support it; other hosts skip this step.
                if (getActivity() instanceof MallGoodsListActivity) {
                    ((MallGoodsListActivity) getActivity()).saveIds(0, id1);
                } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                    ((UnsalableGoodsListActivity) getActivity()).saveIds(0, id1);
                } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                    ((UnLoginGoodsListActivity) getActivity()).saveIds(0, id1);
                }
                JSONObject logoJson = new JSONObject();
                logoJson.put("id", id1);
                logoJson.put("name", name1);

                // The next level is added over menu_content_right, not swapped in, so this page
                // stays underneath and reappears when that fragment is removed.
                FilterBrandCarOneFragment carOneFragment = FilterBrandCarOneFragment.newInstance();
                carOneFragment.setData(jsonArray, logoJson, intent, "0");
                carOneFragment.isStore(isStore);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.menu_content_right, carOneFragment);
                // commitAllowingStateLoss lets the click work even if the host has already saved
                // its state, at the cost of the transaction not being restored.
                transaction.commitAllowingStateLoss();
                System.out.print(jsonArray.length());

                commonFragment.notifyFragmentDatas();
            }

            @Override
            public void clearAllHistory(View view) {
                // Asks the server to clear all model history; the kHttp_delete_all reply empties
                // the view and reloads the list.
                YYURL yyurl = URLApi.urlIndexClearHistoryCarModel();
                baseHttpJson.sendGET(yyurl, kHttp_delete_all);
            }

            @Override
            public void onItemClickCell(int section, int row, YYSectionAdapterDataSource dataSource) {
                // Cells from the child's data source are JSON objects; the model is stored as the
                // user's current car through YYUser before the host reloads.
                JSONObject jsonObject = (JSONObject) dataSource.getCellItem(section, row);
                //保存车型 车辆信息
                YYUser.getInstance().saveCarModelInfo(jsonObject.stringForKey(kResponse_name), jsonObject.stringForKey(kResponse_id), jsonObject.stringForKey(kResponse_logoUrl), jsonObject.stringForKey(kResponse_boxType), jsonObject.stringForKey(kResponse_carModelCode), "1");
                // Concrete host classes are tested before the GetDrawerLayoutListener interface,
                // so an activity matching an earlier class never reaches the interface branch.
                if (getActivity() instanceof MallGoodsListActivity) {
                    MallGoodsListActivity mallGoodsListActivity = (MallGoodsListActivity) getActivity();
                    // The whole model JSON is sent as the carModel extra; setData later reads its
                    // id from the same key.
                    intent.putExtra("carModel", jsonObject.toString());
                    mallGoodsListActivity.loadFilter(intent);//调用接口加载数据
                    mallGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
                } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                    UnsalableGoodsListActivity unsalableGoodsListActivity = (UnsalableGoodsListActivity) getActivity();
                    intent.putExtra("carModel", jsonObject.toString());
                    unsalableGoodsListActivity.loadFilter(intent);//调用接口加载数据
                    unsalableGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
                } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                    UnLoginGoodsListActivity unLoginGoodsListActivity = (UnLoginGoodsListActivity) getActivity();
                    intent.putExtra("carModel", jsonObject.toString());
                    unLoginGoodsListActivity.loadFilter(intent);//调用接口加载数据
                    unLoginGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
                } else if (getActivity() instanceof MaintainGoodsListActivity) {
                    // Each drawer host receives the updated intent through loadFilter, and then
                    // the drawer closes so the filtered list is visible.
                    MaintainGoodsListActivity maintainGoodsListActivity = (MaintainGoodsListActivity) getActivity();
                    intent.putExtra("carModel", jsonObject.toString());
                    maintainGoodsListActivity.loadFilter(intent);//调用接口加载数据
                    maintainGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
                } else if (getActivity() instanceof JyjInquiryActivity) {
                    ((JyjInquiryActivity) getActivity()).setCarLayout(jsonObject.stringForKey(kResponse_id), jsonObject.stringForKey(kResponse_name), jsonObject.stringForKey(kResponse_logoUrl), 1, jsonObject.stringForKey(kResponse_boxType), "1");
                } else if (getActivity() instanceof GetDrawerLayoutListener) {
                    GetDrawerLayoutListener drawerLayoutListener = (GetDrawerLayoutListener) getActivity();
                    intent.putExtra("carModel", jsonObject.toString());
                    drawerLayoutListener.loadFilter(intent);//调用接口加载数据
                    drawerLayoutListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
                }
            }

            @Override
            public void onItemLongClickCell(int section, int row, YYSectionAdapterDataSource dataSource) {
                // A long press only asks for confirmation; the delete request is sent from the
                // dialog's positive button.
                YYLog.e(" onItemLongClickCell -- section ---- " + section + "-- row ---- " + row);
                JSONObject jsonObject = (JSONObject) dataSource.getCellItem(section, row);
                YYLog.e(" onItemLongClickCell -- json ---- " + jsonObject);
                String id = jsonObject.stringForKey("id");
                showDelHistoryItemDialog(id);
            }

            @Override
            public void onGrideItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid cells may have no tag, and such a click does nothing; otherwise the flow
                // mirrors onChildClick and also passes imagePath on.
                JSONObject jsonObject = (JSONObject) view.getTag();
                if (null != jsonObject) {
                    JSONArray jsonArray = jsonObject.arrayForKey("carBrandList");
                    String id1 = jsonObject.stringForKey("id");
                    String name1 = jsonObject.stringForKey("name");
                    String imagePath = jsonObject.stringForKey("imagePath");
                    FilterBrandCarOneFragment carOneFragment = FilterBrandCarOneFragment.newInstance();

                    // MaintainGoodsListActivity is not handled here, so for that host no brand id
                    // is saved before drilling down.
                    if (getActivity() instanceof MallGoodsListActivity) {
                        ((MallGoodsListActivity) getActivity()).saveIds(0, id1);
                    } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                        ((UnsalableGoodsListActivity) getActivity()).saveIds(0, id1);
                    } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                        ((UnLoginGoodsListActivity) getActivity()).saveIds(0, id1);
                    }
                    JSONObject logoJson = new JSONObject();
                    logoJson.put("id", id1);
                    logoJson.put("name", name1);
                    logoJson.put("imagePath", imagePath);
                    carOneFragment.setData(jsonArray, logoJson, intent, "0");
                    carOneFragment.isStore(isStore);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.menu_content_right, carOneFragment);
                    transaction.commitAllowingStateLoss();
                    System.out.print(jsonArray.length());

                }
            }
        });
        // The navigator must be built before the login check below, because that check only
        // toggles whether the indicator is shown.
        initNavigatorBar();

        leftButton.setOnClickListener(this);
        viewGeneral.setOnClickListener(this);
        // This visibility is replaced straight away by the isInquiry/showGeneral check below.
        viewGeneral.setVisibility(generalVisiable);

        // Inquiry mode always hides the general-parts cell, whatever showGeneral holds.
        if (isInquiry) {
            viewGeneral.setVisibility(View.GONE);
        } else {
            viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
        }
        //添加判断是否登录
        if (isLogined()) {
            // Logged-in users get the All/History tabs; other users see a plain title, so the
            // History tab cannot be reached from this screen.
            mIndicator.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
        } else {
            mIndicator.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
        }
        // The first screen always shows the All list, matching mCurrentIndex starting at 0.
        loadAll();
        return view;
    }

    /**
     * The brand list is filtered by the search state held in BaseApplication, so changes there
     * apply on the next loadAll.
     */
    final void loadAll() {
        //加载全部数据
        YYURL yyurl = URLApi.getStoreListCarForApp(BaseApplication.getInstance().keyWords,
                BaseApplication.getInstance().carBrandId,
                BaseApplication.getInstance().partsBrandId,
                BaseApplication.getInstance().categoryId,
                BaseApplication.getInstance().partyFlag,
                BaseApplication.getInstance().queryFlag);
        baseHttpJson.sendGET(yyurl, kHttp_all);
    }

    /**
     * The reply arrives as kHttp_history and fills arrayHistory.
     */
    final void loadHistory() {
        //加载历史记录
        YYURL yyurl = URLApi.urlB2cMobileIndexListHistoryCarModel("1");
        baseHttpJson.sendGET(yyurl, kHttp_history);
    }

    /**
     * The listener interface requires this method; returning false leaves the event unconsumed,
     * and real child clicks come through the CommonModelFragment callback instead.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    private JSONArray arrayHistory;

    @Override
    public void responseJsonSuccess(YYResponse response, int request) {
        super.responseJsonSuccess(response, request);
        // Replies that report failure skip the switch and go to the error branch below.
        if (response.isSuccess()) {
            JSONObject jsonObject = response.data;
            YYLog.i(" -- jsonObject -- " + jsonObject);
            switch (request) {
                case kHttp_all:
                    JSONArray JsonArray = jsonObject.arrayForKey(kResponse_letterList);
                    // An empty letter list shows the empty message and returns before sorting; for
                    // example, a reply with letterList [] never calls updateAllDatas.
                    if (0 == JsonArray.length()) {
                        commonFragment.updateViewEmpty(0, "还没有数据!");
                        return;
                    }
                    // The letter array is turned into one object keyed on the letter field, which
                    // is logged indented by 2 and handed whole to the child.
                    JSONObject object = YYAdditions.jsonObject.pinyinSortFrom(JsonArray, kResponse_letter);
                    YYLog.i("排序分组：" + object.toString(2));
                    commonFragment.updateAllDatas(object);
                    break;
                case kHttp_history:
                    arrayHistory = jsonObject.arrayForKey(kResponse_list);
                    // Unlike the All case there is no return here, so an empty history array is
                    // still passed to updateHistoryDatas after the empty message is set.
                    if (0 == arrayHistory.length()) {
                        commonFragment.updateViewEmpty(0, "还没有数据!");
                    }
                    commonFragment.updateHistoryDatas(arrayHistory);
                    break;
                // After one entry is deleted, the history is requested again rather than edited
                // locally.
                case kHttp_delHistory://删除cell  id
                    showToast("已删除成功");
                    loadHistory();
                    break;
                case kHttp_delete_all://删除全部
                    showToast("清空成功");
                    // The empty message is set right away, and the following reload then refreshes
                    // the list from the server.
                    commonFragment.updateViewEmpty(0, "暂无浏览记录!");
                    loadHistory();
                    break;
            }
        } else {
            // A failed reply shows the status message both as a dialog and as a toast, and leaves
            // a retry hint in the child's empty view.
            showDialog(response.statusMsg);
            commonFragment.updateViewEmpty(0, "数据加载失败,点击重新加载.");
            showToast(response.statusMsg);
        }
    }

    //显示历史记录长按删除
    private void showDelHistoryItemDialog(String id) {
        // The id is captured by the button lambda, so the dialog deletes exactly the long-pressed
        // entry.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("删除本条记录?");
        builder.setPositiveButton("确定", (dialog, which) -> loadDelHistoryItem(id));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * The delete is sent as a POST, whereas the list and clear-all requests use GET.
     */
    private void loadDelHistoryItem(String id) {
        YYURL yyurl = URLApi.urlB2cMobileIndexDelHistoryCarModel(id);
        baseHttpJson.sendPOST(yyurl, kHttp_delHistory);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result acts on the request code; any other result, including a cancelled
        // login, moves the indicator back to the All tab.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case kIn_carModel:
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                    break;
                case kFroResult_login://登录成功
                    // A successful login re-runs this fragment's onResume.
                    onResume();
                    break;

            }
        } else {
            // Only the indicator is reset here; the child's state was already switched back to All
            // when the login screen was opened.
            mFragmentContainerHelper.handlePageSelected(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The left button closes the drawer for whichever host type matches; a host outside these
        // types is left as it is.
        int id = v.getId();
        //关闭侧滑菜单
        if (id == R.id.button_left) {
            if (getActivity() instanceof MallGoodsListActivity) {
                ((MallGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                ((UnsalableGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                ((UnLoginGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof MallGoodsListActivity) {
                ((MallGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                ((UnsalableGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof MaintainGoodsListActivity) {
                ((MaintainGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof CarModelGoodsListActivity) {
                ((CarModelGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof JyjInquiryActivity) {
                ((JyjInquiryActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            } else if (getActivity() instanceof GetDrawerLayoutListener) {
                ((GetDrawerLayoutListener) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
            }
        } else if (id == R.id.cell_general) {//通用配件
            // The general-parts choice sets general to true and blanks the three car filters, so
            // the host reloads without any car model, brand or series.
            if (getActivity() instanceof MallGoodsListActivity) {
                MallGoodsListActivity mallGoodsListActivity = (MallGoodsListActivity) getActivity();
                intent.putExtra("general", true);
                intent.putExtra("carLogoId", "");
                intent.putExtra("carModel", "");
                intent.putExtra("carSeriesId", "");
                mallGoodsListActivity.loadFilter(intent);//调用接口加载数据
                mallGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
            } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                UnsalableGoodsListActivity unsalableGoodsListActivity = (UnsalableGoodsListActivity) getActivity();
                intent.putExtra("general", true);
                intent.putExtra("carLogoId", "");
                intent.putExtra("carModel", "");
                intent.putExtra("carSeriesId", "");
                unsalableGoodsListActivity.loadFilter(intent);//调用接口加载数据
                unsalableGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
            } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                UnLoginGoodsListActivity unLoginGoodsListActivity = (UnLoginGoodsListActivity) getActivity();
                intent.putExtra("general", true);
                intent.putExtra("carLogoId", "");
                intent.putExtra("carModel", "");
                intent.putExtra("carSeriesId", "");
                unLoginGoodsListActivity.loadFilter(intent);//调用接口加载数据
                unLoginGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
            } else if (getActivity() instanceof MaintainGoodsListActivity) {
                MaintainGoodsListActivity maintainGoodsListActivity = (MaintainGoodsListActivity) getActivity();
                intent.putExtra("general", true);
                intent.putExtra("carLogoId", "");
                intent.putExtra("carModel", "");
                intent.putExtra("carSeriesId", "");
                maintainGoodsListActivity.loadFilter(intent);//调用接口加载数据
                maintainGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
            } else if (getActivity() instanceof GetDrawerLayoutListener) {
                GetDrawerLayoutListener drawerLayoutListener = (GetDrawerLayoutListener) getActivity();
                intent.putExtra("general", true);
                intent.putExtra("carLogoId", "");
                intent.putExtra("carModel", "");
                intent.putExtra("carSeriesId", "");
                drawerLayoutListener.loadFilter(intent);//调用接口加载数据
                drawerLayoutListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);//关闭侧滑菜单
            }
        }
    }

    /**
     * Read when the view is built and on every tab click; the All tab later forces showGeneral to
     * true, and the History tab sets it to false for logged-in users.
     */
    public void setShowGeneral(boolean isInquiry, boolean showGeneral) {
        this.showGeneral = showGeneral;
        this.isInquiry = isInquiry;
    }

    /**
     * Keeps the intent for later selections and copies the listed extras into the arguments
     * bundle.
     */
    public void setData(Intent intent) {
        this.intent = intent;
        bundle.putBoolean("general", intent.getBooleanExtra("general", false));
        bundle.putString("carModel", intent.getStringExtra("carModel"));
        bundle.putString("carLogoId", intent.getStringExtra("carLogoId"));
        bundle.putString("carSeriesId", intent.getStringExtra("carSeriesId"));
        bundle.putString("keyWords", intent.getStringExtra("keyWords"));
        bundle.putString("vin", intent.getStringExtra("vin"));
        bundle.putString("oem", intent.getStringExtra("oem"));
        bundle.putString("goodsName", intent.getStringExtra("goodsName"));
        bundle.putString("gbn", intent.getStringExtra("gbn"));
        bundle.putString("gbc", intent.getStringExtra("gbc"));
        bundle.putString("brandData", intent.getStringExtra("brandData"));
        bundle.putString("categoryData", intent.getStringExtra("categoryData"));
        bundle.putString("secondCategory", intent.getStringExtra("secondCategory"));
        bundle.putString("wearingCategory", intent.getStringExtra("wearingCategory"));
        bundle.putString("secondWearingCategory", intent.getStringExtra("secondWearingCategory"));
        bundle.putString("goodsAttribute", intent.getStringExtra("goodsAttribute"));
        //保养搜索-车辆型号分类
        bundle.putString("wearingCategoryLevel", intent.getStringExtra("wearingCategoryLevel"));

        // carModel, carLogoId and carSeriesId hold JSON strings; for example, a carModel extra of
        // {"id":"12"} leaves strCarModelId as "12", and empty or missing extras leave the fields
        // unchanged.
        String strCarModel = bundle.getString("carModel");
        String strCarLogoId = bundle.getString("carLogoId");
        String strCarSerialId = bundle.getString("carSeriesId");
        //不为空时取出 id
        if (!TextUtils.isEmpty(strCarModel)) {
            JSONObject jsonObject = new JSONObject(strCarModel);
            this.strCarModelId = jsonObject.stringForKey("id");
        }
        if (!TextUtils.isEmpty(strCarLogoId)) {
            JSONObject jsonObject = new JSONObject(strCarLogoId);
            this.strCarLogoId = jsonObject.stringForKey("id");
        }
        if (!TextUtils.isEmpty(strCarSerialId)) {
            JSONObject jsonObject = new JSONObject(strCarSerialId);
            this.strCarSerialId = jsonObject.stringForKey("id");
        }
        // The same bundle object is attached each time, so the arguments always show the latest
        // setData call.
        this.setArguments(bundle);
    }

    private void initNavigatorBar() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two tabs across the full width, so getCount has to match the
        // length of tabBars.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabBars.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab title uses the normal color until it is selected and the orange color
                // once selected, and shows the text of tabBars at that index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerItleView(context);
                simplePagerTitleView.setNormalColor(BaseApplication.getInstance().getResources().getColor(com.example.news.R.color.text_normal));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getInstance().getResources().getDimension(com.example.news.R.dimen.text_size_14));
                simplePagerTitleView.setSelectedColor(BaseApplication.getInstance().getResources().getColor(com.example.news.R.color.text_org));
                simplePagerTitleView.setText(tabBars[index]);
                simplePagerTitleView.setOnClickListener(v -> {
                    // mCurrentIndex and the child's state switch are set before the login check,
                    // and are set back to All when the login screen opens instead of History. Index 0
                    // is All and index 1 is History, matching tabBars.
                    mCurrentIndex = index;
                    commonFragment.switchState(index == 0 ? R.id.radio_order_all : R.id.radio_order_history);
                    // The All tab needs no login: it reloads the brand list and shows the
                    // general-parts cell unless in inquiry mode.
                    if (index == 0) {
                        showGeneral = true;
                        loadAll();
                        viewGeneral.setVisibility(generalVisiable);
                        if (isInquiry) {
                            viewGeneral.setVisibility(View.GONE);
                        } else {
                            viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
                        }
                        mFragmentContainerHelper.handlePageSelected(index);
                    } else {
                        viewGeneral.setVisibility(View.GONE);
                        //判断是否登录   没有登录跳转登录页
                        boolean login_flag = PreferencesUtils.getBoolean("login_flag", false);
                        if (login_flag) {
                            showGeneral = false;
                            loadHistory();
                            if (isInquiry) {
                                viewGeneral.setVisibility(View.GONE);
                            } else {
                                viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
                            }
                            // The indicator moves only once History is actually loaded, so a
                            // redirect to login leaves it on All.
                            mFragmentContainerHelper.handlePageSelected(index);
                        } else {
                            mCurrentIndex = 0;
                            commonFragment.switchState(R.id.radio_order_all);
                            if (isInquiry) {
                                viewGeneral.setVisibility(View.GONE);
                            } else {
                                viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
                            }
                            // Opened with a plain start, so returning from login does not bring a
                            // result back into onActivityResult through this call.
                            NavigateUtils.startActivity(UserLoginViewPageActivity.class);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is 2dp high and exactly 30dp wide, converted to pixels for the
                // current screen density.
                indicator.setLineHeight(UIUtil.dip2px(BaseApplication.getInstance(), 2));
                indicator.setLineWidth(UIUtil.dip2px(BaseApplication.getInstance(), 30));
                indicator.setColors(BaseApplication.getInstance().getResources().getColor(com.example.news.R.color.text_org));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // The helper drives which tab the indicator marks; handlePageSelected calls elsewhere move
        // it without any ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(mIndicator);
        // Brings the child list in line with mCurrentIndex, which is 0 (All) when the view is
        // first built.
        commonFragment.switchState(mCurrentIndex == 0 ? R.id.radio_order_all : R.id.radio_order_history);
    }


    @Override
    public void onDestroyView() {
        if (commonFragment != null) {
            // The child is removed with commitAllowingStateLoss so that teardown does not fail if
            // the host has already saved its state.
            getChildFragmentManager().beginTransaction().remove(commonFragment).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Tab titles; index 0 is All and index 1 is History, and the click handler and switchState
     * calls rely on that order.
     */
    String[] tabBars = new String[]{"全部", "历史"};
    int mCurrentIndex = 0;
    /**
     * Created when the fragment is constructed, so it is ready before onCreateView attaches the
     * indicator to it.
     */
    FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    //判断是否进入的仓库商品列表
    public void isStoreList(boolean isStore) {
        // Should be set before a brand is clicked, since the value is read only when a
        // FilterBrandCarOneFragment is created.
        this.isStore = isStore;
    }
}
