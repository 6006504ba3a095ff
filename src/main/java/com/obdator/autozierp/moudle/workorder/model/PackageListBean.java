/*
 * Holds the shop's service packages as parsed from a response: each package has an id, a name, a
 * service list and a part list. Fields are private with getters only, so values can only come from
 * whatever deserializes the response, e.g. by reflection. ItemsBean and its nested classes are
 * Serializable so that a whole package can be put into an Intent. Serializing it also writes every
 * service's employeeList, so each element type in those lists must be Serializable as well.
 */
package com.obdator.autozierp.moudle.workorder.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The shop's service packages, each with its services and parts.
 */
public class PackageListBean {
    /**
     * Null if the response carries no items field; callers should check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private String pkId;
        private String name;
        /**
         * Either list may be null when the response omits it; nothing here replaces it with an
         * empty list.
         */
        private List<PackageServiceListBean> packageServiceList;
        private List<PackagePartInfoListBean> packagePartInfoList;

        public String getPkId() {
            return pkId;
        }

        public String getName() {
            return name;
        }

        public List<PackageServiceListBean> getPackageServiceList() {
            return packageServiceList;
        }

        public List<PackagePartInfoListBean> getPackagePartInfoList() {
            return packagePartInfoList;
        }

        public static class PackageServiceListBean implements Serializable {
            private String idPackage;
            private String idServiceInfo;
            private String naService;
            private String workHour;
            private String price;
            private String isMember;
            /**
             * The only public field in these classes, so it can be assigned directly where the
             * getters cannot. An ArrayList is used so it can be passed on as-is.
             */
            public ArrayList<WorkOrderDetailBean.Employee> employeeList;

            public String getIdPackage() {
                return idPackage;
            }

            public String getIdServiceInfo() {
                return idServiceInfo;
            }

            public String getNaService() {
                return naService;
            }

            public String getWorkHour() {
                return workHour;
            }

            public String getPrice() {
                return price;
            }

            public String getIsMember() {
                return isMember;
            }
        }

        public static class PackagePartInfoListBean implements Serializable {
            private String idPackage;
            private String idPartInfo;
            private String idMdmPart;
            private String partName;
            private String partInfoShowName;
            private String price;
            /**
             * Kept as an int count, while price stays a string, so price must be parsed before any
             * arithmetic, e.g. price "25.5" times number 2 gives 51.
             */
            private int number;
            /** 1 when the package quantity is picked by default. */
            private int userCount;
            /**
             * A double, so fractional stock such as 1.5 is kept exactly as received rather than
             * truncated.
             */
            private double stockNumber;
            /**
             * Kept as a string flag, not a boolean, so callers compare its text value.
             */
            private String isBring;
            private String unit;
            private String categoryName;
            private String oe;
            private String partBrand;
            private String supplierCode;

            public String getIdPackage() {
                return idPackage;
            }

            public String getIdPartInfo() {
                return idPartInfo;
            }

            public String getIdMdmPart() {
                return idMdmPart;
            }

            public String getPartName() {
                return partName;
            }

            public String getPartInfoShowName() {
                return partInfoShowName;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public int getUserCount() {
                return userCount;
            }

            public double getStockNumber() {
                return stockNumber;
            }

            public String getIsBring() {
                return isBring;
            }

            public String getUnit() {
                return unit;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getOe() {
                return oe;
            }

            public String getPartBrand() {
                return partBrand;
            }

            public String getSupplierCode() {
                return supplierCode;
            }
        }
    }
}
