/*
 * Backs a screen that creates or edits a repair work order. It reads the starting car, order and
 * mode from the launching intent, can load a saved order from the server, and exposes observable
 * fields and commands for data binding. Commands open selection screens for projects, materials,
 * packages, member items and dispatch. The public do/update methods merge those screens' results
 * into the project and material adapters, whose data is the working copy of the order's rows. The
 * compute methods turn those rows and four fee fields into subtotals and a grand total.
 * saveCommand checks the rows, may ask for confirmation on zero-priced materials, and then save()
 * posts everything and opens the order detail screen.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.lib.util.ActivityManager;
import base.lib.util.CalendarUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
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
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarListBean;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.selectcompany.view.SelectCompanyActivity;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderDetailEditMaterialAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderDetailEditProjectAdapter;
import com.obdator.autozierp.moudle.workorder.model.PackageListBean;
import com.obdator.autozierp.moudle.workorder.model.ReceiveVehicleBean;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialActivity;
import com.obdator.autozierp.moudle.workorder.view.AddProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderProjectSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.PackageSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailEditActivity;
import com.obdator.autozierp.utils.RMB;
import com.obdator.autozierp.utils.TimeUtils;
import com.obdator.autozierp.utils.TxtUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

/**
 * Most commands need either userCar or a loaded detailBean to be non-null. userCar comes from the
 * intent for a new order, or is built from detailBean after getMaintainDetail. Several commands
 * build it themselves when it is still missing.
 */
public class WorkOrderDetailEditViewModel extends AddActivityVM {
	/**
	 * The constructor replaces this default with the intent's maintainType extra, which is null
	 * when that extra is absent. The value "LPD" shows the insurance side layout and keeps the
	 * member arrow hidden.
	 */
	private String mMaintainType = "GD";//工单类型
	/**
	 * Created on the first selectTimeCommand and reused afterwards, so its title, listener and
	 * cyclic setting are configured only once.
	 */
	private TimePickerView mTimePickerView;
	public ObservableField<String> carLicence = new ObservableField<>();
	public ObservableField<String> carModel = new ObservableField<>();
	public ObservableField<String> carOwner = new ObservableField<>();
	public ObservableField<String> mobile = new ObservableField<>();
	public ObservableField<String> des = new ObservableField<>();
	public ObservableField<String> orderStatus = new ObservableField<>();
	public ObservableField<String> settleStatus = new ObservableField<>();
	/**
	 * Placeholder texts that stay until getMaintainDetail replaces them with the server's text.
	 */
	public ObservableField<String> getMaterialTxt = new ObservableField<>("无领料");
	public ObservableField<String> checkPriceTxt = new ObservableField<>("无核价");
	/**
	 * The three mileage fields start at "0"; getMaintainDetail and the intent item also turn an
	 * empty current mileage into "0", so the field always holds text.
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
	 * VISIBLE only when the loaded insuranceFlag is "2", otherwise INVISIBLE, so the row keeps its
	 * layout space even while empty.
	 */
	public ObservableField<Integer> insuranceVisiable = new ObservableField<>(0);
	/**
	 * Set from the loaded order's isRepair; the value "1" also opens the registered switch, and
	 * the value is sent as the repair flag in save().
	 */
	public ObservableField<String> isRepair = new ObservableField<>("0");
	public ObservableField<String> memberStatus = new ObservableField<>();//是否会员
	public ObservableField<String> serviceType = new ObservableField<>("");//单据类型编码
	public ObservableField<String> serviceTypeName = new ObservableField<>();//单据类型名称
	public ObservableField<String> remark = new ObservableField<>();
	/**
	 * Written by computeTotalMoney, or set from the loaded order's amount, and sent as the order
	 * amount by save().
	 */
	public ObservableField<String> totalMoney = new ObservableField<>("");
	public ObservableField<String> processCost = new ObservableField<>("0.00");
	public ObservableField<String> naInsuranceCompany = new ObservableField<>();//保险公司名称
	public ObservableField<String> naInsuranceCompanyId = new ObservableField<>();//保险公司id
	public ObservableField<Integer> switchStatus = new ObservableField<>();
	public ObservableField<String> commissionCost = new ObservableField<>("0.00");
	public ObservableField<String> diagnosisCost = new ObservableField<>("0.00");
	/**
	 * Holds the sum of the check, commission, process and diagnosis fees produced by
	 * computeAdditionalCost; the loaded value is formatted with two decimals.
	 */
	public ObservableField<String> additionCost = new ObservableField<>("0.00");//附加费小计
	public ObservableField<String> checkCost = new ObservableField<>("0.00");
	/**
	 * Project and material subtotals exclude member rows (see the compute methods) and are read
	 * through getServiceSubtotal and getPartinfoSubtotal with an empty-to-"0" fallback.
	 */
	public ObservableField<String> projectTotal = new ObservableField<>("0.00");//维修项目
	public ObservableField<String> materialTotal = new ObservableField<>("0.00");//维修材料
	public ObservableField<Integer> projectsVisible = new ObservableField<>(0);
	public ObservableField<Integer> materialVisible = new ObservableField<>(0);
	/**
	 * pkId of the chosen service advisor. It decides which ServicePerson is marked selected, and
	 * save() falls back to the intent's idEmployee extra when it is empty.
	 */
	public ObservableField<String> serviceId = new ObservableField<>("");//默认服务顾问Id
	/**
	 * While this is GONE, memberCommand returns at once, so the member screen can only open after
	 * an order or member lookup shows the arrow.
	 */
	public ObservableField<Integer> memberArrowVisible = new ObservableField<>(View.GONE);
	public ObservableField<Integer> serviceArrowVisible = new ObservableField<>(View.VISIBLE);
	public ObservableField<Integer> insuranceVisible = new ObservableField<>(View.GONE);//侧滑保险信息布局
	public ObservableField<String> billStatus = new ObservableField<>("");//工单状态
	/**
	 * Registered by setSwitchBtn; getMaintainDetail moves the switch only if it was registered
	 * before the response arrives.
	 */
	private AZSwitchButton mAbSwitch;
	/**
	 * Server id of the loaded order, sent as the order id by save(); it stays null for an order
	 * that was never loaded.
	 */
	private String mPkId;
	//车辆及客户信息
	public ReplyCommand carInfoCommand = new ReplyCommand(() -> {
		// Prefers the loaded order; otherwise uses the intent's userCar with the current des text.
		// With neither present, CustomerActivity gets an empty bundle.
		Bundle bundle = new Bundle();
		if (this.detailBean.get() != null) {
			bundle.putString("idCar", this.detailBean.get().idCar);
			bundle.putString("idCustomer", this.detailBean.get().idCustomer);
			bundle.putString("carNo", this.detailBean.get().carNo);
			bundle.putString("carModel", this.detailBean.get().carModel);
			bundle.putString("naCustomer", this.detailBean.get().naCustomer);
			bundle.putString("cellPhone", this.detailBean.get().cellPhone);
			bundle.putString("des", this.detailBean.get().getDes());
		} else if (this.userCar != null) {
			bundle.putString("idCar", this.userCar.idCar);
			bundle.putString("idCustomer", this.userCar.idCustomer);
			bundle.putString("carNo", this.userCar.carNo);
			bundle.putString("carModel", this.userCar.carModel);
			bundle.putString("naCustomer", this.userCar.customerName);
			bundle.putString("cellPhone", this.userCar.cellPhone);
			bundle.putString("des", des.get());
		}
		NavigateUtils.startActivity(CustomerActivity.class, bundle);
	});
	/**
	 * When true, save() sends an empty receive id and old bill number, and sends the oilLevel and
	 * billType extras instead of the screen's values.
	 */
	private boolean isFromInfo;//是否从资料预定跳转

	private String oilLevel;

	private String billType;



	/**
	 * setActivity must run before initPriceDialog, which builds the dialog on mActivity. The
	 * adapters are created before any request so that callbacks can fill them.
	 */
	public WorkOrderDetailEditViewModel(RequestApi requestApi) {
		super();
		setActivity(ActivityManager.getActivity());
		this.requestApi = requestApi;
		this.projectAdapter = new WorkOrderDetailEditProjectAdapter(projects, this);
		this.materialAdapter = new WorkOrderDetailEditMaterialAdapter(materials, this);
		this.serviceAdapter = new BaseAdapter<>(com.obdator.autozierp.BR.adapterVM, R.layout.adapter_service, new ArrayList<>());

		// Null when the extra is missing; later requests send "" in that case.
		this.idMaintain = ActivityManager.getCurrentActivity().getIntent().getStringExtra("idMaintain");
		this.userCar = ((CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getSerializableExtra("userCar"));
		HanderCarListBean.ItemsBean item = (HanderCarListBean.ItemsBean) ActivityManager.getCurrentActivity().getIntent().getSerializableExtra("item");
		// The staff list is cached in mServicePeople so that openDrawer can rebuild the selection
		// marks whenever serviceId changes later.
		requestApi.queryStaffList(HttpParams.queryRepairManList(SaveUserUtils.getOrgCode()))
				.compose(RetrofitService.applySchedulers())
				.map(new RetrofitService.HttpResultFunc<>())
				.subscribe(new ProgressSubscriber<List<ServicePerson>>() {
					@Override
					public void onNext(List<ServicePerson> shopAssistants) {
						mServicePeople =shopAssistants;
						if (shopAssistants != null) {
							for (ServicePerson servicePerson : shopAssistants) {
								// Marks the advisor whose pkId matches serviceId at the moment the
								// response is handled; openDrawer recomputes these marks from
								// scratch.
								if (servicePerson.pkId.equals(serviceId.get())) {
									servicePerson.isSelect = true;
								}
								serviceAdapter.addData(new AdapterServiceVM(servicePerson));
							}
						}
					}
				});
		// New order started from a car: the owner text joins name and phone with two carriage
		// returns, status texts are preset, and the logged-in user becomes the default advisor.
		if (userCar != null) {
			carLicence.set(userCar.carNo);
			carModel.set(userCar.carModel);
			carOwner.set(userCar.customerName + "\r" + "\r" + userCar.cellPhone);
			mobile.set(userCar.cellPhone);
			customerName.set(userCar.customerName);
			customerphone.set(userCar.cellPhone);
			currentEnterDistance.set(userCar.enterMiles);
			finishTime.set(userCar.deliveryTime);
			lastEnterDistance.set(userCar.lastMileage);
			lastMaintainDistance.set(userCar.maintainMileage);
			orderStatus.set("制单");
			settleStatus.set("未结算");
			servicePerson.set(SaveUserUtils.getUserName());
			serviceId.set(SaveUserUtils.getIdEmployee());
		}
		// An on-hand list item overrides the advisor, status, mileages, customer and bill type,
		// and supplies the bill date used by save().
		if (item != null) {
			mBillDate = item.billDate;
			serviceId.set(item.idEmployee);
			orderStatus.set(item.billStatusTxt);
			lastMaintainDistance.set(item.maintainMileage);
			lastEnterDistance.set(item.arriveMileage);
			currentEnterDistance.set(TextUtils.isEmpty(item.mileage) ? "0" : item.mileage);
			finishTime.set(item.deliveryTime);
			customerName.set(item.customerName);
			customerphone.set(item.cellPhone);
			servicePerson.set(item.serviceUserName);
			serviceTypeName.set(item.billTypeName);
			serviceType.set(item.billType);
		}
		//工单类型
		mMaintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType");
		isFromInfo = ActivityManager.getCurrentActivity().getIntent().getExtras().getBoolean("isFromInfo", false);
		oilLevel = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("oilLevel","");
		billType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("billType","");
		// The insurance side layout is shown only for "LPD" orders, including when maintainType is
		// null, which compares as not equal.
		insuranceVisible.set("LPD".equals(mMaintainType) ? View.VISIBLE : View.GONE);
		initPriceDialog();
	}

	//选择时间
	public ReplyCommand selectTimeCommand = new ReplyCommand(() -> {
		// Builds the picker on first use only; later calls just show it again.
		if (mTimePickerView == null) {
			mTimePickerView = new TimePickerView(ActivityManager.getCurrentActivity(), TimePickerView.Type.ALL);
			mTimePickerView.setCyclic(true);
			mTimePickerView.setTime(new Date());
			mTimePickerView.setTitle("交车时间");
			mTimePickerView.setOnTimeSelectListener(date -> {
				// A time earlier than now is rejected with a toast and finishTime keeps its old
				// value; e.g. picking 09:00 today at 10:00 changes nothing.
				if (date.before(new Date())) {
					ToastUtils.showToast("交车时间不能小于当前时间");
				} else {
					finishTime.set(TimeUtils.dateToString(date.getTime()));
				}
			});
		}
		mTimePickerView.show();
		// The soft keyboard is hidden after the picker opens, so it does not cover the picker.
		InputMethodManager manager = (InputMethodManager) ActivityManager.getCurrentActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(ActivityManager.getCurrentActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	});
	//选择保险公司
	public ReplyCommand selectInsuranceCompany = new ReplyCommand(() -> {
		Bundle bundle = new Bundle();
		// Passes from=1 so the company selection screen can tell which caller opened it.
		bundle.putInt("from", 1);
		NavigateUtils.startActivity(SelectCompanyActivity.class, bundle);
	});
	//保险信息侧滑状态
	public ObservableField<Integer> insuranceDateAndStatusVisiable = new ObservableField<>(0);
	//保险信息Action
	public ReplyCommand insuranceDateAndStatusCommand = new ReplyCommand(() -> {
		// Empty status, which holds unless insuranceFlag was "2", makes this a no-op.
		if (TextUtils.isEmpty(insuranceStatus.get())) {
			return;
		}
		// Starts a screen through an implicit action string and passes the business type value 17.
		Intent intent = new Intent("mall_NewCarAndInsuranceWebActivity");
		Bundle bundle = new Bundle();
		bundle.putInt("car_business_type", 17);
		intent.putExtras(bundle);
		ActivityManager.getCurrentActivity().startActivity(intent);
	});
	//返修/首次进厂 显示状态
	public ObservableField<Integer> repairAndInquaryVisiable = new ObservableField<>(0);
	//返修/首次进厂询价Action
	public ReplyCommand repairAndInquaryCommand = new ReplyCommand(() -> {
		// Opens the parts inquiry with type "material". Car data comes from detailBean only when
		// userCar is null; after getMaintainDetail, userCar exists and carries modelCode.
		Intent intent = new Intent("wxd_mall_container_activity");
		Bundle bundle = new Bundle();
		bundle.putString("type", "material");
		bundle.putBoolean("isErp",true);
		if (this.userCar==null){
			bundle.putString("carCode", this.detailBean.get().carModelCode);
			bundle.putString("carModel", this.detailBean.get().carModel);
		}else {
			bundle.putString("carCode", this.userCar.modelCode);
			bundle.putString("carModel", this.userCar.carModel);
		}
		intent.putExtras(bundle);
		mActivity.startActivity(intent);
	});
	//服务顾问Action
	public ReplyCommand serviceCommand = new ReplyCommand(() -> {
	});
	//会员Action
	public ReplyCommand memberCommand = new ReplyCommand(() -> {
		// Does nothing while the member arrow is hidden.
		if (memberArrowVisible.get() == View.GONE) return;
		Bundle bundle = new Bundle();
		// Builds userCar from the loaded order. Unlike getMaintainDetail's version, this one
		// leaves modelCode unset.
		if (this.userCar == null) {
			userCar = new CarModelInfo.ItemBean();
			this.userCar.idCar = this.detailBean.get().idCar;
			this.userCar.idCustomer = this.detailBean.get().idCustomer;
			this.userCar.carNo = this.detailBean.get().carNo;
			this.userCar.carModel = this.detailBean.get().carModel;
			this.userCar.customerName = this.detailBean.get().naCustomer;
			this.userCar.cellPhone = this.detailBean.get().cellPhone;
		}
		bundle.putSerializable("userCar", this.userCar);
		bundle.putString("orderType", mMaintainType);
		// Passes the current member selection in the two-map layout of buildMembers, and request
		// code 2 identifies the result.
		bundle.putParcelableArrayList("datas", buildMembers());
		NavigateUtils.startActivityForResult(mActivity, WorkMemberProjectActivity.class, 2, bundle);
	});

	//项目列表Adapter
	public WorkOrderDetailEditProjectAdapter getProjectAdapter() {
		// Returns the same adapter instances for the whole view model lifetime; the methods below
		// replace or edit their data in place.
		return projectAdapter;
	}

	//材料列表Adapter
	public WorkOrderDetailEditMaterialAdapter getMaterialAdapter() {
		return materialAdapter;
	}

	//服务顾问Adapter
	public BaseAdapter getServiceAdapter() {
		return serviceAdapter;
	}

	//选择服务顾问
	public void setService(AdapterServiceVM vm) {
		// Copies the chosen advisor's name and pkId; openDrawer later uses the new serviceId to
		// move the selection mark.
		servicePerson.set(vm.getPerson().name);
		serviceId.set(vm.getPerson().pkId);
	}

	//查询工单详情接口
	public void getMaintainDetail(String idReceive) {
		// Stores idReceive for later use, but save() overwrites it from the intent's pkId extra.
		this.idReceive = idReceive;
		requestApi.queryMaintainDetail(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), idReceive, idMaintain == null ? "" : idMaintain))
				.compose(RetrofitService.applySchedulers())
				.map(new RetrofitService.HttpResultFunc<>())
				.subscribe(new ProgressSubscriber<WorkOrderDetailBean>() {
					@Override
					public void onNext(WorkOrderDetailBean workOrderDetailBean) {
						// Keeps the full bean so that commands can build userCar and car data from
						// it.
						detailBean.set(workOrderDetailBean);
						mPkId = workOrderDetailBean.pkId;
						mBillDate = workOrderDetailBean.billDate;
						serviceTypeName.set(workOrderDetailBean.billTypeName);
						serviceType.set(workOrderDetailBean.billType);
						serviceId.set(workOrderDetailBean.idEmployee);
						carLicence.set(workOrderDetailBean.carNo);
						carModel.set(workOrderDetailBean.carModel);
						// Same name-and-phone layout as a car started from the intent.
						carOwner.set(workOrderDetailBean.naCustomer + "\r" + "\r" + workOrderDetailBean.cellPhone);
						mobile.set(workOrderDetailBean.cellPhone);
						billStatus.set(workOrderDetailBean.billStatus);
						orderStatus.set(workOrderDetailBean.billStatusTxt);
						settleStatus.set(workOrderDetailBean.balanceStatusTxt);
						getMaterialTxt.set(workOrderDetailBean.getMaterialTxt);
						checkPriceTxt.set(workOrderDetailBean.checkPriceTxt);
						lastMaintainDistance.set(TextUtils.isEmpty(workOrderDetailBean.maintainMileage) ? "0" : workOrderDetailBean.maintainMileage);
						lastEnterDistance.set(TextUtils.isEmpty(workOrderDetailBean.arriveMileage) ? "0" : workOrderDetailBean.arriveMileage);
						currentEnterDistance.set(TextUtils.isEmpty(workOrderDetailBean.mileage) ? "0" : workOrderDetailBean.mileage);
						finishTime.set(workOrderDetailBean.deliveryTime);
						customerName.set(workOrderDetailBean.repairPerson);
						customerphone.set(workOrderDetailBean.repairPhone);
						servicePerson.set(workOrderDetailBean.serviceUserName);
						memberStatus.set(workOrderDetailBean.isMember());
						// The member arrow shows only for non-"LPD" orders whose loaded
						// idMemberCards is non-empty.
						memberArrowVisible.set("LPD".equals(mMaintainType) || TextUtils.isEmpty(workOrderDetailBean.idMemberCards) ? View.GONE : View.VISIBLE);
						remark.set(workOrderDetailBean.memo);
						totalMoney.set(workOrderDetailBean.amount);
						processCost.set(workOrderDetailBean.processCost);
						commissionCost.set(workOrderDetailBean.commissionCost);
						diagnosisCost.set(workOrderDetailBean.diagnosisCost);
						checkCost.set(workOrderDetailBean.checkCost);
						// The addition cost is formatted to two decimals with String.format, e.g.
						// 12.5 becomes "12.50".
						additionCost.set(String.format("%.2f", workOrderDetailBean.additionCost));
						des.set(workOrderDetailBean.getDes());
						idMember = workOrderDetailBean.idMember;
						insuranceDate.set(workOrderDetailBean.insuranceExpiryDate);
						// insuranceFlag "2" shows "投保" and the row; any other value clears the
						// text and hides the row, which also disables
						// insuranceDateAndStatusCommand.
						insuranceStatus.set(TextUtils.equals(workOrderDetailBean.insuranceFlag, "2") ? "投保" : "");
						insuranceVisiable.set(TextUtils.equals(workOrderDetailBean.insuranceFlag, "2") ? View.VISIBLE : View.INVISIBLE);
						// The order's discounts replace the default 1 and affect later
						// doProjectsDiscount and doMaterials calls.
						serviceDiscount = TxtUtils.s2Double(workOrderDetailBean.serviceDiscount);
						stuffDiscount = TxtUtils.s2Double(workOrderDetailBean.stuffDiscount);
						// Appends the loaded rows to the lists handed to the adapters in the
						// constructor, then notifies them; the loaded subtotals are shown as given
						// rather than recomputed.
						projects.addAll(workOrderDetailBean.serviceDetailVOList);
						projectAdapter.notifyNewData();
						projectTotal.set(workOrderDetailBean.serviceSubtotal);
						materials.addAll(workOrderDetailBean.stuffDetailList);
						materialAdapter.notifyNewData();
						materialTotal.set(workOrderDetailBean.partinfoSubtotal);
						isRepair.set(workOrderDetailBean.isRepair);
						naInsuranceCompany.set(workOrderDetailBean.naInsuranceCompany);
						naInsuranceCompanyId.set(workOrderDetailBean.idInsuranceCompany);
						idReservation = workOrderDetailBean.orderId;
						noReservation = workOrderDetailBean.reservationNumber;
						// ver is sent back in save() as text built from the double.
						ver = workOrderDetailBean.ver;
						if (mAbSwitch != null) {
							if ("1".equals(workOrderDetailBean.isRepair)) {
								mAbSwitch.openSwitch();
							} else {
								mAbSwitch.closeSwitch();
							}
						}

						// Builds userCar with modelCode so that later material and inquiry
						// commands can use the userCar branch.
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
						// A freshly loaded order counts as unmodified member data until doMembers
						// runs.
						isModifyMember = false;
					}
				});
	}

	public void setSwitchBtn(AZSwitchButton abSwitchContext) {
		// Must be called before the detail response arrives for the switch to reflect the loaded
		// repair flag.
		mAbSwitch = abSwitchContext;
	}


	//===================================会员相关开始===================================
	private boolean isModifyMember = false;//会员信息是否已修改

	private ArrayList buildMembers() {
		// Index 0 holds member projects and index 1 member materials, the same layout doMembers
		// reads back.
		ArrayList list = new ArrayList<>();
		list.add(memberProjects);
		list.add(memberMaterials);
		return list;
	}


	//===================================保存单据开始===================================
	public ReplyCommand saveCommand = new ReplyCommand(() -> {
		// At least one project is required, and every project must have a non-null, non-empty
		// employeeList; otherwise a toast is shown and nothing is saved.
		ArrayList<WorkOrderDetailBean.WorkProject> data = (ArrayList<WorkOrderDetailBean.WorkProject>) this.projectAdapter.getData();
		if (data.size() == 0) {
			ToastUtils.showToast("请选择服务项目");
			return;
		}
		boolean flag = true;
		for (WorkOrderDetailBean.WorkProject item : data) {
			if (item.employeeList != null) {
				// Once flag is false the check stops at that project, so the first undispatched
				// row ends the command.
				flag = flag && item.employeeList.size() > 0;
			} else {
				flag = false;
			}
			if (!flag) {
				ToastUtils.showToast("服务项目还没有派工");
				return;
			}
		}
		//记录价格为0的材料行号
		LinkedHashMap<String, WorkOrderDetailBean.WorkMaterial> map=new LinkedHashMap<>();
		// Collects material rows whose subtotal parses to zero, with an empty subtotal counted as
		// "0"; a non-numeric subtotal throws NumberFormatException here.
		ArrayList<WorkOrderDetailBean.WorkMaterial> data1 = (ArrayList<WorkOrderDetailBean.WorkMaterial>) this.materialAdapter.getData();
        for (int i=0;i<data1.size();i++) {
			WorkOrderDetailBean.WorkMaterial workMaterial = data1.get(i);
			if (Double.parseDouble(TextUtils.isEmpty(workMaterial.subtotal) ? "0" : workMaterial.subtotal)==0){
			   // Keys are 1-based row numbers and the LinkedHashMap keeps insertion order, so rows
			   // are listed ascending; e.g. zero rows at indexes 1 and 4 give "2,5".
			   map.put(""+(i+1),workMaterial);
			}
		}if (map.size()>0){
			StringBuilder str=new StringBuilder();
			for (Map.Entry<String, WorkOrderDetailBean.WorkMaterial> workMaterialEntry : map.entrySet()) {
				str.append(workMaterialEntry.getKey()+",");
				}
			// The substring drops the trailing comma before the row list is put into the dialog
			// text.
			this.priceDialog.content("第"+str.substring(0,str.length()-1).toString()+"行材料价格为0，是否确认保存？");
			this.priceDialog.show();
        }else{
			// Without zero-priced materials, save() runs directly; otherwise it runs only from the
			// dialog's confirm button.
			save();
		}
	});

	private void save() {
		// Silently does nothing without userCar, because the car and customer ids come only from
		// it.
		if (userCar == null) return;
		// Replaces idReceive with the intent's pkId extra, whatever getMaintainDetail was given
		// earlier.
		idReceive = ActivityManager.getCurrentActivity().getIntent().getStringExtra("pkId");
		String amount = totalMoney.get();
		String price = materialTotal.get();
		String subtotal = projectTotal.get();
		// No old bill number when coming from the booking flow; otherwise the loaded order's
		// billNo, or the intent's sourceBillNo for a new order.
		String oldBillNo = isFromInfo ? "" : (detailBean.get() == null ?
				ActivityManager.getCurrentActivity().getIntent().getStringExtra("sourceBillNo") : detailBean.get().billNo);
		// An empty advisor falls back to the intent's idEmployee extra.
		String idService = TextUtils.isEmpty(serviceId.get()) ? ActivityManager.getCurrentActivity().getIntent().getStringExtra("idEmployee") : (serviceId.get());
		String date = TextUtils.isEmpty(mBillDate) ? CalendarUtils.formatDateYMD2(new Date().getTime()) : mBillDate;

		ArrayList<WorkOrderDetailBean.WorkProject> data = (ArrayList<WorkOrderDetailBean.WorkProject>) projectAdapter.getData();
		ArrayList<WorkOrderDetailBean.WorkMaterial> data1 = (ArrayList<WorkOrderDetailBean.WorkMaterial>) materialAdapter.getData();
		//会员和优惠券
		String memberType = PreferencesUtils.getString("memberType", "1");
		boolean isMemberCard = "3".equals(memberType) ? true : false;
		if (data.size() == 0) {
			ToastUtils.showToast("请选择服务项目");
			return;
		}

		double totalCardPrice = 0;
		boolean flag = true;
		// Repeats the dispatch check because save() is also called from the price dialog, and adds
		// up the card-priced rows in the same pass.
		for (WorkOrderDetailBean.WorkProject item : data) {
			if (item.employeeList != null) {
				flag = flag && item.employeeList.size() > 0;
			} else {
				flag = false;
			}
			// Project rows of card type JCK or TCK add their subtotal to the card total; their
			// subtotal must be numeric text.
			if (TextUtils.equals("JCK", item.cardType) || TextUtils.equals("TCK", item.cardType)) {//服务次卡 套餐卡
				totalCardPrice += Double.parseDouble(item.subtotal);
			}
		}
		//套餐卡用量合计
		for (WorkOrderDetailBean.WorkMaterial item : data1) {
			// Only TCK materials count; e.g. a JCK project at "50" plus a TCK material at "20"
			// gives RMB.formatPrice(70.0).
			if (TextUtils.equals("TCK", item.cardType)) {
				totalCardPrice += Double.parseDouble(item.subtotal);
			}
		}
		// This card total is passed in the idMemberCards slot of the request parameters.
		String idMemberCards = RMB.formatPrice(totalCardPrice);
		if (!flag) {
			ToastUtils.showToast("服务项目还没有派工");
			return;
		}

		// Arguments are positional and must stay in the order HttpParams.saveMaintain expects; the
		// bill type code is fixed as "JCD".
		Map<String, String> params = HttpParams.saveMaintain(
				SaveUserUtils.getOrgCode(),
				idReservation,//预约单号
				noReservation,//预约单编号
				mPkId,//单据id
				this.mBillDate,//单据日期
				userCar.carNo,
				userCar.idCar,
				userCar.idCustomer,
				SaveUserUtils.getUserId(),//制单人
				amount,
				price,
				subtotal,
				"JCD",
				isFromInfo ? "" : idReceive,//接车单id
				oldBillNo,
				customerName.get(),//客户姓名
				customerphone.get(),
				idService,//默认服务顾问
				commissionCost.get(),//提成费
				diagnosisCost.get(),//诊断费
				checkCost.get(),//检查费
				processCost.get(),//加工费
				currentEnterDistance.get(),
				finishTime.get(),//交车时间
				remark.get(),
				idMemberCards,//次卡/套餐卡合计
				idMember == null ? "" : idMember,//会员id
				mMaintainType,//工单类型
				naInsuranceCompanyId.get(),
				isRepair.get(),//返修
				isFromInfo ? oilLevel : "",
				isFromInfo ? billType : serviceType.get(),
				"" + ver,
				isModifyMember,
				data,
				data1);
		// The schedulers receive the activity, so mActivity must be a WorkOrderDetailEditActivity
		// here.
		requestApi.saveMaintain(params)
				.compose(RetrofitService.applySchedulers((WorkOrderDetailEditActivity) mActivity))
				.map(new RetrofitService.HttpResultFunc<>())
				.subscribe(new ProgressSubscriber<CarRegisterBean>() {
					@Override
					public void onNext(CarRegisterBean carRegisterBean) {
						ToastUtils.showToast("保存成功！");
						Bundle bundle = new Bundle();
						bundle.putString("pkId", idReceive);
						// The server returns the saved order's id, which the detail screen
						// receives as idMaintain together with a fixed billStatus value.
						bundle.putString("idMaintain", carRegisterBean.pkId);
						bundle.putString("billStatus", "2250");
						bundle.putString("maintainType", mMaintainType);
						// CLEAR_TOP removes screens above an existing detail screen, and the edit
						// screen is finished as well.
						NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
						ActivityManager.getCurrentActivity().finish();
					}
				});
	}

	//===================================派工相关开始===================================
	public ReplyCommand dispatchAllCommand = new ReplyCommand(() -> {
		// Dispatching needs at least one project row.
		if (this.projectAdapter.getData().size()==0) {
			ToastUtils.showToast("请选择服务项目");
			return;
		}

		Bundle bundle = new Bundle();
		// An empty projectName asks for dispatch to all projects; updateProjects treats an empty
		// name that way.
		bundle.putString("projectName", "");
		NavigateUtils.startActivityForResult(mActivity, DispatchWorkActivity.class, 1001, bundle);
	});

	//===================================服务项目相关开始===========================
	public ReplyCommand selectProjectCommand = new ReplyCommand(() -> {
		Bundle bundle = new Bundle();
		// Builds userCar from the loaded order when it is missing, without modelCode.
		if (this.userCar == null) {
			userCar = new CarModelInfo.ItemBean();
			this.userCar.idCar = this.detailBean.get().idCar;
			this.userCar.idCustomer = this.detailBean.get().idCustomer;
			this.userCar.carNo = this.detailBean.get().carNo;
			this.userCar.carModel = this.detailBean.get().carModel;
			this.userCar.customerName = this.detailBean.get().naCustomer;
			this.userCar.cellPhone = this.detailBean.get().cellPhone;
		}
		bundle.putSerializable("userCar", this.userCar);
		bundle.putParcelableArrayList("datas", buildProjects());
		// Request code 0 identifies the project selection result.
		NavigateUtils.startActivityForResult(mActivity, OrderProjectSelectActivity.class, 0, bundle);
	});

	private ArrayList buildProjects() {
		// Wraps the current projects as a single map inside a list so that the selection screen
		// opens with them preselected.
		ArrayList list = new ArrayList<>();
		HashMap<String, PrejectListBean.Items> map = new HashMap<>();
		ArrayList<WorkOrderDetailBean.WorkProject> data = (ArrayList<WorkOrderDetailBean.WorkProject>) projectAdapter.getData();
		for (WorkOrderDetailBean.WorkProject item : data) {
			PrejectListBean.Items items = new PrejectListBean.Items();
			items.isSelect = true;
			items.pkId = item.idService;
			items.name = item.serviceName;
			items.workHour = item.workHour;
			// workHour must be numeric text, or this throws NumberFormatException.
			items.selectCount = Double.parseDouble(item.workHour);
			items.price = item.workHourPrice;
			items.amount = item.subtotal;
			items.isMember = item.isMember;
			// Carries the dispatch assignments through, so re-selecting keeps the employees.
			items.employeeList = item.employeeList;//维护派工信息
			// Keyed by idService, so two rows with the same service collapse and the later one
			// wins.
			map.put(item.idService, items);
		}
		list.add(map);
		return list;
	}

	//===================================材料相关开始===================================
	public ReplyCommand choosePjCommand = new ReplyCommand(() -> {
		// Opens the parts catalogue with type "数据", using the same car code choice as
		// repairAndInquaryCommand.
		Intent intent = new Intent("wxd_mall_container_activity");
		Bundle bundle = new Bundle();
		bundle.putString("type", "数据");
		bundle.putBoolean("isErp",true);
		if (this.userCar==null){
			bundle.putString("carCode", this.detailBean.get().carModelCode);
			bundle.putString("carModel", this.detailBean.get().carModel);
		}else {
			bundle.putString("carCode", this.userCar.modelCode);
			bundle.putString("carModel", this.userCar.carModel);
		}
		// The rows are copied into a new ArrayList so they can be passed as a Serializable extra.
		ArrayList<WorkOrderDetailBean.WorkMaterial> list = new ArrayList<>();
		ArrayList<WorkOrderDetailBean.WorkMaterial> data1 = (ArrayList<WorkOrderDetailBean.WorkMaterial>) this.materialAdapter.getData();
		for (WorkOrderDetailBean.WorkMaterial item : data1) {
			list.add(item);
		}
		bundle.putSerializable("materials", list);
		intent.putExtras(bundle);
		mActivity.startActivity(intent);
	});

	public ReplyCommand addProjectCommand = new ReplyCommand(() -> {
		// Request code 5 identifies the new-project result.
		NavigateUtils.startActivityForResult(mActivity, AddProjectActivity.class, 5);
	});

	//新增材料
	public ReplyCommand addMaterialCommand = new ReplyCommand(() -> {
		// Uses request code 1, the same code as chooseMaterial, so both results arrive under one
		// code.
		NavigateUtils.startActivityForResult(mActivity, AddMaterialActivity.class, 1);
	});

	public void chooseMaterial(int posi) {
		Bundle bundle = new Bundle();
		// Builds userCar with modelCode when it is missing, matching getMaintainDetail's version.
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
		bundle.putSerializable("userCar", userCar);
		bundle.putParcelableArrayList("datas", buildMaterials());
		// posi -1 means a fresh selection. A real row index records editPosi for updateMaterials
		// and passes the first space-separated word of the shown name, e.g. "Filter A 1L" gives
		// "Filter".
		if (posi > -1) {
			bundle.putString("materialName", materialAdapter.getData().get(posi).partShowName.split(" ")[0]);
			editPosi = posi;
		}
		NavigateUtils.startActivityForResult(mActivity, OrderMaterialSelectActivity.class, 1, bundle);
	}

	private ArrayList buildMaterials() {
		// The selection screen always starts with an empty map, so no material is preselected.
		ArrayList list = new ArrayList<>();
		list.add(new HashMap<>());
		return list;
	}

	//===================================套餐相关开始==================================
	public ReplyCommand selectMaterialCommand = new ReplyCommand(() -> {
		// Opens material selection without a row to replace.
		chooseMaterial(-1);
	});

	public ReplyCommand selectPackageCommand = new ReplyCommand(() -> {
		Bundle bundle = new Bundle();
		// Passes the last package selection from doPackages, and request code 3 identifies the
		// result.
		bundle.putParcelableArrayList("datas", buildPackages());
		NavigateUtils.startActivityForResult(mActivity, PackageSelectActivity.class, 3, bundle);
	});

	/**
	 * Replaced by doPackages with each new selection so the package screen can reopen with it.
	 */
	private HashMap<String, PackageListBean.ItemsBean> packageDatas = new HashMap<>();

	private ArrayList buildPackages() {
		ArrayList list = new ArrayList<>();
		list.add(packageDatas);
		return list;
	}

	//===================================计算相关开始===========================
	private double ver;
    /**
     * Multipliers applied to new project and material prices; 1 means no discount until an order
     * or receive record supplies real values.
     */
    private double serviceDiscount = 1;//服务折扣
	private double stuffDiscount = 1;//材料折扣
	//获取服务小计
	public String getServiceSubtotal() {
		// Returns "0" for an empty field so callers can always parse the result.
		return TextUtils.isEmpty(projectTotal.get()) ? "0" : projectTotal.get();
	}

	//获取材料小计
	public String getPartinfoSubtotal() {
		return TextUtils.isEmpty(materialTotal.get()) ? "0" : materialTotal.get();
	}

	//附加费小计
	public String getAdditionCostTotal() {
		return TextUtils.isEmpty(additionCost.get()) ? "0" : additionCost.get();
	}

	//附加费金额计算
	public void computeAdditionalCost() {
		// Empty fee fields count as "0", but non-numeric text throws NumberFormatException, which
		// is not caught here.
		String check = TextUtils.isEmpty(checkCost.get()) ? "0" : checkCost.get();
		String commission = TextUtils.isEmpty(commissionCost.get()) ? "0" : commissionCost.get();
		String process = TextUtils.isEmpty(processCost.get()) ? "0" : processCost.get();
		String diagnosis = TextUtils.isEmpty(diagnosisCost.get()) ? "0" : diagnosisCost.get();
		// E.g. check 10, commission 5, process 0 and diagnosis 20 give RMB.formatPrice(35.0); the
		// grand total is then recomputed.
		additionCost.set(RMB.formatPrice(Double.parseDouble(check) + Double.parseDouble(commission) + Double.parseDouble(process) + Double.parseDouble(diagnosis)));
		computeTotalMoney();
	}

	//总金额计算
	public void computeTotalMoney() {
		// Grand total = service subtotal + material subtotal + addition cost; e.g. 100 + 25 + 35 =
		// RMB.formatPrice(160.0).
		String serviceCost = TextUtils.isEmpty(getServiceSubtotal()) ? "0" : getServiceSubtotal();
		String stuffCost = TextUtils.isEmpty(getPartinfoSubtotal()) ? "0" : getPartinfoSubtotal();
		String addCost = TextUtils.isEmpty(getAdditionCostTotal()) ? "0" : getAdditionCostTotal();
		totalMoney.set(RMB.formatPrice(Double.parseDouble(serviceCost) + Double.parseDouble(stuffCost) + Double.parseDouble(addCost)));
	}

	//服务小计计算
	public void computeProjectTotalMoney() {
		// The local double shadows the projectTotal field, which is why the field is reached
		// through this. in the try block.
		try {
			double projectTotal = 0.00;
			List<WorkOrderDetailBean.WorkProject> data = projectAdapter.getData();
			for (WorkOrderDetailBean.WorkProject item : data) {
				// Member projects (isMember "1") are left out of the subtotal; they are not
				// charged here.
				if (TextUtils.equals(item.isMember, "1")) {
					continue;
				}
				projectTotal += Double.parseDouble(TextUtils.isEmpty(item.subtotal) ? "0" : item.subtotal);
			}
			this.projectTotal.set(RMB.formatPrice(projectTotal));
		} catch (Exception e) {
			// Any parse failure resets the subtotal to zero; outside the try the bare name refers
			// to the field again.
			projectTotal.set(RMB.formatPrice(0.0));
		}
		computeTotalMoney();
	}

	//材料小计计算
	public void computeMaterialTotalMoney() {
		// Unlike the project total, this also rewrites each non-member row's subtotal before
		// summing.
		try {
			double materialTotal = 0.00;
			List<WorkOrderDetailBean.WorkMaterial> data = materialAdapter.getData();
			for (WorkOrderDetailBean.WorkMaterial item : data) {
				// Materials the customer brings (isBring "1") are forced to a zero subtotal.
				if ("1".equals(item.isBring)) {
					item.subtotal = "0";
				} else if (!item.isVip()) {
					// E.g. price "12.5" and number "2" give a subtotal of RMB.formatPrice(25.0).
					item.subtotal = RMB.formatPrice(TxtUtils.s2Double(item.price) * TxtUtils.s2Double(item.number));
				} else {
					// Member materials keep their subtotal and are excluded from the material
					// total.
					continue;//防止把vip材料归零
				}
				materialTotal += Double.parseDouble(TextUtils.isEmpty(item.subtotal) ? "0" : item.subtotal);
			}
			this.materialTotal.set(RMB.formatPrice(materialTotal));
		} catch (Exception e) {
			materialTotal.set(RMB.formatPrice(0.0));
		}
		computeTotalMoney();
	}

	//工单项目的数据处理
	public void doProjects(HashMap<String, PrejectListBean.Items> datas) {
		// Same as doProjectsDiscount without applying serviceDiscount.
		doProjectsDiscount(datas, false);
	}

	//有折扣的工单项目的数据处理
	public void doProjectsDiscount(HashMap<String, PrejectListBean.Items> datas, boolean isDiscount) {
		// Each selected entry becomes a new row. With isDiscount, its price and subtotal are
		// multiplied by serviceDiscount, e.g. 100 at 0.8 becomes "80.00".
		ArrayList<WorkOrderDetailBean.WorkProject> items = new ArrayList<>();
		for (Map.Entry<String, PrejectListBean.Items> item : datas.entrySet()) {
			WorkOrderDetailBean.WorkProject project = new WorkOrderDetailBean.WorkProject();
			project.convert(item.getValue());
			//有折扣
			double workHourPrice = Double.parseDouble(project.workHourPrice) * (isDiscount ? serviceDiscount : 1);
			double subtotal = Double.parseDouble(project.subtotal) * (isDiscount ? serviceDiscount: 1);
			project.workHourPrice = String.format("%.2f", workHourPrice);
			project.subtotal = String.format("%.2f", subtotal);
			items.add(project);
		}
		// New rows are placed ahead of the existing ones before the merge in getWorkProject.
		items.addAll(projectAdapter.getData());
		projectAdapter.setNewData(getWorkProject(items));
		projectAdapter.notifyData();
	}

	//服务项目修改派工(服务项目名称,全部)
	public void updateProjects(String projectName, ArrayList<TechnicianBean.Technician> employeeItems) {
		// An empty name applies the technicians to every project; otherwise only projects whose
		// serviceName equals the name, and all of them if several match.
		if (TextUtils.isEmpty(projectName)) {//全部派工
			// Observable.from without a scheduler runs synchronously on this thread, so the rows
			// are updated before notifyDataSetChanged below.
			Observable.from(projectAdapter.getData())
					.subscribe(item -> {
						// Each project gets its own new Employee list, with scale from
						// getEmployeePer and ifMajor "1" for the main technician and "0"
						// otherwise.
						ArrayList<WorkOrderDetailBean.Employee> employee = new ArrayList<>();
						for (TechnicianBean.Technician item1 : employeeItems) {
							WorkOrderDetailBean.Employee item2 = new WorkOrderDetailBean.Employee();
							item2.employeeName = item1.name;
							item2.idEmployee = item1.pkId;
							item2.scale = item1.getEmployeePer() + "";
							item2.ifMajor = item1.isImportantMan ? "1" : "0";
							employee.add(item2);
						}
						item.employeeList = employee;//维护派工信息
					});
		} else {//单个项目派工
			Observable.from(projectAdapter.getData())
					.filter(item -> item.serviceName.equals(projectName))
					.subscribe(item -> {
						ArrayList<WorkOrderDetailBean.Employee> employee = new ArrayList<>();
						for (TechnicianBean.Technician item1 : employeeItems) {
							WorkOrderDetailBean.Employee item2 = new WorkOrderDetailBean.Employee();
							item2.employeeName = item1.name;
							item2.idEmployee = item1.pkId;
							item2.scale = item1.getEmployeePer() + "";
							item2.ifMajor = item1.isImportantMan ? "1" : "0";
							employee.add(item2);
						}
						item.employeeList = employee;//维护派工信息
					});
		}
		// Refreshes the list only; the totals are not recomputed because only dispatch data
		// changed.
		projectAdapter.notifyDataSetChanged();
	}

	//工单材料的数据处理
	public void doMaterials(HashMap<String, PrejectListBean.Items> datas) {
		// Unlike doProjects, every selection is multiplied by stuffDiscount, which is 1 until a
		// discount has been loaded.
		ArrayList<WorkOrderDetailBean.WorkMaterial> items = new ArrayList<>();
		for (Map.Entry<String, PrejectListBean.Items> item : datas.entrySet()) {
			WorkOrderDetailBean.WorkMaterial material = new WorkOrderDetailBean.WorkMaterial();
			material.convert(item.getValue());
			//有折扣
			double price = TxtUtils.s2Double(material.price) * stuffDiscount;
			double subtotal = TxtUtils.s2Double(material.subtotal) * stuffDiscount;
			material.price = String.format("%.2f", price);
			material.subtotal = String.format("%.2f", subtotal);
			items.add(material);
		}
		// New rows go before existing ones and are then merged through getWorkMaterial.
		items.addAll(materialAdapter.getData());
		materialAdapter.setNewData(getWorkMaterial(items));
		materialAdapter.notifyData();
	}

	//更新材料数据处理
	public void updateMaterials(HashMap<String, PrejectListBean.Items> datas) {
		//只取第一个选中的材料替换当前编辑行
		for (Map.Entry<String, PrejectListBean.Items> item : datas.entrySet()) {
			//更改材料名称
			PrejectListBean.Items value = item.getValue();
			// editPosi must be a valid row set by chooseMaterial; with the default -1 get throws.
			// Only the part identity and stock change, so price and number stay.
			materialAdapter.getData().get(editPosi).idPart = value.pkId;
			materialAdapter.getData().get(editPosi).partName = value.name;
			materialAdapter.getData().get(editPosi).partShowName = value.showName;
			materialAdapter.getData().get(editPosi).stockNumber = value.stockNumber + "";
			materialAdapter.notifyItemChanged(editPosi);
			// Only one entry is used; with several, which one is taken follows HashMap iteration
			// order.
			break;
		}
	}

	//查询接车单信息
	public void queryReceiveVehicle(String carModelCode) {
		// An empty argument skips the request.
		if (TextUtils.isEmpty(carModelCode)) return;
		// The argument goes in the same slot of the query parameters that getMaintainDetail uses
		// for the receive id.
		requestApi.queryReceiveVehicle(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), carModelCode, idMaintain == null ? "" : idMaintain))
				.map(new RetrofitService.HttpResultFunc<>())
				.compose(RetrofitService.applySchedulers())
				.subscribe(new ProgressSubscriber<ReceiveVehicleBean>() {
					@Override
					public void onNext(ReceiveVehicleBean receiveVehicleBean) {
						//服务及材料折扣
						serviceDiscount = TxtUtils.s2Double(receiveVehicleBean.getItems().getServiceDiscount());
						// Receive-record discounts replace the current multipliers. userCar must
						// be non-null when the response arrives, because its modelCode is
						// overwritten.
						stuffDiscount = TxtUtils.s2Double(receiveVehicleBean.getItems().getStuffDiscount());
						//车型编号
						userCar.modelCode = receiveVehicleBean.getItems().modelCode;
						//单据状态
						billStatus.set(receiveVehicleBean.getItems().getBillStatus());
						//保险信息
						insuranceDate.set(receiveVehicleBean.getItems().insuranceExpiryDate);
						//车辆信息
						lastMaintainDistance.set(TextUtils.isEmpty(receiveVehicleBean.getItems().getMaintainMileage()) ? "0" : receiveVehicleBean.getItems().getMaintainMileage());
						lastEnterDistance.set(TextUtils.isEmpty(receiveVehicleBean.getItems().getArriveMileage()) ? "0" : receiveVehicleBean.getItems().getArriveMileage());
						// Unlike the two mileages above, there is no "0" fallback; the value is
						// turned into text by concatenation.
						currentEnterDistance.set(receiveVehicleBean.getItems().getMileage()+"");
						finishTime.set(receiveVehicleBean.getItems().getDeliveryTime());
						//单据类型
						serviceType.set(receiveVehicleBean.getItems().getBillType());
						serviceTypeName.set(receiveVehicleBean.getItems().getBillTypeName());
						//保险状态
						if (TextUtils.equals(receiveVehicleBean.getItems().insuranceFlag, "2")) {
							// Same insurance rule as getMaintainDetail: flag "2" shows "投保" and
							// the row.
							insuranceStatus.set("投保");
							insuranceVisiable.set(View.VISIBLE);
						} else {
							insuranceStatus.set("");
							insuranceVisiable.set(View.INVISIBLE);
						}
						memberStatus.set(receiveVehicleBean.getItems().isMember());
						//会员箭头
						memberArrowVisible.set("LPD".equals(mMaintainType) || TextUtils.isEmpty(receiveVehicleBean.getItems().idMemberCards) ? View.GONE : View.VISIBLE);

						//备注
						des.set(receiveVehicleBean.getItems().getDes());
						//预约单id,预约单号
						idReservation=receiveVehicleBean.getItems().idReservation;
						// The reservation id and number from this record are sent by save().
						noReservation=receiveVehicleBean.getItems().noReservation;
					}
				});
	}

	//套餐处理
	public void doPackages(HashMap<String, PackageListBean.ItemsBean> data) {
		//保存勾选的套餐
		packageDatas = data;
		// The two aggregate lists are cleared and refilled from every chosen package, so they
		// describe only the current selection.
		ArrayList<WorkOrderDetailBean.WorkMaterial> materialItems = new ArrayList<>();
		ArrayList<WorkOrderDetailBean.WorkProject> projectItems = new ArrayList<>();
		Iterator<Map.Entry<String, PackageListBean.ItemsBean>> iterator = data.entrySet().iterator();
		packagePartInfoListBeanList.clear();
		packageServiceListBeanList.clear();
		while (iterator.hasNext()) {
			Map.Entry<String, PackageListBean.ItemsBean> item = iterator.next();
			PackageListBean.ItemsBean value = item.getValue();
			//获取每个套餐的材料和项目
			packagePartInfoListBeanList.addAll(value.getPackagePartInfoList());
			packageServiceListBeanList.addAll(value.getPackageServiceList());
		}

		// Material rows from packages are converted, placed ahead of existing rows and merged; if
		// no package has materials, the material list is left as it is.
		if (packagePartInfoListBeanList != null && packagePartInfoListBeanList.size()>0) {
			for (PackageListBean.ItemsBean.PackagePartInfoListBean item : packagePartInfoListBeanList) {
				WorkOrderDetailBean.WorkMaterial materialItem = new WorkOrderDetailBean.WorkMaterial();
				materialItem.convert1(item);
				materialItems.add(materialItem);
			}
			materialItems.addAll(materialAdapter.getData());
			materialAdapter.setNewData(getWorkMaterial(materialItems));
			materialAdapter.notifyData();
		}
		// Project rows follow the same pattern as the package materials above.
		if (packageServiceListBeanList != null && packageServiceListBeanList.size() > 0) {
			for (PackageListBean.ItemsBean.PackageServiceListBean item : packageServiceListBeanList) {
				WorkOrderDetailBean.WorkProject serviceAdaper = new WorkOrderDetailBean.WorkProject();
				serviceAdaper.convert1(item);
				projectItems.add(serviceAdaper);
			}
			projectItems.addAll(projectAdapter.getData());
			projectAdapter.setNewData(getWorkProject(projectItems));
			projectAdapter.notifyData();
		}
	}

	private List<WorkOrderDetailBean.WorkProject> getWorkProject(List<WorkOrderDetailBean.WorkProject> items) {
		// Sorts by getStatus with the highest first, then merges duplicates through a HashSet,
		// which uses WorkProject's equals and hashCode. The returned list takes the set's
		// iteration order.
		Collections.sort(items, (o1, o2) -> o1.getStatus() > o2.getStatus() ? -1 : (o1.getStatus() < o2.getStatus() ? 1 : 0));
		Set<WorkOrderDetailBean.WorkProject> set = new HashSet<>(items);
		return new ArrayList<>(set);
	}

	private List<WorkOrderDetailBean.WorkMaterial> getWorkMaterial(List<WorkOrderDetailBean.WorkMaterial> items) {
		// Same merge as getWorkProject, for materials.
		Collections.sort(items, (o1, o2) -> o1.getStatus() > o2.getStatus() ? -1 : (o1.getStatus() < o2.getStatus() ? 1 : 0));
		Set<WorkOrderDetailBean.WorkMaterial> set = new HashSet<>(items);
		return new ArrayList<>(set);
	}

	//套餐项目删除操作
	private void removePackageProjectById(String idPackage) {
		// Keeps only rows whose idPackage differs from the given id, so every row from that
		// package disappears; an empty id returns at once.
		if (TextUtils.isEmpty(idPackage)) return;
		List<WorkOrderDetailBean.WorkProject> items = new ArrayList<>();
		Observable.from(projectAdapter.getData())
				.filter(item -> TextUtils.isEmpty(idPackage) ? TextUtils.isEmpty(item.idPackage) : !idPackage.equals(item.idPackage))
				.subscribe(item -> items.add(item));
		projectAdapter.setNewData(items);
		projectAdapter.notifyData();
	}

	//套餐材料删除操作
	private void removePackageMaterialById(String idPackage) {
		// Same filtering as removePackageProjectById, applied to materials.
		if (TextUtils.isEmpty(idPackage)) return;
		List<WorkOrderDetailBean.WorkMaterial> items = new ArrayList<>();
		Observable.from(materialAdapter.getData())
				.filter(item -> TextUtils.isEmpty(idPackage) ? TextUtils.isEmpty(item.idPackage) : !idPackage.equals(item.idPackage))
				.subscribe(item -> items.add(item));
		materialAdapter.setNewData(items);
		materialAdapter.notifyData();
	}


	/**
	 * Last member selection, keyed by id. doMembers replaces these maps, and buildMembers sends
	 * them back to the member screen.
	 */
	private HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean> memberProjects = new HashMap<>();
	private HashMap<String, MemberCardListBean.ItemsBean.MemberCardPartDetailListBean> memberMaterials = new HashMap<>();
	private String idMember;
	private ArrayList<WorkOrderDetailBean.WorkMaterial> materials = new ArrayList<>();
	/**
	 * Working lists that doPackages clears and refills on every call.
	 */
	private List<PackageListBean.ItemsBean.PackagePartInfoListBean> packagePartInfoListBeanList = new ArrayList<>();
	private List<PackageListBean.ItemsBean.PackageServiceListBean> packageServiceListBeanList = new ArrayList<>();
	//会员数据处理
	public void doMembers(ArrayList datas) {
		// A null or empty result changes nothing.
		if (datas == null) return;
		if (datas.size() == 0) return;
		//记录选择的会员项目
		memberProjects = (HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean>) datas.get(0);
		// Exactly two entries means member materials were returned; any other size clears the
		// previous member materials.
		if (datas.size() == 2) {
			//记录选择的会员材料
			memberMaterials = (HashMap<String, MemberCardListBean.ItemsBean.MemberCardPartDetailListBean>) datas.get(1);
		} else {
			memberMaterials.clear();
		}
		//数据转换
		ArrayList<WorkOrderDetailBean.WorkMaterial> materialItems = new ArrayList<>();
		//添加选择的会员材料
		addMaterialFromMember(materialItems);
		//添加非会员材料
		for (WorkOrderDetailBean.WorkMaterial item : materialAdapter.getData()) {
			// Existing member rows are dropped and replaced by the new member selection, while
			// non-member rows are kept.
			if (!item.isVip()) {
				materialItems.add(item);
			}
		}
		//更新数据源
		materialAdapter.setNewData(getWorkMaterial(materialItems));
		materialAdapter.notifyData();

		//项目
		ArrayList<WorkOrderDetailBean.WorkProject> projectItems = new ArrayList<>();
		//添加选择的会员项目
		addWorkOrderDetailFromMember(projectItems);
		//添加非会员项目
		for (WorkOrderDetailBean.WorkProject item : projectAdapter.getData()) {
			if (!item.isVip()) {
				projectItems.add(item);
			}
		}
		//更新数据源
		projectAdapter.setNewData(getWorkProject(projectItems));
		projectAdapter.notifyData();

		// Marks member data as changed; save() sends this flag.
		isModifyMember = true;
	}

	//会员项目数据处理
	public void addWorkOrderDetailFromMember(ArrayList<WorkOrderDetailBean.WorkProject> projectItems) {
		//添加会员项目
		Set<String> keySet = memberProjects.keySet();
		// idMember ends up as the card entity of the last entry iterated, in HashMap order; an
		// empty map leaves idMember unchanged.
		for (String id : keySet) {
			WorkOrderDetailBean.WorkProject workProject = new WorkOrderDetailBean.WorkProject();
			workProject.convert2(memberProjects.get(id));
			idMember = memberProjects.get(id).idMemberCardEntity;
			projectItems.add(workProject);
		}
	}

	//会员材料数据处理
	public void addMaterialFromMember(ArrayList<WorkOrderDetailBean.WorkMaterial> materialItems) {
		//添加会员材料
		Set<String> keySet = memberMaterials.keySet();
		// Each selected member material becomes a new row in the caller's list.
		for (String id : keySet) {
			WorkOrderDetailBean.WorkMaterial workMaterial = new WorkOrderDetailBean.WorkMaterial();
			workMaterial.convert2(memberMaterials.get(id));
			materialItems.add(workMaterial);
		}
	}

	//获取会员Id
	public void getMemberId() {
		// Needs userCar for the customer and car ids; without it no lookup is made.
		if (userCar != null) {
			requestApi.queryMemberCardListByMaintain(HttpParams.queryServiceList(
					SaveUserUtils.getOrgCode(),
					userCar.idCustomer,
					userCar.idCar))
					.map(new RetrofitService.HttpResultFunc<>())
					.compose(RetrofitService.applySchedulers())
					.subscribe(new ProgressSubscriber<MemberCardListBean>() {
						// The empty body replaces whatever ProgressSubscriber does when the
						// request starts.
						@Override
						public void onStart() {
						}

						@Override
						public void onNext(MemberCardListBean itemsBean) {
							// Only the first card entry is used. An empty result, or a first entry
							// that is null, marks the customer as non-member and hides the arrow.
							if (itemsBean.items!=null&&itemsBean.items.size()>0&&itemsBean.items.get(0)!=null){
									idMember = itemsBean.items.get(0).memberEntity.pkId;
									Log.e("MemberId:", String.valueOf(idMember));
									memberStatus.set(TextUtils.isEmpty(idMember) ? "否":"是");
									memberArrowVisible.set("LPD".equals(mMaintainType) || TextUtils.isEmpty(idMember) ? View.GONE : View.VISIBLE);
									}else{
								memberStatus.set("否");
								memberArrowVisible.set(View.GONE);
							}
						}
					});
		}
	}

	//删除项目里的会员标记的项目
	private void removeMemberProject() {
		// Keeps only rows whose isMember is exactly "0", so rows with any other value, including
		// null, are removed too.
		List<WorkOrderDetailBean.WorkProject> items = new ArrayList<>();
		Observable.from(projectAdapter.getData())
				.filter(item -> "0".equals(item.isMember))//isMember 0 非会员,1 会员
				.subscribe(item -> items.add(item));
		projectAdapter.setNewData(items);
		projectAdapter.notifyData();
		// idMember is cleared only when no member project or material is left.
		if (!isHasMember()) {
			idMember = "";
		}
	}

	//删除材料里的会员标记的材料
	private void removeMemberMaterial() {
		// Same as removeMemberProject, using isMemberStuff.
		List<WorkOrderDetailBean.WorkMaterial> items = new ArrayList<>();
		Observable.from(materialAdapter.getData())
				.filter(item -> "0".equals(item.isMemberStuff))//isMemberStuff 0 非会员材料 1 会员材料
				.subscribe(item -> items.add(item));
		materialAdapter.setNewData(items);
		materialAdapter.notifyData();
		if (!isHasMember()) {
			idMember = "";
		}
	}

	//检测工单项目和材料里是否有会员信息
	private boolean isHasMember() {
		// True when at least one project or material row reports isVip.
		boolean projectMember = false;
		for (WorkOrderDetailBean.WorkProject item : projectAdapter.getData()) {
			if (item.isVip()) {
				projectMember = true;
				break;
			}
		}

		boolean materialMember = false;
		for (WorkOrderDetailBean.WorkMaterial item : materialAdapter.getData()) {
			if (item.isVip()) {
				materialMember = true;
				break;
			}
		}

		if (projectMember || materialMember) {
			return true;
		} else {
			return false;
		}
	}

	//删除当前项目
	public void removeProjectItem(WorkOrderDetailBean.WorkProject item) {
		// Removes the first equal row, if any, and refreshes the list in either case.
		if (projectAdapter.getData().contains(item))
			projectAdapter.getData().remove(item);
		projectAdapter.notifyData();
	}

	//删除当前材料
	public void removeMaterialItem(WorkOrderDetailBean.WorkMaterial item) {
		// Same as removeProjectItem, for materials.
		if (materialAdapter.getData().contains(item))
			materialAdapter.getData().remove(item);
		materialAdapter.notifyData();
	}

	private WorkOrderDetailEditProjectAdapter projectAdapter;
	private WorkOrderDetailEditMaterialAdapter materialAdapter;
	private BaseAdapter serviceAdapter;

	/**
	 * Receives the loaded project rows; the materials list declared earlier plays the same role
	 * for materials.
	 */
	private ArrayList<WorkOrderDetailBean.WorkProject> projects = new ArrayList<>();

	private String idMaintain = "";
	private String idReceive;
	private List<ServicePerson> mServicePeople;

	/**
	 * Row being replaced by updateMaterials; -1 until chooseMaterial is given a row index.
	 */
	private int editPosi = -1;

	/**
	 * Car and customer source for save(), the selection screens and the member lookup.
	 */
	private CarModelInfo.ItemBean userCar;
	/**
	 * Null until getMaintainDetail succeeds; commands that read it when userCar is null depend on
	 * that load.
	 */
	private ObservableField<WorkOrderDetailBean> detailBean = new ObservableField<>();
	private RequestApi requestApi;
	private String mBillDate;

	//查询当前单据服务顾问数据
	public void openDrawer() {
		// Rebuilds the advisor list from the cached staff, marking only the advisor equal to
		// serviceId. Before the staff query returns, the list stays empty.
		serviceAdapter.getData().clear();
		if (mServicePeople != null) {
			for (ServicePerson servicePerson : mServicePeople) {
				if (servicePerson.pkId.equals(serviceId.get())) {
					servicePerson.isSelect = true;
				} else {
					servicePerson.isSelect = false;
				}
				serviceAdapter.addData(new AdapterServiceVM(servicePerson));
			}
		}
	}
	private String noReservation;
	private String idReservation;
	private NormalDialog priceDialog;
	/**
	 * Confirm dismisses the dialog and calls save(); on success save() finishes the current
	 * activity. Cancel only dismisses. mActivity must already be set, which the constructor does
	 * before calling this.
	 */
	private void initPriceDialog() {
		// The first listener belongs to the left "取消" button and the second to the right "确认"
		// button.
		priceDialog = new NormalDialog(mActivity);
		priceDialog.title("提示")
				.btnNum(2)
				.btnText("取消", "确认")
				.btnTextColor(mActivity.getResources().getColor(R.color.blue2), mActivity.getResources().getColor(R.color.blue2))
				.setOnBtnClickL(
						new OnBtnClickL() {
							@Override
							public void onBtnClick() {
								priceDialog.dismiss();
							}
						},
						new OnBtnClickL() {
							@Override
							public void onBtnClick() {
								priceDialog.dismiss();
								save();
							}
						}
				);
	}
}
