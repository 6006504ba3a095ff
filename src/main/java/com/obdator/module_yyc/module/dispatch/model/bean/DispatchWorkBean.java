package com.obdator.module_yyc.module.dispatch.model.bean;

import java.util.List;

/**
 * A repair order to dispatch: its code and its service projects with the technicians on each.
 */
public class DispatchWorkBean {
    public String code;
    public List<DispatchProjectBean> list;

    public static class DispatchProjectBean {
        public String projectId;
        public String projectName;
        /** Ids of the technicians on the project, comma separated; empty while not dispatched. */
        public String RepairOrderProjectUserIdStr;
        public String RepairOrderProjectUserNameStr;
    }
}
