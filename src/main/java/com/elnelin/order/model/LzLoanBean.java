package com.elnelin.order.model;

/**
 * 贷款申请的结果.
 */
public class LzLoanBean {
}
