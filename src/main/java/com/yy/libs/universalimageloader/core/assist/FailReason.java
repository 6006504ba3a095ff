package com.yy.libs.universalimageloader.core.assist;

/**
 * Why Universal-Image-Loader failed to load an image, under this package's name.
 */
public class FailReason extends com.nostra13.universalimageloader.core.assist.FailReason {
    public FailReason(com.nostra13.universalimageloader.core.assist.FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
