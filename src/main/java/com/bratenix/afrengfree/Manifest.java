/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.bratenix.afrengfree;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.bratenix.afrengfree.permission.C2D_MESSAGE";
  }
}
