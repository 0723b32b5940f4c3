package cn.dratarex.zzh.common.model;

/**
 * One exam of the test list.
 */
public class TestModel {
}
