/*
 * View model for the mall page shown before login. It loads a goods list for a chosen type and
 * area, then fetches the suitable car types for those goods, and both results go into one adapter.
 * It also lets the user pick an area and opens the search and goods-list screens. stringAreaID
 * starts empty and is changed only by selectedAddress; it is sent with each goods request and each
 * navigation, so picking an area changes what later loads and screens use. Every goods load ends
 * by sending "complete" through Messenger, on success and on error alike.
 */
package com.daltatix.home.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import base.lib.base.BaseApplication;
import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.common.widget.ChooseAddressDialog;
import com.lanretor.model.SuitCarTypeBean;
import com.daltatix.home.adapter.UnloginPartGoodAdapter;
import com.daltatix.home.model.UnLoginIndexBean;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.authentication.model.AreaBean;
import com.elnelin.purchase.model.PurchaseRecordBean;

import java.util.ArrayList;

import rx.functions.Action0;

public class UnLoginMallVM implements ChooseAddressDialog.OnAddressSelectedListaner {
    /*选择地址*/
    private ChooseAddressDialog addressDialog;
    // 查询地址参数
    private String stringAreaID = "";// 精确分站参数
    /**
     * Last value passed to loadSpecGoods; startUnLoginGoodsListActivity reads it, and only "4"
     * adds the is4s extra.
     */
    private String queryParam;
    private boolean isloaded;//是否联网获取过所有地址的数据
    private UnLoginIndexBean mUnLoginIndexBean;//model
    /**
     * Built when this object is created, with whatever activity ActivityManager returns at that
     * moment; the view binds to this one instance through getPartGoodAdapter.
     */
    private UnloginPartGoodAdapter mPartGoodAdapter = new UnloginPartGoodAdapter(ActivityManager.getActivity());

    /**
     * Starts from the application-wide address name; selectedAddress updates both this field and
     * the application copy, so they match after each pick.
     */
    public ObservableField<String> addressName = new ObservableField<String>(BaseApplication.getInstance().addressName);

    public ReplyCommand xcCommand = new ReplyCommand<String>(() -> {

    });

    public ReplyCommand bxCommand = new ReplyCommand<String>(() -> {
    });

    /**
     * Opens the goods search screen with fixed extras plus the current area id, so a search keeps
     * the area picked on this page.
     */
    public ReplyCommand searchCommand= new ReplyCommand(new Action0() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("selectedItemPosition", 0);
            bundle.putString("formPage", "MainFragmentWithNoLogin_store");
            bundle.putString("isSpecStore", "0");
            bundle.putBoolean("hasQueryFlag", false);
            bundle.putString("areaId2", stringAreaID);
            NavigateUtils.startActivity(MallGoodsSearchActivity.class, bundle);
        }
    });
    public ReplyCommand moreCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            startUnLoginGoodsListActivity();
        }
    });

///////////////////////////////////////////////////////////////////////////
// 联网
///////////////////////////////////////////////////////////////////////////
    // 按查询参数"1"~"4"请求对应类型("0"~"3")的商品
    public void loadSpecGoods(String queryParam) {
        // Stored before the request, so moreCommand uses the latest query even if this load fails.
        // Queries "1" to "4" map to goods types "0" to "3" (for example "3" gives "2"); any other
        // value leaves goodsType as "" and the request is still sent.
        this.queryParam = queryParam;
        String goodsType = "";
        switch (queryParam) {
            case "1":
                goodsType = "0";
                break;
            case "2":
                goodsType = "1";
                break;
            case "3":
                goodsType = "2";
                break;
            case "4":
                goodsType = "3";
                break;
        }
        HttpRequest.MObdatorGoodsListGoodsForGoods(HttpParams.unLoginForGoods(goodsType, stringAreaID))
                .subscribe(new ProgressSubscriber<PurchaseRecordBean>(ActivityManager.getActivity()) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(PurchaseRecordBean bean) {
                        // Sent before the list is touched, and onError sends it too, so whoever
                        // listens is told the load ended whatever the outcome.
                        Messenger.getDefault().sendNoMsg("complete");
                        // The old rows are cleared before the new list is set, so a reload
                        // replaces the rows and does not add to them.
                        mPartGoodAdapter.getData().clear();
                        mPartGoodAdapter.setNewData(bean.getList());
                        // Joins the goods ids with commas: ids 11, 12, 13 give "11,12,13," and the
                        // trailing comma is cut to "11,12,13".
                        StringBuilder sBuilder = new StringBuilder();
                        for (PurchaseRecordBean.ListBean item : bean.getList()) {
                            sBuilder.append(item.getGoodsId()).append(",");
                        }
                        // An empty list builds an empty string, so no car-type request is sent and
                        // the adapter holds only the empty goods list.
                        if (sBuilder.length() > 0) {
                            // 删除最后一个 ","
                            sBuilder.replace(sBuilder.length() - 1, sBuilder.length(), "");
                            listSuitCarTYpe(sBuilder.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Messenger.getDefault().sendNoMsg("complete");
                    }
                });
    }

    // 获取商品的适合车型
    private void listSuitCarTYpe(String goodsIds) {
        // Second request, chained after the goods list; its car types are added to the same
        // adapter and the adapter is then told to redraw. No onError is overridden here, so a
        // failure gets only ProgressSubscriber's default handling and the goods rows stay without
        // car types.
        HttpRequest.listSuitCarType(HttpParams.paramGoodsIds(goodsIds))
                .subscribe(new ProgressSubscriber<SuitCarTypeBean>(ActivityManager.getActivity()) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(SuitCarTypeBean bean) {
                        mPartGoodAdapter.addSuitCarTypes(bean.list);
                        mPartGoodAdapter.notifyDataSetChanged();
                    }
                });
    }

    public UnloginPartGoodAdapter getPartGoodAdapter() {
        return mPartGoodAdapter;
    }

///////////////////////////////////////////////////////////////////////////
// 选地址
///////////////////////////////////////////////////////////////////////////
    public void getAllAreas() {
        // The area tree is fetched only while no dialog exists; once showAreaPicker has built it,
        // later calls reopen that dialog with the tree it already holds.
        if (addressDialog == null) {
            HttpRequest.getAllAreasQB()
                    .subscribe(new ProgressSubscriber<AreaBean>(ActivityManager.getActivity()) {
                        @Override
                        public void onNext(AreaBean value) {
                            isloaded = true;
                            // Puts one province, city and district chain at index 0 of each level,
                            // with empty ids and the name "全国"; picking it sets stringAreaID back
                            // to "".
                            AreaBean.Province province = new AreaBean.Province();
                            AreaBean.City city = new AreaBean.City();
                            AreaBean.District district = new AreaBean.District();
                            city.areaId = "";
                            city.areaName = "全国";
                            district.areaId = "";
                            district.areaName = "全国";
                            province.areaId = "";
                            province.areaName = "全国";
                            city.district = new ArrayList<>();
                            province.city = new ArrayList<>();
                            city.district.add(0, district);
                            province.city.add(0, city);
                            value.province.add(0, province);
                            showAreaPicker(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Runs after the base error handling and shows the load_area_fail text
                            // as a toast.
                            ToastUtils.showToast(ActivityManager.getActivity().getResources().getString(R.string.load_area_fail));
                        }
                    });
        } else {
            addressDialog.show();
        }
    }
///////////////////////////////////////////////////////////////////////////
// 页面跳转
///////////////////////////////////////////////////////////////////////////
    // 查询商品
    public void startUnLoginGoodsListActivity() {
        // Opens the goods list with empty keywords and the current area id.
        Intent intent = new Intent(ActivityManager.getActivity(), UnLoginGoodsListActivity.class);
        intent.putExtra("keyWords", "");
        intent.putExtra("areaId2", stringAreaID);
        // Only query "4" adds is4s="true"; the other queries open the same screen without it.
        if ("4".equals(queryParam)) {
            intent.putExtra("is4s", "true");
        }
        ActivityManager.getActivity().startActivity(intent);
    }

///////////////////////////////////////////////////////////////////////////
// private
///////////////////////////////////////////////////////////////////////////
    private void showAreaPicker(AreaBean value) {
        // The dialog is created once, from the first tree loaded; later area trees would not
        // replace it.
        if (addressDialog == null) {
            addressDialog = new ChooseAddressDialog(ActivityManager.getActivity(), null, value, "所属区域", 2);
        }
        // The listener is set before each show, so picks always come back to selectedAddress.
        addressDialog.setListaner(this);
        addressDialog.show();
    }

///////////////////////////////////////////////////////////////////////////
// override
///////////////////////////////////////////////////////////////////////////
    @Override
    public void selectedAddress(AreaBean.Province province, AreaBean.City city, AreaBean.District district) {
        // Only the city is used; the province and district are ignored, and a null city changes
        // nothing. The id and name are written here and to the application, and then
        // "access_refresh" is sent so that listeners reload with the new area.
        if (city != null) {
            stringAreaID = city.areaId;
            addressName.set(city.getAreaName());
            BaseApplication.getInstance().setAddressId(city.areaId);
            BaseApplication.getInstance().addressName = addressName.get();
            Messenger.getDefault().sendNoMsg("access_refresh");
        }
    }

    public void unLoginIndex(String areaId2) {

    }
}
