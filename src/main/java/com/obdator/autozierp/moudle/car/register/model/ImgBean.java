/*
 * Serializable holder for one car image's URL; an empty URL marks the add slot.
 */
package com.obdator.autozierp.moudle.car.register.model;

import java.io.Serializable;

/**
 * description: 车辆图片信息
 */
public class ImgBean implements Serializable {
    public String fileDomainUrl;

    public ImgBean(String fileDomainUrl) {
        this.fileDomainUrl = fileDomainUrl;
    }

}
