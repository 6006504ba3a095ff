/*
 * Groups technicians by department; each Technician also carries its own departmentId and a
 * selected flag and, unlike the department groups, is Serializable.
 */
package com.obdator.module_yyc.module.dispatch.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The technicians who can take a project, by department.
 */
public class TechnicianBean {
    public List<TechnicianListBean> list;

    public static class TechnicianListBean {
        public String departmentId;
        public String departmentName;
        public List<Technician> list;
    }

    public static class Technician implements Serializable {
        public String userId;
        public String userName;
        public String departmentId;
        public boolean selected;
    }
}
