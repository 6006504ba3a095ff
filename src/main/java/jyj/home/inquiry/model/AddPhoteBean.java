/*
 * Data type that JyjHttpRequest.addPhoto unwraps from a successful upload answer.
 */
package jyj.home.inquiry.model;

/**
 * 上传图片的回答：图片地址
 */
public class AddPhoteBean {
    public String imageUrl;
}
