/*
 * Drives one tab of the on-hand vehicle list: it owns the adapter and the row list that adapter
 * shows, fetches rows for the tab's status filter, and sends taps to the screen that fits each
 * row's status. tag chooses the filter through billStatus(tag) and is read only when loadList
 * runs. loadList reads the all-vehicles switch from the hosting OnHanderCarActivity, requests the
 * rows, refills the shared list on success and then asks the activity to reload its counters.
 * Success and failure both stop the fragment's refresh spinner.
 */
package com.obdator.autozierp.moudle.onhandcar.vm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.onhandcar.HanderCarFragment;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.onhandcar.adapter.HanderCarAdapter;
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarListBean;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Map;

public class HanderCarListViewModel {
    private HanderCarAdapter mAdapter;
    //状态
    private int tag = 0;
    /**
     * The adapter is built on this same list object, so a tapped position indexes the rows on
     * screen; it must be refilled in place, never swapped for a new list.
     */
    private ArrayList<HanderCarListBean.ItemsBean> mListBeans = new ArrayList<>();
    private RequestApi mRequestApi;
    private HanderCarFragment fragment;

    public HanderCarListViewModel(Fragment fragment, RequestApi mRequestApi) {
        this.mRequestApi = mRequestApi;
        // The cast requires the fragment to be a HanderCarFragment, whose getRefreshView and
        // getActivity the request callbacks rely on.
        this.fragment = (HanderCarFragment) fragment;
        mAdapter = new HanderCarAdapter(mListBeans);
        // The empty view is inflated with whichever activity ActivityManager reports as current
        // when the constructor runs.
        mAdapter.setEmptyView(View.inflate(ActivityManager.getCurrentActivity(), R.layout.adapter_common_empty, null));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HanderCarListBean.ItemsBean itemsBean = mListBeans.get(position);
            Logger.e(itemsBean.toString());
            int action;
            // First maps the row's billStatus to an action number, then the second switch opens a
            // screen for that action. Any code not listed here gives -1, which matches no case, so
            // the tap does nothing; a null billStatus throws at this switch.
            switch (itemsBean.billStatus) {
                case "2280":
                    //待取车
                    action = 1;
                    break;
                case "2220":
                    //待接车
                    action = 0;
                    break;
                case "2240":
                    //待开单
                    action = 7;
                    break;
                case "2230":
                    //待报价
                    action = 4;
                    break;
                case "2250":
                    //待完工
                    action = 6;
                    break;
                case "2260":
                    //待结算
                    action = 2;
                    break;
                case "6530":
                    action = 5;
                    break;
                case "3210":
                    //待收款
                    action = 3;
                    break;
                default:
                    action = -1;
            }

            // Actions 0, 1 and 7 open the car register screen with a copied car record, action 2
            // opens the balance screen, and actions 3 to 6 open the work-order detail screen.
            switch (action) {
                case 0:
                case 1:
                    // Copies the row's customer and car fields into the register screen's own car
                    // type; arriveMileage is carried over as lastMileage.
                    CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
                    itemBean.idCar = itemsBean.idCar;
                    itemBean.idCustomer = itemsBean.idCustomer;
                    itemBean.carNo = itemsBean.carNo;
                    itemBean.cellPhone = itemsBean.cellPhone;
                    itemBean.carModel = itemsBean.carModel;
                    itemBean.vin = itemsBean.vin;
                    itemBean.customerName = itemsBean.customerName;
                    itemBean.modelCode = "";
                    itemBean.trimImageUrl = itemsBean.trimImageUrl;
                    itemBean.carGoods = itemsBean.carGoods;
                    itemBean.oldPartsType = itemsBean.oldPartsType;
                    itemBean.warnLightImage = itemsBean.warnLightImage;
                    itemBean.customerState = itemsBean.customerState;
                    itemBean.facadeImageUrl = itemsBean.facadeImageUrl;
                    itemBean.trimImageUrl = itemsBean.trimImageUrl;
                    itemBean.lastMileage = itemsBean.arriveMileage;
                    itemBean.maintainMileage = itemsBean.maintainMileage;
                    itemBean.noReservation = itemsBean.noReservation;
                    itemBean.idReservation = itemsBean.idReservation;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userCar", itemBean);
                    bundle.putString("mileage", itemsBean.mileage);
                    bundle.putString("time", itemsBean.deliveryTime);
                    bundle.putString("billType", itemsBean.billType);
                    bundle.putString("billTypeName", itemsBean.billTypeName);
                    // The bill number goes out twice, as sourceBillNo here and as billNo below,
                    // and the row's pkId travels as idSourceBill.
                    bundle.putString("sourceBillNo", itemsBean.billNo);
                    bundle.putString("idSourceBill", itemsBean.pkId);
                    bundle.putString("carImage", itemsBean.carImage);
                    bundle.putString("billStatus", itemsBean.billStatus);
                    bundle.putString("billStatus", itemsBean.billStatus);
                    bundle.putString("billNo", itemsBean.billNo);
                    // The whole row also travels as "item", which relies on ItemsBean being
                    // Serializable.
                    bundle.putSerializable("item", itemsBean);
                    // getSimpleName yields the plain class name "OnHanderCarActivity" for the
                    // "from" key.
                    bundle.putString("from", OnHanderCarActivity.class.getSimpleName());
                    NavigateUtils.startActivity(CarRegisterActivity.class, bundle);
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putString("maintainType", itemsBean.maintainType);
                    // The balance screen gets idMaintain under the key pkId, not the row's own
                    // pkId as the detail screen does.
                    bundle.putString("pkId", itemsBean.idMaintain);
                    bundle.putString("billNo", itemsBean.billNo);
                    NavigateUtils.startActivity(BalanceActivity.class, bundle);
                    break;
                case 4:
                case 5:
                case 6:
                case 3:
                    bundle = new Bundle();
                    // Reached for codes 2230, 2250, 6530 and 3210; the detail screen gets the
                    // row's own pkId together with its status code.
                    bundle.putString("pkId", itemsBean.pkId);
                    bundle.putString("billStatus", itemsBean.billStatus);
                    bundle.putString("maintainType", itemsBean.maintainType);
                    NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle);
                    break;
                case 7:
                    // Same copy as actions 0 and 1, except that noReservation and idReservation
                    // are not set, and the bundle below carries no billNo key.
                    itemBean = new CarModelInfo.ItemBean();
                    itemBean.idCar = itemsBean.idCar;
                    itemBean.idCustomer = itemsBean.idCustomer;
                    itemBean.carNo = itemsBean.carNo;
                    itemBean.cellPhone = itemsBean.cellPhone;
                    itemBean.carModel = itemsBean.carModel;
                    itemBean.vin = itemsBean.vin;
                    itemBean.customerName = itemsBean.customerName;
                    itemBean.modelCode = "";
                    itemBean.trimImageUrl = itemsBean.trimImageUrl;
                    itemBean.carGoods = itemsBean.carGoods;
                    itemBean.oldPartsType = itemsBean.oldPartsType;
                    itemBean.warnLightImage = itemsBean.warnLightImage;
                    itemBean.customerState = itemsBean.customerState;
                    itemBean.facadeImageUrl = itemsBean.facadeImageUrl;
                    itemBean.trimImageUrl = itemsBean.trimImageUrl;
                    itemBean.lastMileage = itemsBean.arriveMileage;
                    itemBean.maintainMileage = itemsBean.maintainMileage;
                    bundle = new Bundle();
                    bundle.putSerializable("userCar", itemBean);
                    bundle.putString("mileage", itemsBean.mileage);
                    bundle.putString("time", itemsBean.deliveryTime);
                    bundle.putString("billType", itemsBean.billType);
                    bundle.putString("billTypeName", itemsBean.billTypeName);
                    bundle.putString("sourceBillNo", itemsBean.billNo);
                    bundle.putString("idSourceBill", itemsBean.pkId);
                    bundle.putString("carImage", itemsBean.carImage);
                    bundle.putString("billStatus", itemsBean.billStatus);

                    bundle.putSerializable("item", itemsBean);

                    bundle.putString("from", OnHanderCarActivity.class.getSimpleName());
                    NavigateUtils.startActivity(CarRegisterActivity.class, bundle);
                    break;
            }

        });
    }

    public HanderCarAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * Tab index read by loadList through billStatus; values 0 to 7 pick a status code and any
     * other value falls back to the code for 0.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * key is passed unchanged as the last argument to HttpParams.receiveVehicleList.
     */
    public void loadList(String key) {
        String type = "";
        boolean allCar = false;
        // Without a fragment the switch is not read and the request sends type "2"; with one,
        // getAllCar true gives "1" and false gives "2". The cast requires the host activity to be
        // an OnHanderCarActivity.
        if (fragment != null) {
            OnHanderCarActivity activity = (OnHanderCarActivity) fragment.getActivity();
            allCar = activity.getAllCar();
        }
        if (allCar) {
            type = "1";
        } else {
            type = "2";
        }
        // Example: tag 5 sends status code "2260" by way of billStatus.
        Map<String, String> map = HttpParams.receiveVehicleList(SaveUserUtils.getOrgCode(), SaveUserUtils.getUserId(), type, billStatus(tag), key);
        mRequestApi.ObdatorErpApiMReceiveVehicleList(map)
                .map(new RetrofitService.HttpResultFunc<HanderCarListBean>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HanderCarListBean>() {

                    @Override
                    public void onNext(HanderCarListBean handerCarListBean) {
                        // Clears and refills in place so the adapter and the click listener keep
                        // sharing one list; old rows are dropped even when the response has none.
                        mListBeans.clear();
                        mListBeans.addAll(handerCarListBean.items);
                        getmAdapter().replaceData(mListBeans);
                        // The pull-to-refresh spinner is stopped here when a response arrives,
                        // and in onError when the request fails.
                        fragment.getRefreshView().setRefreshing(false);
                        // Fragment.getActivity returns null once the fragment is detached, so the
                        // counter reload is skipped then; otherwise counters are reloaded after
                        // every successful list load.
                        OnHanderCarActivity activity = (OnHanderCarActivity) fragment.getActivity();
                        if (activity != null) {
                            activity.getLoadCount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ProgressSubscriber's own failure handling runs before the spinner stops;
                        // the list keeps its earlier rows.
                        super.onError(e);
                        fragment.getRefreshView().setRefreshing(false);
                    }
                });
    }

    /**
     * Maps a tab index to the status code sent to the server: 1 to 7 give 2220, 2240, 2230, 2250,
     * 2260, 3210 and 2280, while 0 or any other value gives 3000. Tab order is not numeric order,
     * e.g. tab 2 is 2240 and tab 3 is 2230.
     */
    public String billStatus(int tag) {
        String s = "3000";
        switch (tag) {
            case 0:
                s = "3000";
                break;
            case 1:
                s = "2220";
                break;
            case 2:
                s = "2240";
                break;
            case 3:
                s = "2230";
                break;
            case 4:
                s = "2250";
                break;
            case 5:
                s = "2260";
                break;
            case 6:
                s = "3210";
                break;
            case 7:
                s = "2280";
                break;
        }
        return s;
    }

}
