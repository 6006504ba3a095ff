package com.yy.libs.universalimageloader.core.assist;

/**
 * Universal-Image-Loader's download progress callback, under this package's name.
 */
public interface ImageLoadingProgressListener extends com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
}
