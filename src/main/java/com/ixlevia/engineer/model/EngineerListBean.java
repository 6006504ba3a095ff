/*
 * Holds one page of engineer records plus a phone string, as plain public fields with no logic.
 */
package com.ixlevia.engineer.model;

import java.util.ArrayList;

/**
 * 品牌的技师，一页；拨号时 phone 为要拨的号码
 */
public class EngineerListBean {
    public ArrayList<Engineer> records;
    public String phone;

    public static class Engineer {
        public String id;
        public String name;
        public String seatPhone;
        public int isDialPhone;
    }
}
