package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * The standard service categories a new project can belong to.
 */
public class AddProjectClassBean {
    public List<ListBean> items;

    public static class ListBean {
        public String idMdmService;
        public String kzServiceName;
    }
}
