/*
 * Presenter for the shopping cart. It forwards delete, list and postpone-check requests to the
 * shared ApiRepository, each with a new callback that updates this presenter's view.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.payment.view.ShoppingCartView;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {
    private final ApiRepository repository = ApiRepository.getInstance();

    public ShoppingCartPresenter(ShoppingCartView mView) {
        super(mView);
    }

    public void deleteItems(Integer[] ids) {
        repository.deleteShoppingItems(ids, new BaseModelCallback(this));
    }

    public void loadCart() {
        repository.getShoppingCart(new ShoppingCartListCallback(this));
    }

    public void checkPostponeStatus(int type) {
        // The same value is passed to the callback as the year quoted in its refusal toast.
        repository.getYearInfo(type, new PostponeCheckCallback(this, type));
    }
}
