/*
 * Shows a three-column grid of parts-catalogue groups for one vehicle and lets the user search
 * parts by keyword or voice, open image or detail screens, and turn the inquiry cart into an
 * ask-price order. getData starts three independent requests: getEpcList fills the grid and
 * records modelCode, getCarInfo records mMcid and mBrandCode, and getCarNum refreshes the cart
 * badge. searchKeyWord sends those fields as they stand, so a search made before both replies
 * arrive sends the empty-string defaults. The group list or the search result replaces mData,
 * which item clicks pass whole to the next screen.
 */
package com.obdator.module_inquiry.function.view.frgment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base_rv.decoration.SpacesItemDecoration;
import com.obdator.basejava.util.IMMUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.base.ModuleLazyFragment;
import com.obdator.module_inquiry.databinding.FragmentEpcBinding;
import com.obdator.module_inquiry.function.adapter.EpcAdapter;
import com.obdator.module_inquiry.function.dialog.SheetBottomDialog;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCListBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.util.ArrayList;

import rx.Observable;

public class EPCMainFragment extends ModuleLazyFragment<FragmentEpcBinding> {

    private EpcAdapter mAdapter;
    /**
     * The list last shown in the grid, from either the group list or a search. It is handed
     * entirely to the next screen together with the clicked position.
     */
    private ArrayList<EPCListBean.EPCBean> mData;
    /**
     * Set from outside through setDataInit. It is forwarded to both target screens, and initView
     * reads it once to hide the bottom cart bar when true.
     */
    private boolean isData;
    private SheetBottomDialog sheetBottomDialog;
    private String carModelId = "", vin = "";
    /**
     * These stay empty until getEpcList (modelCode) or getCarInfo (mBrandCode, mMcid) succeeds.
     */
    private String modelCode = "", mBrandCode = "", mMcid = "";
    private String keWords = "";

    /**
     * Arguments are read back in initView, where a missing key becomes "".
     */
    public static EPCMainFragment newInstance(String vin, String carModelId) {
        Bundle args = new Bundle();
        args.putString("vin", vin);
        args.putString("carModelId", carModelId);
        EPCMainFragment fragment = new EPCMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_epc;
    }

    @Override
    protected void initView() {
        // These argument values overwrite anything setDataVin stored before initView ran.
        vin = getArguments().getString("vin", "");
        carModelId = getArguments().getString("carModelId", "");
        mAdapter = new EpcAdapter();
        mBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.recycleView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mBinding.recycleView);
        // Visibility is chosen only here, so a later setDataInit call does not change the bar.
        mBinding.bottomCart.setVisibility(isData ? View.GONE : View.VISIBLE);
        mAdapter.setEmptyView(R.layout.base_adapter_empty_view_list);

        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            EPCListBean.EPCBean bean = (EPCListBean.EPCBean) adapter.getData().get(position);
            // Only search results are marked isJump (see searchKeyWord), so they open the detail
            // screen with request code 2. Other items open the image screen with request code 1.
            if (!bean.isJump) {
                ARouter.getInstance()
                        .build("/activity/EPCImageActivity")
                        .withInt("pos", position)
                        .withString("vin", vin)
                        .withString("modelCode", modelCode)
                        .withSerializable("data", mData)
                        .withBoolean("isData", isData)
                        .navigation(getActivity(), 1);
            } else {
                ArrayList<EPCImageListBean.EPCImageBean> epcImageBeans = new ArrayList<>();
                // Every item in mData is converted, not just the clicked one, so the detail screen
                // receives the full list plus the start position.
                Observable.from(mData).subscribe(item -> epcImageBeans.add(new EPCImageListBean.EPCImageBean(item)));
                ARouter.getInstance()
                        .build("/activity/EPCDetailActivity")
                        .withInt("position", position)
                        .withString("modelCode", modelCode)
                        .withString("vin", vin)
                        .withBoolean("isData", isData)
                        .withSerializable("data", epcImageBeans)
                        .navigation(getActivity(), 2);
            }
        });

        mBinding.layoutInquiryCart.setOnClickListener(v -> {
            // The dialog is built once and reused, while its listener is reattached on each click.
            if (sheetBottomDialog == null) {
                sheetBottomDialog = new SheetBottomDialog(getContext());
            }
            sheetBottomDialog.setListener(new SheetBottomDialog.GotoAskPriceListener() {
                @Override
                public void goPrice(InquiryCacheBean cacheBean) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cache", cacheBean.askPriceOrder);
                    ARouter.getInstance()
                            .build("/activity/InquiryMainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .with(bundle)
                            .navigation(getActivity());
                }

                @Override
                public void updateCarNum(String num) {
                    // The passed count is ignored, and the badge is refetched from the server
                    // instead.
                    getCarNum();
                }
            });
            sheetBottomDialog.show();
        });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keWords = v.getText().toString();
                searchKeyWord();
                IMMUtils.hideKeyboard(v);
                return true;
            }
            // Only the search action is consumed. Other editor actions return false so the default
            // handling still runs.
            return false;
        });

        mBinding.tvSubmit.setOnClickListener(v -> {
            // Creates an ask-price order from the cart, opens the inquiry screen on top with it,
            // then closes the host activity.
            RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                    .askPriceFromBasket(TxtUtils.empty(carModelId))
                    .compose(RxSchedules.observableIO2Main(this))
                    .map(new ResultFuncX.BaseResultFunc<>())
                    .subscribe(new ProgressObserver<InquiryCacheBean>() {
                        @Override
                        public void onSuccess(InquiryCacheBean cacheBean) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cache", cacheBean.askPriceOrder);
                            ARouter.getInstance()
                                    .build("/activity/InquiryMainActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .with(bundle)
                                    .navigation(getActivity());
                            getActivity().finish();
                        }
                    });
        });
        mBinding.ivVoice.setOnClickListener(v -> ARouter.getInstance().build("/voice/VoiceRegActivity")
                .navigation(getActivity(), 1000));
    }

    /**
     * A blank keyword reloads the full group list instead of searching.
     */
    private void searchKeyWord() {
        if (!TextUtils.isEmpty(keWords)) {
            RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                    .searchParts(mBrandCode, vin, mMcid, modelCode,keWords)
                    .compose(RxSchedules.observableIO2Main(this))
                    .map(new ResultFuncX.BaseResultFunc<>())
                    .subscribe(new ProgressObserver<EPCListBean>() {
                        @Override
                        public void onSuccess(EPCListBean epcListBean) {
                            if (epcListBean.data != null) {
                                // Marking each result isJump routes its click to the detail screen
                                // instead of the image screen.
                                Observable.from(epcListBean.data)
                                        .subscribe(epc -> epc.isJump = true);
                                mData = (ArrayList<EPCListBean.EPCBean>) epcListBean.data;
                                mAdapter.setNewData(mData);
                            } else {
                                // A null result clears the grid so the empty view shows.
                                mAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    });
        } else {
            getEpcList();
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Skipped while the fragment has no activity. Both initData and requestData come through here.
     */
    private void getData() {
        if (getActivity() != null) {
            getEpcList();
            getCarNum();
            getCarInfo();
        }
    }

    private void getCarInfo() {
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                .getLlqCarInfo("", vin)
                .compose(RxSchedules.observableIO2Main(this))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(InquiryCartBean inLlqBasketBean) {
                        // Both values are only stored, and they are read by the next searchKeyWord
                        // call.
                        mMcid = inLlqBasketBean.mcid;
                        mBrandCode = inLlqBasketBean.brandCode;
                    }
                });
    }

    private void getEpcList() {
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                .getLlqGroup(carModelId, vin)
                .compose(RxSchedules.observableIO2Main(this))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<EPCListBean>(getActivity()) {
                    @Override
                    public void onSuccess(EPCListBean epcBean) {
                        modelCode = epcBean.modelCode;
                        // The list is cast to ArrayList because it is later passed as a
                        // Serializable extra.
                        mData = (ArrayList<EPCListBean.EPCBean>) epcBean.groupList;
                        mAdapter.setNewData(epcBean.groupList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the grid is emptied so the empty view shows, while modelCode
                        // and mData keep earlier values.
                        mAdapter.setNewData(new ArrayList<>());
                    }
                });
    }

    final void getCarNum() {
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                .getAskPriceCartNum()
                .compose(RxSchedules.observableIO2Main(this))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    @Override
                    public void onStart() {}
                    @Override
                    public void onSuccess(InquiryCartBean askPriceCartNum) {
                        // Caps the badge text: 5 shows "5", 120 shows "99+", and 0 hides the badge
                        // and deselects the cart icon.
                        String content = askPriceCartNum.basketNum > 99 ? "99+" : askPriceCartNum.basketNum + "";
                        mBinding.tvCartNum.setVisibility(askPriceCartNum.basketNum == 0 ? View.GONE : View.VISIBLE);
                        mBinding.tvCartNum.setText(content);
                        mBinding.ivCart.setSelected(askPriceCartNum.basketNum != 0);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 comes from the voice screen. A null intent means no text came back, so
        // nothing changes.
        if (requestCode == 1000) {
            if (data == null) {
                return;
            }
            String searchStr = data.getStringExtra("resultText");
            mBinding.etSearch.setText(searchStr);
            keWords = searchStr;
            searchKeyWord();
        } else {
            getCarNum();
        }
    }

    public void setDataInit(boolean data) {
        isData = data;
    }

    /**
     * Reloads the groups and car info for the new vehicle but not the cart count. Without an
     * activity the values are only stored.
     */
    public void setDataVin(String vin, String carModelId) {
        this.vin = vin;
        this.carModelId = carModelId;
        if (getActivity() != null) {
            getEpcList();
            getCarInfo();
        }
    }
}
