/*
 * Click callback for sharing that reports the chosen item's name as a string.
 */
package cn.dratarex.zzh.listener;

public interface ShareOnClickListener {
    void onClick(String name);
}
