/*
 * Shows parts data for one car model, in one of two modes chosen by whether arguments were
 * supplied. With arguments, it fetches the box type for a car code and shows the structure diagram
 * directly, with no tab bar. Without arguments, it restores the last saved car from user
 * preferences and offers two tabs: the structure fragment and the EPC fragment. A car can be
 * chosen by typing or scanning a VIN, from the right-hand drawer, or from a web page opened when a
 * VIN matches several models. Each of these paths ends in setCarLayout, which updates the shared
 * model fields, the header and both child fragments.
 */
package com.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import base.lib.util.AppUtils;
import base.lib.util.NavBarUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.basejava.interf.StructureListener;
import com.obdator.module_inquiry.function.view.frgment.EPCMainFragment;
import com.obdator.netlib.R;
import com.base.BaseFragment;
import com.data.menu.CategoryMenuFragment;
import com.evrivel.model.VinResult;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.daltatix.home.CarChooseDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.databinding.FragmentCarDataQueryBinding;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.utils.GsonUtil;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jyj.home.inquiry.StructureFragment;
import jyj.home.inquiry.model.BoxTypeBean;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * <pre>
 *     desc   : 配件数据-车型数据
 * </pre>
 */
public class CarDataQueryFragment extends BaseFragment<FragmentCarDataQueryBinding> implements StructureListener {
    /**
     * The current selection. It is filled from the arguments, the preferences, a VIN lookup or the
     * drawer, and the StructureListener getters below read it.
     */
    String mCarModelId;
    String mCarModelName;
    String mCarModelLogo;
    String mCarModelType;
    private CategoryMenuFragment mCategoryMenuFragment;
    private SelectCarModelFragment mSelectCarModelFragment;
    private EPCMainFragment mEpcMainFrg;
    private StructureFragment mStructureFg;
    /**
     * Kept as a field so that the item click callback built in getCarModelByVIN can dismiss the
     * same dialog it was shown in.
     */
    CarChooseDialog carChooseDialog;
    /**
     * The VIN handed to the EPC fragment together with the model ID. The reset button clears it,
     * and scan results and setCarLayout overwrite it.
     */
    private String vinStr;
    private String data_type;

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    /**
     * List order must match the switch in the tab callback: index 0 is the structure diagram and
     * index 1 is the EPC catalogue.
     */
    private static final List<String> mTitles = new ArrayList<>(Arrays.asList("图选配件", "EPC目录"));

    /**
     * Any arguments bundle makes initViews take the fixed-model branch. The materials list travels
     * as a Serializable, and the model ID is later taken from the server reply rather than from
     * these arguments.
     */
    public static CarDataQueryFragment newInstance(String carModel, String carModelId, String carCode, ArrayList<WorkOrderDetailBean.WorkMaterial> materials) {
        CarDataQueryFragment fragment = new CarDataQueryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carModel", carModel);
        bundle.putString("carModelId", carModelId);
        bundle.putString("carCode", carCode);
        bundle.putSerializable("materials", materials);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.fragment_car_data_query;
    }

    /**
     * Index of the selected tab. Reset and onActivityResult use it to decide which child fragment
     * to refresh.
     */
    private int mIndex = 0;

    @Override
    protected void initViews() {
        mStructureFg = StructureFragment.getInstance();
        //带参数进入时 直接进入装配图，不显示EPC切换
        if (getArguments() != null) {
            mBinding.magicIndicator.setVisibility(View.GONE);
            mBinding.tvTitle.setText("车型件");
            mBinding.tvCategory.setVisibility(View.GONE);
            String carModel = getArguments().getString("carModel", "");
            String carCode = getArguments().getString("carCode", "");
            ArrayList<WorkOrderDetailBean.WorkMaterial> materials = (ArrayList<WorkOrderDetailBean.WorkMaterial>) getArguments().getSerializable("materials");
            mStructureFg.setWorkMaterials(materials);
            mBinding.layoutCar.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.setVisibility(View.GONE);
            mBinding.tvReset.setVisibility(View.GONE);
            mBinding.ivRightArrow.setVisibility(View.GONE);
            mBinding.tvCarModelName.setText(carModel);
            mCarModelName = carModel;
            // Looks up the box type for the car code. The reply supplies the model ID and logo,
            // and switches the structure fragment into ERP mode before its image is set.
            HttpRequest.getBoxTypeByDataCode(HttpParams.getBoxTypeByDataCode(carCode)).subscribe(new ProgressSubscriber<BoxTypeBean>(getActivity()) {
                @Override
                public void onNext(BoxTypeBean boxTypeBean) {
                    mCarModelId = boxTypeBean.carModelId;
                    mStructureFg.setIsErp(true);
                    // The height passed is the car row's height minus the empty-state view's
                    // height, both read when the reply arrives.
                    mStructureFg.setCarModelImage(boxTypeBean.boxType, mBinding.layoutCar.getHeight() - mBinding.lyEmpty.getHeight());

                    mCarModelLogo = boxTypeBean.logoUrl;
                    YYImageDownloader.downloadImage(mCarModelLogo, mBinding.ivCarLogo, R.drawable.image_default);
                }
            });
        } else {
            mBinding.tvTitle.setText("配件数据");
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.magicIndicator.setVisibility(View.VISIBLE);
            // Restores a car only when a saved model ID exists. Reset clears just that key, so
            // after a reset this block is skipped even though the other keys are kept.
            if (!TextUtils.isEmpty(YYUser.getUserPreferences().getString("carModelId", ""))) {
                mCarModelId = YYUser.getUserPreferences().getString("carModelId", "");
                mCarModelName = YYUser.getUserPreferences().getString("carModelName", "");
                mCarModelLogo = YYUser.getUserPreferences().getString("carModelImg", "");
                mCarModelType = YYUser.getUserPreferences().getString("carModelType", "");
                vinStr = YYUser.getUserPreferences().getString("VIN", "");
                // Deferred one second because setCarLayout reads view heights, which stay 0 until
                // the layout has been measured.
                mBinding.tvScan.postDelayed(() -> setCarLayout(mCarModelId, mCarModelName, mCarModelLogo, mCarModelType, vinStr), 1000);
            }
            // Created before any tab is chosen, possibly with a null model ID, so setCarLayout can
            // update it even if the EPC tab has never been shown.
            mEpcMainFrg = EPCMainFragment.newInstance("", mCarModelId);
            mEpcMainFrg.setDataInit(true);
            NavBarUtils.setClickTabs(new FragmentContainerHelper(), true, mBinding.magicIndicator, mTitles, i -> {
                switch (i) {
                    case 0:
                        mIndex = 0;
                        //装配图
                        getActivity().getSupportFragmentManager().beginTransaction().replace(base.lib.R.id.fl_content, mStructureFg).commitAllowingStateLoss();
                        // The image is redrawn after 500 ms, once the freshly attached structure
                        // fragment can accept it.
                        mBinding.tvCategory.postDelayed(() -> mStructureFg.setCarModelImage(mCarModelType, mBinding.layoutCar.getHeight() - mBinding.lyEmpty.getHeight()), 500);
                        mBinding.tvCategory.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mIndex = 1;
                        mBinding.tvCategory.setVisibility(View.GONE);
                        // Adding a fragment that is already added throws IllegalStateException, so
                        // the add is skipped when EPC is still attached.
                        if (!mEpcMainFrg.isAdded()) {
                            getActivity().getSupportFragmentManager().beginTransaction().add(base.lib.R.id.fl_content, mEpcMainFrg).commitAllowingStateLoss();
                        }
                        mBinding.tvCategory.postDelayed(() -> {
                            mEpcMainFrg.setDataVin(vinStr, mCarModelId);
                        }, 500);
                        break;
                }
            });
        }
        // Locked closed, so the drawer cannot be swiped open. It opens only through openDrawer
        // calls in this class.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // Runs in both modes and attaches the structure fragment to the activity's fragment
        // manager, not to a child manager.
        getActivity().getSupportFragmentManager().beginTransaction().add(base.lib.R.id.fl_content, mStructureFg).commitAllowingStateLoss();

        onClick();
    }

    private void onClick() {
        mBinding.ivBack.setOnClickListener(v -> getActivity().finish());
        //手动选车型
        mBinding.tvManualSelect.setOnClickListener(v -> openDrawerLayout());

        mBinding.ivCloseAdv.setOnClickListener(v -> mBinding.flAdv.setVisibility(View.GONE));
        // Without a model there is nothing to categorise, so the user is sent to the car picker
        // instead.
        mBinding.tvCategory.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mCarModelId)) {
                ToastUtils.showToast("请先选择车型！");
                openDrawerLayout();
                return;
            }
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
            // The menu is created once and reused on later taps.
            if (mCategoryMenuFragment == null) {
                mCategoryMenuFragment = CategoryMenuFragment.newInstance();
            }
            // Before the menu is added or shown, other drawer fragments such as the car picker are
            // hidden so only the menu is visible.
            if (!mCategoryMenuFragment.isAdded()) {
                hideFragment();
                getActivity().getSupportFragmentManager().beginTransaction().add(com.jalnoren.b2bautozimall.R.id.menu_content_right, mCategoryMenuFragment).commitAllowingStateLoss();
            } else {
                hideFragment();
                getActivity().getSupportFragmentManager().beginTransaction().show(mCategoryMenuFragment).commitAllowingStateLoss();
            }
        });

        // throttleFirst drops further taps for three seconds after one is accepted, so a double
        // tap opens the scanner only once.
        RxView.clicks(mBinding.tvScan).throttleFirst(3, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getActivity(), OCRActivity.class);
            intent.putExtra("scan_type", "VIN");
            startActivityForResult(intent, 1004);
        });
        /**
         *  清空车型
         */
        mBinding.tvReset.setOnClickListener(v -> {
            mBinding.layoutCar.setVisibility(View.GONE);
            mBinding.lyEmpty.setVisibility(View.VISIBLE);
            mCarModelId = "";
            vinStr = "";
            if (mIndex == 0) {
                // 装配图
                mStructureFg.hideCarPic();
                mStructureFg.setCarModelImage(mCarModelType, mBinding.layoutCar.getHeight() - mBinding.lyEmpty.getHeight());
            }
            if (mIndex == 1) {
                //epc
                mEpcMainFrg.setDataVin(vinStr, mCarModelId);
            }
            YYUser.getUserPreferences().edit().putString("carModelId", "").apply();
            mBinding.etVin.setText("");
        });
        //右侧抽屉-车辆选择
        mBinding.ivRightArrow.setOnClickListener(v -> openDrawerLayout());
        // Only the search action triggers a lookup, but true is returned for every action, so the
        // event is always consumed.
        mBinding.etVin.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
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
     * 处理VIN扫码、车型选择页面及EPC的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no Intent and is ignored before any request code is
        // checked.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The scanner returns JSON with "key" and "id" fields. vinStr takes the id for
                // every scan, but the model lookup runs only when key is "vin".
                if (requestCode == 1004) {
                    //扫描结果回调
                    if (mStructureFg != null) {
                        mStructureFg.useScan(true);
                    }
                    //将扫描出的信息显示出来
                    String json = data.getStringExtra("scan_result");
                    JSONObject key_json = new JSONObject(json);
                    String scanType = key_json.stringForKey("key");
                    vinStr = key_json.stringForKey("id");
                    if ("vin".equals(scanType)) {
                        getCarModelByVIN(vinStr);
                    }
                }
                // The web page opened from the multiple-match dialog returns one chosen model as
                // JSON. By then vinStr already holds the VIN set in the dialog's confirm handler.
                if (requestCode == 0x1234) {
                    VinResult.VINBean carModel = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                    saveCarModelInfo(carModel.carModelName, carModel.carModelId, carModel.carLogoUrl, carModel.boxType,carModel.carModelCode,vinStr);
                    mCarModelId = carModel.carModelId;
                    mCarModelName = carModel.carModelName;
                    mCarModelLogo = carModel.carLogoUrl;
                    mCarModelType = carModel.boxType;
                    mBinding.tvScan.postDelayed(() -> setCarLayout(mCarModelId, mCarModelName, mCarModelLogo, mCarModelType, vinStr), 1000);
                }
                //来自epc返回回调
                if (requestCode == 1000 && mIndex == 1 && mEpcMainFrg != null) {
                    mEpcMainFrg.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    /**
     * VIN码查询车型
     *
     * @param vin
     */
    private void getCarModelByVIN(final String vin) {
        // Handles three outcomes, depending on how many models the server returns: several (show a
        // chooser), one (apply it) or none (toast).
        final SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
        HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVinByAsk(vin, AppUtils.generateUniqueDeviceId(getContext()))).subscribe(new ProgressSubscriber<VinResult>(getActivity()) {
            @Override
            public void onNext(VinResult vinResult) {
                // Builds one dialog row per model, keyed by list position, and a comma-joined ID
                // string. For IDs A and B this gives "A,B,", and the trailing comma is cut later.
                if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() > 1) {
                    String modelIds = "";
                    for (int i = 0; i < vinResult.carModelList.size(); i++) {
                        VinResult.VINBean model = vinResult.carModelList.get(i);
                        SingleChioceAdapter.SingleItem item = new SingleChioceAdapter.SingleItem(model.carModelName, model.carModelId, model.carLogoUrl, model.boxType,model.carModelCode, false);
                        datas.put(i, item);
                        modelIds = modelIds + model.carModelId + ",";
                    }
                    SingleChioceAdapter singleChioceAdapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                        @Override
                        public void onClickItem(int position) {
                            // The clicked position indexes the same SparseArray the rows were
                            // stored in, so the item matches the row shown.
                            SingleChioceAdapter.SingleItem item = datas.get(position);
                            saveCarModelInfo(item.name,item.id,item.url,item.carType,item.carModelCode,vin);
                            mCarModelId = item.id;
                            mCarModelName = item.name;
                            mCarModelLogo = item.url;
                            mCarModelType = item.carType;
                            mBinding.tvScan.postDelayed(() -> setCarLayout(mCarModelId, mCarModelName, mCarModelLogo, mCarModelType, vin), 1000);
                            //更换UI
                            mBinding.magicIndicator.setVisibility(View.VISIBLE);
                            mBinding.tvTitle.setVisibility(View.GONE);
                            carChooseDialog.dismiss();
                        }
                    });
                    // Drops the trailing comma: "A,B," becomes "A,B". The list has at least two
                    // entries here, so the string is never empty.
                    final String s = modelIds.substring(0, modelIds.length() - 1);
                    // Confirm opens a web page listing all matched IDs. Its result returns under
                    // request code 0x1234 and is handled in onActivityResult.
                    carChooseDialog = new CarChooseDialog(CarDataQueryFragment.this.getContext(), singleChioceAdapter, new CarChooseDialog.OnConfirmListener() {
                        @Override
                        public void confirm(CarChooseDialog dialog) {
                            dialog.dismiss();
                            vinStr = vin;
                            ARouter.getInstance().build("/hybird/HybirdWebActivity").withString("router_path", "bdp/api/car/allocation?carModelIds=" + s + "&skipToken=true").navigation(CarDataQueryFragment.this.getActivity(), 0x1234);
                        }
                    });
                    carChooseDialog.show();
                } else if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() == 1) {
                    VinResult.VINBean carModel = vinResult.carModelList.get(0);
                    // A single match is applied only when it has a name. Otherwise nothing changes
                    // and no message is shown.
                    if (!TextUtils.isEmpty(carModel.carModelName)) {
                        //存储信息
                        saveCarModelInfo(carModel.carModelName, carModel.carModelId, carModel.carLogoUrl, carModel.boxType,carModel.carModelCode,vin);
                        mCarModelId = carModel.carModelId;
                        mCarModelName = carModel.carModelName;
                        mCarModelLogo = carModel.carLogoUrl;
                        mCarModelType = carModel.boxType;
                        mBinding.tvScan.postDelayed(() -> setCarLayout(mCarModelId, mCarModelName, mCarModelLogo, mCarModelType, vin), 1000);

                        //更换UI
                        mBinding.magicIndicator.setVisibility(View.VISIBLE);
                        mBinding.tvTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Reached for a null reply, a null list or an empty list.
                    ToastUtils.showToast("当前VIN码未匹配");
                }

            }
        });
    }

    /**
     * vin扫描完成设置车型信息
     *
     * @param model
     * @param name
     * @param url
     * @param carModelType
     * @param vin
     */
    public void setCarLayout(String model, String name, String url, String carModelType, String vin) {
        mCarModelId = model;
        mCarModelName = name;
        mCarModelLogo = url;
        mCarModelType = carModelType;
        mBinding.layoutCar.setVisibility(View.VISIBLE);
        mBinding.lyEmpty.setVisibility(View.GONE);
        mBinding.tvCarModelName.setText(name);
        YYImageDownloader.downloadImage(url, mBinding.ivCarLogo, R.drawable.image_default);
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        // The height here is read at call time, which is why callers post this method with a
        // delay.
        mStructureFg.setCarModelImage(carModelType, mBinding.layoutCar.getHeight() - mBinding.lyEmpty.getHeight());

        vinStr = vin;
        // mEpcMainFrg is never created in argument mode, so the null check keeps this method
        // usable there.
        if (mEpcMainFrg != null) {
            mEpcMainFrg.setDataVin(vin, mCarModelId);
        }
    }

    /**
     * 不支持的车型：提示并关闭抽屉
     */
    public void closeCarLayout() {
        ToastUtils.showToast("暂不支持该车型");
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * 右侧选车型抽屉
     */
    public void openDrawerLayout() {
        // The picker is created once and configured only on creation. On the first open it is
        // added and shown in one transaction.
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        if (mSelectCarModelFragment == null) {
            mSelectCarModelFragment = SelectCarModelFragment.newInstance();
            mSelectCarModelFragment.setShowGeneral(true, false);
            mSelectCarModelFragment.setData(new Intent());
        }
        if (!mSelectCarModelFragment.isAdded()) {
            getActivity().getSupportFragmentManager().beginTransaction().add(com.jalnoren.b2bautozimall.R.id.menu_content_right, mSelectCarModelFragment).show(mSelectCarModelFragment).commitAllowingStateLoss();
        } else {
            // On later opens, other fragments such as the category menu are hidden first, then the
            // picker is shown again.
            hideFragment();
            getActivity().getSupportFragmentManager().beginTransaction().show(mSelectCarModelFragment).commitAllowingStateLoss();
        }
    }


    @Override
    public String getCarModelId() {
        return mCarModelId;
    }

    @Override
    public String getCarModelName() {
        return mCarModelName;
    }

    @Override
    public String getCarType() {
        return mCarModelType;
    }

    @Override
    public String getCarVIN() {
        // Returns the VIN set through saveCarModelInfo, or the saved user VIN, not the vinStr
        // field used for EPC.
        return getVin();
    }

    public DrawerLayout getDrawerLayout() {
        return mBinding.drawerLayout;
    }

    /**
     * 隐藏不用的fragment
     */
    private void hideFragment() {
        // Hides every fragment of the activity except the structure, EPC and this fragment, one
        // transaction per fragment.
        List<Fragment> fragmentList = getActivity().getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fg = fragmentList.get(i);
            if (!(fg instanceof StructureFragment) && !(fg instanceof CarDataQueryFragment) && !(fg instanceof EPCMainFragment))
                getActivity().getSupportFragmentManager().beginTransaction().hide(fg).commitAllowingStateLoss();
        }
    }

    private String mCarModelVIN;

    public String getVin() {
        // Falls back to the VIN stored on YYUser when no VIN has been set on this instance.
        if (TextUtils.isEmpty(mCarModelVIN)) {
            return YYUser.getInstance().getVinInfo();
        } else {
            return mCarModelVIN;
        }
    }

    public void setVin(String vin) {
        mCarModelVIN = vin;
    }

    /**
     * Records the VIN for getVin and persists the model through YYUser. The caller still has to
     * copy the values into the fields and call setCarLayout.
     */
    final void saveCarModelInfo(String carModelName, String carModelId, String carModelLogo, String carModelType,String carModelCode, String vin) {
        setVin(vin);
        YYUser.getInstance().saveCarModelInfo(carModelName, carModelId, carModelLogo, carModelType,carModelCode,"", vin);
    }
}
