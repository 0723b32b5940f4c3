/*
 * Declares an empty class with no members.
 */
package cn.dratarex.zzh.common;

public class ReleaseController {
}
