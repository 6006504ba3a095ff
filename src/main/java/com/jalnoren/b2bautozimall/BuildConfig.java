package com.jalnoren.b2bautozimall;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalnoren.b2bautozimall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ObdatorMall";
  public static final int VERSION_CODE = 2012081051;
  public static final String VERSION_NAME = "1.0.1";
  public static final String IM_APP_KEY = "YOUR_IM_APP_KEY";
  public static final String JPUSH_TINKER_ALIAS = "";
  public static final String JPUSH_PARAM = "tinker_toggle";
  public static final String PLATFORM = "all";
}
