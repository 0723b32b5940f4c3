package cn.dratarex.zzh.event;

/**
 * EventBus event the tab screens subscribe to; it carries nothing.
 */
public class IntEvent {
}
