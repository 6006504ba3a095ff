package com.obdator.module_yyc.module.history.model.bean;

import java.util.List;

/**
 * What was done to one repair order, newest first.
 */
public class LogBean {
    public String code;
    public String carLicense;
    public String statusName;
    public List<ListBean> list;

    public static class ListBean {
        public String content;
        public String operName;
        public String time;
        public String refuseNote;
    }
}
