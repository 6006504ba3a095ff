/*
 * Holds one image slot, which is a remote imageUrl plus a localUri for a locally picked upload.
 */
package com.obdator.module_inquiry.function.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 添加按钮类型
 */
public class ImageBean implements Serializable {

    public final static String EMPTY = "empty";
    public String imageUrl = EMPTY;
    /**本地上传的图片*/
    public String localUri;
    /**
     * True only when imageUrl equals the EMPTY sentinel. TextUtils.equals returns false for a null
     * imageUrl.
     */
    public boolean isAdd() {
        return TextUtils.equals(imageUrl,EMPTY);
    }

    public ImageBean(String imageUrl, String localUri) {
        this.imageUrl = imageUrl;
        this.localUri = localUri;
    }
}
