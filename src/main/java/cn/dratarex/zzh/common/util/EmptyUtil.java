/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.dratarex.zzh.common.util;

class EmptyUtil {
}
