/*
 * Empty class with no fields or methods to call.
 */
package cn.dratarex.zzh.common.base.activity;

public class OnMobShareCallback {

}
