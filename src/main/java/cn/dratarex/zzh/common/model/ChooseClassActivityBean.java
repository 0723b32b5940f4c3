package cn.dratarex.zzh.common.model;

/**
 * choose_class activity_info
 */
public class ChooseClassActivityBean{
}
