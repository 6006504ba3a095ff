/*
 * Wraps a list of VINBean entries, each holding model, logo and brand names and codes plus
 * boxType, all as public Strings; carModelCode and carModelCoder are separate fields.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * VIN码解析出的车型
 */
public class VInResult {
    public List<VINBean> carModelList;

    public static class VINBean {
        public String carModelId;
        public String carModelName;
        public String carModelCode;
        public String carModelCoder;
        public String carLogoUrl;
        public String carLogoName;
        public String carBrandName;
        public String carBrandCoder;
        public String boxType;
    }
}
