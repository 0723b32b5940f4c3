/*
 * Declares a method annotation holding one required int; runtime retention lets reflection read it
 * while the program runs.
 */
package cn.dratarex.zzh.common.permissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionCheck {

    int value();
}
