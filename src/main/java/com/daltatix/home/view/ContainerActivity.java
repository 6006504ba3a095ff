/*
 * Hosts one page in a single container, chosen when the activity starts from the "type" extra of
 * its launch intent. initViews shows a title bar for some types, builds the matching fragment, and
 * keeps a field reference for the types that later receive results. onNewIntent finds the material
 * fragment again by its tag and either switches its tab or shows a brand view. onActivityResult
 * forwards each known request code to whichever fragment field is set, so those fields are the
 * state the three methods share.
 */
package com.daltatix.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.moudle.boss.view.BossHomeFragment;
import com.base.BaseActivity;
import com.data.CarDataQueryFragment;
import com.ixlevia.inquiry.model.CarLogoBean;
import com.ixlevia.view.MaterialFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityContainerBinding;
import com.elnelin.authentication.LogisticsAuthFragment;
import com.elnelin.fudou_order.FudouAddReturnOrderListActivity;
import com.elnelin.fudou_order.FudouReturnOrderFragment;
import com.elnelin.order.saleafterorder.OrderReturnGoodsFragment;
import com.yy.common.util.YYUser;

import java.util.ArrayList;

/**
 * 按 type 加载对应页面的容器
 */
public class ContainerActivity extends BaseActivity<ActivityContainerBinding> {

    //资料报价
    public static final String MATERIAL = "material";
    //数据查询
    public static final String DATA = "数据";
    //周边汽配
    public static final String MALL = "mall";
    //退货列表
    public static final String RETURN_GOODS = "return_goods";
    //福豆退单列表
    public static final String FUDOU_RETURN_GOODS = "fudou_return_goods";
    //老板一张表
    public static final String BOSS_HOME = "boss_home";
    //物流账号认证
    public static final String AUTH_LOGISTICS="auth_logistics";
    //资料报价fragment
    private MaterialFragment materialFragment;
    //数据查询
    private CarDataQueryFragment carDataQueryFragment;
    //周边汽配fragment
    private MallFragment mallFragment;
    //一元超fragment
    private YYCMallFragment yycMallFragment;
    // 高端汽配vip
    private SpecMallFragment specMallFragment;


    @Override
    protected int attachLayoutRes() {
        // The binding of this layout supplies the title bar views and the flayout_container that
        // every page below is placed into.
        return R.layout.activity_container;
    }

    @Override
    protected void initViews() {
        // The back arrow closes the screen for every type, and the titled cases below set the same
        // listener again.
        mBinding.ivLeft.setOnClickListener(v -> finish());

        // The type extra picks the single page this activity shows; a value that matches no case
        // adds nothing, so the container stays empty.
        String type = getIntent().getExtras().getString("type");
        switch (type) {
            case MATERIAL: {//资料报价页面
                // Tagged with MATERIAL so that onNewIntent can find this fragment again through
                // the fragment manager.
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, materialFragment = new MaterialFragment(), MATERIAL).commitAllowingStateLoss();
                break;
            }
            case DATA: {//数据查询页面
                // With isErp set, the page is prefilled from the caller's extras: missing strings
                // fall back to "", and a missing materials entry arrives as null.
                if (getIntent().getExtras().getBoolean("isErp", false)) {
                    String carModel = getIntent().getExtras().getString("carModel", "");//车型
                    String carCode = getIntent().getExtras().getString("carCode", "");//vin码
                    String carModelId = getIntent().getExtras().getString("carModelId", "");//车型ID
                    ArrayList materials = (ArrayList) getIntent().getExtras().getSerializable("materials");
                    // Arguments go in the order model, model ID, VIN code, materials, which
                    // differs from the order the extras are read above.
                    getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, carDataQueryFragment = CarDataQueryFragment.newInstance(carModel, carModelId, carCode, materials), DATA).commitAllowingStateLoss();
                } else
                    getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, carDataQueryFragment = new CarDataQueryFragment(), DATA).commitAllowingStateLoss();
                break;
            }
            case MALL: {//周边汽配页面
                // Exactly one of three mall fragments is built, checked in order: an isVip of "1"
                // wins, then an isYyc of "1", else the ordinary mall. Only the chosen field
                // becomes non-null, and that decides which result code in onActivityResult reaches
                // a fragment.
                if ("1".equals(YYUser.getInstance().getIsVip())) {
                    // Unlike the other types, the mall pages use replace, which first removes any
                    // fragment already in the container.
                    getSupportFragmentManager().beginTransaction().replace(R.id.flayout_container, specMallFragment = new SpecMallFragment(), MALL).commitAllowingStateLoss();
                } else if (YYUser.getInstance().getIsYyc().equals("1")) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.flayout_container, yycMallFragment = new YYCMallFragment(), MALL).commitAllowingStateLoss();
                } else
                    getSupportFragmentManager().beginTransaction().replace(R.id.flayout_container, mallFragment = new MallFragment(), MALL).commitAllowingStateLoss();
                break;
            }
            case RETURN_GOODS: {    //退货列表页面
                // The title bar is made visible only for the list pages, the boss table and the
                // logistics page.
                mBinding.layoutTitle.setVisibility(View.VISIBLE);
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.ivLeft.setOnClickListener(v -> finish());
                mBinding.tvTitle.setText("退货记录");
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, OrderReturnGoodsFragment.newInstance(), RETURN_GOODS).commitAllowingStateLoss();
                break;
            }
            case FUDOU_RETURN_GOODS: {//福豆退单列表
                mBinding.layoutTitle.setVisibility(View.VISIBLE);
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.ivLeft.setOnClickListener(v -> finish());
                mBinding.tvRight.setText("售后申请");
                mBinding.tvTitle.setText("福豆退单");
                // The right-hand action opens the after-sales application screen on top of this
                // list.
                mBinding.tvRight.setOnClickListener(v -> {
                    NavigateUtils.startActivity(this, FudouAddReturnOrderListActivity.class);
                });
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, FudouReturnOrderFragment.newInstance(), FUDOU_RETURN_GOODS).commitAllowingStateLoss();
                break;
            }
            case BOSS_HOME: {//老板一张表
                // Shows the title bar but not the divider line, unlike the other titled pages.
                mBinding.layoutTitle.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText("老板一张表");
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, BossHomeFragment.newInstance(), BOSS_HOME).commitAllowingStateLoss();
                break;
            }
            case AUTH_LOGISTICS://物流账号认证
            {
                mBinding.layoutTitle.setVisibility(View.VISIBLE);
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.ivLeft.setOnClickListener(v -> finish());
                mBinding.tvTitle.setText("认证信息");
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, LogisticsAuthFragment.newInstance(), AUTH_LOGISTICS).commitAllowingStateLoss();
                break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // All three values come from the new intent, not the launch intent; brand is null when
        // carLogoBean is absent and is passed on unchanged.
        String fromType = bundle.getString("fromType");
        String toType = bundle.getString("toType");
        CarLogoBean brand = (CarLogoBean) bundle.getSerializable("carLogoBean");

        // Looked up by tag rather than read from the field, so the reference is the fragment the
        // manager currently holds.
        materialFragment = (MaterialFragment) getSupportFragmentManager().findFragmentByTag(MATERIAL);

        if (fromType == null) {
            return;
        }
        // "wxzl" and "pxtb" differ only in the page index (0 or 1) and the key passed to showJswz.
        // A toType of "info" switches the tab, any other toType shows the brand, and any other
        // fromType does nothing.
        switch (fromType) {
            case "wxzl":
                if (toType.equals("info")) {
                    materialFragment.showPage(0);
                } else {
                    materialFragment.showJswz("wxzl", brand);
                }
                break;

            case "pxtb":
                if (toType.equals("info")) {
                    materialFragment.showPage(1);
                } else {
                    materialFragment.showJswz("pxtb", brand);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is forwarded only to its own fragment. Because the codes are distinct,
        // at most one block runs, and its early return only skips forwarding when that fragment
        // was never created. For example, a non-VIP user's result with code 4662 finds
        // specMallFragment null and is dropped.
        if (requestCode == 4663)//资料报价
        {
            if (materialFragment == null)
                return;
            materialFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 4662)//高端汽配VIP
        {
            if (specMallFragment == null)
                return;
            specMallFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 4661)//一元超扫码
        {
            if (yycMallFragment == null)
                return;
            yycMallFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 4660)//数据模块扫码
        {
            if (carDataQueryFragment == null)
                return;
            carDataQueryFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 4664)//周边汽配扫码
        {
            if (mallFragment == null)
                return;
            mallFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Code 1000 goes to the same data query fragment as 4660, so that fragment receives two
        // request codes.
        if (requestCode == 1000)//汽车品牌选择
        {
            if (carDataQueryFragment == null)
                return;
            carDataQueryFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
