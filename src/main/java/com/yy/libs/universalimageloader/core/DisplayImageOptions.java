/*
 * Wraps Universal-Image-Loader's DisplayImageOptions so callers build options through this
 * package's Builder and never hold the library type. The Builder forwards each setting to a
 * library builder, and build() wraps the library result. ImageLoader and ImageLoaderConfiguration
 * in this package read the wrapped object back through unwrap() when they pass options to the
 * library.
 */
package com.yy.libs.universalimageloader.core;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Universal-Image-Loader's display options, built through this package's Builder.
 */
public class DisplayImageOptions {
    /**
     * Package-visible so unwrap() and the other wrappers in this package can reach the library
     * object.
     */
    final com.nostra13.universalimageloader.core.DisplayImageOptions options;

    private DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        this.options = options;
    }

    /**
     * A null wrapper yields null, which the library replaces with default options.
     */
    static com.nostra13.universalimageloader.core.DisplayImageOptions unwrap(DisplayImageOptions options) {
        return options == null ? null : options.options;
    }

    public static class Builder {
        private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder =
                new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();

        public Builder cacheInMemory(boolean cache) {
            builder.cacheInMemory(cache);
            return this;
        }

        /**
         * Maps this API's "disc" spelling onto the library's cacheOnDisk.
         */
        public Builder cacheOnDisc(boolean cache) {
            builder.cacheOnDisk(cache);
            return this;
        }

        public Builder imageScaleType(ImageScaleType type) {
            builder.imageScaleType(type);
            return this;
        }

        public Builder bitmapConfig(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        /**
         * Each call builds a new library options object from the settings made so far and wraps
         * it.
         */
        public DisplayImageOptions build() {
            return new DisplayImageOptions(builder.build());
        }
    }
}
