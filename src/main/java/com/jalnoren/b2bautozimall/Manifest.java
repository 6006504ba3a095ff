/*
 * Holds permission names as string constants: four under the app's own package prefix and one
 * Android system permission, so code can refer to them by field.
 */
package com.jalnoren.b2bautozimall;

public final class Manifest {
  public static final class permission {
    public static final String INCOMING_CALL = "com.jalnoren.b2bautozimall.permission.INCOMING_CALL";
    public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    public static final String JPUSH_MESSAGE = "com.jalnoren.b2bautozimall.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.jalnoren.b2bautozimall.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.jalnoren.b2bautozimall.permission.RECEIVE_MSG";
  }
}
