package com.yy.libs.universalimageloader.cache.disc.naming;

/**
 * Universal-Image-Loader's MD5 disc-cache file names, under this package's name.
 */
public class Md5FileNameGenerator extends com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator {
}
