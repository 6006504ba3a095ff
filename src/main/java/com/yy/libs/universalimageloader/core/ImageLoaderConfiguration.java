/*
 * Wraps Universal-Image-Loader's configuration so the app configures the loader through this
 * package's Builder. The Builder holds a library builder created from a Context and forwards each
 * setting to it. It converts this package's DisplayImageOptions with unwrap(), and build() wraps
 * the library result. ImageLoader.init() then reads the wrapped configuration and hands it to the
 * library.
 */
package com.yy.libs.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Universal-Image-Loader's configuration, built through this package's Builder.
 */
public class ImageLoaderConfiguration {
    /**
     * Package-visible so ImageLoader.init() can pass it to the library.
     */
    final com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration;

    private ImageLoaderConfiguration(com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class Builder {
        private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder;

        /**
         * The library builder needs a Context, so one must be given before any other setting.
         */
        public Builder(Context context) {
            builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
        }

        public Builder denyCacheImageMultipleSizesInMemory() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        public Builder memoryCache(MemoryCache memoryCache) {
            builder.memoryCache(memoryCache);
            return this;
        }

        public Builder memoryCacheSize(int size) {
            builder.memoryCacheSize(size);
            return this;
        }

        /**
         * This method and the two disc methods below forward to the library's disk-named
         * equivalents.
         */
        public Builder discCacheSize(int size) {
            builder.diskCacheSize(size);
            return this;
        }

        public Builder discCacheFileCount(int count) {
            builder.diskCacheFileCount(count);
            return this;
        }

        public Builder discCacheFileNameGenerator(FileNameGenerator generator) {
            builder.diskCacheFileNameGenerator(generator);
            return this;
        }

        public Builder tasksProcessingOrder(QueueProcessingType type) {
            builder.tasksProcessingOrder(type);
            return this;
        }

        public Builder writeDebugLogs() {
            builder.writeDebugLogs();
            return this;
        }

        /**
         * Unwraps the options; null passes through as null, and the library then fills in its own
         * defaults at build time.
         */
        public Builder defaultDisplayImageOptions(DisplayImageOptions options) {
            builder.defaultDisplayImageOptions(DisplayImageOptions.unwrap(options));
            return this;
        }

        /**
         * Each call builds a new library configuration from the settings made so far and wraps it.
         */
        public ImageLoaderConfiguration build() {
            return new ImageLoaderConfiguration(builder.build());
        }
    }
}
