/*
 * Holds a brand name with its series list, where each series has a brand code and a data code,
 * plus a selected flag.
 */
package com.ixlevia.repair.model;

import java.util.ArrayList;

/**
 * 车标下的品牌及其车系
 */
public class CarLogoOneBean {
    public String carBrandName;
    public ArrayList<CarBrandList> carBrandList;
    public boolean selected;

    public static class CarBrandList {
        public String seriesName;
        public String carBrandCode;
        public String dataCode;
    }
}
