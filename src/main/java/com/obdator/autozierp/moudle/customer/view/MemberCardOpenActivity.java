/*
 * Runs the screen for opening a member card for one customer, whose ids, name and phone come from
 * the starting intent. On start it requests that customer's cars and the organisation's card
 * templates. The user ticks cars, picks one template from the list for the card type chosen in the
 * radio group, may add gift services from a project picker and picks a sales person in a
 * right-hand drawer fragment. The selections live as flags on the adapters' items and in
 * mServicePerson. open() checks them, bundles them for MembercardOpenReceiptActivity and finishes
 * this screen once that one returns RESULT_OK.
 */
package com.obdator.autozierp.moudle.customer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.databinding.ActivityMemberOpenBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.customer.adapter.MemberOpenCarAdapter;
import com.obdator.autozierp.moudle.customer.adapter.MemberOpenCardAdapter;
import com.obdator.autozierp.moudle.customer.adapter.MemberOpenProjectAdapter;
import com.obdator.autozierp.moudle.customer.model.CarInfoByIdCustomerBean;
import com.obdator.autozierp.moudle.customer.model.MemberCardTemplate;
import com.obdator.autozierp.moudle.customer.model.TxtListBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderProjectSelectActivity;
import com.obdator.autozierp.widget.SpacesItemBossDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：开卡
 */
public class MemberCardOpenActivity extends BaseActivity<ActivityMemberOpenBinding> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, TxtListFragment.OnTxtListListener {
    /**
     * Request code for the project picker. RESULT_NEXT is the code for the next screen, and a
     * RESULT_OK reply to it closes this activity.
     */
    private static final int RESULT_SERVICE = 0;//选择服务
    private static final int RESULT_NEXT = 4097;//开卡收款
    private AppBar mAppBar;
    private String idCar;//车辆档案主键
    private String idCustomer;//客户档案主键
    private ServicePerson mServicePerson;//销售人员
    private MemberOpenCarAdapter memberOpenCarAdapter;
    private MemberOpenCardAdapter memberOpenCardAdapter;
    private MemberOpenProjectAdapter mProjectAdapter;
    /**
     * Gift services shown in mProjectAdapter. doProjects clears and refills it.
     */
    private List<PrejectListBean.Items> projects = new ArrayList<>();//服务
    /**
     * Null until the first template response arrives. getCards fetches only while it is null, and
     * setMemberCardTemplate does nothing until it is set.
     */
    private MemberCardTemplate memberCardTemplate;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member_open;
    }

    @Override
    protected void initViews() {
        mAppBar = new AppBar("会员开卡");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        // Missing extras stay null. A missing name or phone is shown as the text "null" by the
        // string concatenation below.
        idCustomer = getIntent().getStringExtra("idCustomer");
        idCar = getIntent().getStringExtra("idCar");
        String customerName = getIntent().getStringExtra("customerName");
        String customerPhone = getIntent().getStringExtra("customerPhone");
        mBinding.tvUserInfo.setText(customerName + "   " + customerPhone);
        setListener();
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleCar, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleCard, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleProject, false);

        mBinding.recycleCar.setFocusableInTouchMode(false);
        mBinding.recycleCar.requestFocus();
        mBinding.recycleCard.setFocusableInTouchMode(false);
        mBinding.recycleCard.requestFocus();
        mBinding.recycleProject.setFocusableInTouchMode(false);
        mBinding.recycleProject.requestFocus();

        //初始化车辆列表
        memberOpenCarAdapter = new MemberOpenCarAdapter(this);
        memberOpenCarAdapter.setOnItemClickListener(this);
        mBinding.recycleCar.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleCar.setHasFixedSize(true);
        mBinding.recycleCar.setAdapter(memberOpenCarAdapter);
        //初始化开卡模板列表
        memberOpenCardAdapter = new MemberOpenCardAdapter(this);
        memberOpenCardAdapter.setOnItemClickListener(this);
        mBinding.recycleCard.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleCard.setHasFixedSize(true);
        mBinding.recycleCard.addItemDecoration(new SpacesItemBossDecoration(20));//间隔
        mBinding.recycleCard.setAdapter(memberOpenCardAdapter);
        //初始化可选服务列表
        mProjectAdapter = new MemberOpenProjectAdapter(this);
        mBinding.recycleProject.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleProject.setHasFixedSize(true);
        mBinding.recycleProject.setAdapter(mProjectAdapter);
        //合计
        mBinding.tvTotal.setText(Html.fromHtml(String.format("%s<font color='#FF532B'>%s%s</font>", "合计：", "¥", (double) 0)));
        // The layout must hold a SalerListFragment with this id. Registering this activity lets
        // the fragment call onSelectTxtList and closeDrawerLayout.
        SalerListFragment fragment = (SalerListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.setListener(this);
        // Starts the template and car requests. Each one fills its own list whenever it returns,
        // in no fixed order.
        getData();
    }

    private void setListener() {
        mBinding.tvProject.setOnClickListener(this);
        mBinding.tvSales.setOnClickListener(this);
        mBinding.tvOpen.setOnClickListener(this);
        mBinding.tvUserInfo.setOnClickListener(this);
        mBinding.rgCard.setOnCheckedChangeListener(this);
        //禁止手势滑动
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project://选择项目
                selectProjects();
                break;
            case R.id.tv_sales://选择销售人员
                openSales();
                break;
            case R.id.tv_open://开卡
                open();
                break;
            case R.id.tv_user_info://客户信息
                toCustomerDetails();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching the card type swaps the template list shown, once templates have loaded.
        setMemberCardTemplate(checkedId);
    }

    @Override
    protected void initInjector() {

    }

    private void getData() {
        //会员卡模板
        getCards();
        //车辆列表
        getCars();
    }

    /**
     * 车辆列表
     */
    private void getCars() {
        SingleRetrofit.INSTANCE.getRequestApi().getCarInfoByIdCustomer(HttpParams.getCarInfoByIdCustomer(idCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<List<CarInfoByIdCustomerBean>>() {
                    @Override
                    public void onNext(List<CarInfoByIdCustomerBean> itemResponse) {
                        memberOpenCarAdapter.setNewData(itemResponse);
                    }
                });
    }

    /**
     * 选中车辆的主键，逗号分隔
     */
    private String getCarIds() {
        // Appends every checked car's id followed by a comma, so the trailing comma stays. With
        // cars A and C ticked the result is "A,C,". With none ticked it is "", which open()
        // rejects.
        StringBuilder stringBuilder = new StringBuilder("");
        for (CarInfoByIdCustomerBean carInfoByIdCustomerBean : memberOpenCarAdapter.getData()) {
            if (carInfoByIdCustomerBean.isChecked()) {
                stringBuilder.append(carInfoByIdCustomerBean.idCar).append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 会员卡模板列表
     */
    private void getCards() {
        // After the templates arrive, the list for the radio button checked at that moment is
        // shown, so a type picked before the load still takes effect.
        if (memberCardTemplate == null)
            SingleRetrofit.INSTANCE.getRequestApi().queryAllMemberCardInfo(SaveUserUtils.getOrgCode())
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<MemberCardTemplate>())
                    .subscribe(new ProgressSubscriber<MemberCardTemplate>() {
                        @Override
                        public void onNext(MemberCardTemplate cards) {
                            memberCardTemplate = cards;
                            setMemberCardTemplate(mBinding.rgCard.getCheckedRadioButtonId());
                        }
                    });
    }

    /**
     * 展示对应的类型列表
     */
    private void setMemberCardTemplate(int checkId) {
        // tvProject (adding services) is shown for the JCK, TCK and ZHK types and hidden for YK
        // and CZK. A checkId matching none of the five buttons leaves the list and button
        // unchanged.
        if (memberCardTemplate == null) return;
        if (checkId == R.id.rb_jck) {
            mBinding.tvProject.setVisibility(View.VISIBLE);
            memberOpenCardAdapter.setNewData(memberCardTemplate.JCK);
        } else if (checkId == R.id.rb_yk) {
            mBinding.tvProject.setVisibility(View.GONE);
            memberOpenCardAdapter.setNewData(memberCardTemplate.YK);
        } else if (checkId == R.id.rb_czk) {
            mBinding.tvProject.setVisibility(View.GONE);
            memberOpenCardAdapter.setNewData(memberCardTemplate.CZK);
        } else if (checkId == R.id.rb_tck) {
            mBinding.tvProject.setVisibility(View.VISIBLE);
            memberOpenCardAdapter.setNewData(memberCardTemplate.TCK);
        } else if (checkId == R.id.rb_zhk) {
            mBinding.tvProject.setVisibility(View.VISIBLE);
            memberOpenCardAdapter.setNewData(memberCardTemplate.ZHK);
        }
    }

    /**
     * 找到选中的模板
     */
    private MemberCardListBean.ItemsBean getCardTemplate() {
        // Scans only the list for the current card type and returns the first item marked
        // isSelect, or null if none is marked.
        for (MemberCardListBean.ItemsBean itemsBean : memberOpenCardAdapter.getData()) {
            if (itemsBean.memberEntity.isSelect) return itemsBean;
        }
        return null;
    }

    /**
     * 取消之前的选中
     */
    private void cancelCardTemplate() {
        // onItemClick calls this before it marks the clicked template, so any clearing is left to
        // the template model.
        memberCardTemplate.cancelCardTemplate();
    }

    /**
     * 选择销售人员
     */
    private void openSales() {
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * 开卡
     */
    private void open() {
        // The checks run in this order: sales person, then cars, then template. The first one that
        // fails shows its toast and stops before any navigation.
        if (mServicePerson == null) {
            ToastUtils.showToast("请选择销售人员");
            return;
        }
        final String carIds = getCarIds();
        if (TextUtils.isEmpty(carIds)) {
            ToastUtils.showToast("请先选择开卡车辆");
            return;
        }
        MemberCardListBean.ItemsBean cardTemplate = getCardTemplate();
        if (cardTemplate == null) {
            ToastUtils.showToast("请选择开卡类型");
            return;
        }
        // The amount and the two service strings come from the current selections, as built by
        // getAmount and getServiceInfo.
        String amount = getAmount(cardTemplate);
        String[] serviceInfo = getServiceInfo();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("idEmployee", mServicePerson.pkId);
        bundle.putString("idMemberCard", cardTemplate.memberEntity.pkId);
        bundle.putString("idCustomer", idCustomer);
        bundle.putString("idCars", carIds);
        // These keys must match, character for character, the names the next screen reads.
        bundle.putString("idSerivcesGift", serviceInfo[0]);
        bundle.putString("idNumbersGift", serviceInfo[1]);
        bundle.putString("cardType", cardTemplate.memberEntity.cardType);
        bundle.putString("note", mBinding.etNote.getText().toString());
        // The reply comes back in onActivityResult under RESULT_NEXT.
        NavigateUtils.startActivityForResult(this, MembercardOpenReceiptActivity.class, RESULT_NEXT, bundle);
    }

    //获取应收金额
    private String getAmount(MemberCardListBean.ItemsBean itemsBean) {
        String cardType = itemsBean.memberEntity.cardType;
        // Switching on a String throws a NullPointerException if cardType is null. "CZK" uses
        // prestoreAmount, and every other type uses vipMoney.
        switch (cardType) {
            case "CZK"://充值卡
                return itemsBean.memberEntity.prestoreAmount;
            default:
                return itemsBean.memberEntity.vipMoney;
        }
    }

    /**
     * 客户信息
     */
    private void toCustomerDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("idCar", idCar);
        bundle.putString("idCustomer", idCustomer);
        NavigateUtils.startActivity(CustomerActivity.class, bundle);
    }

    /**
     * 选择项目
     */
    private void selectProjects() {
        Bundle bundle = new Bundle();
        // Passes a car item with empty customer and car ids to the project picker.
        CarModelInfo.ItemBean userCar = new CarModelInfo.ItemBean();
        userCar.idCustomer = "";
        userCar.idCar = "";
        bundle.putSerializable("userCar", userCar);
        bundle.putParcelableArrayList("datas", buildProjects());
        NavigateUtils.startActivityForResult(this, OrderProjectSelectActivity.class, RESULT_SERVICE, bundle);
    }

    /**
     * 构建跳转数据
     */
    private ArrayList buildProjects() {
        // Builds a list holding one empty map, so the picker starts with nothing preselected.
        // onActivityResult reads the result back in the same shape, with the map at index 0.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HashMap<String, PrejectListBean.Items>());
        return arrayList;
    }

    /**
     * 添加项目
     */
    public void doProjects(HashMap<String, PrejectListBean.Items> projectBeans) {
        // Replaces the previous services rather than adding to them. Each service's count is reset
        // to 1, and the order follows HashMap iteration, not the order in which services were
        // picked.
        projects.clear();
        for (Map.Entry<String, PrejectListBean.Items> entry : projectBeans.entrySet()) {
            PrejectListBean.Items value = entry.getValue();
            value.count = 1;
            projects.add(value);
        }
        mProjectAdapter.setNewData(projects);
    }

    /**
     * 获取添加的服务
     */
    private String[] getServiceInfo() {
        // Builds two parallel comma-terminated lists. For services p1 and p2 the result is
        // "p1,p2," and "1,1,", and with no services it is two empty strings.
        StringBuilder serviceIds = new StringBuilder();
        StringBuilder counts = new StringBuilder();
        for (PrejectListBean.Items items : mProjectAdapter.getData()) {
            serviceIds.append(items.pkId).append(",");
            counts.append(items.count).append(",");
        }
        return new String[]{serviceIds.toString(), counts.toString()};
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed replies are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_SERVICE://服务
                    if (data != null) {
                        // Expects the picker to return a list whose item 0 is a map of services.
                        ArrayList arrayList = data.getParcelableArrayListExtra("data");
                        doProjects((HashMap<String, PrejectListBean.Items>) arrayList.get(0));
                    }
                    break;
                case RESULT_NEXT://开卡完成
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking a car toggles its check mark. Clicking a template marks it as the chosen one
        // and shows its amount as the total.
        if (adapter instanceof MemberOpenCarAdapter) {
            CarInfoByIdCustomerBean carInfoByIdCustomerBean = ((MemberOpenCarAdapter) adapter).getItem(position);
            carInfoByIdCustomerBean.setChecked(!carInfoByIdCustomerBean.isChecked());
            adapter.notifyDataSetChanged();
        } else if (adapter instanceof MemberOpenCardAdapter) {
            cancelCardTemplate();
            MemberCardListBean.ItemsBean itemsBean = ((MemberOpenCardAdapter) adapter).getItem(position);
            itemsBean.memberEntity.isSelect = true;
            adapter.notifyDataSetChanged();
            //更新价格
            mBinding.tvTotal.setText(Html.fromHtml(String.format("%s<font color='#FF532B'>%s%s</font>", "合计：", "¥", getAmount(itemsBean))));
        }
        // Checked again after every item click, so the open button is enabled only while at least
        // one car is ticked and a template is selected. open() still checks the sales person
        // separately.
        if (TextUtils.isEmpty(getCarIds()) || getCardTemplate() == null) {
            mBinding.tvOpen.setEnabled(false);
        } else {
            mBinding.tvOpen.setEnabled(true);
        }
    }

    @Override
    public void onSelectTxtList(TxtListBean txtListBean) {
        // Only a ServicePerson is stored and shown on tvSales. The drawer closes whatever was
        // picked.
        if (txtListBean instanceof ServicePerson) {
            mServicePerson = (ServicePerson) txtListBean;
            setSaler(mServicePerson);
        }
        closeDrawerLayout();
    }

    private void setSaler(ServicePerson servicePerson) {
        mBinding.tvSales.setText(servicePerson.getTxt());
    }

    @Override
    public void closeDrawerLayout() {
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
