package com.yy.libs.universalimageloader.core.assist;

/**
 * The scale types of Universal-Image-Loader used by the app.
 */
public final class ImageScaleType {
    public static final com.nostra13.universalimageloader.core.assist.ImageScaleType EXACTLY =
            com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY;

    private ImageScaleType() {
    }
}
