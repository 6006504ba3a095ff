/*
 * Shows the parts list for a recognised car model, lets the user tick parts, and then either opens
 * a goods list or hands the picked parts back as an inquiry result. onCreate reads the car details
 * from the intent and fills the list from a keyword search or from a sale-category request. The
 * search box filters that list locally, and a voice screen can fill the box. Two lists are shared:
 * allData holds the last server result and mData is what the adapter shows, while the ids of
 * ticked parts are kept in mSelects. The complete button reads either the adapter's picks or
 * mSelects, depending on the isInquiry extra.
 */
package com.wellalix;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.filter.SearchFilter;
import base.lib.util.AppUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;

import com.VoiceRegActivity;
import com.obdator.basejava.util.GsonUtil;
import com.wellalix.adapter.AdapterCarParts;
import com.wellalix.model.PartsListBean;
import com.common.controller.MallController;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.yy.activity.base.YYNavActivity;

import common.CommonCartActivity;

import java.util.ArrayList;
import java.util.HashSet;

import jyj.home.inquiry.model.InquiryBean;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

/**
 * Also receives item clicks from the adapter, so selection logic lives here rather than in the
 * adapter.
 */
public class CarPartsListActivity extends YYNavActivity implements AdapterCarParts.AdapterListener {
    @BindView(com.obdator.autozierp.R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.emptyView)
    TextView mEmptyView;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(com.obdator.module_yyc.R.id.iv_voice)
    ImageView mIvVoice;

    @BindView(R.id.navigation_bar_title)
    TextView navigationTitle;
    @BindView(R.id.textview_msg_num)
    TextView textCartCount;
    @BindView(R.id.navigation_bar_right_button)
    ImageView navigationRightButton;
    @BindView(R.id.navigation_bar_left_button)
    Button navigationLeftButton;

    private AdapterCarParts mAdapter;
    /**
     * The list the adapter shows; it is refilled in place so the adapter and filter keep the same
     * instance.
     */
    private ArrayList<PartsListBean.PartsBean> mData = new ArrayList<>();

    private String title;
    private String mCode = "";
    private String mCarModelId = "";
    private String mPCode;/*选中的品类id*/
    private String mCarStructure = "";
    private String mKeyWord = "";
    private String mVin = "";

    /**
     * Full result of the last request, used to restore the list when the search box is cleared and
     * to build the inquiry result.
     */
    private ArrayList<PartsListBean.PartsBean> allData = new ArrayList<>();
    /**
     * Filters over mData; the adapter is refreshed once each filter pass completes.
     */
    private SearchFilter<PartsListBean.PartsBean> mFilter;
    private MallController cart = MallController.getInstances(this);//购物车
    /**
     * Ids of ticked parts. Being a set, several rows with one id count once.
     */
    private HashSet<String> mSelects = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_car_parts);
        showNavBar(false);
        // getStringExtra returns null for any absent key, so these fields can end up null despite
        // their empty-string initial values.
        title = getIntent().getStringExtra(Constants.Car_Recognition_CarModelName);
        mCarModelId = getIntent().getStringExtra(Constants.Car_Recognition_CarModelId);
        mCarStructure = getIntent().getStringExtra(Constants.Car_Recognition_CarStructure);
        mCode = getIntent().getStringExtra(Constants.Car_Recognition_Result);
        mKeyWord = getIntent().getStringExtra(Constants.Car_Recognition_KeyWord);
        mPCode = getIntent().getStringExtra(Constants.Car_Recognition_PCode);
        mVin = getIntent().getStringExtra(Constants.Car_Recognition_VIN);

        navigationTitle.setText(title);
        // Routes clicks on these four views to this activity's onClick.
        CarPartsListActivity.this.setOnclickListener(
                mIvVoice, mTvComplete, navigationLeftButton, navigationRightButton);
        // The adapter gets both the visible list and the full list, plus this activity as its item
        // listener.
        mAdapter = new AdapterCarParts(mData, allData, this, this);
        mListView.setAdapter(mAdapter);
        // The empty view is shown whenever mData has no rows, including before the first response
        // arrives.
        mListView.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
        // Shows the adapter's own count here, while later updates show the size of mSelects
        // instead.
        mTvSelectCount.setText("已选择" + mAdapter.getSelectCount() + "个");
        //显示购物车消息数量
        cart.setCountView(textCartCount);
        // Created after the adapter, over the same mData instance the adapter shows.
        mFilter = new SearchFilter<>(mData);
        // A keyword passed in the intent starts a keyword search instead of loading by sale
        // category.
        if (!TextUtils.isEmpty(mKeyWord)) {
            // Setting the text also triggers the watcher below, which filters the list that is
            // still empty at this point.
            mEtSearch.setText(mKeyWord);
            loadSearchData(mKeyWord, mCarModelId, mVin);
            mIvClear.setVisibility(TextUtils.isEmpty(mKeyWord) ? View.GONE : View.VISIBLE);
        } else {
            HttpRequest
                    .MObdatorGetProductBySaleCategory(
                            HttpParams.paramMObdatorGetProductBySaleCategory(
                                    "0", mCode, mCarModelId, mCarStructure, AppUtils.generateUniqueDeviceId(this), mPCode, mVin))
                    .subscribe(new ProgressSubscriber<PartsListBean>(getContext()) {
                        @Override
                        public void onNext(PartsListBean o) {
                            // A null response leaves both lists unchanged.
                            if (o == null) {
                                return;
                            }
                            // allData now points to the response list itself, so the adapter is
                            // handed the new reference.
                            allData = (ArrayList<PartsListBean.PartsBean>) o.list;
                            mAdapter.setAllData(allData);
                            mData.clear();
                            mData.addAll(o.list);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }
        // Only afterTextChanged is used; the other two callbacks are required by the interface.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // An empty query restores the full result instead of running the filter. For
                // example, clearing "brake" shows every row of allData again.
                if (TextUtils.isEmpty(s.toString())) {
                    mData.clear();
                    mData.addAll(allData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mFilter.filter(s.toString(), new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            mAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }
        });
        // Clearing the text goes through the watcher above, which restores the full list and hides
        // this button.
        mIvClear.setOnClickListener(v -> mEtSearch.setText(""));
    }

    /**
     * The position refers to the visible mData, so with a filter active it indexes the filtered
     * rows.
     */
    @Override
    public void itemClick(AdapterCarParts adapter, int position) {
        // The flag is flipped before mSelects is updated, and the set follows the row's new state.
        mData.get(position).isSelected = !mData.get(position).isSelected;
        adapter.notifyDataSetChanged();
        if (mData.get(position).isSelected) {
            mSelects.add(mData.get(position).id);
        } else {
            mSelects.remove(mData.get(position).id);
        }
        // The label counts distinct selected ids.
        mTvSelectCount.setText("已选择" + mSelects.size() + "个");
    }

    @Override
    public void  onResume() {
        super.onResume();
        // Asks the cart controller to update its count again each time the screen returns to the
        // foreground.
        cart.notifyCount();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_complete) {
            // Without the isInquiry extra the picks go to a goods list screen; with it they are
            // returned to the caller.
            if (!getIntent().getBooleanExtra("isInquiry", false)) {
                if (mAdapter.getSelectParts().size() == 1) {
                    ToastUtils.showToast("请选择分类");
                    return;
                }
                // The adapter's selected parts travel under "categoryList", together with the car
                // model name for the next screen's title.
                Intent intent = new Intent(this, CarModelGoodsListActivity.class);
                intent.putExtra("categoryList", mAdapter.getSelectParts());
                intent.putExtra(Constants.Car_Recognition_CarModelName, title);
                startActivity(intent);
            } else {
                ArrayList<InquiryBean> resultList = new ArrayList<>();
                // Stops here when nothing is ticked, before the result list is built.
                if (mSelects.size() == 0) {
                    ToastUtils.showToast("未选择配件");
                    return;
                }
                // Walks allData rather than mData, so parts ticked before a filter hid them are
                // still included, in server order.
                for (int i = 0; i < allData.size(); i++) {
                    PartsListBean.PartsBean partsBean = allData.get(i);
                    if (mSelects.contains(partsBean.id)) {
                        InquiryBean bean = new InquiryBean(partsBean);
                        resultList.add(bean);
                    }
                }
                // The first part in the result list is marked as selected.
                resultList.get(0).isSelected = true;
                // A JSON round trip through Gson converts the beans into the other module's
                // InquiryBean class by matching field names.
                ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean> newList = (ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean>) GsonUtil.jsonToList(GsonUtil.GsonString(resultList), com.obdator.module_inquiry.function.model.bean.InquiryBean.class);
                Intent intent1 = new Intent();
                intent1.putExtra("from", "carparts");
                intent1.putExtra("choosePj", newList);
                // The caller receives the list under "choosePj", with "from" set to "carparts".
                setResult(RESULT_OK, intent1);
                finish();
            }

        } else if (v.getId() == com.obdator.module_yyc.R.id.iv_voice) {
            Intent intent = new Intent(this, VoiceRegActivity.class);
            intent.putExtra("VoiceRegActivity", "for_result");
            // Request code 1002 is matched in onActivityResult to take the recognised text.
            startActivityForResult(intent, 1002);
        } else if (v.getId() == R.id.navigation_bar_left_button) {
            finish();
        } else if (v.getId() == R.id.navigation_bar_right_button) {
            // Opening the cart requires a login; without one the login screen is started with
            // clear-top.
            if (!isLogined()) {
                NavigateUtils.startActivityClearTop(this, UserLoginViewPageActivity.class);
                return;
            }
            startActivity(CommonCartActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String result = data.getStringExtra("resultText");
            // Putting the spoken text into the search box runs the same filtering as typing it.
            mEtSearch.setText(result);
        }
    }

    /**
     * Intent extra keys for car recognition data; onCreate reads seven of them.
     */
    public interface Constants {
        String Car_Recognition_Type = "Type";
        String Car_Recognition_CarModelName = "carModelName";
        String Car_Recognition_CarModelCode = "carModelCode";
        String Car_Recognition_CarModelImg = "carModelImg";
        String Car_Recognition_CarModelId = "carModelId";
        String Car_Recognition_CarModelType = "carModelType";
        String Car_Recognition_CarIdType = "carIdType";
        String Car_Recognition_CarStructure = "carStructure";
        String Car_Recognition_Result = "result";
        String Car_Recognition_ProductId = "productId";
        String Car_Recognition_KeyWord = "keyword";
        String Car_Recognition_PCode = "pCode";
        String Car_Recognition_VIN = "VIN";
    }

    /**
     * Asks the server for parts matching the keyword within the given car model and VIN.
     */
    private void loadSearchData(String text, String carModelId, String VIN) {
        JyjHttpRequest.getProductByKeyWords(JyjHttpParams.paramListParts(text, carModelId, VIN))
                .subscribe(new ProgressSubscriber<PartsListBean>(this) {
                    // Left empty, which overrides ProgressSubscriber's start handling for this
                    // request.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(PartsListBean o) {
                        mData.clear();
                        // allData is cleared and refilled in place, so it keeps its current
                        // instance.
                        allData.clear();
                        allData.addAll(o.list);
                        // The adapter is given allData again after the refill.
                        mAdapter.setAllData(allData);
                        mData.addAll(o.list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
