package com.obdator.autozierp.moudle.attence.bean;

/**
 * The shop's working hours and location for clocking in.
 */
public class AttenceConfigBean {
    public Config items;

    public static class Config {
        public String currentDate;
        /** HH:mm */
        public String amTime;
        public String pmTime;
        public double longitude;
        public double latitude;
        /** Metres around the shop within which clocking in is allowed. */
        public int distance;
    }
}
