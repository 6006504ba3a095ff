/*
 * Data holder for a list of entries that each pair an id with a car-type text, both Strings, with
 * no behavior.
 */
package com.lanretor.model;

import java.util.ArrayList;

/**
 * 商品的适用车型
 */
public class SuitCarTypeBean {
    public ArrayList<SuitCarType> list;

    public static class SuitCarType {
        public String id;
        public String suitCarType;
    }
}
