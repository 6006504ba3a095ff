/*
 * Holds a list of Rdc entries whose fields are all Strings, stockNumber included, with no logic.
 */
package com.lanretor.model;

import java.util.ArrayList;

/**
 * 商品的仓库存货信息
 */
public class RdcBean {
    public ArrayList<Rdc> list;

    public static class Rdc {
        public String sourceId;
        public String stockNumber;
        public String arrivalInfo;
    }
}
