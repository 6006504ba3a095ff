/*
 * Extends MallGoodsListActivity only by declaring nine package-private view fields, all null until
 * assigned; every method is inherited from the parent.
 */
package com.lanretor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdator.commonwidget.InterruptFrameLayout;

/**
 * 保养件商品列表：即商品列表（筛选抽屉、分页、加购），由 extra "isSpecStore" 等决定查询范围；
 * 下列字段是保养件页面布局另有的视图（左侧分类列表、导航栏、左右两栏）。
 */
public class MaintainGoodsListActivity extends MallGoodsListActivity {
    ListView listviewLeft;
    /**
     * Declared here with type View, so it hides the parent's viewEmpty; code in this class reads
     * this field, not the parent's.
     */
    View viewEmpty;
    TextView viewGoInquiry;
    View LlSelectCategory;
    TextView navigationTitle;
    ImageView navigationRightButton;
    Button navigationLeftButton;
    InterruptFrameLayout mMainLayout;
    InterruptFrameLayout mLeftLayout;
}
