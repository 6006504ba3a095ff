package com.obdator.autozierp.moudle.purchase.model;

import java.util.List;

/**
 * The shop's part brands grouped by initial letter; the answer itself carries "data".
 */
public class BrandListBean {
    public List<BrandBean> data;
}
