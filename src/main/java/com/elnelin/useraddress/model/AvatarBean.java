/*
 * Plain data holder with two public string fields.
 */
package com.elnelin.useraddress.model;

public class AvatarBean {
    public String res;
    public String imgUrl;
}
