/*
 * Drives the user's address book: fetching one address and the list, and adding, editing, deleting
 * and marking a default address, each through the shared repository singleton. Add and edit run
 * the same client-side checks before any request is sent. Results come back through the view
 * callbacks, and server error messages are shown as toasts only when non-empty.
 */
package cn.dratarex.zzh.user.presenter;

import android.text.TextUtils;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.AddressItemModel;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.user.view.AddressView;

public class AddressPresenter extends BasePresenter<AddressView> {


    private final DataRepository mDataRepository = DataRepository.getInstance();

    public AddressPresenter(AddressView mvpView) {
        super(mvpView);
    }


    /**
     * Forwards the fetched address only when both the view and the model are non-null.
     */
    public void getAddress() {
        mDataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel model) {
                if (mMvpView != null && model != null) {
                    mMvpView.getAddress(model);
                }
            }

            @Override
            public void onError(String strMsg, int code) {
                // Empty error messages are dropped silently, so a failure with no text gives the
                // user no feedback.
                if (!TextUtils.isEmpty(strMsg)) {
                    mMvpView.showToast(strMsg);
                }
            }
        });
    }

    /**
     * Validation stops at the first failing check and toasts its message, in this order: name,
     * phone empty, detail address, region ids, phone format. The region, tag, addno and mobile
     * values are passed through unchecked.
     */
    public void Addaddress(String realname, String tel, String region, String address, String tag,
                           String addno, String mobile, int province, int city, int area) {
        // The realname, tel and address arguments must be non-null, because trim() is called on
        // them before the emptiness test.
        if (TextUtils.isEmpty(realname.trim())) {
            mMvpView.showToast("姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(tel.trim())) {
            mMvpView.showToast("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(address.trim())) {
            mMvpView.showToast("详细地址不能为空");
            return;
        } else if (province <= 0 || city <= 0 || area <= 0) {
            mMvpView.showToast("省市区不能为空");
            return;
        } else if (!StringUtil2.isMobile(tel)) {
            mMvpView.showToast("手机号格式不正确");
            return;
        }
        mDataRepository.addAddress(realname, tel, region, address, tag, addno, mobile, province, city, area, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                // On success the view is told to refresh or leave. Unlike getAddress, this
                // callback does not check for a null view.
                mMvpView.newaddress();
            }

            @Override
            public void onError(String strMsg, int code) {
                if (!TextUtils.isEmpty(strMsg)) {
                    mMvpView.showToast(strMsg);
                }
            }
        });
    }

    /**
     * Applies the same checks as Addaddress in the same order, and adds addid to identify the
     * address being edited.
     */
    public void changeAddress(String realname, String tel, String region, String address, String tag,
                              String addno, String mobile, int province, int city, int area, int addid) {
        if (TextUtils.isEmpty(realname.trim())) {
            mMvpView.showToast("姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(tel.trim())) {
            mMvpView.showToast("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(address.trim())) {
            mMvpView.showToast("详细地址不能为空");
            return;
        } else if (province <= 0 || city <= 0 || area <= 0) {
            mMvpView.showToast("省市区不能为空");
            return;
        } else if (!StringUtil2.isMobile(tel)) {
            mMvpView.showToast("手机号格式不正确");
            return;
        }
        mDataRepository.changeAddress(realname, tel, region, address, tag, addno, mobile, province, city, area, addid, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                mMvpView.newaddress();
            }

            @Override
            public void onError(String strMsg, int code) {
                if (!TextUtils.isEmpty(strMsg)) {
                    mMvpView.showToast(strMsg);
                }
            }
        });
    }

    /**
     * pos is not sent to the server. It is echoed back so the view can remove that row once the
     * delete succeeds.
     */
    public void deleteAddress(int pos, int addid) {
        mDataRepository.deleteAddress(addid, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (mMvpView != null) {
                    mMvpView.delete(pos);
                }
            }

            @Override
            public void onError(String strMsg, int code) {
                if (!TextUtils.isEmpty(strMsg)) {
                    mMvpView.showToast(strMsg);
                }
            }
        });
    }

    /**
     * The id names the address to make the default, and the view is notified through defaul() on
     * success.
     */
    public void defaultAddress(int id) {
        mDataRepository.defaultAddress(id, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                mMvpView.defaul();
            }

            @Override
            public void onError(String strMsg, int code) {
                if (!TextUtils.isEmpty(strMsg)) {
                    mMvpView.showToast(strMsg);
                }
            }
        });
    }

    /**
     * The result reaches the view only when the model is non-null and a view is still attached. A
     * null model is ignored without a toast.
     */
    public void listAddress() {
        mDataRepository.getAddressList(new DataSource.GetDataCallBack<AddressItemModel>() {
            @Override
            public void onResult(AddressItemModel model) {
                if (model != null) {
                    if (mMvpView != null) {
                        mMvpView.getAddresslist(model);
                    }
                }
            }

            @Override
            public void onError(String strMsg, int code) {
                if (mMvpView != null) {
                    if (!TextUtils.isEmpty(strMsg)) {
                        mMvpView.showToast(strMsg);
                    }
                }
            }
        });
    }
}
