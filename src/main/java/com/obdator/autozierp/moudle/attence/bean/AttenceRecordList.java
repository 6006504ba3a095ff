package com.obdator.autozierp.moudle.attence.bean;

import java.util.List;

/**
 * Today's clock-ins and clock-outs, earliest first.
 */
public class AttenceRecordList {
    public List<RecordList> items;

    public static class RecordList {
        /** HH:mm:ss */
        public String punchTime;
        public String punchStatus;
    }
}
