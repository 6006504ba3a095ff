/*
 * Base addresses of several backend services, each ending in a slash so request paths can be
 * appended directly.
 */
package com.obdator.basejava.util;

public class UrlPath {
    public static final String SERVER = "https://o2o.partsmall.example/";

    public static final String SERVER_TEXT = "https://wxby.tradehub.example/";
    public static final String LARGE_DATA_SERVER_TEXT = "https://bdpbi.partsmall-dev.example/";
    public static final String LARGE_DATA_SERVER = "https://bdpdwm.partsmall.example/";
    public static final String ERP_SERVER = "https://erp.partsmall-dev.example/erp_api/";
}
