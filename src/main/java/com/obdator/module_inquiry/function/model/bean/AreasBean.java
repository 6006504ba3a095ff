/*
 * Carries a list of areas, each an id paired with its display name.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * 一级地区（省）或某省下的城市
 */
public class AreasBean {
    public List<AreaBean> areaList;

    public static class AreaBean {
        public String areaId;
        public String areaName;
    }
}
