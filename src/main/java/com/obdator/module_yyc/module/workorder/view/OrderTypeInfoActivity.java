/*
 * Shows a static screen explaining the order types. It only gives its own app bar a title and
 * loads no data.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.base.BaseDBActivity;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.databinding.YycActivityOrderTypeInfoBinding;

@Route(path = "/workorder/view/OrderTypeInfoActivity")
public class OrderTypeInfoActivity extends BaseDBActivity<YycActivityOrderTypeInfoBinding>{

    @Override
    public int setLayoutId() {
        return R.layout.yyc_activity_order_type_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The app bar is built directly here, because nothing is injected into this activity.
        YYCAppBar appBar = new YYCAppBar();
        appBar.title.set("类型说明");
        mBinding.layoutTitle.setAppbar(appBar);


    }

    @Override
    protected void initData() {

    }
}
