/*
 * Shows a panel of six statistic cells by inflating a shared layout into this FrameLayout, then
 * relabelling its title and cells and hiding its tv_all view once inflation finishes. The cells
 * form three rows of two, holding order counts, car counts and money totals, with the today value
 * in column one and the month value in column two, matching the bean fields setData copies.
 */
package com.daltatix.home.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.BossItemInfoView;
import com.obdator.module_yyc.base.YycIndexBean;
import com.jalnoren.b2bautozimall.R;

public class YYCStatisticsView extends FrameLayout {


    BossItemInfoView infoView_1_1;
    BossItemInfoView infoView_1_2;

    BossItemInfoView infoView_2_1;
    BossItemInfoView infoView_2_2;

    BossItemInfoView infoView_3_1;
    BossItemInfoView infoView_3_2;

    public YYCStatisticsView(@NonNull Context context) {
        this(context, null);
    }

    public YYCStatisticsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        // Attaching the inflated layout to this view makes its ids reachable through findViewById
        // in onFinishInflate.
        inflate(context, R.layout.item_boss_common_3, this);
    }

    /**
     * The six cell fields are assigned only here, so setData works only after this has run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("车队统计");
        // Clearing all four compound drawables removes any icon the shared layout puts beside the
        // title.
        title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);


        infoView_1_1 = (BossItemInfoView) findViewById(R.id.bv_1_1);
        // Titles start blank and setData fills them in later, while setDes sets the fixed label.
        infoView_1_1.setTitle("");
        infoView_1_1.setDes("今日工单(单)");

        infoView_1_2 = (BossItemInfoView) findViewById(R.id.bv_1_2);
        infoView_1_2.setTitle("");
        infoView_1_2.setDes("本月工单(单)");

        infoView_2_1 = (BossItemInfoView) findViewById(R.id.bv_2_1);
        infoView_2_1.setTitle("");
        infoView_2_1.setDes("今日到店(台)");


        infoView_2_2 = (BossItemInfoView) findViewById(R.id.bv_2_2);
        infoView_2_2.setTitle("");
        infoView_2_2.setDes("本月到店(台)");

        infoView_3_1 = (BossItemInfoView) findViewById(R.id.bv_3_1);
        infoView_3_1.setTitle("");
        infoView_3_1.setDes("今日工单额(元)");

        infoView_3_2 = (BossItemInfoView) findViewById(R.id.bv_3_2);
        infoView_3_2.setTitle("");
        infoView_3_2.setDes("本月工单额(元)");

        findViewById(R.id.tv_all).setVisibility(GONE);

    }

    /**
     * bean must be non-null because its fields are read directly. Each value goes through
     * TxtUtils.empty before it replaces the blank title set during inflation.
     */
    public void setData(YycIndexBean bean) {
        infoView_1_1.setTitle(TxtUtils.empty(bean.todayOrderNum));
        infoView_1_2.setTitle(TxtUtils.empty(bean.monthOrderNum));
        infoView_2_1.setTitle(TxtUtils.empty(bean.todayCarNum));
        infoView_2_2.setTitle(TxtUtils.empty(bean.monthCarNum));
        infoView_3_1.setTitle(TxtUtils.empty(bean.todayTotalMoney));
        infoView_3_2.setTitle(TxtUtils.empty(bean.monthTotalMoney));
    }
}
