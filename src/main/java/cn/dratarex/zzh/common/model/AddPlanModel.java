package cn.dratarex.zzh.common.model;

/**
 * Result of adding a plan for the user: data is the new userPlanId.
 */
public class AddPlanModel extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}
