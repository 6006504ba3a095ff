/*
 * Groups logo entries under one initial letter; each entry has a name, a code and a logoUrl.
 */
package com.ixlevia.repair.model;

import java.util.ArrayList;

/**
 * 车标分组：首字母及该字母下的车标
 */
public class CarLogoBean {
    public String firstWord;
    public ArrayList<CarLogoList> carLogoList;

    public static class CarLogoList {
        public String logoName;
        public String logoCode;
        public String logoUrl;
    }
}
