/*
 * Shows repair material for a car model: a five-column grid of category types, a list of
 * categories for the chosen type and model, and a keyword search list of documents that pages in
 * as it scrolls. The model comes from ERP intent extras, a VIN typed or scanned, a chooser dialog
 * for VINs with several matches, or a drawer page; each path ends in setCarModel. setCarModel
 * stores the model and reloads the categories. carModelCode, categoryType, title and pageNum are
 * shared by the listeners and the requests. An empty carModelCode means no model is chosen, and
 * the type and category taps check for it before doing anything.
 */
package com.ixlevia.repair.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import base.lib.util.AppUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrivel.model.VinResult;
import com.daltatix.home.CarChooseDialog;
import com.ixlevia.inquiry.model.CarLogoBean;
import com.ixlevia.repair.adapter.DocumentListAdapter;
import com.ixlevia.repair.adapter.TechCategoryAdapter;
import com.ixlevia.repair.adapter.TechCategoryTypeAdapter;
import com.ixlevia.repair.model.DocumentListBean;
import com.ixlevia.repair.model.TechCategoryBean;
import com.ixlevia.repair.model.TechCategoryTypeBean;
import com.ixlevia.view.MaterialFragment;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragRepairBinding;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.utils.GsonUtil;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

import rx.Observable;

public class RepairFragment extends BaseFragment<MallFragRepairBinding> {
    private TechCategoryAdapter mAdapter;
    private TechCategoryTypeAdapter mTypeAdapter;
    private DocumentListAdapter mListAdapter;
    /**
     * An empty string means no model is chosen. Category taps and type changes then open the car
     * selector instead of loading anything.
     */
    private String carModelCode = "";
    private String carModelName = "";
    private String categoryName = "诊断";
    /**
     * Starts as "1", the same value reset restores when it marks the first type entry as selected.
     */
    private String categoryType = "1";
    /**
     * Copied from the tapped type entry and passed on to TechCategoryFragment.
     */
    private int levelMax = 2;
    // 车型
    private CarLogoBean mCarLogoBean;
    /**
     * Next page to request for the document search. Each request passes the current value and then
     * increments it. For example, gaining focus sets 1, requests page 1 and leaves 2; the next
     * load-more asks for 2 and leaves 3.
     */
    private int pageNum = 1;
    /**
     * Last search text entered while focused; load-more reuses it so later pages match the first.
     */
    private String title = "";
    private CarChooseDialog carChooseDialog;

    @Override protected int attachLayoutRes() {
        return R.layout.mall_frag_repair;
    }

    @Override protected void initViews() {
        mTypeAdapter = new TechCategoryTypeAdapter();
        mAdapter = new TechCategoryAdapter();
        mBinding.rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvCategory.setAdapter(mTypeAdapter);
        mBinding.rvMaterial.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvMaterial.setAdapter(mAdapter);
        mBinding.rvMaterial.setEmptyView(mBinding.emptyView);
        // 文档列表
        mListAdapter = new DocumentListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mListAdapter);
        // Binding first gives the adapter the RecyclerView it needs when setEmptyView inflates the
        // layout by resource id.
        mListAdapter.bindToRecyclerView(mBinding.recyclerView);
        mListAdapter.setEmptyView(R.layout.adapter_common_empty);

        // Listeners are attached before any request starts, so the responses fill adapters that
        // already react to taps.
        setListener();
        // With ERP extras, setCarModel both shows the model and loads the categories. Otherwise
        // the categories load with an empty model code.
        Bundle extra = getActivity().getIntent().getExtras();
        if (extra != null) {
            boolean isErp = extra.getBoolean("isErp",false);
                if (isErp){
                    carModelName = extra.getString("carModel", "");
                    carModelCode = extra.getString("carCode", "");
                    String carmodelId = extra.getString("carModelId", "");
                    setCarModel(carModelCode, carModelName, "", "", "");
                } else {
                    getTechCategory(categoryType, "", "1", carModelCode);
                }
        } else {
            getTechCategory(categoryType, "", "1", carModelCode);
        }
    }

    private void setListener() {

        mBinding.ivClose.setOnClickListener(v -> mBinding.rlayoutBanner.setVisibility(View.GONE));
        // The cast requires this fragment to be hosted inside a MaterialFragment.
        mBinding.ivAsk.setOnClickListener(v -> ((MaterialFragment) getParentFragment()).showJswz("wxzl", mCarLogoBean));
        mBinding.tvScan.setOnClickListener(v -> {
            Intent intent1 =new Intent(getContext(), OCRActivity.class);
            // Request code 1005 is matched in onActivityResult, which reads the scan result.
            startActivityForResult(intent1, 1005);
        });
        // Reset clears the model and its logo bean and shows the select-car row again. It marks
        // only the first type entry as selected and reloads the categories with an empty model
        // code.
        mBinding.tvReset.setOnClickListener(v -> {
            mBinding.etSearch.clearFocus();

            carModelCode = "";
            mBinding.layoutReset.setVisibility(View.GONE);
            mBinding.layoutSelectCar.setVisibility(View.VISIBLE);
            mCarLogoBean = null;
            //默认选取第一个
            categoryType = "1";
            Observable.from(mTypeAdapter.getData()).subscribe(techCategoryTypeBean -> {
                techCategoryTypeBean.selected = false;
            });
            // Assumes the type list has at least one entry.
            mTypeAdapter.getData().get(0).selected = true;
            mTypeAdapter.notifyDataSetChanged();
            getTechCategory(categoryType, "", "1", carModelCode);
        });
        // 车型选择
        mBinding.tvManualSelect.setOnClickListener(v ->{ selectCar();});
        mBinding.ivSelectCar.setOnClickListener(v -> {selectCar();});
        // 维修分类
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TechCategoryTypeBean data = mTypeAdapter.getData().get(position);
            if (data.selected) {
                return;
            }
            if (TextUtils.isEmpty(carModelCode)) {
                ToastUtils.showToast("未选择车型");
                selectCar();
                return;
            }
            levelMax = data.levelMax;
            categoryName = data.name;
            categoryType = data.id;
            // All entries are cleared first, so exactly one type is marked as selected after the
            // tap.
            Observable.from(mTypeAdapter.getData()).subscribe(techCategoryTypeBean -> {
                techCategoryTypeBean.selected = false;
            });
            data.selected = true;
            mTypeAdapter.notifyDataSetChanged();
            getTechCategory(data.id, "", "1", carModelCode);
        });
        // A tap on a category opens the drawer with a TechCategoryFragment. That fragment gets the
        // category, the type name, levelMax and the current model. The tapped row then becomes the
        // only selected one.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TechCategoryBean data = mAdapter.getData().get(position);
            if (TextUtils.isEmpty(carModelCode)) {
                ToastUtils.showToast("未选择车型");
                selectCar();
                return;
            }
            mBinding.drawerLayout.openDrawer(Gravity.END);
            TechCategoryFragment fragment = TechCategoryFragment.newInstance(data, categoryName, levelMax, carModelName, carModelCode, mCarLogoBean);
            // replace keeps a single page in the drawer container. commitAllowingStateLoss lets
            // the commit go through even after the state has been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            Observable.from(mAdapter.getData()).subscribe(techCategoryBean -> {
                techCategoryBean.selected = false;
            });
            data.selected = true;
            mAdapter.notifyDataSetChanged();
        });

        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle args = new Bundle();
            args.putString("fromType", "wxzl");
            args.putSerializable("carLogoBean", mCarLogoBean);
            args.putString("documentId", mListAdapter.getData().get(position).id);
            NavigateUtils.startActivity(DocumentInfoActivity.class, args);
            mBinding.etSearch.clearFocus();
        });
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current title and pageNum, so a page appends to the same search that
                // focus or typing started.
                getDocumentList("", title, carModelCode, pageNum++);
            }
        }, mBinding.recyclerView);

        // 搜索
        // 取消
        mBinding.tvCancel.setOnClickListener(v -> {
        });

        mBinding.ivClear.setOnClickListener(v -> {

            mBinding.etSearch.setText("");

            mBinding.etSearch.clearFocus();

        });
        // On focus, the search list is shown and page 1 loads with the last title. On blur, the
        // clear icon stays only if there is text, and the list and keyboard are hidden.
        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.ivClear.setVisibility(View.VISIBLE);
                mBinding.etSearch.setHint("");
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                pageNum = 1;
                getDocumentList("", title, carModelCode, pageNum++);
            } else {
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(mBinding.etSearch.getText().toString()) ? View.GONE : View.VISIBLE);
                mBinding.etSearch.setHint("请输入关键字搜索");
                hideSearchList();

            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only edits made while the field has focus start a new search from page 1. Text set
            // while unfocused just updates the clear icon. If ivClear is tapped while focused,
            // setText("") runs a search with an empty title before the focus is cleared.
            @Override public void afterTextChanged(Editable s) {
                if (mBinding.etSearch.hasFocus()) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                }
                if (mBinding.etSearch.hasFocus()) {
                    title = s.toString();
                    pageNum = 1;
                    getDocumentList("", title, carModelCode, pageNum++);

                }
            }
        });
        // Returning true consumes every editor action, not only search. A search action with text
        // looks up the car model by VIN.
        mBinding.etVin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mBinding.etVin.getText().toString())) {
                    ToastUtils.showToast("请输入VIN码");
                } else {
                    getCarModelByVIN(mBinding.etVin.getText().toString());
                }
            }
            return true;
        });
    }

    /**
     * 进入选择车型页面
     */
    private void selectCar() {
        //进入选择车型页面
        mBinding.drawerLayout.openDrawer(Gravity.END);
        // The current categoryType is passed on to the selector page. The page replaces whatever
        // the drawer held.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, SelectCarModelFragment.newInstance(categoryType)).commitAllowingStateLoss();

    }

    /**
     * 维修资料分类查询
     *
     * @param keyword
     */
    private void getTechCategory(String categoryType, String keyword, String pageNum, String carModelCode) {
        // The page argument is always "1" here. The response replaces the whole category list
        // rather than appending to it.
        JyjHttpRequest.getTechCategory(HttpParams.getTechCategory(categoryType, keyword, pageNum, carModelCode)).subscribe(new ProgressSubscriber<ArrayList<TechCategoryBean>>(getActivity()) {
            @Override public void onNext(ArrayList<TechCategoryBean> techCategoryBeans) {
                mAdapter.setNewData(techCategoryBeans);
            }
        });
    }

    /**
     * 关闭右侧drawerlayout
     */
    public void closeRight() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Every way of choosing a model ends here. The model is stored and a CarLogoBean is built from
     * brand coder, brand name, logo name and model code in that order. The reset row is shown, the
     * drawer is closed and the categories reload for the current type.
     */
    public void setCarModel(String carModelCode, String carModelName, String carLogoName, String carBrandName, String carBrandCoder) {
        this.carModelCode = carModelCode;
        this.carModelName = carModelName;
        mCarLogoBean = new CarLogoBean(carBrandCoder, carBrandName, carLogoName, carModelCode);
        mBinding.layoutSelectCar.setVisibility(View.GONE);
        mBinding.layoutReset.setVisibility(View.VISIBLE);
        mBinding.tvCarModelName.setText(carModelName);
        mBinding.drawerLayout.closeDrawer(Gravity.END);
        getTechCategory(categoryType, "", "1", carModelCode);

    }

    /**
     * 获取资料列表
     */
    private void getDocumentList(String id, String name, String carModelCode, int pageIndex) {
        JyjHttpRequest.getDocumentList(HttpParams.getDocumentList("", id, name, carModelCode, "", pageIndex)).subscribe(new ProgressSubscriber<DocumentListBean>(getActivity()) {
            @Override public void onStart() {
            }

            @Override public void onNext(DocumentListBean documentListBean) {
                // Page 1 replaces the list and later pages append, so a new search never mixes
                // with old results.
                if (pageIndex == 1) {
                    mListAdapter.setNewData(documentListBean.records);
                } else {
                    mListAdapter.addData(documentListBean.records);
                }
                // A page with fewer than 10 records is treated as the last one. For example, 7
                // records end load-more, while 10 leave it enabled for the next page.
                if (documentListBean.records.size() < 10) {
                    mListAdapter.loadMoreEnd(false);
                    mListAdapter.setEnableLoadMore(false);
                } else {
                    mListAdapter.setEnableLoadMore(true);
                }
                mListAdapter.loadMoreComplete();

            }
        });
    }

    /**
     * 隐藏搜索列表
     */
    public void hideSearchList() {
        mBinding.recyclerView.setVisibility(View.GONE);
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard that was opened for the search field.
        imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancel, is ignored. Past this point data is used
        // without a null check.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 1005) {
            String scanResult = data.getStringExtra("scan_result");
            // The scan result is parsed as a JSON object with a key and an id. Only the key "vin"
            // uses the id, as the VIN to look up.
            JSONObject jsonObject = new JSONObject(scanResult);
            String key = jsonObject.stringForKey("key");
            String id = jsonObject.stringForKey("id");
            if ("vin".equals(key)) {
                getCarModelByVIN(id);
            }
        }
        // 4663 is the request code the chooser dialog's confirm navigation uses. The "json" extra
        // is parsed as one VINBean and applied as the model.
        if (requestCode == 4663) { //获取平台选中的车型 确定选车回调
            VinResult.VINBean vinBean = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
            setCarModel(vinBean.carModelCode, vinBean.carModelName, vinBean.carLogoName, vinBean.carBrandName, vinBean.carBrandCoder);
        }
    }

    private void getCarModelByVIN(String vin) {

        // Choices are keyed by their index in carModelList, so a position from the chooser maps
        // straight back to an entry.
        final SparseArray< SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
        HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vin,AppUtils.generateUniqueDeviceId(getContext()))).subscribe(new ProgressSubscriber<VinResult>(getActivity()) {
            @Override
            public void onNext(VinResult vinResult) {
                // With several matches, a single-choice dialog is built. Picking an entry sets the
                // model directly; confirm instead opens a web page for all the model ids.
                if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() > 1){
                    String ids="";
                    for (int i=0;i<vinResult.carModelList.size();i++){
                        VinResult.VINBean item = vinResult.carModelList.get(i);
                        SingleChioceAdapter.SingleItem singleItem = new SingleChioceAdapter.SingleItem(item,false);
                        datas.put(i,singleItem);
                        ids+=item.carModelId+",";
                    }
                    // The ids are joined with commas and the trailing comma is cut. For example,
                    // "12,34," becomes "12,34". The loop only runs when the list has at least two
                    // entries, so ids is never empty here.
                    final String url = "bdp/api/car/allocation?carModelIds="+ ids.substring(0,ids.length()-1)+"&skipToken=true";
                    final SingleChioceAdapter adapter = new SingleChioceAdapter(
                            datas, new SingleChioceAdapter.ChooseChoiceListener() {
                        @Override
                        public void onClickItem(int position) {

                            // A negative position means nothing is chosen yet, so the dialog stays
                            // open.
                            if (position >= 0){
                                SingleChioceAdapter.SingleItem item = datas.get(position);
                                setCarModel(item.carModelCoder, item.name, item.carLogoName, item.carBrandName, item.carBrandCoder);
                                carChooseDialog.dismiss();
                            } else {
                                ToastUtils.showToast("请选择车型");
                            }
                        }

                    });
                     carChooseDialog = new CarChooseDialog(getContext(),adapter, new CarChooseDialog.OnConfirmListener() {
                        @Override
                        public void confirm(CarChooseDialog dialog) {
                            //导航
                            ARouter.getInstance().build("/hybird/HybirdWebActivity")
                                    .withString("router_path",url)
                                    .navigation(getActivity(),4663);
                            carChooseDialog.dismiss();
                        }

                    });
                    carChooseDialog.show();

                }else if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() == 1){
                    // A single match is applied directly, but only if it has a model name;
                    // otherwise nothing changes.
                    VinResult.VINBean vinBean = vinResult.carModelList.get(0);
                    if (!TextUtils.isEmpty(vinBean.carModelName)){
                        setCarModel(vinBean.carModelCoder, vinBean.carModelName, vinBean.carLogoName, vinBean.carBrandName, vinBean.carBrandCoder);
                    }

                }else {
                    // A null response, a missing list or an empty list all end in the not-matched
                    // toast.
                    ToastUtils.showToast("当前VIN码未匹配");
                }
            }


        });

    }


}
