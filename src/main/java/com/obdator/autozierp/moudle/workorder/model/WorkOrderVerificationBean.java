/*
 * Plain holder for a work order's customer header and the two lists of services and materials that
 * member equity can be applied to.
 */
package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * A work order's services and materials that member equity can be applied to.
 */
public class WorkOrderVerificationBean {
    public String carNo;
    public String naCustomer;
    public String cellPhone;
    public String amount;
    public String payName;
    public List<WorkOrderService> serviceList;
    public List<WorkOrderStuff> stuffList;

    /**
     * A service row; its selected flag starts false until set.
     */
    public static class WorkOrderService {
        public String dService;
        public String serviceName;
        public boolean selected;
    }

    /**
     * A material row; number is kept as a string, and selected starts false until set.
     */
    public static class WorkOrderStuff {
        public String idPart;
        public String partName;
        public String number;
        public boolean selected;
    }
}
