/*
 * Declares an empty package-private class, visible only inside this package.
 */
package cn.dratarex.zzh.common.permissions;

class PermissionStub {
}
