package com.lanlafen.model;

/**
 * 分享链接.
 */
public class ShareBean {
}
