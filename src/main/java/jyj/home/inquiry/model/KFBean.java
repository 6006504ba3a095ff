package jyj.home.inquiry.model;

/**
 * 车型对应的客服组.
 */
public class KFBean {
}
