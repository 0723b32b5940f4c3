package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of exam cards.
 */
public class TestCardListModel {
    private List<TestCardModel> list;
    private int total;
    private boolean lastPage;

    public List<TestCardModel> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
