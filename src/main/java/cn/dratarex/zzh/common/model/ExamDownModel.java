package cn.dratarex.zzh.common.model;

/**
 * Address of a downloadable exam file.
 */
public class ExamDownModel extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
