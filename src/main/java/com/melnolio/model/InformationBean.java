package com.melnolio.model;

/**
 * 汽车资讯列表.
 */
public class InformationBean {
}
