package com.elnelin.rewarpoints.model;

/**
 * 我的积分.
 */
public class IntegralBean {
}
