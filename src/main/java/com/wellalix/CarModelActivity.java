/*
 * Lets the user pick a vehicle model by typed or scanned VIN, by a picker in a right-hand drawer,
 * or by restoring one from the launching intent or saved user preferences, then shows it in a
 * header and hands its type to the embedded StructureFragment. The current model id, name and type
 * are kept in fields and exposed through the StructureListener getters. A VIN lookup with one
 * match applies it directly, while several matches open a single-choice dialog whose right button
 * opens a web page for request 4660. onActivityResult handles that result and the scanner's
 * request 1002. Every chosen model is saved to preferences for the next launch, and each display
 * step is deferred one second through postDelayed.
 */
package com.wellalix;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.util.AppUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.interf.StructureListener;
import com.common.controller.MallController;
import com.evrivel.model.VinResult;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.utils.GsonUtil;
import com.yy.activity.base.YYBaseActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONObject;

import common.CommonCartActivity;

import jyj.home.inquiry.StructureFragment;

public class CarModelActivity extends YYNavActivity implements StructureListener {
    @BindView(R.id.button_cart)
    View buttonCart;
    @BindView(com.obdator.module_yyc.R.id.iv_back)
    ImageView mIvBack;
    @BindView(com.obdator.autozierp.R.id.layout_car)
    ConstraintLayout mLayoutCar;
    @BindView(R.id.iv_car_logo)
    ImageView mIvCarLogo;
    @BindView(R.id.tv_carModelName)
    TextView mTvCarModelName;
    @BindView(R.id.ly_empty)
    LinearLayout mLyEmpty;
    @BindView(com.obdator.autozierp.R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.tv_scan)
    TextView mTvScan;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_manual_select)
    TextView mTvManualSelect;
    @BindView(R.id.textview_msg_num)
    TextView textCartCount;
    @BindView(base.lib.R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(com.obdator.autozierp.R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.flayout_guide)
    FrameLayout mLayoutGuide;
    @BindView(R.id.iv_guide_08)
    ImageView mIvGuide08;
    @BindView(R.id.iv_guide_09)
    ImageView mIvGuide09;
    @BindView(R.id.iv_right_arrow)
    ImageView mIvRightArrow;
    /**
     * Created in onCreate and used by onWindowFocusChanged, onActivityResult, setCarLayout and
     * finish, so those all depend on onCreate having run first.
     */
    private StructureFragment mStructureFg;
    /**
     * Current selection; mCarType starts at a fixed literal and is replaced by the intent,
     * preferences or a VIN result, while name and image stay null until one of those sources sets
     * them.
     */
    String mCarModelName,mCarModelId,mCarModelImg,mCarType="两厢";
    private int mStatusHeight;
    /**
     * Obtained in a field initializer, so the activity is passed in before onCreate; the cart
     * badge view is attached to it later in onCreate.
     */
    private MallController cart = MallController.getInstances(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_car_model);
        ButterKnife.bind(this);
        mStatusHeight = ScreenUtil.getStatusBarHeight(this);
        mStructureFg = StructureFragment.getInstance();
        // A fresh StructureFragment is added on every onCreate; commitAllowingStateLoss keeps the
        // commit from throwing if state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(base.lib.R.id.fl_content, mStructureFg)
                .commitAllowingStateLoss();
        // Registers every view whose id onClick below dispatches on.
        setOnclickListener(mEtVin,buttonCart, mIvRightArrow, mLayoutCar, mTvScan, mTvManualSelect, mTvCarModelName, mTvReset, mIvBack, mIvGuide08, mIvGuide09);
        // Locked closed so a swipe cannot open the drawer; it opens only through openDrawerLayout,
        // which openDrawer still allows.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        initData();
        cart.setCountView(textCartCount);
        // An intent carrying carModelId takes precedence over the saved preferences; only this
        // branch also places a picker fragment in the drawer container up front.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("carModelId"))) {
            SelectCarModelFragment selectPartsFragment = SelectCarModelFragment.newInstance();
            selectPartsFragment.setData(new Intent());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.menu_content_right, selectPartsFragment);
            fragmentTransaction.commitAllowingStateLoss();
            mCarModelId=getIntent().getStringExtra("carModelId");
            mCarModelName=getIntent().getStringExtra("carModelName");
            mCarModelImg=getIntent().getStringExtra("carModelImg");
            mCarType=getIntent().getStringExtra("carModelType");
            // The delay gives the header a layout pass before setCarLayout reads view heights,
            // which are 0 until then; the isFinishing check skips it if the screen is already
            // closing.
            buttonCart.postDelayed(() -> {
                if(!isFinishing())setCarLayout(mCarModelId,mCarModelName,mCarModelImg,mCarType);
            },1000);
        } else if (!TextUtils.isEmpty(YYUser.getUserPreferences().getString("carModelId",""))) {
            mCarModelId=YYUser.getUserPreferences().getString("carModelId","");
            mCarModelName=YYUser.getUserPreferences().getString("carModelName","");
            mCarModelImg=YYUser.getUserPreferences().getString("carModelImg","");
            mCarType=YYUser.getUserPreferences().getString("carModelType","");
            buttonCart.postDelayed(() -> {
                if(!isFinishing())setCarLayout(mCarModelId,mCarModelName,mCarModelImg,mCarType);
            },1000);
        }
        // Only the keyboard search action starts a lookup, but returning true consumes every
        // editor action.
        mEtVin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (TextUtils.isEmpty(mEtVin.getText().toString())) {
                        ToastUtils.showToast("请输入VIN码");
                    } else {
                        getCarModelByVin(mEtVin.getText().toString());
                    }
                }
            return true;
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mStructureFg.onWindowFocusChanged(hasFocus);
    }

    /**
     * Shows the first-run guide starting at step 08; tapping 08 shows 09, and tapping 09 clears
     * the first-run flag in onClick.
     */
    private void initData() {
        if (YYUser.getInstance().isFirstCarModel()) {
            mLayoutGuide.setVisibility(View.VISIBLE);
            mIvGuide08.setVisibility(View.VISIBLE);
            mIvGuide09.setVisibility(View.GONE);
        } else {
            mLayoutGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_manual_select) {
            openDrawerLayout();
        } else if (v.getId() == R.id.tv_reset) {
            // INVISIBLE keeps the header's space while the empty-state view shows; the saved
            // preferences are then blanked so the next launch restores nothing.
            mLayoutCar.setVisibility(View.INVISIBLE);
            mLyEmpty.setVisibility(View.VISIBLE);
            mCarModelId = "";
            mStructureFg.hideCarPic();
            mEtVin.setText("");
            reset();
        } else if (v.getId() == com.obdator.module_yyc.R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_guide_08) {
            mIvGuide08.setVisibility(View.GONE);
            mIvGuide09.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_guide_09) {
            mIvGuide09.setVisibility(View.GONE);
            mLayoutGuide.setVisibility(View.GONE);
            YYUser.getInstance().setfirstCarModel(false);
        }else if (v.getId() == R.id.tv_scan) {
            Intent intent = new Intent(this, OCRActivity.class);
            intent.putExtra("scan_type", "VIN");
            // Request 1002 is matched in onActivityResult, which expects a JSON string under
            // scan_result.
            ActivityManager.getActivity().startActivityForResult(intent, 1002);
        }else if (v.getId() == R.id.iv_right_arrow) {
            openDrawerLayout();
        }else  if (v.getId() == R.id.button_cart) {
            // Without a login the user is sent to the login screen instead of the cart.
            if (!isLogined()){
                startActivity(UserLoginViewPageActivity.class);
                return;
            }
           startActivity(CommonCartActivity.class);
        }
    }

    /**
     * Opens the drawer and adds a new picker fragment to menu_content_right on every call, with
     * setShowGeneral(false,false).
     */
    public void openDrawerLayout(){
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        SelectCarModelFragment selectPartsFragment = SelectCarModelFragment.newInstance();
        selectPartsFragment.setShowGeneral(false,false);
        selectPartsFragment.setData(new Intent());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.menu_content_right, selectPartsFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Callers set mCarModelName and mCarModelImg before calling, so only id and type are stored
     * here. The fragment gets the header height minus the empty view's height: a 300px header and
     * a 120px empty view pass 180.
     */
    public void setCarLayout(String carModelId,String carModelName,String url,String carType) {
        mLayoutCar.setVisibility(View.VISIBLE);
        mLyEmpty.setVisibility(View.INVISIBLE);
        mTvCarModelName.setText(carModelName);
        mCarModelId=carModelId;
        mCarType=carType;
        YYImageDownloader.downloadImage(url, mIvCarLogo, com.obdator.netlib.R.drawable.image_default);
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        mStructureFg.setCarModelImage(carType,mLayoutCar.getHeight()-mLyEmpty.getHeight());
    }

    /**
     * The VIN is not reported through the listener; this always returns null.
     */
    @Override
    public String getCarVIN() {
        return null;
    }

    @Override
    public String getCarModelId() {
        return mCarModelId;
    }

    @Override
    public String getCarModelName() {
        // Reads the header text rather than mCarModelName, so it returns whatever the header
        // currently shows.
        return mTvCarModelName.getText().toString();
    }

    @Override
    public String getCarType() {
        return mCarType;
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Every result is forwarded to the fragment first, whatever its code or status.
            mStructureFg.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                //扫描VIN结果
                if (requestCode == 1002) {
                    // Assumes data is present with RESULT_OK; only a scan whose key is "vin"
                    // starts a lookup with its id.
                    String result = data.getStringExtra("scan_result");
                    JSONObject jsonObject = new JSONObject(result);
                    String scanKey = jsonObject.stringForKey("key");
                    String scanId = jsonObject.stringForKey("id");

                    if ("vin".equals(scanKey)) {
                        getCarModelByVin(scanId);
                    }
                }
                if(requestCode==4660){
                    // The web page returns the chosen model as JSON under "json", which is saved
                    // and shown the same way as a direct match.
                    VinResult.VINBean mVINBean = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                    saveCarModelInfo(mVINBean.carModelName,mVINBean.carModelId,mVINBean.carLogoUrl,mVINBean.boxType,mVINBean.carModelCode);
                    mCarModelId=mVINBean.carModelId;
                    mCarModelName=mVINBean.carModelName;
                    mCarModelImg=mVINBean.carLogoUrl;
                    mCarType=mVINBean.boxType;
                    buttonCart.postDelayed(() -> setCarLayout(mCarModelId,mCarModelName,mCarModelImg,mCarType),1000);
                }
            }
    }

    private void  getCarModelByVin(String vin){
        // Shared with the adapter's click callback, which looks the tapped item up by position.
        SparseArray<SingleChioceAdapter.SingleItem> array=new SparseArray<>();
        // The request carries the VIN and a device id; ProgressSubscriber is built with this
        // screen's context.
        HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vin, AppUtils.generateUniqueDeviceId(this)))
                .subscribe(new ProgressSubscriber<VinResult>(getContext()) {
                    @Override
                    public void onNext(VinResult result) {
                        String carModelIds="";
                        // More than one match opens a choice dialog instead of applying a model.
                        if(result!=null&&result.carModelList!=null&&result.carModelList.size()>1){
                            SingleChioceAdapter.SingleItem singleItem;
                            for(int i=0;i<result.carModelList.size();i++){
                                VinResult.VINBean mVINBean=result.carModelList.get(i);
                                singleItem=new SingleChioceAdapter.SingleItem(mVINBean.carModelName,mVINBean.carModelId,mVINBean.carLogoUrl,mVINBean.boxType,mVINBean.carModelCode,false);
                                array.put(i,singleItem);
                                // Ids are joined with a trailing comma that the substring removes:
                                // "A" and "B" give "A,B," then "A,B". The list has at least two
                                // items here, so the string is never empty.
                                carModelIds+=mVINBean.carModelId+",";
                            }
                            final String finalcarModelIds=carModelIds.substring(0,carModelIds.length()-1);
                           SingleChioceAdapter adapter=new SingleChioceAdapter(array, new SingleChioceAdapter.ChooseChoiceListener() {
                               @Override
                               public void onClickItem(int position) {
                                   SingleChioceAdapter.SingleItem singleItem=array.get(position);
                                   // Saves, applies and later displays the tapped model, then
                                   // closes the dialog; mCarDialog is assigned before any tap can
                                   // arrive.
                                   saveCarModelInfo(singleItem.name,singleItem.id,singleItem.url,singleItem.carType,singleItem.carModelCode);
                                   mCarModelId=singleItem.id;
                                   mCarModelName=singleItem.name;
                                   mCarModelImg=singleItem.url;
                                   mCarType=singleItem.carType;
                                   buttonCart.postDelayed(() -> setCarLayout(mCarModelId,mCarModelName,mCarModelImg,mCarType),1000);
                                   mCarDialog.dismiss();
                               }
                           });
                            // The right button opens the web route listing all matched ids, and
                            // its result comes back as request 4660.
                            mCarDialog = showAppSingleChioceDailog("选择车型", adapter, "取消", "确定", null, new YYBaseActivity.OnDialogRightButtonClickListener() {
                                @Override
                                public void onRightButtonClick() {
                                    mCarDialog.dismiss();
                                    ARouter.getInstance().build("/hybird/HybirdWebActivity")
                                            .withString("router_path","bdp/api/car/allocation?carModelIds="+finalcarModelIds+"&skipToken=true")
                                            .navigation(CarModelActivity.this,4660);
                                }
                            });
                        }else if(result!=null&&result.carModelList!=null&&result.carModelList.size()==1){
                            VinResult.VINBean mVINBean=result.carModelList.get(0);
                            if(!TextUtils.isEmpty(mVINBean.carModelName)){
                                saveCarModelInfo(mVINBean.carModelName,mVINBean.carModelId,mVINBean.carLogoUrl,mVINBean.boxType,mVINBean.carModelCode);
                                mCarModelId=mVINBean.carModelId;
                                mCarModelName=mVINBean.carModelName;
                                mCarModelImg=mVINBean.carLogoUrl;
                                mCarType=mVINBean.boxType;
                                buttonCart.postDelayed(() -> setCarLayout(mCarModelId,mCarModelName,mCarModelImg,mCarType),1000);
                            }
                        }else {
                            // Reached on a null result, a null list or an empty list.
                            ToastUtils.showToast("当前VIN码未匹配");
                        }
                    }
                });
    }

    private void reset() {
        // Empty strings make the TextUtils.isEmpty check in onCreate skip the restore.
        saveCarModelInfo("","","","","");
    }

    /**
     * Keys match those onCreate reads back, plus carModelCode; each apply makes a separate write.
     */
    final void saveCarModelInfo(String carModelName,String carModelId,String carModelImg,String carType,String carModelCode){
        YYUser.getUserPreferences().edit().putString("carModelName",carModelName).apply();
        YYUser.getUserPreferences().edit().putString("carModelId",carModelId).apply();
        YYUser.getUserPreferences().edit().putString("carModelImg",carModelImg).apply();
        YYUser.getUserPreferences().edit().putString("carModelType",carType).apply();
        YYUser.getUserPreferences().edit().putString("carModelCode",carModelCode).apply();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void finish() {
        super.finish();
        // The fragment is released after super.finish on every finish call.
        mStructureFg.release();
    }

    /**
     * Held so both the item callback and the right-button callback can dismiss the open dialog.
     */
    AlertDialog mCarDialog;
}
