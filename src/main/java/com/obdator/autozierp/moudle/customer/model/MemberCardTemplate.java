/*
 * Groups member card items into five public lists (YK, JCK, CZK, TCK, ZHK) that callers assign
 * directly, and offers one operation that resets the selection state across all of them. No list
 * is created here, so any of the five stays null until something assigns it.
 */
package com.obdator.autozierp.moudle.customer.model;

import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;

import java.util.List;

public class MemberCardTemplate {
    public List<MemberCardListBean.ItemsBean> YK;
    public List<MemberCardListBean.ItemsBean> JCK;
    public List<MemberCardListBean.ItemsBean> CZK;
    public List<MemberCardListBean.ItemsBean> TCK;
    public List<MemberCardListBean.ItemsBean> ZHK;

    /**
     * Sets isSelect to false on each item's memberEntity in every list, so no item stays selected;
     * null lists are skipped, and empty lists just loop zero times.
     */
    public void cancelCardTemplate(){
        if(null!=YK){
            for (MemberCardListBean.ItemsBean bean:YK) {
                bean.memberEntity.isSelect = false;
            }
        }
        if(null!=JCK){
            for (MemberCardListBean.ItemsBean bean:JCK) {
                bean.memberEntity.isSelect = false;
            }
        }
        if(null!=CZK){
            for (MemberCardListBean.ItemsBean bean:CZK) {
                bean.memberEntity.isSelect = false;
            }
        }
        if(null!=TCK){
            for (MemberCardListBean.ItemsBean bean:TCK) {
                bean.memberEntity.isSelect = false;
            }
        }
        if(null!=ZHK){
            for (MemberCardListBean.ItemsBean bean:ZHK) {
                bean.memberEntity.isSelect = false;
            }
        }
    }
}
