/*
 * Click callback reporting which login option was chosen, as an integer index.
 */
package cn.dratarex.zzh.listener;

public interface LoginWayClickListener {
    void onClick(int index);
}
