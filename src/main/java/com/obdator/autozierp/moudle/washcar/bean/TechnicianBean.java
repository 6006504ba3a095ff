package com.obdator.autozierp.moudle.washcar.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The shop's technicians of one work type.
 */
public class TechnicianBean {
    public String workType;
    public List<Technician> list;

    public static class Technician implements Serializable {
        public String pkId;
        public String name;
        /** Share of the work in percent, e.g. "50". */
        public String percent;
        public boolean isImportantMan;
        public boolean selected;

        /**
         * The share as a fraction, e.g. "50" → 0.5; empty counts as 0.
         */
        public double getEmployeePer() {
            return TextUtils.isEmpty(percent) ? 0 : Double.parseDouble(percent) / 100;
        }
    }
}
