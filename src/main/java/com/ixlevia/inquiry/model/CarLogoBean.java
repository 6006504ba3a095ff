/*
 * Holds the chosen car's brand code and name, logo name and model code. It is Serializable so that
 * it can travel in Bundle arguments and Intent extras, as TechCategoryFragment does.
 */
package com.ixlevia.inquiry.model;

import java.io.Serializable;

/**
 * 维修资料所选的车型
 */
public class CarLogoBean implements Serializable {
    public String carBrandCode;
    public String carBrandName;
    public String carLogoName;
    public String carModelCode;

    public CarLogoBean(String carBrandCode, String carBrandName, String carLogoName, String carModelCode) {
        this.carBrandCode = carBrandCode;
        this.carBrandName = carBrandName;
        this.carLogoName = carLogoName;
        this.carModelCode = carModelCode;
    }
}
