/*
 * Plain holder of a car model id, its structure diagram type and a logo address, all as strings.
 */
package jyj.home.inquiry.model;

/**
 * VIN对应车型的结构图类型
 */
public class BoxTypeBean {
    public String carModelId;
    public String boxType;
    public String logoUrl;
}
