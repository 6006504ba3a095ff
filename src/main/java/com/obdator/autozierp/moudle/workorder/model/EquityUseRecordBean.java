package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * One page of a customer's equity use records: {"status":…,"data":{"data":[…]}}.
 */
public class EquityUseRecordBean {
    public Page data;

    public static class Page {
        public List<UseRecord> data;
    }

    public static class UseRecord {
        public String id;
        public String money;
        public String equityName;
        public String useTime;
        public boolean selected;
    }
}
