package com.obdator.autozierp.moudle.appointment.bean;

import java.util.List;

/**
 * Appointment slots of one day, morning and afternoon, with the places left.
 */
public class AppointmentDateInfoBean {
    /** The day itself, as shown in the date strip. */
    public BespeakRecord bespeakRecord;
    public List<BespeakRecordListAM> bespeakRecordListAM;
    public List<BespeakRecordListPM> bespeakRecordListPM;

    public static class BespeakRecord {
        /** MM-dd */
        public String bespeakDateTxt;
        public String weekTxt;
        /** "可预约" while places are left. */
        public String bespeakStatusTxt;
        /** 1 when the day is past. */
        public int isExpire;
        public int leftNumber;
        public boolean isSelect;
    }

    public static class BespeakRecordListAM {
        public String timeSlot;
        public int leftNumber;
        public int isExpire;
        public boolean isSelect;
    }

    public static class BespeakRecordListPM {
        public String timeSlot;
        public int leftNumber;
        public int isExpire;
        public boolean isSelect;
    }
}
