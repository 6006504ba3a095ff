/*
 * Serializable pair of remote and local image addresses. isAdd tells the placeholder cell apart
 * from real images by imageUrl alone.
 */
package jyj.home.inquiry.model;

import java.io.Serializable;

/**
 * 备注中的一张图片：上传后的地址和本机地址；imageUrl 为 "empty" 的是添加图片的格子
 */
public class ImageBean implements Serializable {
    public String imageUrl;
    public String localUri;

    public ImageBean(String imageUrl, String localUri) {
        this.imageUrl = imageUrl;
        this.localUri = localUri;
    }

    public boolean isAdd() {
        return "empty".equals(imageUrl);
    }
}
