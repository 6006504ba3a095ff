package com.melnolio.model;

/**
 * 退出登录的回答 (outLogin).
 */
public class FindBean {
}
