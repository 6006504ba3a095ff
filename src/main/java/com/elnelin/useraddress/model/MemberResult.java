package com.elnelin.useraddress.model;

/**
 * 完善会员信息的结果.
 */
public class MemberResult {
}
