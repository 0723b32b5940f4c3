/*
 * Response model whose data field holds a single TestCardListModel, null until set.
 */
package cn.dratarex.zzh.common.model;

public class TestCardListDataModel extends BaseModel {

    private TestCardListModel data;

    public TestCardListModel getData() {
        return data;
    }

    public void setData(TestCardListModel data) {
        this.data = data;
    }
}
