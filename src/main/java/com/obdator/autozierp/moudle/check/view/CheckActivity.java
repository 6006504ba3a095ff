/*
 * Edits one check (collate) bill. If the intent carries an "idCollate" extra, it loads that
 * existing bill; otherwise it starts a new one with today's date and the current user name in the
 * header. The item list and its header both live in the adapter that CheckVM owns. The view model
 * reports back through the Messenger tokens "query_success", "save_success" and "store", which are
 * registered in initViews and dropped in onDestroy. Choosing a warehouse opens a StoreFragment in
 * an end-side drawer, and picked or scanned items come back through onActivityResult and go to the
 * view model.
 */
package com.obdator.autozierp.moudle.check.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCheckBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.check.model.CheckDetailBean;
import com.obdator.autozierp.moudle.check.model.CheckSaveBean;
import com.obdator.autozierp.moudle.check.model.StoreBean;
import com.obdator.autozierp.moudle.check.vm.CheckVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

public class CheckActivity extends BaseActivity<ActivityCheckBinding> {

    @Inject
    AppBar appBar;
    @Inject
    CheckVM checkVM;

    /**
     * Header views, assigned in getHeadView. They stay null until initRv has run, so addListener
     * and the new-bill branch in initViews must run after it.
     */
    TextView tvStore, tvBillDate, tvCreator;

    /**
     * Created on the first warehouse tap and only shown again afterwards, so it keeps the store
     * list checkVM held at that first tap.
     */
    StoreFragment storeFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_check;
    }


    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(checkVM);

        initToolBar();

        // Must run before addListener and the header text below, because getHeadView is what
        // assigns tvStore, tvBillDate and tvCreator.
        initRv();

        addListener();

        // Stays null for a new bill; queryStores below is called with it in both cases.
        String idCollate = null;
        if (getIntent().getExtras() != null) {
            idCollate = getIntent().getExtras().getString("idCollate");
            // For an existing bill the header is filled later, by the "query_success" message, not
            // here.
            checkVM.queryCollateDetail(idCollate);
        } else {
            tvStore.setText("请选择仓库");
            tvBillDate.setText(TimeUtils.dateToDay(new Date().getTime()));
            tvCreator.setText(SaveUserUtils.getUserName());
        }

        checkVM.queryStores(idCollate);
    }

    private void initToolBar() {
        appBar.title.set("盘点");
        mBinding.layoutTitle.setAppbar(appBar);
    }

    private void initRv() {
        mBinding.rvCheck.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCheck.setHasFixedSize(true);
        // The header is added to the view model's adapter, so it scrolls with the item rows.
        checkVM.getCheckAdapter().addHeaderView(getHeadView());
        mBinding.rvCheck.setAdapter(checkVM.getCheckAdapter());
    }

    private View getHeadView() {
        View view = View.inflate(this, R.layout.layout_check_head, null);
        tvStore = view.findViewById(R.id.tv_storeName);
        tvBillDate = view.findViewById(R.id.tv_billDate);
        tvCreator = view.findViewById(R.id.tv_creatorName);

        view.findViewById(R.id.ll_store).setOnClickListener(v -> {
            // A gone save button marks a bill that is already saved ("save_success" hides it), and
            // from then on the warehouse can no longer be changed.
            if (mBinding.tvSave.getVisibility() == View.GONE) return;
            // Switching warehouse is refused while the adapter holds any item rows; getData counts
            // items only, not the header.
            if (checkVM.getCheckAdapter().getData().size() > 0) {
                ToastUtils.showToast("清空商品后再更换仓库");
            } else {
                // The first tap adds the fragment into flayout_store; later taps show that same
                // instance instead of adding another.
                if(storeFragment == null){
                    storeFragment = StoreFragment.newInstance(checkVM.getStores());
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.flayout_store, storeFragment)
                            .commit();
                }else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(storeFragment)
                            .commit();
                }

                mBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });
        view.findViewById(R.id.ll_bill_date).setOnClickListener(v -> {
        });
        view.findViewById(R.id.ll_creator).setOnClickListener(v -> {
        });


        view.findViewById(R.id.cv_add).setOnClickListener(v -> checkVM.selectMaterial());
        view.findViewById(R.id.cv_scan).setOnClickListener(v -> checkVM.scan());
        view.findViewById(R.id.cv_clear).setOnClickListener(v -> checkVM.clear());

        return view;
    }

    private void addListener() {
        //查询成功
        Messenger.getDefault().register(this, "query_success", CheckDetailBean.class, bean -> {
            // Fills the header from the bean the view model posts under this token.
            tvStore.setText(bean.getStoreName());
            tvBillDate.setText(bean.getBillDate());
            tvCreator.setText(bean.getCreatorName());
        });
        //保存成功
        Messenger.getDefault().register(this, "save_success", CheckSaveBean.class, bean -> {
            // After a save, the llBtn row replaces the save button, and this also locks the
            // warehouse picker above.
            mBinding.llBtn.setVisibility(View.VISIBLE);
            mBinding.tvSave.setVisibility(View.GONE);
        });
        //选择仓库
        Messenger.getDefault().register(this, "store", StoreBean.class, bean -> {
            tvStore.setText(bean.getName());
            // The chosen store is both shown in the header and handed to the view model before the
            // drawer closes.
            checkVM.setStoreBean(bean);
            mBinding.drawerLayout.closeDrawer(Gravity.END);
        });


        checkVM.getCheckAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the delete icon inside a row is acted on; other child clicks are
                // ignored.
                if (view.getId() == R.id.iv_del) {
                    checkVM.remove(position);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, returns here before the
        // request code is checked.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }

        // Request code 1 brings a list extra "data" whose first element is a HashMap for the
        // picked material; only that first entry is used.
        if (requestCode == 1) {
            if (data == null)
                return;
            HashMap itemInfo = (HashMap) data.getParcelableArrayListExtra("data").get(0);
            checkVM.addMaterial(itemInfo);
        } else if (requestCode == 4369) {
            // result of the QR scan
            String scanResult = data.getStringExtra("qr_scan_result");
            // The raw scanned text is passed to the view model to look up the part.
            checkVM.getPartInfo(scanResult);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops all three Messenger registrations made in addListener, so later messages do not
        // reach this destroyed activity.
        Messenger.getDefault().unregister(this);
    }
}
