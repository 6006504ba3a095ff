package com.lanretor;

/**
 * 保养件商品列表：即商品列表（筛选抽屉、分页、加购），由 extra "isSpecStore" 等决定查询范围
 */
public class MaintainGoodsListActivity extends MallGoodsListActivity {
}
