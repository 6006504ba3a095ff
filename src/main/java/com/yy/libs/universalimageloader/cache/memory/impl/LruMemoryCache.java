package com.yy.libs.universalimageloader.cache.memory.impl;

/**
 * Universal-Image-Loader's LRU memory cache of the given size in bytes, under this package's name.
 */
public class LruMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache {
    public LruMemoryCache(int maxSize) {
        super(maxSize);
    }
}
