/*
 * Runs a car-model picker that sits in a host's right-hand drawer. The list UI lives in a child
 * CommonModelFragment. Its taps come back through a callback and end up as calls on the host
 * activity. The host first hands over a shared Intent through setData, and may set the general-row
 * flags through setShowGeneral. onCreateView then builds the tabs and requests the brand list.
 * Requests go out through baseHttpJson with an int id, and responseJsonSuccess routes each reply
 * by that id to the matching update on the child list. Picking a brand stacks a
 * FilterBrandCarOneFragment on top. Picking a model saves it to YYUser and passes it to whichever
 * host type matches first.
 */
package com.lanretor.slidingmenu;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.NavBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MainActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.interf.AskPriceMainPager;
import com.obdator.basejava.interf.SelectCarFragmentInterface;
import com.wellalix.CarModelActivity;
import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.data.CarDataQueryFragment;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.ContainerActivity;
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

import java.util.ArrayList;

import jyj.home.inquiry.JyjInquiryActivity;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Registered under this path with ARouter, so callers can build it by path. They then drive it
 * only through the SelectCarFragmentInterface methods at the end of the class.
 */
@Route(path = "/yy/selectCarModelFragment")
public class SelectCarModelFragment extends YYBaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, SelectCarFragmentInterface {

    /**
     * Keys read from the JSON replies of the server and from the JSON strings the host puts into
     * the intent extras.
     */
    private static final String kResponse_list = "list",kResponse_letter="letter",kResponse_id="id",kResponse_letterList="letterList",
            kResponse_imagePath="imagePath",kResponse_name="name",kResponse_logoUrl="logoUrl",kResponse_carBrandList="carBrandList",
            kResponse_carLogoList="carLogoList",kResponse_carModelCode="carModelCode";

    /**
     * The values 1, 2, 5 and 6 tag HTTP requests and come back as requestId in
     * responseJsonSuccess, so each must differ from the others. The values 3 and 4 are activity
     * request codes, checked only in onActivityResult.
     */
    private static final int kHttp_all = 1,kHttp_history = 2,kIn_carModel = 3,kFroResult_login = 4,kHttp_delHistory = 5,kHttp_delete_all = 6;

    /**
     * Child list fragment declared in the inflated layout and looked up in onCreateView. Every
     * data update and empty-state message goes through it, so it must be set before any reply or
     * tab switch arrives.
     */
    private CommonModelFragment commonFragment;
    /**
     * Shared with the host: set only in setData, then filled with extras by clicks and handed back
     * to the host's loadFilter or to FilterBrandCarOneFragment. setData must therefore run before
     * the first click that writes extras.
     */
    private Intent intent;
    /**
     * Ids taken out of the JSON extras in setData and sent as filter parameters by loadAll. They
     * stay null when setData never ran or the matching extra was empty.
     */
    private String strCarLogoId,strCarModelId,strCarSerialId;
    /**
     * Holds the list from the latest history reply.
     */
    private JSONArray arrayHistory;

    @BindView(R.id.button_left)
    Button leftButton;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Together with isInquiry, decides whether viewGeneral shows. isInquiry wins: when it is true
     * the row is hidden whatever this flag says.
     */
    private boolean showGeneral = true;
    private boolean isInquiry = false;
    /**
     * Filled by setData and installed as the fragment arguments. It is final, so a second setData
     * call overwrites keys in the same bundle.
     */
    private final Bundle bundle = new Bundle();
    @BindView(R.id.cell_general)
    LinearLayout viewGeneral;
    /**
     * Key of a model item's field that is saved to YYUser and passed to the hosts together with
     * the model.
     */
    private String kResponse_boxType="boxType";
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * Links the MagicIndicator tab strip to tab selection. It is passed to NavBarUtils in
     * onCreateView.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles rebuilt in onCreateView: one entry or two, depending on the user's app role.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Creates the fragment with no arguments. Data comes later through setData.
     */
    public static SelectCarModelFragment newInstance() {
        SelectCarModelFragment fragment = new SelectCarModelFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the drawer layout and binds the @BindView fields. The fields are null until
        // ButterKnife.bind has run.
        View view = inflater.inflate(R.layout.fitting_car_brand_page_fragment, container, false);
        ButterKnife.bind(this, view);
        // The cast assumes the layout declares a CommonModelFragment under this id. The callback
        // must be attached here, before switchPages and loadAll below make the child show data.
        commonFragment = (CommonModelFragment) getChildFragmentManager().findFragmentById(R.id.fg_car_model);
        commonFragment.setCallBack(new CommonModelFragment.ModelCallBack() {

            @Override
            public void onItemClickCell(int section, int row, YYSectionAdapterDataSource dataSource) {
                JSONObject item = (JSONObject) dataSource.getCellItem(section, row);
                // Saved before the host dispatch, so the choice is kept in YYUser even when no
                // branch below matches the host.
                YYUser.getInstance().saveCarModelInfo(item.stringForKey(kResponse_name), item.stringForKey(kResponse_id), item.stringForKey(kResponse_logoUrl), item.stringForKey(kResponse_boxType), item.stringForKey(kResponse_carModelCode), "1");
                // Clears the general flag and the logo and series extras, so the host filters by
                // model alone. For example, an intent that came in with a carLogoId JSON string
                // leaves here with carLogoId set to "".
                intent.putExtra("general", false);
                intent.putExtra("carLogoId", "");
                intent.putExtra("carSeriesId","");
                // Branches are tested in order and only the first match runs. A host that
                // implements more than one of these types gets only the earliest branch, so
                // reordering changes behaviour.
                if (getActivity() instanceof MallGoodsListActivity){
                    MallGoodsListActivity activity = (MallGoodsListActivity)getActivity();
                    intent.putExtra("carModel",item.toString());
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof UnsalableGoodsListActivity){
                    UnsalableGoodsListActivity activity = (UnsalableGoodsListActivity) getActivity();
                    intent.putExtra("carModel",item.toString());
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof UnLoginGoodsListActivity){
                    UnLoginGoodsListActivity activity = (UnLoginGoodsListActivity) getActivity();
                    intent.putExtra("carModel",item.toString());
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof MaintainGoodsListActivity){
                    MaintainGoodsListActivity activity = (MaintainGoodsListActivity) getActivity();
                    intent.putExtra("carModel",item.toString());
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof CarModelActivity){
                    CarModelActivity activity = (CarModelActivity)getActivity();
                    intent.putExtra("carModel",item.toString());
                    // This host takes the model's fields directly instead of a loadFilter call,
                    // though the intent still gets the carModel extra.
                    activity.setCarLayout(item.stringForKey(kResponse_id),item.stringForKey(kResponse_name), item.stringForKey(kResponse_logoUrl), item.stringForKey(kResponse_boxType));
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof JyjInquiryActivity) {
                    JyjInquiryActivity activity = (JyjInquiryActivity)getActivity();
                    // For this host the model goes straight to setCarLayout with the fixed
                    // arguments 1 and "1". No loadFilter is called and no drawer is closed here.
                    activity.setCarLayout(item.stringForKey(kResponse_id),item.stringForKey(kResponse_name), item.stringForKey(kResponse_logoUrl), 1, item.stringForKey(kResponse_boxType),"1");
                } else if (getActivity() instanceof MainActivity){
                    // Under MainActivity the drawer belongs to the CarDataQueryFragment found by
                    // this tag. The cast and the calls assume that fragment is added.
                    CarDataQueryFragment dataQueryFragment = (CarDataQueryFragment)getActivity().getSupportFragmentManager().findFragmentByTag("数据");
                    intent.putExtra("carModel",item.toString());
                    dataQueryFragment.setCarLayout(item.stringForKey(kResponse_id),item.stringForKey(kResponse_name), item.stringForKey(kResponse_logoUrl), item.stringForKey(kResponse_boxType),"");
                    dataQueryFragment.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof ContainerActivity){
                    CarDataQueryFragment dataQueryFragment = (CarDataQueryFragment)getActivity().getSupportFragmentManager().findFragmentByTag("数据");
                    intent.putExtra("carModel",item.toString());
                    dataQueryFragment.setCarLayout(item.stringForKey(kResponse_id),item.stringForKey(kResponse_name), item.stringForKey(kResponse_logoUrl), item.stringForKey(kResponse_boxType),"");
                    dataQueryFragment.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof GetDrawerLayoutListener){
                    intent.putExtra("carModel",item.toString());
                    ((GetDrawerLayoutListener)getActivity()).loadFilter(intent);
                    ((GetDrawerLayoutListener)getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof AskPriceMainPager){
                    ((AskPriceMainPager)getActivity()).setCarLayout(item.stringForKey(kResponse_id),item.stringForKey(kResponse_name), item.stringForKey(kResponse_logoUrl), 1, item.stringForKey(kResponse_boxType),"1");
                }
            }

            @Override
            public void onItemLongClickCell(int section, int row, YYSectionAdapterDataSource dataSource) {
                // A long press on a history row asks for confirmation, then deletes that entry by
                // the row's id.
                YYLog.e(" onItemLongClickCell -- section ---- "+section+ "-- row ---- "+row);
                JSONObject item = (JSONObject)dataSource.getCellItem(section, row);
                YYLog.e(" onItemLongClickCell -- json ---- "+item);
                String cellId = item.stringForKey(kResponse_id);
                showDelHistoryItemDialog(cellId);
            }

            @Override
            public void clearAllHistory(View view) {
                // Sent as GET. The reply comes back under kHttp_delete_all, which shows the empty
                // message and reloads history.
                YYURL url = URLApi.urlIndexClearHistoryCarModel();
                baseHttpJson.sendGET(url, kHttp_delete_all);
            }

            @Override
            public void onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The row view's tag is expected to hold the brand JSON, whose carBrandList is the
                // next level to show.
                JSONObject jsonObject = (JSONObject) v.getTag();
                JSONArray arrayCarLogo = jsonObject.arrayForKey(kResponse_carBrandList);
                String carLogoId = jsonObject.stringForKey(kResponse_id);
                String carLogoName = jsonObject.stringForKey(kResponse_name);

                // Reports the chosen brand id to the host at index 0, for the host types that keep
                // selected ids.
                if (getActivity() instanceof com.lanretor.MallGoodsListActivity) {
                    com.lanretor.MallGoodsListActivity mallGoodsListActivity = (com.lanretor.MallGoodsListActivity) getActivity();
                    mallGoodsListActivity.saveIds(0,carLogoId);
                } else if (getActivity() instanceof com.lanretor.UnsalableGoodsListActivity) {
                    com.lanretor.UnsalableGoodsListActivity unsalableGoodsListActivity = (com.lanretor.UnsalableGoodsListActivity) getActivity();
                    unsalableGoodsListActivity.saveIds(0,carLogoId);
                } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                    UnLoginGoodsListActivity unLoginGoodsListActivity = (UnLoginGoodsListActivity) getActivity();
                    unLoginGoodsListActivity.saveIds(0,carLogoId);
                } else if (getActivity() instanceof JyjInquiryActivity) {
                    JyjInquiryActivity jyjInquiryActivity = (JyjInquiryActivity) getActivity();
                    jyjInquiryActivity.saveIds(0,carLogoId);
                }

                // Carries the brand's id and name into the next level, which gets the same shared
                // intent so its own picks reach the host.
                final JSONObject obj = new JSONObject();
                obj.put("id",carLogoId);
                obj.put("name",carLogoName);
                FilterBrandCarOneFragment filterData = FilterBrandCarOneFragment.newInstance();
                filterData.setData(arrayCarLogo, obj,intent,"0");
                // Adds the next level on top in menu_content_right through the activity's manager,
                // as onGrideItemClick does: every host adds this picker to the activity, so there
                // is no parent fragment. commitAllowingStateLoss lets this run after state is
                // saved, but then the change can be lost on restore.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.menu_content_right, filterData);
                transaction.commitAllowingStateLoss();
                // Writes the size of the next level to standard output.
                System.out.print(arrayCarLogo.length());
                // Asks the child list to refresh its data after the next level has been pushed.
                commonFragment.notifyFragmentDatas();
            }

            @Override
            public void onGrideItemClick(AdapterView<?> parent, View view, int groupPosition, long id) {
                JSONObject jsonObject = (JSONObject) view.getTag();
                if (jsonObject != null) {
                    JSONArray arrayCarLogo = jsonObject.arrayForKey(kResponse_carBrandList);
                    String carLogoId = jsonObject.stringForKey(kResponse_id);
                    String carLogoName = jsonObject.stringForKey(kResponse_name);
                    // The literal key matches kResponse_imagePath. Unlike the expandable-list
                    // path, the image path is passed on to the next level.
                    String carLogoImagePath = jsonObject.stringForKey("imagePath");
                    FilterBrandCarOneFragment fragment = FilterBrandCarOneFragment.newInstance();
                    if (getActivity() instanceof MallGoodsListActivity) {
                        MallGoodsListActivity mallGoodsListActivity = (MallGoodsListActivity) getActivity();
                        mallGoodsListActivity.saveIds(0,carLogoId);
                    } else if (getActivity() instanceof UnsalableGoodsListActivity) {
                        UnsalableGoodsListActivity unsalableGoodsListActivity = (UnsalableGoodsListActivity) getActivity();
                        unsalableGoodsListActivity.saveIds(0,carLogoId);
                    } else if (getActivity() instanceof UnLoginGoodsListActivity) {
                        UnLoginGoodsListActivity unLoginGoodsListActivity = (UnLoginGoodsListActivity) getActivity();
                        unLoginGoodsListActivity.saveIds(0,carLogoId);
                    } else if (getActivity() instanceof JyjInquiryActivity) {
                        JyjInquiryActivity jyjInquiryActivity = (JyjInquiryActivity) getActivity();
                        jyjInquiryActivity.saveIds(0,carLogoId);
                    }

                    final JSONObject obj = new JSONObject();
                    obj.put("id",carLogoId);
                    obj.put("name",carLogoName);
                    obj.put("imagePath",carLogoImagePath);
                    fragment.setData(arrayCarLogo, obj,intent,"0");
                    // Adds the next level through the activity's manager, into the same
                    // container id.
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.menu_content_right, fragment);
                    transaction.commitAllowingStateLoss();
                    // Writes the size of the next level to standard output.
                    System.out.print(arrayCarLogo.length());
                }
            }

        });

        // Both the back button and the general row are handled in onClick, switched by view id.
        leftButton.setOnClickListener(this);
        viewGeneral.setOnClickListener(this);

        // Cleared first because onCreateView runs again each time the view is recreated. Without
        // the clear, the titles would pile up.
        mTitles.clear();
        // Users whose role equals "1" get only the first tab, so the history tab never shows for
        // them.
        if (TextUtils.equals(YYUser.getInstance().getIdAppRole(), "1")) {
            mTitles.add("全部");
        } else {
            mTitles.add("全部");
            mTitles.add("历史");
        }

        // NavBarUtils builds the tab strip. Each tab tap calls switchPages with the tab index,
        // starting at 0.
        NavBarUtils.setClickTabs(mFragmentContainerHelper, true, mMagicIndicator, mTitles, (tab) -> switchPages(tab), isLogined(), new int[]{1});

        // Selects the first tab. This already sends a kHttp_all request through loadAll.
        switchPages(0);
        // Same visibility rule as in switchPages, applied once at creation from the flags given
        // through setShowGeneral.
        if (isInquiry) {
            viewGeneral.setVisibility(View.GONE);
        } else {
            viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
        }
        // Runs last, so these two hosts never see the general row, whatever the flags say.
        if (getActivity() instanceof CarModelActivity || getActivity() instanceof MainActivity){
            viewGeneral.setVisibility(View.GONE);
        }
        // Requests the brand list again with the ids taken in setData.
        loadAll();

        return view;
    }


    @Override
    public void onDestroyView() {
        // Removes the child list along with the view. commitAllowingStateLoss lets this run even
        // after state has been saved.
        if (commonFragment!=null){
            getChildFragmentManager().beginTransaction().remove(commonFragment).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Tab 0 shows the full brand list. Tab 1 shows history for a logged-in user, or else starts
     * login with kFroResult_login. The child switches to the history state before the login check,
     * so it already shows that state while login is open.
     */
    private void switchPages(int tab) {
        commonFragment.switchState(tab == 0 ? R.id.radio_order_all : R.id.radio_order_history);
        if (tab == 0) {
            showGeneral = true;
            loadAll();
            if (isInquiry) {
                viewGeneral.setVisibility(View.GONE);
            } else {
                viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
            }
        } else {
            if (YYUser.getInstance().isLogined()) {
                // With showGeneral set to false, the ternary below always gives GONE on the
                // history tab. For example, with isInquiry false and history picked, the row is
                // hidden.
                showGeneral = false;
                loadHistory();
                if (isInquiry) {
                    viewGeneral.setVisibility(View.GONE);
                } else {
                    viewGeneral.setVisibility(showGeneral ? View.VISIBLE : View.GONE);
                }
            } else {
                startActivityForResult(UserLoginViewPageActivity.class, kFroResult_login);
            }
        }
        // Repeated after each switch, so these hosts keep the row hidden on both tabs.
        if (getActivity() instanceof CarModelActivity || getActivity() instanceof MainActivity){
            viewGeneral.setVisibility(View.GONE);
        }
    }

    /*
     * 处理数据
     */
    @Override
    public void responseJsonSuccess(YYResponse obj, int requestId) {
        // Lets the base class handle the reply first. Then a success flag picks between routing by
        // request id and the failure path below.
        super.responseJsonSuccess(obj, requestId);
        if (obj.isSuccess()) {
            JSONObject jsonObject = obj.data;
            YYLog.i(" -- jsonObject -- "+jsonObject);
            switch (requestId) {
                case kHttp_all:
                    // An empty letterList shows the empty message and returns, so the list is not
                    // replaced with empty sections.
                    JSONArray jsonArray = jsonObject.arrayForKey(kResponse_letterList);
                    if (jsonArray.length() == 0){
                        commonFragment.updateViewEmpty(0, "还没有数据!");
                        return;
                    }
                    // Groups the brands into sections by their letter field, and the child list
                    // renders these sections.
                    JSONObject contentSortJson = YYAdditions.jsonObject.pinyinSortFrom(jsonArray, kResponse_letter);
                    YYLog.i("排序分组："+contentSortJson.toString(2));
                    commonFragment.updateAllDatas(contentSortJson);
                    break;
                case kHttp_history:
                    arrayHistory = jsonObject.arrayForKey(kResponse_list);
                    // The empty message is shown, yet updateHistoryDatas still runs with the empty
                    // array.
                    if (arrayHistory.length()==0){
                        commonFragment.updateViewEmpty(0, "还没有数据!");
                    }
                    commonFragment.updateHistoryDatas(arrayHistory);
                    break;


                case kHttp_delHistory:
                    showToast("已删除成功");
                    // Reloads history after a single delete, so the list matches the server.
                    loadHistory();
                    break;
                case kHttp_delete_all:
                    showToast("清空成功");
                    // Shows the empty message at once, then reloads history to match the server.
                    commonFragment.updateViewEmpty(0, "暂无浏览记录!");
                    loadHistory();
                    break;
            }
        } else {
            // On failure the status message is shown both as a dialog and as a toast. The child
            // shows a tap-to-reload message.
            showDialog(obj.statusMsg);
            commonFragment.updateViewEmpty(0, "数据加载失败," + "点击重新加载.");
            showToast(obj.statusMsg);
        }
    }

    /**
     * Only the positive button sends the delete request. The negative button has no listener and
     * just closes the dialog.
     */
    private void showDelHistoryItemDialog(final String cellId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("删除本条记录?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            loadDelHistoryItem(cellId);
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Sent as POST with the row id. The reply comes back under kHttp_delHistory.
     */
    private void loadDelHistoryItem(String cellId) {
        YYURL url = URLApi.urlB2cMobileIndexDelHistoryCarModel(cellId);
        baseHttpJson.sendPOST(url, kHttp_delHistory);
    }

    /**
     * GET for the history list. Its reply fills arrayHistory under kHttp_history.
     */
    private void loadHistory() {
        YYURL url = URLApi.urlB2cMobileIndexListHistoryCarModel("1");
        baseHttpJson.sendGET(url, kHttp_history);
    }

    /**
     * Passes the ids taken in setData, which are null when no matching extra was given.
     */
    private void loadAll() {
        YYURL url = URLApi.urlB2cMobileIndexListCarLogo(strCarLogoId,strCarSerialId,strCarModelId);
        baseHttpJson.sendGET(url, kHttp_all);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. RESULT_OK is the static Activity constant, reached
        // here through the instance.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                // Hands the picked model's result data to whoever started the host, then closes
                // the host.
                case kIn_carModel:
                    getActivity().setResult(getActivity().RESULT_OK,data);
                    getActivity().finish();
                    break;
                case kFroResult_login:
                    // Calls this fragment's onResume by hand after a successful login.
                    this.onResume();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_left:
                if (getActivity() instanceof MallGoodsListActivity){
                    MallGoodsListActivity activity = (MallGoodsListActivity)getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof UnsalableGoodsListActivity){
                    UnsalableGoodsListActivity activity = (UnsalableGoodsListActivity) getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof UnLoginGoodsListActivity){
                    UnLoginGoodsListActivity activity = (UnLoginGoodsListActivity) getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof JyjInquiryActivity) {
                    JyjInquiryActivity activity = (JyjInquiryActivity)getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof MaintainGoodsListActivity) {
                    MaintainGoodsListActivity activity = (MaintainGoodsListActivity) getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }
                else if (getActivity() instanceof CarModelGoodsListActivity){
                    CarModelGoodsListActivity activity = (CarModelGoodsListActivity)getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof CarModelActivity){
                    CarModelActivity activity = (CarModelActivity)getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof MaintainGoodsListActivity){
                    MaintainGoodsListActivity activity = (MaintainGoodsListActivity)getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof MainActivity){
                    CarDataQueryFragment dataQueryFragment = (CarDataQueryFragment)getActivity().getSupportFragmentManager().findFragmentByTag("数据");
                    dataQueryFragment.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof ContainerActivity){
                    CarDataQueryFragment dataQueryFragment = (CarDataQueryFragment)getActivity().getSupportFragmentManager().findFragmentByTag("数据");
                    dataQueryFragment.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof GetDrawerLayoutListener){
                    ((GetDrawerLayoutListener)getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof AskPriceMainPager){
                    ((AskPriceMainPager)getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.cell_general:
                if (getActivity() instanceof MallGoodsListActivity){
                    MallGoodsListActivity activity = (MallGoodsListActivity)getActivity();
                    // Example: after this tap the host's loadFilter sees general=true with
                    // carLogoId, carModel and carSeriesId all set to "".
                    intent.putExtra("general", true);
                    intent.putExtra("carLogoId", "");
                    intent.putExtra("carModel", "");
                    intent.putExtra("carSeriesId","");
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof UnsalableGoodsListActivity){
                    UnsalableGoodsListActivity activity = (UnsalableGoodsListActivity) getActivity();
                    intent.putExtra("general", true);
                    intent.putExtra("carLogoId", "");
                    intent.putExtra("carModel", "");
                    intent.putExtra("carSeriesId","");
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof UnLoginGoodsListActivity){
                    UnLoginGoodsListActivity activity = (UnLoginGoodsListActivity) getActivity();
                    intent.putExtra("general", true);
                    intent.putExtra("carLogoId", "");
                    intent.putExtra("carModel", "");
                    intent.putExtra("carSeriesId","");
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof JyjInquiryActivity) {
                    // This host only has its drawer closed: the shared intent is left as it is and
                    // no filter is loaded.
                    JyjInquiryActivity activity = (JyjInquiryActivity)getActivity();
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof MaintainGoodsListActivity) {
                    MaintainGoodsListActivity activity = (MaintainGoodsListActivity) getActivity();
                    intent.putExtra("general", true);
                    intent.putExtra("carLogoId", "");
                    intent.putExtra("carModel", "");
                    intent.putExtra("carSeriesId","");
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof GetDrawerLayoutListener) {
                    GetDrawerLayoutListener activity = (GetDrawerLayoutListener) getActivity();
                    intent.putExtra("general", true);
                    intent.putExtra("carLogoId", "");
                    intent.putExtra("carModel", "");
                    intent.putExtra("carSeriesId","");
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }else if (getActivity() instanceof GetDrawerLayoutListener) {
                    GetDrawerLayoutListener activity = (GetDrawerLayoutListener) getActivity();
                    intent.putExtra("general", true);
                    intent.putExtra("carLogoId", "");
                    intent.putExtra("carModel", "");
                    intent.putExtra("carSeriesId","");
                    activity.loadFilter(intent);
                    activity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }
                break;
        }
    }

    @Override
    public void setShowGeneral(boolean isInquiry, boolean showGeneral) {
        this.showGeneral = showGeneral;
        this.isInquiry = isInquiry;
    }

    @Override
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
        bundle.putString("wearingCategoryLevel", intent.getStringExtra("wearingCategoryLevel"));

        String strCarModel = bundle.getString("carModel");
        String carLogoId = bundle.getString("carLogoId");
        String carSeriesId = bundle.getString("carSeriesId");

        if (!TextUtils.isEmpty(strCarModel)) {
            JSONObject carModelJson = new JSONObject(strCarModel);
            strCarModelId = carModelJson.stringForKey(kResponse_id);
        }

        if (!TextUtils.isEmpty(carLogoId)) {
            JSONObject carLogoJson = new JSONObject(carLogoId);
            this.strCarLogoId = carLogoJson.stringForKey(kResponse_id);
        }

        if (!TextUtils.isEmpty(carSeriesId)) {
            JSONObject carSeriesJson = new JSONObject(carSeriesId);
            this.strCarSerialId = carSeriesJson.stringForKey(kResponse_id);
        }
        // Installs the filled bundle as this fragment's arguments.
        setArguments(bundle);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }
}
