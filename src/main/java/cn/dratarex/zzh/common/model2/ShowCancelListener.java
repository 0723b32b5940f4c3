package cn.dratarex.zzh.common.model2;

/**
 * Dialog show and cancel listener
 */

public interface ShowCancelListener {
  /**
   * BaseDialog's show and cancel adapters forward to these two callbacks.
   */
  void notifyShown();
  void notifyCancelled();
}
