/*
 * Holds the full name of the app's JPUSH_MESSAGE permission as a constant.
 */
package com.weltedor.shezheng;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.weltedor.shezheng.permission.JPUSH_MESSAGE";
  }
}
