/*
 * Pairs a brand's display name with its data code.
 */
package com.ixlevia.inquiry.model;

/**
 * 技术问诊：车标下的品牌
 */
public class SecondCarLogoBean {
    public String brandName;
    public String dataCode;
}
