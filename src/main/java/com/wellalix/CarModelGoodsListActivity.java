package com.wellalix;

import com.lanretor.MallGoodsListActivity;

/**
 * 按车型的商品列表：即商品列表（筛选抽屉、分页、加购），查询带上所选车型
 */
public class CarModelGoodsListActivity extends MallGoodsListActivity {
}
