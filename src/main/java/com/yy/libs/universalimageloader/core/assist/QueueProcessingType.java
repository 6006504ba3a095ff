package com.yy.libs.universalimageloader.core.assist;

/**
 * The task orders of Universal-Image-Loader used by the app.
 */
public final class QueueProcessingType {
    public static final com.nostra13.universalimageloader.core.assist.QueueProcessingType LIFO =
            com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO;

    private QueueProcessingType() {
    }
}
