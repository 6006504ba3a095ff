/*
 * Data type of JyjHttpRequest.findOesByOeLike's answer: a single OE string.
 */
package jyj.home.inquiry.model;

/**
 * 配件的OE号
 */
public class InquiryOeBean {
    public String oe;
}
