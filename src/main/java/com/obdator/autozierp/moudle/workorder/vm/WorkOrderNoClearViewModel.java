/*
 * Loads an existing maintenance order, shows its car, customer, mileage, insurance and cost data
 * through observable fields, and lets the user edit its service projects and materials before
 * saving. getMaintainDetail fills detailBean, the bound fields, the two adapters' backing lists
 * and the discounts, and it builds userCar when the intent gave none. The commands read detailBean
 * or userCar to open other screens. Results from those screens come back through doProjects,
 * doMaterials, doPackages, doMembers and doChoosePj, which merge new rows with the rows the
 * adapters already hold. The compute methods rebuild the project, material, addition and grand
 * totals from adapter rows and cost fields, and saveCommand checks the rows before save posts the
 * material prices and finishes the activity.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.AZSwitchButton;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.car.register.model.CarRegisterBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderDetailProjectAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderNoClearAdapter;
import com.obdator.autozierp.moudle.workorder.model.PackageListBean;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialActivity;
import com.obdator.autozierp.moudle.workorder.view.AddProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.PackageSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderNoClearActivity;
import com.obdator.autozierp.utils.RMB;
import com.obdator.autozierp.utils.TxtUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * mActivity, which the commands, dialog and save rely on, comes from AddActivityVM and is set by
 * the constructor through setActivity before anything else uses it.
 */
public class WorkOrderNoClearViewModel extends AddActivityVM {
    /**
     * Injected through the constructor; the detail query, the member-card query and the save all
     * go through it.
     */
    private RequestApi requestApi;
    public ObservableField<String> carLicence = new ObservableField<>();
    public ObservableField<String> carModel = new ObservableField<>();
    public ObservableField<String> carOwner = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();

    public ObservableField<String> des = new ObservableField<>();
    public ObservableField<String> orderStatus = new ObservableField<>();
    public ObservableField<String> settleStatus = new ObservableField<>();
    /**
     * Default text shown until getMaintainDetail replaces it with the server's value.
     */
    public ObservableField<String> getMaterialTxt = new ObservableField<>("\u65e0\u9886\u6599");
    public ObservableField<String> checkPriceTxt = new ObservableField<>("\u65e0\u6838\u4ef7");
    /**
     * The three mileage fields start at "0", and getMaintainDetail also maps empty server values
     * to "0".
     */
    public ObservableField<String> lastMaintainDistance = new ObservableField<>("0");
    public ObservableField<String> lastEnterDistance = new ObservableField<>("0");
    public ObservableField<String> currentEnterDistance = new ObservableField<>("0");
    public ObservableField<String> finishTime = new ObservableField<>("");
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> customerphone = new ObservableField<>("");
    public ObservableField<String> servicePerson = new ObservableField<>("");
    public ObservableField<String> insuranceDate = new ObservableField<>("");
    public ObservableField<String> insuranceStatus = new ObservableField<>("");
    /**
     * VISIBLE when insuranceFlag is "2", otherwise INVISIBLE, so the row keeps its space in the
     * layout.
     */
    public ObservableField<Integer> insuranceVisiable = new ObservableField<>(View.VISIBLE);


    /**
     * Holds the server's isRepair value; "1" is the value that opens mAbSwitch in
     * getMaintainDetail.
     */
    public ObservableField<String> isRepair = new ObservableField<>("0");
    public ObservableField<String> memberStatus = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>("");
    public ObservableField<String> processCost = new ObservableField<>("0.00");
    public ObservableField<String> naInsuranceCompany = new ObservableField<>();
    public ObservableField<String> naInsuranceCompanyId = new ObservableField<>();


    public ObservableField<Integer> switchStatus = new ObservableField<>();


    public ObservableField<String> commissionCost = new ObservableField<>("0.00");//受托付费
    public ObservableField<String> diagnosisCost = new ObservableField<>("0.00");//诊断费
    /**
     * getMaintainDetail fills this from the server with two decimals, and computeAdditionalCost
     * rebuilds it as the sum of checkCost, commissionCost, processCost and diagnosisCost.
     */
    public ObservableField<String> additionCost = new ObservableField<>("0.00");//费用合计
    public ObservableField<String> checkCost = new ObservableField<>("0.00");//核价费

    /**
     * Formatted money strings; computeTotalMoney adds both to additionCost, and save sends
     * materialTotal as the balance material fee.
     */
    public ObservableField<String> projectTotal = new ObservableField<>("0.00");
    public ObservableField<String> materialTotal = new ObservableField<>("0.00");

    public ObservableField<Integer> projectsVisible = new ObservableField<>(View.VISIBLE);//项目是否显示
    public ObservableField<Integer> materialVisible = new ObservableField<>(View.VISIBLE);//物料是否显示
    public ObservableField<String> serviceId = new ObservableField<>("");
    /**
     * Set once in the constructor; VISIBLE only when maintainType is "LPD".
     */
    public ObservableField<Integer> insuranceVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> billStatus = new ObservableField<>("");

    /**
     * Backing list handed to projectAdapter in the constructor; getMaintainDetail appends the
     * server's rows to it and then notifies the adapter.
     */
    private ArrayList<WorkOrderDetailBean.WorkProject> projects = new ArrayList<>();

    /**
     * Scratch lists that doPackages clears and refills from every selected package on each call.
     */
    private List<PackageListBean.ItemsBean.PackagePartInfoListBean> packagePartInfoListBeanList = new ArrayList<>();
    private List<PackageListBean.ItemsBean.PackageServiceListBean> packageServiceListBeanList = new ArrayList<>();

    /**
     * Member-card selections keyed by string; buildMembers sends them to WorkMemberProjectActivity
     * and doMembers replaces them with what comes back.
     */
    private HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean> memberProjects = new HashMap<>();
    private HashMap<String, MemberCardListBean.ItemsBean.MemberCardPartDetailListBean> memberMaterials = new HashMap<>();

    private WorkOrderDetailProjectAdapter projectAdapter;
    /**
     * Backing list handed to materialAdapter; getMaintainDetail appends the server's material rows
     * here.
     */
    private ArrayList<WorkOrderDetailBean.WorkMaterial> materials = new ArrayList<>();
    private WorkOrderNoClearAdapter materialAdapter;

    private String mIdEmployee;
    private String mBillDate;
    /**
     * The order's pkId from getMaintainDetail; save sends it as the order id, so it is null until
     * the detail has arrived.
     */
    private String mPkId;
    private BaseAdapter serviceAdapter;
    /**
     * Read from the intent extra "userCar" in the constructor; when that is absent,
     * getMaintainDetail, memberCommand and selectMaterialCommand build it from detailBean and keep
     * it for later calls.
     */
    private CarModelInfo.ItemBean userCar;
    private List<ServicePerson> mServicePeople;
    /**
     * Built once in the constructor by initPriceDialog; saveCommand sets its content and shows it
     * when a material row has a zero subtotal.
     */
    private NormalDialog priceDialog;
    /**
     * Set from the detail, then overwritten by getMemberId and by addWorkOrderDetailFromMember.
     */
    private String idMember;
    /**
     * The constructor replaces this default with the intent's "maintainType" extra, which can be
     * null; "LPD" shows the insurance block and keeps the member arrow hidden.
     */
    private String mMaintainType = "GD";
    /**
     * Stays empty until getMaintainDetail delivers; repairAndInquaryCommand and memberCommand read
     * it without a check when userCar is null.
     */
    private ObservableField<WorkOrderDetailBean> detailBean = new ObservableField<>();
    /**
     * Uses the loaded detail first and falls back to userCar. If neither is set, CustomerActivity
     * still opens, but with an empty bundle.
     */
    public ReplyCommand carInfoCommand = new ReplyCommand(() -> {//跳转客户信息
        Bundle bundle = new Bundle();
        if (detailBean.get() != null) {
            bundle.putString("idCar", detailBean.get().idCar);//车辆id
            bundle.putString("idCustomer", detailBean.get().idCustomer);//客户id
            bundle.putString("carNo", detailBean.get().carNo);//车牌号
            bundle.putString("carModel", detailBean.get().carModel);//车类型
            bundle.putString("naCustomer", detailBean.get().naCustomer);//客户名称
            bundle.putString("cellPhone", detailBean.get().cellPhone);//手机号
            bundle.putString("des", detailBean.get().getDes());//描述信息
        } else if (userCar != null) {
            bundle.putString("idCar", userCar.idCar);//车辆id
            bundle.putString("idCustomer", userCar.idCustomer);//客户id
            bundle.putString("carNo", userCar.carNo);//车牌号
            bundle.putString("carModel", userCar.carModel);//车类型
            bundle.putString("naCustomer", userCar.customerName);//客户名称
            bundle.putString("cellPhone", userCar.cellPhone);//手机号
            bundle.putString("des", des.get());//描述信息
        }
        NavigateUtils.startActivity(CustomerActivity.class, bundle);
    });
    public ObservableField<Integer> insuranceDateAndStatusVisiable = new ObservableField<>(View.VISIBLE);
    public ReplyCommand insuranceDateAndStatusCommand = new ReplyCommand(() -> {
        // insuranceStatus is non-empty only when getMaintainDetail saw insuranceFlag "2", so
        // clicks do nothing on other orders.
        if (!TextUtils.isEmpty(insuranceStatus.get())) {//若有投保信息，点击则进入投保页面
            Intent intent = new Intent("mall_NewCarAndInsuranceWebActivity");
            Bundle bundle = new Bundle();
            bundle.putInt("car_business_type", 17);
            intent.putExtras(bundle);
            ActivityManager.getCurrentActivity().startActivity(intent);
        }
    });
    public ObservableField<Integer> repairAndInquaryVisiable = new ObservableField<>(View.VISIBLE);
    /**
     * Opens a screen by implicit intent action with type "material" and isErp true. The car code
     * comes from userCar.modelCode when userCar is set, otherwise from the detail's carModelCode.
     */
    public ReplyCommand repairAndInquaryCommand = new ReplyCommand(() -> {
        Intent intent = new Intent("wxd_mall_container_activity");
        Bundle bundle = new Bundle();
        bundle.putString("type", "material");
        bundle.putBoolean("isErp", true);
        if (userCar == null) {
            bundle.putString("carCode", detailBean.get().carModelCode);
            bundle.putString("carModel", detailBean.get().carModel);
        } else {
            bundle.putString("carCode", userCar.modelCode);
            bundle.putString("carModel", userCar.carModel);
        }
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    });
    public ObservableField<Integer> memberArrowVisible = new ObservableField<>(View.GONE);
    /**
     * Does nothing while the arrow is hidden. The arrow is shown only when maintainType is not
     * "LPD" and a member card id (from the detail) or a member id (from getMemberId) exists. The
     * result comes back with request code 2.
     */
    public ReplyCommand memberCommand = new ReplyCommand(() -> {
        if (memberArrowVisible.get() == View.GONE) {
            return;
        }
        Bundle bundle = new Bundle();
        // Builds userCar from the detail once and keeps it, so later commands reuse this object.
        if (userCar == null) {
            userCar = new CarModelInfo.ItemBean();
            userCar.idCar = detailBean.get().idCar;
            userCar.idCustomer = detailBean.get().idCustomer;
            userCar.carNo = detailBean.get().carNo;
            userCar.carModel = detailBean.get().carModel;
            userCar.customerName = detailBean.get().naCustomer;
            userCar.cellPhone = detailBean.get().cellPhone;
        }
        bundle.putSerializable("userCar", userCar);
        bundle.putString("orderType", mMaintainType);
        // The list layout is index 0 for project selections and index 1 for material selections,
        // the same layout doMembers reads back.
        bundle.putParcelableArrayList("datas", buildMembers());
        NavigateUtils.startActivityForResult(mActivity, WorkMemberProjectActivity.class, 2, bundle);
    });
    /**
     * Runs three checks in order: at least one project, an employee on every project, then any
     * zero-priced material rows. Zero-priced rows need the user to confirm in priceDialog;
     * otherwise save runs directly.
     */
    public ReplyCommand saveCommand = new ReplyCommand<View>(() -> {//保存
        ArrayList<WorkOrderDetailBean.WorkProject> workProjects = (ArrayList<WorkOrderDetailBean.WorkProject>) projectAdapter.getData();
        if (workProjects.size() == 0) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u670d\u52a1\u9879\u76ee");
            return;
        }
        // Returns at the first project whose employeeList is null or empty, so no later project is
        // checked and nothing is saved.
        boolean ifAllHasSigner = true;
        for (WorkOrderDetailBean.WorkProject workProject : workProjects) {
            if (workProject.employeeList != null) {
                ifAllHasSigner = ifAllHasSigner && workProject.employeeList.size() > 0;
            } else {
                ifAllHasSigner = false;
            }
            if (!ifAllHasSigner) {
                ToastUtils.showToast("\u670d\u52a1\u9879\u76ee\u8fd8\u6ca1\u6709\u6d3e\u5de5");
                return;
            }
        }
        // A LinkedHashMap keeps insertion order, so the rows are listed in ascending order. Keys
        // are 1-based row numbers: zero subtotals in the second and fifth rows give the keys "2"
        // and "5".
        LinkedHashMap<String, WorkOrderDetailBean.WorkMaterial> linkedHashMap = new LinkedHashMap<>();
        boolean exit = false;
        ArrayList<WorkOrderDetailBean.WorkMaterial> list = (ArrayList<WorkOrderDetailBean.WorkMaterial>) materialAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            WorkOrderDetailBean.WorkMaterial item = list.get(i);
            // A subtotal of "0" or "0.00" both count as zero, and so does an empty one.
            if (Double.parseDouble(TextUtils.isEmpty(item.subtotal) ? "0" : item.subtotal) == 0) {
                exit = true;
                linkedHashMap.put((i + 1) + "", item);
            }
        }
        if (exit) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, WorkOrderDetailBean.WorkMaterial> next : linkedHashMap.entrySet()) {
                stringBuilder.append(next.getKey()).append(",");
            }
            // Drops the trailing comma from the joined keys, so "2,5," becomes "2,5". exit is true
            // only after at least one key was added, so the builder is never empty here.
            priceDialog.content("\u7b2c" + stringBuilder.substring(0, stringBuilder.length() - 1).toString() + "\u884c\u6750\u6599\u4ef7\u683c\u4e3a0\uff0c\u662f\u5426\u786e\u8ba4\u4fdd\u5b58\uff1f");
            priceDialog.show();
        } else {
            save();
        }
    });
    /**
     * Opens the same implicit action as repairAndInquaryCommand with a different type string. It
     * also passes a fresh ArrayList copy of the current material rows as the Serializable extra
     * "materials".
     */
    public ReplyCommand choosePjCommand = new ReplyCommand(() -> {//选择配件
        Intent intent = new Intent("wxd_mall_container_activity");
        Bundle bundle = new Bundle();
        bundle.putString("type", "\u6570\u636e");
        bundle.putBoolean("isErp", true);
        if (userCar == null) {
            bundle.putString("carCode", detailBean.get().carModelCode);
            bundle.putString("carModel", detailBean.get().carModel);
        } else {
            bundle.putString("carCode", userCar.modelCode);
            bundle.putString("carModel", userCar.carModel);
        }
        ArrayList<WorkOrderDetailBean.WorkMaterial> orderMaterialArrayList = new ArrayList<>();
        for (WorkOrderDetailBean.WorkMaterial datum : materialAdapter.getData()) {
            orderMaterialArrayList.add(datum);
        }
        bundle.putSerializable("materials", orderMaterialArrayList);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    });
    public ReplyCommand addProjectCommand = new ReplyCommand(() -> {
        // The result arrives with request code 5.
        NavigateUtils.startActivityForResult(mActivity, AddProjectActivity.class, 5);
    });
    public ReplyCommand addMaterialCommand = new ReplyCommand(() -> {
        // Uses request code 1, the same code as selectMaterialCommand, so both results arrive with
        // the same code.
        NavigateUtils.startActivityForResult(mActivity, AddMaterialActivity.class, 1);
    });
    //从套餐传过来的数据
    private HashMap<String, PackageListBean.ItemsBean> packageDatas = new HashMap<>();
    /**
     * Returns silently when neither userCar nor the detail is available. Unlike memberCommand, the
     * userCar it builds also copies modelCode.
     */
    public ReplyCommand selectMaterialCommand = new ReplyCommand(() -> {//选择配件
        Bundle bundle = new Bundle();
        if (userCar == null) {
            if (detailBean.get() == null) return;
            userCar = new CarModelInfo.ItemBean();
            userCar.idCar = detailBean.get().idCar;
            userCar.idCustomer = detailBean.get().idCustomer;
            userCar.carNo = detailBean.get().carNo;
            userCar.carModel = detailBean.get().carModel;
            userCar.customerName = detailBean.get().naCustomer;
            userCar.cellPhone = detailBean.get().cellPhone;
            userCar.modelCode = detailBean.get().carModelCode;
        }
        bundle.putSerializable("userCar", userCar);
        // buildMaterials always sends one empty map, whatever rows the adapter holds.
        bundle.putParcelableArrayList("datas", buildMaterials());
        NavigateUtils.startActivityForResult(mActivity, OrderMaterialSelectActivity.class, 1, bundle);
    });
    public ReplyCommand historyCommand = new ReplyCommand(() -> {//该车历史维修单
        // Needs the loaded detail, because the car and customer ids for the history list come only
        // from detailBean.
        if (detailBean.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("carNo", detailBean.get().carNo);
        bundle.putString("carModel", detailBean.get().carModel);
        bundle.putString("idCar", detailBean.get().idCar);
        bundle.putString("idCustomer", detailBean.get().idCustomer);
        NavigateUtils.startActivity(mActivity, WorkOrderHistoryListActivity.class, bundle);
    });
    /**
     * When it is non-null, getMaintainDetail opens it for isRepair "1" and closes it for any other
     * value.
     */
    private AZSwitchButton mAbSwitch;
    public ReplyCommand selectPackageCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", buildPackages());
        // The result comes back with request code 3 and is expected in the single-map layout that
        // buildPackages produces.
        NavigateUtils.startActivityForResult(mActivity, PackageSelectActivity.class, 3, bundle);
    });

    /**
     * setActivity runs first because the adapters and initPriceDialog use mActivity. The current
     * activity's intent must carry extras, since getExtras() is dereferenced without a check.
     */
    public WorkOrderNoClearViewModel(RequestApi requestApi) {
        setActivity(ActivityManager.getActivity());
        this.requestApi = requestApi;
        projectAdapter = new WorkOrderDetailProjectAdapter(projects);
        materialAdapter = new WorkOrderNoClearAdapter(materials, this);
        serviceAdapter = new BaseAdapter<>(BR.adapterVM, R.layout.adapter_service, new ArrayList<>());
        userCar = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getSerializableExtra("userCar");
        mMaintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType");
        // Unknown or null maintain types count as not "LPD" and hide the insurance block.
        insuranceVisible.set("LPD".equals(mMaintainType) ? View.VISIBLE : View.GONE);
        initPriceDialog();
    }

    /**
     * 会员卡
     */
    private ArrayList buildMembers() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(memberProjects);
        arrayList.add(memberMaterials);
        return arrayList;
    }

    /**
     * Reads "pkId" from the current intent into idReceive. It sends the org code, mPkId, the user
     * id, materialTotal, remark and every material row; project rows are not part of this request.
     * On success it shows a toast and finishes the activity.
     */
    private void save() {
        idReceive = ActivityManager.getCurrentActivity().getIntent().getStringExtra("pkId");
        String balanceMaterialFee = materialTotal.get();
        ArrayList<WorkOrderDetailBean.WorkMaterial> materials = (ArrayList<WorkOrderDetailBean.WorkMaterial>) materialAdapter.getData();
        Map<String, String> editMaintainPrice = HttpParams.editMaintainPrice(SaveUserUtils.getOrgCode(), mPkId, SaveUserUtils.getUserId(),
                balanceMaterialFee, remark.get(), materials);
        // The cast needs mActivity to be a WorkOrderNoClearActivity; any other host throws
        // ClassCastException before the request starts.
        requestApi.editMaintainPrice(editMaintainPrice).compose(RetrofitService.applySchedulers((WorkOrderNoClearActivity) mActivity))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<CarRegisterBean>() {
                    @Override
                    public void onNext(CarRegisterBean bean) {
                        ToastUtils.showToast("\u4fdd\u5b58\u6210\u529f\uff01");
                        mActivity.finish();
                    }
                });
    }

    private String idReceive;

    /**
     * Turns each project row into a selected Items entry keyed by idService, so a later row with
     * the same id replaces an earlier one. selectCount is parsed from workHour with
     * Double.parseDouble, so an empty or non-numeric workHour throws.
     */
    private ArrayList buildProjects() {
        ArrayList arrayList = new ArrayList();
        HashMap<String, PrejectListBean.Items> items = new HashMap<>();
        for (WorkOrderDetailBean.WorkProject datum : projectAdapter.getData()) {
            PrejectListBean.Items item = new PrejectListBean.Items();
            item.isSelect = true;
            item.pkId = datum.idService;
            item.name = datum.serviceName;
            item.workHour = datum.workHour;
            item.selectCount = Double.parseDouble(datum.workHour);
            item.price = datum.workHourPrice;
            item.amount = datum.subtotal;
            item.isMember = datum.isMember;
            items.put(datum.idService, item);
        }
        arrayList.add(items);
        return arrayList;
    }
    /**
     * The list holds a single new empty HashMap.
     */
    private ArrayList buildMaterials() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HashMap());
        return arrayList;
    }

    /**
     * Wraps packageDatas in a one-element list, the layout doPackages receives back.
     */
    private ArrayList buildPackages() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(packageDatas);
        return arrayList;
    }

    /**
     * Left button only dismisses. Right button dismisses and calls save; a successful save
     * finishes the activity.
     */
    private void initPriceDialog() {
        priceDialog = new NormalDialog(mActivity);
        priceDialog.title("\u63d0\u793a").btnNum(2).btnText("\u53d6\u6d88", "\u786e\u8ba4")
                .btnTextColor(mActivity.getResources().getColor(R.color.blue2), mActivity.getResources().getColor(R.color.blue2))
                .setOnBtnClickL(
                        new OnBtnClickL() {//left btn click listener
                            @Override
                            public void onBtnClick() {
                                priceDialog.dismiss();
                            }
                        },
                        new OnBtnClickL() {//right btn click listener
                            @Override
                            public void onBtnClick() {
                                priceDialog.dismiss();
                                save();
                            }
                        });
    }





    /**
     * Stores the id in idReceive and queries the detail with the org code. In onNext it fills
     * every bound field, stores the discounts, appends the project and material rows, syncs the
     * repair switch and, if needed, builds userCar.
     */
    public void getMaintainDetail(String maintainId) {
        idReceive = maintainId;
        requestApi.queryMaintainDetail(HttpParams.payForBarcode(maintainId, SaveUserUtils.getOrgCode()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<WorkOrderDetailBean>() {
                    @Override
                    public void onNext(WorkOrderDetailBean bean) {
                        detailBean.set(bean);
                        mPkId = bean.pkId;
                        mBillDate = bean.billDate;
                        serviceId.set(bean.idEmployee);
                        carLicence.set(bean.carNo);
                        carModel.set(bean.carModel);
                        // Name and phone are joined with two carriage returns into one display
                        // string.
                        carOwner.set(bean.naCustomer + "\r\r" + bean.cellPhone);
                        mobile.set(bean.cellPhone);
                        billStatus.set(bean.billStatus);

                        orderStatus.set(bean.billStatusTxt);
                        settleStatus.set(bean.balanceStatusTxt);
                        getMaterialTxt.set(bean.getMaterialTxt);
                        checkPriceTxt.set(bean.checkPriceTxt);

                        lastMaintainDistance.set(TextUtils.isEmpty(bean.maintainMileage) ? "0" : bean.maintainMileage);
                        lastEnterDistance.set(TextUtils.isEmpty(bean.arriveMileage) ? "0" : bean.arriveMileage);
                        currentEnterDistance.set(TextUtils.isEmpty(bean.mileage) ? "0" : bean.mileage);
                        finishTime.set(bean.deliveryTime);
                        customerName.set(bean.repairPerson);
                        customerphone.set(bean.repairPhone);
                        servicePerson.set(bean.serviceUserName);
                        memberStatus.set(bean.isMember());
                        // The arrow stays hidden for "LPD" orders; otherwise it shows only when
                        // the order lists member card ids.
                        memberArrowVisible.set("LPD".equals(mMaintainType) ? View.GONE :
                                TextUtils.isEmpty(bean.idMemberCards) ? View.GONE : View.VISIBLE);
                        remark.set(bean.memo);
                        totalMoney.set(bean.amount);
                        processCost.set(bean.processCost);
                        commissionCost.set(bean.commissionCost);//受托付费
                        diagnosisCost.set(bean.diagnosisCost);//诊断费
                        checkCost.set(bean.checkCost);//核价费
                        // Reformats the server's value to two decimals, for example "12.5" to
                        // "12.50". A value Double.valueOf cannot parse throws inside onNext.
                        additionCost.set(String.format("%.2f", Double.valueOf(bean.additionCost)));
                        des.set(bean.getDes());
                        idMember = bean.idMember;

                        //保险
                        insuranceDate.set(bean.insuranceExpiryDate);
                        // insuranceFlag "2" is the only value that gives a status text and a
                        // visible row.
                        insuranceStatus.set(TextUtils.equals(bean.insuranceFlag, "2") ? "\u6295\u4fdd" : "");
                        insuranceVisiable.set(TextUtils.equals(bean.insuranceFlag, "2") ? View.VISIBLE : View.INVISIBLE);

                        //保存折扣
                        serviceDiscount = TxtUtils.s2Double(bean.serviceDiscount);
                        stuffDiscount = TxtUtils.s2Double(bean.stuffDiscount);
                        //项目
                        projects.addAll(bean.serviceDetailVOList);
                        projectAdapter.notifyDataSetChanged();
                        projectTotal.set(bean.serviceSubtotal);
                        //材料
                        materials.addAll(bean.stuffDetailList);
                        materialAdapter.notifyNewData();
                        materialTotal.set(bean.partinfoSubtotal);

                        isRepair.set(bean.isRepair);
                        naInsuranceCompany.set(bean.naInsuranceCompany);
                        naInsuranceCompanyId.set(bean.idInsuranceCompany);
                        if (mAbSwitch != null) {
                            if ("1".equals(bean.isRepair)) {
                                mAbSwitch.openSwitch();
                            } else {
                                mAbSwitch.closeSwitch();
                            }
                        }
                        // Unlike memberCommand, this copy includes modelCode, which
                        // repairAndInquaryCommand and choosePjCommand read from userCar.
                        if (userCar == null) {
                            userCar = new CarModelInfo.ItemBean();
                            userCar.idCar = detailBean.get().idCar;
                            userCar.idCustomer = detailBean.get().idCustomer;
                            userCar.carNo = detailBean.get().carNo;
                            userCar.carModel = detailBean.get().carModel;
                            userCar.customerName = detailBean.get().naCustomer;
                            userCar.cellPhone = detailBean.get().cellPhone;
                            userCar.modelCode = detailBean.get().carModelCode;
                        }
                    }
                });
    }

    public WorkOrderDetailProjectAdapter getProjectAdapter() {
        return projectAdapter;
    }

    public WorkOrderNoClearAdapter getMaterialAdapter() {
        return materialAdapter;
    }

    public BaseAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    /**
     * Copies the picked person's name and pkId into the bound service fields.
     */
    public void setService(AdapterServiceVM adapterServiceVM) {
        servicePerson.set(adapterServiceVM.getPerson().name);
        serviceId.set(adapterServiceVM.getPerson().pkId);
    }

    /**
     * The three getters map an empty field to "0", so the parsing in computeTotalMoney does not
     * receive an empty string.
     */
    public String getServiceSubtotal() {
        return TextUtils.isEmpty(projectTotal.get()) ? "0" : projectTotal.get();
    }

    public String getPartinfoSubtotal() {
        return TextUtils.isEmpty(materialTotal.get()) ? "0" : materialTotal.get();
    }

    public String getAdditionCostTotal() {
        return TextUtils.isEmpty(additionCost.get()) ? "0" : additionCost.get();
    }

    /**
     * Empty costs count as 0. For example, check 10, commission 5, process 20.5 and diagnosis 0
     * give RMB.formatPrice(35.5). A non-numeric cost throws NumberFormatException, because nothing
     * here catches it. The grand total is recomputed afterwards.
     */
    public void computeAdditionalCost() {
        String checkCost1 = TextUtils.isEmpty(checkCost.get()) ? "0" : checkCost.get();
        String commissionCost1 = TextUtils.isEmpty(commissionCost.get()) ? "0" : commissionCost.get();
        String processCostTotal = TextUtils.isEmpty(processCost.get()) ? "0" : processCost.get();
        String diagnosisCost = TextUtils.isEmpty(this.diagnosisCost.get()) ? "0" : this.diagnosisCost.get();
        this.additionCost.set(RMB.formatPrice(Double.parseDouble(checkCost1) +
                Double.parseDouble(commissionCost1) +
                Double.parseDouble(processCostTotal) +
                Double.parseDouble(diagnosisCost)));
        computeTotalMoney();
    }

    /**
     * Adds services, materials and additions. For example, 100 + 50 + 35.5 gives
     * RMB.formatPrice(185.5).
     */
    public void computeTotalMoney() {
        this.totalMoney.set(RMB.formatPrice(Double.parseDouble(TextUtils.isEmpty(getServiceSubtotal()) ? "0" : getServiceSubtotal()) +
                Double.parseDouble(TextUtils.isEmpty(getPartinfoSubtotal()) ? "0" : getPartinfoSubtotal()) +
                Double.parseDouble(TextUtils.isEmpty(getAdditionCostTotal()) ? "0" : getAdditionCostTotal())));
    }

    /**
     * Rows with isMember "1" are skipped. For example, rows of 30, 20 (member) and 45 give 75. Any
     * parse error sets the total to 0 instead of a partial sum, and the grand total is recomputed
     * either way.
     */
    public void computeProjectTotalMoney() {
        try {
            //服务金额合计
            double amount = 0;
            for (WorkOrderDetailBean.WorkProject item : projectAdapter.getData()) {
                if (TextUtils.equals(item.isMember, "1")) continue;
                amount += Double.parseDouble(TextUtils.isEmpty(item.subtotal) ? "0" : item.subtotal);
            }
            projectTotal.set(RMB.formatPrice(amount));
        } catch (Exception e) {
            projectTotal.set(RMB.formatPrice(0));
        }
        computeTotalMoney();
    }

    /**
     * Rewrites each item's subtotal in place before adding it up. Items brought by the customer
     * (isBring "1") are forced to "0"; VIP items keep their own subtotal and are left out of the
     * total; the rest become price times number, e.g. 12.5 × 4 = 50. An empty or non-numeric price
     * or number counts as 0.
     */
    public void computeMaterialTotalMoney() {
        try {
            double amount = 0;
            //配件金额合计
            for (WorkOrderDetailBean.WorkMaterial item : materialAdapter.getData()) {
                if ("1".equals(item.isBring)) {
                    item.subtotal = "0";
                } else {
                    if (item.isVip()) continue;
                    double price = TxtUtils.s2Double(item.price);
                    double number = TxtUtils.s2Double(item.number);
                    item.subtotal = RMB.formatPrice(price * number);
                }
                amount += Double.parseDouble(TextUtils.isEmpty(item.subtotal) ? "0" : item.subtotal);
            }
            materialTotal.set(RMB.formatPrice(amount));
        } catch (Exception e) {
            materialTotal.set(RMB.formatPrice(0));
        }
        computeTotalMoney();
    }

    /**
     * Passes false, so project prices are taken as selected, without serviceDiscount.
     */
    public void doProjects(HashMap<String, PrejectListBean.Items> projects) {
        doProjectsDiscount(projects, false);//服务不需要乘以折扣
    }

    private double serviceDiscount = 1, stuffDiscount = 1;//服务折扣、材料折扣

    /**
     * Converts each selected item into a row. With isDiscount, price and subtotal are multiplied
     * by serviceDiscount, for example 100 × 0.8 becomes "80.00". The new rows go before the
     * existing ones, and getWorkProject then drops duplicates. Empty or non-numeric prices throw
     * NumberFormatException.
     */
    public void doProjectsDiscount(HashMap<String, PrejectListBean.Items> projects, boolean isDiscount) {
        ArrayList<WorkOrderDetailBean.WorkProject> list = new ArrayList<>();
        for (Map.Entry<String, PrejectListBean.Items> item : projects.entrySet()) {
            WorkOrderDetailBean.WorkProject project = new WorkOrderDetailBean.WorkProject();
            project.convert(item.getValue());
            double p = Double.parseDouble(project.workHourPrice) * (isDiscount ? serviceDiscount : 1);
            double s = Double.parseDouble(project.subtotal) * (isDiscount ? serviceDiscount : 1);

            project.workHourPrice = String.format("%.2f", p);
            project.subtotal = String.format("%.2f", s);
            list.add(project);
        }
        list.addAll(projectAdapter.getData());
        projectAdapter.setNewData(getWorkProject(list));
        projectAdapter.notifyDataSetChanged();
    }

    /**
     * An empty name gives every project the technicians; otherwise only the projects whose
     * serviceName equals name get them. Observable.from without a scheduler emits on the calling
     * thread, so all rows are updated before notifyDataSetChanged runs.
     */
    public void updateProjects(String name, ArrayList<TechnicianBean.Technician> technicians) {

        if (TextUtils.isEmpty(name)) {
            Observable.from(projectAdapter.getData())
                    .subscribe(workProject -> {
                        // Each project gets its own new Employee list. scale comes from
                        // getEmployeePer, and ifMajor is "1" for an important technician and "0"
                        // otherwise. Any earlier employeeList is replaced, not merged.
                        ArrayList<WorkOrderDetailBean.Employee> list = new ArrayList<>();
                        for (TechnicianBean.Technician item : technicians) {
                            WorkOrderDetailBean.Employee emp = new WorkOrderDetailBean.Employee();
                            emp.employeeName = item.name;
                            emp.idEmployee = item.pkId;
                            emp.scale = item.getEmployeePer() + "";
                            emp.ifMajor = item.isImportantMan ? "1" : "0";
                            list.add(emp);
                        }
                        workProject.employeeList = list;
                    });
        } else {
            Observable.from(projectAdapter.getData())
                    .filter(workProject -> workProject.serviceName.equals(name))
                    .subscribe(workProject -> {
                        ArrayList<WorkOrderDetailBean.Employee> list = new ArrayList<>();
                        for (TechnicianBean.Technician item : technicians) {
                            WorkOrderDetailBean.Employee emp = new WorkOrderDetailBean.Employee();
                            emp.employeeName = item.name;
                            emp.idEmployee = item.pkId;
                            emp.scale = item.getEmployeePer() + "";
                            emp.ifMajor = item.isImportantMan ? "1" : "0";
                            list.add(emp);
                        }
                        workProject.employeeList = list;
                    });
        }
        projectAdapter.notifyDataSetChanged();

    }

    /**
     * Always multiplies by stuffDiscount. For example, price 50 with discount 0.9 becomes "45.00".
     * TxtUtils.s2Double reads the price and subtotal, so these are not parsed with
     * Double.parseDouble as in doProjectsDiscount. New rows go first, and duplicates are then
     * dropped.
     */
    public void doMaterials(HashMap<String, PrejectListBean.Items> materials) {
        ArrayList<WorkOrderDetailBean.WorkMaterial> list = new ArrayList<>();
        for (Map.Entry<String, PrejectListBean.Items> item : materials.entrySet()) {
            WorkOrderDetailBean.WorkMaterial material = new WorkOrderDetailBean.WorkMaterial();
            material.convert(item.getValue());
            double p = 0;
            p = TxtUtils.s2Double(material.price) * stuffDiscount;

            double s = TxtUtils.s2Double(material.subtotal) * stuffDiscount;
            material.price = String.format("%.2f", p);
            material.subtotal = String.format("%.2f", s);
            list.add(material);
        }
        list.addAll(materialAdapter.getData());
        materialAdapter.setNewData(getWorkMaterial(list));
        materialAdapter.notifyData();
    }

    /**
     * 选择配件
     */
    public void doChoosePj(ArrayList<WorkOrderDetailBean.WorkMaterial> datas) {
        materialAdapter.setNewData(datas);
        materialAdapter.notifyData();
    }

    /**
     * Keeps the map for buildPackages and gathers the parts and services of every package. Each
     * adapter is touched only if its gathered list is non-empty, and package rows are added
     * without any discount.
     */
    public void doPackages(HashMap<String, PackageListBean.ItemsBean> packageDatas) {
        this.packageDatas = packageDatas;
        Iterator<Map.Entry<String, PackageListBean.ItemsBean>> iterator = packageDatas.entrySet().iterator();
        ArrayList<WorkOrderDetailBean.WorkMaterial> list1 = new ArrayList<>();//物料列表

        ArrayList<WorkOrderDetailBean.WorkProject> list2 = new ArrayList<>();//项目列表

        packagePartInfoListBeanList.clear();
        packageServiceListBeanList.clear();
        while (iterator.hasNext()) { //遍历所有套餐
            PackageListBean.ItemsBean next = iterator.next().getValue();
            packagePartInfoListBeanList.addAll(next.getPackagePartInfoList());
            packageServiceListBeanList.addAll(next.getPackageServiceList());
        }

        if (packagePartInfoListBeanList != null && packagePartInfoListBeanList.size() > 0) {
            for (PackageListBean.ItemsBean.PackagePartInfoListBean item : packagePartInfoListBeanList) {
                WorkOrderDetailBean.WorkMaterial material = new WorkOrderDetailBean.WorkMaterial();
                material.convert1(item);
                list1.add(material);
            }
            list1.addAll(materialAdapter.getData());
            materialAdapter.setNewData(getWorkMaterial(list1));
            materialAdapter.notifyData();
        }

        if (packageServiceListBeanList != null && packageServiceListBeanList.size() > 0) {
            for (PackageListBean.ItemsBean.PackageServiceListBean item1 : packageServiceListBeanList) {
                WorkOrderDetailBean.WorkProject workProject = new WorkOrderDetailBean.WorkProject();
                workProject.convert1(item1);
                list2.add(workProject);
            }
            list2.addAll(projectAdapter.getData());
            projectAdapter.setNewData(getWorkProject(list2));
            projectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts by getStatus in descending order and then passes the rows through a HashSet, so rows
     * equal under the row class's equals and hashCode collapse to one.
     */
    private List<WorkOrderDetailBean.WorkProject> getWorkProject(List<WorkOrderDetailBean.WorkProject> data) {
        Collections.sort(data, (o1, o2) -> o1.getStatus() > o2.getStatus() ? -1 : (o1.getStatus() < o2.getStatus() ? 1 : 0));
        HashSet<WorkOrderDetailBean.WorkProject> h = new HashSet<>(data);
        return new ArrayList<>(h);
    }

    /**
     * Same steps as getWorkProject, applied to material rows.
     */
    private List<WorkOrderDetailBean.WorkMaterial> getWorkMaterial(List<WorkOrderDetailBean.WorkMaterial> data) {
        Collections.sort(data, (o1, o2) -> o1.getStatus() > o2.getStatus() ? -1 : (o1.getStatus() < o2.getStatus() ? 1 : 0));
        HashSet<WorkOrderDetailBean.WorkMaterial> h = new HashSet<>(data);
        return new ArrayList<>(h);
    }


    /**
     * Expects the two-slot layout from buildMembers; a one-element list clears the material
     * selections. All existing VIP rows are dropped and rebuilt from the member maps, while
     * non-VIP rows are kept. For example, two member projects plus three ordinary rows give five
     * rows before deduplication.
     */
    public void doMembers(ArrayList arrayList) {
        if (arrayList == null) return;
        if (arrayList.size() == 0) return;
        memberProjects = (HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean>) arrayList.get(0);
        if (arrayList.size() == 2) {
            memberMaterials = (HashMap<String, MemberCardListBean.ItemsBean.MemberCardPartDetailListBean>) arrayList.get(1);
        } else {
            memberMaterials.clear();
        }

        ArrayList<WorkOrderDetailBean.WorkMaterial> list1 = new ArrayList<>();//物料列表

        addMaterialFromMember(list1);
        List<WorkOrderDetailBean.WorkMaterial> data = materialAdapter.getData();
        for (WorkOrderDetailBean.WorkMaterial item : data) {
            if (!item.isVip()) list1.add(item);//如果不是会员的,添加入list
        }

        materialAdapter.setNewData(getWorkMaterial(list1));
        materialAdapter.notifyData();
        ArrayList<WorkOrderDetailBean.WorkProject> list2 = new ArrayList<>();//项目列表

        addWorkOrderDetailFromMember(list2);
        for (WorkOrderDetailBean.WorkProject item1 : projectAdapter.getData()) {
            if (!item1.isVip()) list2.add(item1);//如果不是会员的,添加入list
        }

        projectAdapter.setNewData(getWorkProject(list2));
        projectAdapter.notifyDataSetChanged();
    }
    /**
     * Adds one project row per member entry. idMember ends up as the card entity of the last entry
     * in HashMap iteration order.
     */
    public void addWorkOrderDetailFromMember(ArrayList<WorkOrderDetailBean.WorkProject> list2) {
        Iterator<String> iterator = memberProjects.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            WorkOrderDetailBean.WorkProject project = new WorkOrderDetailBean.WorkProject();
            project.convert2(memberProjects.get(next));
            idMember = memberProjects.get(next).idMemberCardEntity;
            list2.add(project);
        }
    }
    /**
     * Adds one material row per member entry, in the map's iteration order.
     */
    public void addMaterialFromMember(ArrayList<WorkOrderDetailBean.WorkMaterial> list1) {
        Iterator<String> iterator = memberMaterials.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            WorkOrderDetailBean.WorkMaterial material = new WorkOrderDetailBean.WorkMaterial();
            material.convert2(memberMaterials.get(next));
            list1.add(material);
        }
    }

    /**
     * Does nothing without userCar. It queries member cards by org, customer and car, and only the
     * first card decides the status and the arrow.
     */
    public void getMemberId() {
        if (userCar != null) {
            Map<String, String> serviceList = HttpParams.queryServiceList(SaveUserUtils.getOrgCode(), userCar.idCustomer, userCar.idCar);
            requestApi.queryMemberCardListByMaintain(serviceList)
                    .map(new RetrofitService.HttpResultFunc<>())
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<MemberCardListBean>() {

                        @Override
                        public void onNext(MemberCardListBean memberCardListBean) {
                            if (memberCardListBean.items == null || memberCardListBean.items.size() <= 0 || memberCardListBean.items.get(0) == null) {
                                memberStatus.set("\u5426");
                                memberArrowVisible.set(View.GONE);
                                return;
                            }
                            idMember = memberCardListBean.items.get(0).memberEntity.pkId;
                            Log.e("MemberId:", String.valueOf(idMember));
                            memberStatus.set(TextUtils.isEmpty(idMember) ? "\u5426" : "\u662f");
                            memberArrowVisible.set("LPD".equals(mMaintainType) ? View.GONE :
                                    TextUtils.isEmpty(idMember) ? View.GONE : View.VISIBLE);
                        }

                        // Overridden with an empty body and no super call, so whatever
                        // ProgressSubscriber.onStart does is skipped for this query.
                        @Override
                        public void onStart() {
                        }
                    });
        }
    }

    /**
     * Removes the first row equal to the given one, if any; the adapter is notified even when
     * nothing was removed.
     */
    public void removeMaterialItem(WorkOrderDetailBean.WorkMaterial workMaterial) {
        if (materialAdapter.getData().contains(workMaterial)) materialAdapter.getData().remove(workMaterial);
        materialAdapter.notifyData();
    }
}
