package com.obdator.autozierp.moudle.selectcompany.model;

import java.util.List;

/**
 * One page of companies, insurers, staff or customers to pick from; recommendType is set by the
 * screen to tell the kinds apart.
 */
public class CompanyBean {
    public String recommendType;
    public List<Items> items;

    public static class Items {
        public String pkId;
        public String name;
        public String cellphone;
        public String recommendType;
        /** A company's account holder: name and employee id. */
        public String employeeName;
        public String lossesArePeople;
    }
}
