package cn.dratarex.zzh.common.model;

/**
 * Whether the user belongs to the Hebei platform.
 */
public class IsHeBeiModel extends BaseModel {
}
