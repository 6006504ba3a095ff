/*
 * Drives the parts-inquiry screen. It binds an injected view model and app bar to the layout, and
 * attaches a footer with seller, quality, invoice and remark controls to the parts list. Many taps
 * open other screens through ARouter with a request code. onActivityResult dispatches on that code
 * and pushes the returned car model, VIN, note, user, area, supplier or parts data into the view
 * model. The car model comes first from saved preferences in setHistory and then from launch
 * extras in setData, so extras override history. While the view model's continue flag is "1",
 * touch guards stop the editing controls from changing, and reset and user-info edits do nothing.
 */
package com.obdator.module_inquiry.function.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.interf.AskPriceMainPager;
import com.obdator.basejava.interf.SelectCarFragmentInterface;
import com.obdator.basejava.util.GsonUtil;
import com.obdator.basejava.util.SPUserUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleActivityComponent;
import com.obdator.module_inquiry.databinding.ActivityInquiryBinding;
import com.obdator.module_inquiry.databinding.LayoutRvpartBottomBinding;
import com.obdator.module_inquiry.function.dialog.SheetBottomDialog;
import com.obdator.module_inquiry.function.model.bean.InquiryBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.VInResult;
import com.obdator.module_inquiry.function.viewmodel.InquiryViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.NormalDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * ARouter registers the activity under this path, so other modules open it by path string rather
 * than by class.
 */
@Route(path = "/activity/InquiryMainActivity")
public class InquiryMainActivity extends ModuleBaseDIActivity<ActivityInquiryBinding> implements AskPriceMainPager {
    /**
     * Dagger fills this in injector; initView then sets its title and left command before handing
     * it to the toolbar binding.
     */
    @Inject
    ModuleAppBar appBar;
    /**
     * Extra keys that setData reads from the launch bundle; INQUIRY_GOODS also names the JSON
     * parts list sent to the search screen, and INQUIRY_CACHE names the draft order read in
     * onNewIntent.
     */
    public static final String INQUIRY_CARMODEL_ID = "carmodelId";
    public static final String INQUIRY_CARMODEL_NAME = "carmodelName";
    public static final String INQUIRY_CARMODEL_URL = "carmodelUrl";
    public static final String INQUIRY_QUALITY_CODE = "qualityCode";
    public static final String INQUIRY_BOX_TYPE = "boxType";
    public static final String INQUIRY_CAR_VIN = "vin";
    public static final String INQUIRY_QUALITY_NAME = "qualityName";
    public static final String INQUIRY_QUALITY_MCID = "mcid";
    public static final String INQUIRY_CONTINUE_ID = "continueId";
    public static final String INQUIRY_GOODS = "choosePj";
    public static final String INQUIRY_ISCONTINUE = "isContinue";
    public static final String INQUIRY_FROM_LIST = "list";
    public static final String INQUIRY_CACHE = "cache";

    /**
     * Holds the car model fields (carModelId, carModelName, carType, carLevel, carIdType) that
     * this activity reads and writes directly, besides the parts adapter and footer state.
     */
    @Inject
    InquiryViewModel inquiryViewModel;
    private String mVin;
    /**
     * Inflated in initView with no parent and added to the adapter as a footer; setListener
     * attaches listeners to it, so inflation must come first.
     */
    private LayoutRvpartBottomBinding mFooterBinding;
    /**
     * Created on the first cart tap and reused; its listener is set again on every tap.
     */
    private SheetBottomDialog sheetBottomDialog;
    /**
     * Read from launch extras; when non-empty, setData loads that inquiry and skips every other
     * extra.
     */
    private String mContinueAskId;
    /**
     * Three slots seeded in initView or saveIds; callers replace a slot by position and read the
     * live list through getSaveIds.
     */
    private ArrayList<String> selectedIds;

    /**
     * Filled by request 1007 and passed back to the apply screen on its next opening, so earlier
     * choices go with it; null until the first result.
     */
    private ArrayList<String> applyIds;
    /**
     * Empty when preferences hold no saved car, which makes setHistory do nothing.
     */
    private String historyCarModelId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerModuleActivityComponent
                .builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        appBar.title.set("我要询价");
        // The toolbar's left button goes through the same save-draft prompt as the hardware back
        // key in onKeyDown.
        appBar.leftCommand = new ReplyCommand(() -> {
            showCacheDialog();
        });

        mBinding.toolBar.setAppbar(appBar);
        //viewModel与binding相互持有
        inquiryViewModel.initBinding(mBinding);
        mBinding.setViewModel(inquiryViewModel);

        // Locked closed so the right drawer can't be swiped open; only the manual-select tap opens
        // it, and setCarLayout closes it.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        mBinding.rvParts.setLayoutManager(new LinearLayoutManager(this));

        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_rvpart_bottom, null, false);
        // The view model gets the footer before it is added to the adapter, so footer views can be
        // updated from there.
        inquiryViewModel.setFooterBinding(mFooterBinding);

        inquiryViewModel.getmPartAdapter().addFooterView(mFooterBinding.getRoot());

        mBinding.rvParts.setAdapter(inquiryViewModel.getmPartAdapter());

        // Must follow footer inflation, since most listeners are attached to mFooterBinding views.
        setListener();

        // Runs after setListener, so if the box was not already checked, its listener fires:
        // assign type "1", area info cleared and apply list emptied.
        mFooterBinding.rbSeller1.setChecked(true);

        // Seeds the same three slots as saveIds, so either path leaves a list of size three.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
            selectedIds.add("0");
            selectedIds.add("-1");
            selectedIds.add("-2");
        }

        // History is applied before setData, so a car model or VIN in the launch extras replaces
        // the saved one.
        setHistory();
        setData();

    }

    private void setHistory() {
        // Each read uses "" as the default; the saved car is shown at level 3 with id type "1",
        // and the saved VIN goes to the view model first.
        historyCarModelId = (String) SPUserUtils.get("carModelId", "");
        if (!TextUtils.isEmpty(historyCarModelId)) {
            String carModelName = (String) SPUserUtils.get("carModelName", "");
            String carModelImg = (String) SPUserUtils.get("carModelImg", "");
            String carModelCode = (String) SPUserUtils.get("carModelCode", "");
            String carModelType = (String) SPUserUtils.get("carModelType", "");
            String vin = (String) SPUserUtils.get("VIN", "");
            inquiryViewModel.setVin(vin);
            inquiryViewModel.setHistoryCarModelInfo(historyCarModelId, vin);
            setCarLayout(historyCarModelId, carModelName, carModelImg, 3, carModelType, "1");
        }
    }

    /**
     * Returns the live list, not a copy; changes made by the caller show up here.
     */
    public ArrayList getSaveIds() {
        return this.selectedIds;
    }

    /**
     * position must be 0, 1 or 2, or ArrayList.set throws IndexOutOfBoundsException; the same id
     * may sit in several slots.
     */
    public void saveIds(int position, String id) {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
            selectedIds.add("0");
            selectedIds.add("-1");
            selectedIds.add("-2");
        }
        selectedIds.set(position, id);
    }


    /**
     * 有配件时询问是否保存为草稿，否则直接退出
     */
    private void showCacheDialog() {
        // With parts in the adapter, the first button ("取消") finishes without saving, and the
        // second saves the draft through saveCache and keeps the screen open. With an empty list
        // the activity finishes at once.
        if (inquiryViewModel.getmPartAdapter().getData().size() > 0) {
            final NormalDialog dialog = new NormalDialog(InquiryMainActivity.this);
            dialog.title("QQ修配维修店").content("是否保存为草稿！").btnNum(2).btnText("取消", "确定");

            dialog.setOnBtnClickL(() -> {
                dialog.dismiss();
                finish();
            }, () -> {
                dialog.dismiss();
                inquiryViewModel.saveCache();
            });

            dialog.show();
        } else finish();
    }

    private void setListener() {
        // Opens the right drawer and adds the car-model fragment from ARouter to
        // menu_content_right, passing it this activity's intent; commitAllowingStateLoss avoids
        // the exception a plain commit throws after state is saved.
        mBinding.tvManualSelect.setOnClickListener(v -> {//手动查找车型
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
            SelectCarFragmentInterface fragmentInterface = (SelectCarFragmentInterface) ARouter.getInstance().build
                    ("/yy/selectCarModelFragment").navigation();
            fragmentInterface.setData(getIntent());
            fragmentInterface.setShowGeneral(true, false);
            getSupportFragmentManager().beginTransaction().add(R.id.menu_content_right, fragmentInterface.getFragment()).commitAllowingStateLoss();

        });

        // throttleFirst lets one tap through per three seconds; the scan result comes back as
        // request 1002.
        addDisposable(RxView.clicks(mBinding.tvScan)//扫描查找车型
                .throttleFirst(3, TimeUnit.SECONDS)//3秒钟内只允许点击1次
                .subscribe(aVoid -> ARouter.getInstance().build("/yy/ORCCameraActivity").withString("scan_type", "JyjInquiry").navigation(this, 1002)));

        addDisposable(RxView.clicks(mBinding.tvAddParts)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The current parts list goes out as JSON together with the car model and VIN,
                    // so the search screen knows what is already chosen; its result comes back as
                    // request 1000.
                    String s = GsonUtil.GsonString(inquiryViewModel.getOtherData());
                    ARouter.getInstance().build("/inquiry/JyjSearchActivity")
                            .withString(INQUIRY_GOODS, s)
                            .withString("carModelId", inquiryViewModel.carModelId)
                            .withString("carModelName", inquiryViewModel.carModelName)
                            .withString("carType", inquiryViewModel.carType)
                            .withString("vin", inquiryViewModel.getVin())
                            .navigation(InquiryMainActivity.this, 1000);
                }));

        mBinding.tvReset.setOnClickListener(v -> {
            // In continue mode the car can't be changed, so reset returns before clearing
            // anything.
            if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                return;
            }
            // Clears the car fields, VIN and text box, swaps back to the selection layout and
            // saves empty model info, so setHistory finds no car on the next start.
            inquiryViewModel.carModelId = "";
            inquiryViewModel.carModelName = "";
            inquiryViewModel.carLevel = 0;
            inquiryViewModel.setVin("");
            mBinding.etVinCode.setText("");
            mBinding.layoutCar.setVisibility(View.GONE);
            mBinding.layoutSelectCar.setVisibility(View.VISIBLE);
            inquiryViewModel.resetView();
            inquiryViewModel.saveCarModelInfo("", "", "", "", "", "", "");
            inquiryViewModel.refreshCurrentMainView();
        });

        mBinding.layoutInquiryCart.setOnClickListener(v -> {

            if (sheetBottomDialog == null) {
                sheetBottomDialog = new SheetBottomDialog(this);
            }

            // goPrice loads the chosen draft order into the form; updateCarNum ignores its
            // argument and asks the view model to fetch the count again.
            sheetBottomDialog.setListener(new SheetBottomDialog.GotoAskPriceListener() {
                @Override
                public void goPrice(InquiryCacheBean data) {
                    inquiryViewModel.setCacheData(data.askPriceOrder, true);
                }

                @Override
                public void updateCarNum(String num) {
                    inquiryViewModel.getCartNum();
                }
            });
            sheetBottomDialog.show();

        });

        mFooterBinding.tvFixUser.setOnClickListener(v -> {//修改用户信息
            if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                return;
            }
            // Opens the edit screen with the current name and phone; the edited values return as
            // request 1004.
            ARouter.getInstance()
                    .build("/inquiry/InquiryEditUserInfoActivity")
                    .withString("name", inquiryViewModel.getUserName())
                    .withString("phone", inquiryViewModel.getUserPhone())
                    .navigation(this, 1004);
        });

        mFooterBinding.rbSeller2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN the part names are joined with commas and the last comma dropped:
                // parts "A" and "B" give "A,B,", then "A,B"; no parts give "". Returning true
                // consumes the touch, so the radio is not checked by the tap but in the 1007
                // handler.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    final StringBuilder builder = new StringBuilder();
                    Observable.from(inquiryViewModel.getmPartAdapter().getData()).subscribe(inquiryBean -> {
                        builder.append(inquiryBean.pjName).append(",");
                    });
                    String parts = "";
                    if (builder.length() > 0)
                        parts = builder.substring(0, builder.length() - 1);
                    ARouter.getInstance()
                            .build("/activity/DesignApplyActivity")
                            .withString("carModelId", inquiryViewModel.carModelId)
                            .withString("productName", parts)
                            .withStringArrayList("data", applyIds)
                            .navigation(InquiryMainActivity.this, 1007);
                    return true;
                }
                return false;
            }
        });

        mFooterBinding.rbSeller3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Like rbSeller2, the tap only opens the area screen with the current province and
                // city; rbSeller3 is checked later by the 1006 handler.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ARouter.getInstance()
                            .build("/activity/AreaActivity")
                            .withString("provinceId", inquiryViewModel.getProvinceId())
                            .withString("cityId", inquiryViewModel.getCityId())
                            .navigation(InquiryMainActivity.this, 1006);
                    return true;
                }
                return false;
            }
        });

        mFooterBinding.rbNoNeed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In continue mode returning true swallows the touch so the invoice choice can't
                // change; otherwise false lets the radio handle it.
                if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                    return true;
                }
                return false;
            }
        });

        mFooterBinding.rbNeed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                    return true;
                }
                return false;
            }
        });

        // Maps the checked invoice radio to "1" for rb_need or "0" for rb_no_need; any other id
        // leaves the invoice unchanged.
        mFooterBinding.rgRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_need) {
                inquiryViewModel.setInvoice("1");
            } else if (checkedId == R.id.rb_no_need) {
                inquiryViewModel.setInvoice("0");
            }
        });

        // The three quality checkboxes use the same continue-mode guard as the invoice radios.
        mFooterBinding.rbYc.setOnTouchListener((v, event) -> {
            if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                return true;
            }
            return false;
        });
        mFooterBinding.rbPp.setOnTouchListener((v, event) -> {
            if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                return true;
            }
            return false;
        });
        mFooterBinding.rbDz.setOnTouchListener((v, event) -> {
            if (inquiryViewModel.getmContinueFlag().equals("1")) {//继续询价
                return true;
            }
            return false;
        });

        // Also fires when setData sets these boxes from the quality codes in the extras.
        mFooterBinding.rbYc.setOnCheckedChangeListener((buttonView, isChecked) -> inquiryViewModel.checkYc(isChecked));
        mFooterBinding.rbPp.setOnCheckedChangeListener((buttonView, isChecked) -> inquiryViewModel.checkPb(isChecked));
        mFooterBinding.rbDz.setOnCheckedChangeListener((buttonView, isChecked) -> inquiryViewModel.checkDz(isChecked));

        // The seller options clear different data: option 1 clears area and apply list, option 2
        // clears only the area, and option 3 clears only the apply list. This way the area set by
        // request 1006 and the list set by request 1007 survive their own check.
        mFooterBinding.rbSeller1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                inquiryViewModel.setAssignType("1");
                inquiryViewModel.setAreaInfo("", "", "", "");
                inquiryViewModel.setApplyInfo(new ArrayList<String>());
            }
        });
        mFooterBinding.rbSeller2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                inquiryViewModel.setAssignType("2");
                inquiryViewModel.setAreaInfo("", "", "", "");
            }
        });
        mFooterBinding.rbSeller3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                inquiryViewModel.setAssignType("3");
                inquiryViewModel.setApplyInfo(new ArrayList<String>());
            }
        });

        // A string sent under the "scanResult" token is loaded as a car model; onDestroy removes
        // the registration.
        Messenger.getDefault().register(this, "scanResult", String.class, result -> {
            inquiryViewModel.loadCarModel(result);
        });

        mBinding.etVinCode.setOnEditorActionListener((v, actionId, event) -> {
            //虚拟键盘搜索键点击
            if (actionId == 3) {
                if (TextUtils.isEmpty(mBinding.etVinCode.getText().toString())) {
                    ToastUtils.showToast("请输入VIN码");
                } else {
                    inquiryViewModel.loadCarModel(mBinding.etVinCode.getText().toString());
                    hideSoft();
                }
            }
            return true;
        });

        mFooterBinding.layoutRemark.setOnClickListener(v -> {
            // The note can be edited only outside continue mode; note, plate number and images
            // come back as request 1003.
            ARouter.getInstance()
                    .build("/activity/NoteActivity")
                    .withBoolean("note_edit", !inquiryViewModel.getmContinueFlag().equals("1"))
                    .withString("note", inquiryViewModel.getmAskPriceOrderNote())
                    .withString("carNo", inquiryViewModel.getmPlateNumber())
                    .withSerializable("images", inquiryViewModel.getImages())
                    .navigation(InquiryMainActivity.this, 1003);
        });

        mBinding.tvSubmit.setOnClickListener(v -> inquiryViewModel.submit());
    }

    @Override
    protected void initData() {
        // Fetches car info and the group list; onNewIntent and the 4660 result repeat these loads.
        inquiryViewModel.getCarInfo();
        inquiryViewModel.getGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the cart count is fetched again after returning from any other
        // screen.
        inquiryViewModel.getCartNum();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent ends handling, and resultCode is not checked, so any result that carries
        // an intent is applied by request code.
        super.onActivityResult(requestCode, resultCode, data);
        String vin = "";
        if (data == null) return;
        if (requestCode == 1002) {
            data.getStringExtra("scan_type");
            // The scan result must be JSON with an "id"; a missing key throws JSONException, which
            // is only logged, and an empty id clears the VIN and shows a toast instead of loading.
            String json = data.getStringExtra("scan_result");
            try {
                JSONObject object = new JSONObject(json);
                String id = object.getString("id");
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("vin码有误,请手动选择");
                    inquiryViewModel.setVin("");
                    return;
                }

                inquiryViewModel.loadCarModel(id);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 4660) {
            // The JSON extra becomes a VINBean whose model is saved with type "1" and shown at
            // level 3; continueInquiry and getGroup then run against the new model.
            String jsonCarInfo = data.getStringExtra("json");
            VInResult.VINBean vinBean = GsonUtil.GsonToBean(jsonCarInfo, VInResult.VINBean.class);

            vin = data.getStringExtra("vin");

            inquiryViewModel.saveCarModelInfo(vinBean.carModelName, vinBean.carModelId, vinBean.carLogoUrl,
                    vinBean.boxType, vinBean.carModelCode, "1", vin);

            mBinding.layoutCar.setVisibility(View.VISIBLE);
            mBinding.layoutSelectCar.setVisibility(View.GONE);
            inquiryViewModel.carModelId = vinBean.carModelId;
            inquiryViewModel.carType = vinBean.boxType;
            inquiryViewModel.carLevel = 3;
            inquiryViewModel.carModelName = vinBean.carModelName;
            Glide.with(this).load(vinBean.carLogoUrl).into(mBinding.ivCarLogo);
            mBinding.tvCarName.setText(vinBean.carModelName);
            inquiryViewModel.setVin(vin);
            inquiryViewModel.continueInquiry();
            inquiryViewModel.getGroup();
        } else if (requestCode == 1003) {
            // Note, plate number and image list replace the values set before from NoteActivity.
            inquiryViewModel.setNoteInfo(data.getStringExtra("note"), data.getStringExtra("carNo"), (ArrayList) data.getSerializableExtra("images"));
        } else if (requestCode == 1004) {
            String userName = data.getStringExtra("user_name");
            String userPhone = data.getStringExtra("user_phone");
            inquiryViewModel.setUserInfo(userName, userPhone);
        } else if (requestCode == 1006) {
            String provinceId = data.getStringExtra("provinceId");
            String cityId = data.getStringExtra("cityId");
            String level = data.getStringExtra("areaLevel");
            String sellerName = data.getStringExtra("areaName");
            // The area is stored before rbSeller3 is checked; its listener keeps the area and only
            // clears the apply list.
            inquiryViewModel.setAreaInfo(provinceId, cityId, level, sellerName);
            mFooterBinding.rbSeller3.setChecked(true);
            mFooterBinding.rbSeller1.setChecked(false);
            mFooterBinding.rbSeller2.setChecked(false);
        } else if (requestCode == 1007) {
            // Kept so the next tap on rbSeller2 sends these ids back to the apply screen.
            applyIds = data.getStringArrayListExtra("data");
            inquiryViewModel.setApplyInfo(applyIds);

            // The ids were already handed to setApplyInfo above. An empty or null list falls back
            // to option 1.
            if (applyIds != null && applyIds.size() > 0) {
                mFooterBinding.rbSeller2.setChecked(true);
                mFooterBinding.rbSeller1.setChecked(false);
                mFooterBinding.rbSeller3.setChecked(false);
            } else {
                mFooterBinding.rbSeller1.setChecked(true);
                mFooterBinding.rbSeller2.setChecked(false);
                mFooterBinding.rbSeller3.setChecked(false);
            }
        } else if (requestCode == 1000) {
            // Three cases: a single "inquiry" bean goes to the front; a "from" extra puts the
            // "choosePj" list in front of the current parts; otherwise "choosePj" replaces the
            // whole list. In every case the adapter is then notified and the main view refreshed.
            if (data.getSerializableExtra("inquiry") != null) {
                inquiryViewModel.getOtherData().add(0, (InquiryBean) data.getSerializableExtra("inquiry"));
            } else if (data.getStringExtra("from") != null) {
                inquiryViewModel.getOtherData().addAll(0, (ArrayList) data.getSerializableExtra("choosePj"));
            } else {
                inquiryViewModel.getOtherData().clear();
                inquiryViewModel.getOtherData().addAll((ArrayList) data.getSerializableExtra("choosePj"));
            }
            inquiryViewModel.notifyData();
            inquiryViewModel.refreshCurrentMainView();
        }
    }


    @Override
    public void setCarLayout(String carModelId, String carModelName, String carLogo, int carLevel, String carType, String type) {
        // An empty model id changes nothing, and the drawer stays open.
        if (TextUtils.isEmpty(carModelId)) return;
        inquiryViewModel.carLevel = carLevel;
        inquiryViewModel.carIdType = type;
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        inquiryViewModel.carModelId = carModelId;
        inquiryViewModel.carModelName = carModelName;
        inquiryViewModel.carType = carType;
        mBinding.layoutCar.setVisibility(View.VISIBLE);
        mBinding.layoutSelectCar.setVisibility(View.GONE);
        mBinding.tvCarName.setText(carModelName);
        // The default image shows while the logo loads and also when loading fails.
        Glide.with(this).load(carLogo)
                .apply(new RequestOptions().placeholder(R.drawable.image_default).error
                        (R.drawable.image_default))
                .into(mBinding.ivCarLogo);
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return mBinding.drawerLayout;
    }


    /**
     * 读取启动参数：继续询价单、配件、车型、VIN码及品质
     */
    public void setData() {
        // With no extras, only the draft cache is read with false. A continue id loads that
        // inquiry and returns early, skipping getCache, notifyData and the refresh.
        Bundle b = getIntent().getExtras();
        if (b != null && b.size() > 0) {
            mContinueAskId = b.getString(INQUIRY_CONTINUE_ID, "");
            if (!TextUtils.isEmpty(mContinueAskId)) {//继续询价
                inquiryViewModel.getContinueAskPriceDetail(mContinueAskId);
                return;
            }
            // Parts passed in the extras are added after any already in the list, with the mcid
            // set first.
            if (b.getSerializable(INQUIRY_GOODS) != null) {
                inquiryViewModel.setMcidForLook(b.getString(INQUIRY_QUALITY_MCID, ""));
                inquiryViewModel.getOtherData().addAll((Collection<? extends InquiryBean>) b.getSerializable(INQUIRY_GOODS));
            }
            // A model id from the extras is shown at level 0 with an empty box type, and the VIN
            // is cleared. The VIN extra checked next can then set it again, so this order matters.
            if (!TextUtils.isEmpty(b.getString(INQUIRY_CARMODEL_ID, ""))) {
                setCarLayout(b.getString(INQUIRY_CARMODEL_ID, ""), b.getString(INQUIRY_CARMODEL_NAME, ""), b.getString(INQUIRY_CARMODEL_URL, ""), 0, "", "1");
                inquiryViewModel.setVin("");
            }
            if (!TextUtils.isEmpty(b.getString(INQUIRY_CAR_VIN, "")))
                inquiryViewModel.setVin(b.getString(INQUIRY_CAR_VIN, ""));

            // Quality codes are split on commas, so "30,3" gives ["30", "3"]; each checkbox is
            // then set by isCheck against its code, and the box type is read only when codes are
            // present.
            String codes = b.getString(INQUIRY_QUALITY_CODE, "");
            if (!TextUtils.isEmpty(codes)) {
                inquiryViewModel.carType = b.getString(INQUIRY_BOX_TYPE, "");
                String[] check = codes.split(",");
                mFooterBinding.rbYc.setChecked(inquiryViewModel.isCheck("30", check));
                mFooterBinding.rbPp.setChecked(inquiryViewModel.isCheck("3", check));
                mFooterBinding.rbDz.setChecked(inquiryViewModel.isCheck("70", check));
            }
            inquiryViewModel.getCache(true);
        } else inquiryViewModel.getCache(false);
        inquiryViewModel.notifyData();
        inquiryViewModel.refreshCurrentMainView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            InquiryCacheBean.AskPriceOrder data = (InquiryCacheBean.AskPriceOrder) intent.getSerializableExtra(INQUIRY_CACHE);
            inquiryViewModel.setCacheData(data, true);
            inquiryViewModel.getCartNum();
            inquiryViewModel.getCarInfo();
            inquiryViewModel.getGroup();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to showCacheDialog, so the activity closes only
        // through the dialog's cancel button or when the parts list is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showCacheDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every Messenger registration held for this activity, including the "scanResult"
        // listener.
        Messenger.getDefault().unregister(this);
    }

}
