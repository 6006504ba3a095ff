package com.yy.libs.universalimageloader.core.imageaware;

import android.widget.ImageView;

/**
 * Universal-Image-Loader's ImageView target, under this package's name.
 */
public class ImageViewAware extends com.nostra13.universalimageloader.core.imageaware.ImageViewAware {
    public ImageViewAware(ImageView imageView) {
        super(imageView);
    }
}
