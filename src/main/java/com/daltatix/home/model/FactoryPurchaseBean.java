/*
 * Plain data holder for a factory: name, main brand, main parts, image.
 */
package com.daltatix.home.model;

public class FactoryPurchaseBean {
    public String name;
    public String mainBrand;
    public String mainParts;
    public String imgurl;
}
