package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.ArrayList;

/**
 * The job types a new repair order can be opened with.
 */
public class OrderTypeBean {
    public ArrayList<JobTypeArrayBean> jobTypeArray;

    public static class JobTypeArrayBean {
        public String jobType;
        public String jobTypeCaption;
    }
}
