/*
 * A car's repair history: the car's licence, VIN and model, then one ListBean per repair order
 * with its plant, entry time, job type, repair type and mileage readings, all as strings.
 */
package com.obdator.module_yyc.module.history.model.bean;

import java.util.List;

/**
 * A car and the repair orders it had.
 */
public class HistoryBean {
    public String carLicense;
    public String carVin;
    public String carModelName;
    public List<ListBean> list;

    public static class ListBean {
        public String repairOrderId;
        public String repairOrderCode;
        public String plantName;
        public String entryFactoryTime;
        public String jobTypeName;
        public String repairTypeName;
        public String mileage;
        public String lastMileage;
        public String lastMaintenanceMileage;
    }
}
