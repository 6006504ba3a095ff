package com.obdator.autozierp.moudle.workorder.model;

import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;

/**
 * The project or material just created, in the form the order screens pick items in.
 */
public class AddResultBean {
    public ItemsBean items;

    public static class ItemsBean extends PrejectListBean.Items {
    }
}
