/*
 * Holds one int count parsed from a response. As a Java int field it reads 0 until it is set.
 */
package com.elnelin.message.model;

/**
 * 未读消息数
 */
public class MessageBean {
    public int count;
}
