package com.elnelin.useraddress.model;

/**
 * 待完善的会员信息.
 */
public class MemberBean {
}
