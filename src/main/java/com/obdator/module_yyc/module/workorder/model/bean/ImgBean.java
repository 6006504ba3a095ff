package com.obdator.module_yyc.module.workorder.model.bean;

/**
 * Answer of an image upload: where the stored image is served.
 */
public class ImgBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
