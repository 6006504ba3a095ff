/*
 * Holds a list of child areas, each with only an id and a name.
 */
package com.elnelin.register.model;

import java.util.List;

/**
 * 下级区域列表
 */
public class AreasBean {
    public List<AreaBean> areaList;

    public static class AreaBean {
        public String areaId;
        public String areaName;
    }
}
