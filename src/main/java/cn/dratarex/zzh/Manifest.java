/*
 * Holds the custom permission name strings of the cn.dratarex.zzh package as constants inside a
 * nested permission class.
 */
package cn.dratarex.zzh;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="cn.dratarex.zzh.permission.C2D_MESSAGE";
    public static final String MESSAGE="cn.dratarex.zzh.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="cn.dratarex.zzh.permission.MIPUSH_RECEIVE";
  }
}
