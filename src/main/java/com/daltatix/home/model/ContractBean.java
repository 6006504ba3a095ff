/*
 * Plain data holder for a list of contracts with code, title and creation time.
 */
package com.daltatix.home.model;

import java.util.List;

public class ContractBean {
    public List<Contract> list;

    public static class Contract {
        public String code;
        public String title;
        public String createTime;
    }
}
