/*
 * Response model whose payload is a single public int data, defaulting to 0.
 */
package cn.dratarex.zzh.common.model;

public class IntDataModel extends BaseModel {

    public int data;
}
