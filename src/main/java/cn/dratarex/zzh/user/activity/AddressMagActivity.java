/*
 * Lists the user's saved addresses and lets them add, edit, delete or mark one as default.
 * AddressPresenter loads the list on start and each time the screen comes back to the foreground.
 * The AddressView callback getAddresslist fills the adapter and wires its delete, edit and
 * set-default actions, each of which either calls back into the presenter or opens
 * NewAddressActivity. Adding is refused once the last non-empty load held 20 addresses, and an
 * address being edited is passed to the form as JSON under the "data" extra.
 */
package cn.dratarex.zzh.user.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.model.AddressItemModel;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityAddressMagBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.user.presenter.AddressPresenter;
import cn.dratarex.zzh.user.view.AddressView;
import cn.dratarex.zzh.user.adapter.AddreAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressMagActivity extends BaseActivity<AddressView,AddressPresenter>implements AddressView {
    private ActivityAddressMagBinding binding;
    private AddreAdapter adapter;
    private List<AddressItemModel.DataBean> addressList=new ArrayList<>();
    /**
     * The dialog is shown before its texts are set. Its confirm button cancels the dialog first
     * and then runs the listener. The dialog is returned so callers can change its leave button.
     */
    private RegisterDialog createDialog(String msg, OnViewClickListener listener) {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContent(msg);
        dialog.setNextText("确定");
        dialog.getNextButton().setOnClickListener((v) -> {
            dialog.cancel();
            listener.onClick(v);
        });
        return dialog;
    }

    @Override
    public void defaul() {
        presenter.listAddress();
    }

    /**
     * Supplies the layout passed to setContentView in initListeners.
     */
    protected int confirmExit() {
        return R.layout.activity_address_mag;
    }

    @Override
    public void delete(int position) {
        // Removes the row by position from the adapter's own data. Once the last row is gone, the
        // empty-state view is set again.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size()==0){
            adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "暂无地址"));
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The binding exists only after this runs, and getAddresslist reads it, so loading must
        // not complete before initListeners.
        binding = (ActivityAddressMagBinding) DataBindingUtil.setContentView(
                activity, confirmExit());
        binding.setClick(this);
        binding.includeTitle.tvTitle.setText("地址管理");
        binding.includeTitle.setClick(this);
        presenter=new AddressPresenter(this);
        adapter = new AddreAdapter(R.layout.address_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The placeholder shows until the first load fills the list.
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "暂无地址"));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_new_tv:
                // Counts addressList, which changes only when a non-empty result arrives. Loading
                // 19 opens the form; loading 20 shows the limit dialog.
                if (addressList.size()<20) {
                    startActivity(new Intent(this, NewAddressActivity.class));
                }else
                {
                    RegisterDialog dialog = createDialog("地址最多不能超过20个", (view) -> {
                    });
                    // The confirm action is empty, so both buttons just close the dialog.
                    dialog.getLeaveButton().setOnClickListener(view -> dialog.cancel());
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so changes saved in NewAddressActivity appear when the user
        // returns here.
        presenter.listAddress();
    }

    @Override
    public void getAddresslist(AddressItemModel model) {
        if (model.getData()!=null&&model.getData().size()>0) {
            // A non-empty result gets a fresh adapter and layout manager. The listeners below are
            // attached after the if/else, so both branches get them.
            adapter = new AddreAdapter(R.layout.address_item);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            addressList=model.getData();
            adapter.setNewData(model.getData());
            binding.recyclerView.setAdapter(adapter);
        }else {
            // An empty result keeps the current adapter and restores the placeholder. addressList
            // keeps its previous contents.
            adapter.setNewData(model.getData());
            adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "暂无地址"));
        }
        adapter.setOnDeleteListener((AddreAdapter.OnDeleteListener) (position, addressId) -> {
            // Confirming passes both the row position and the address id to deleteAddress; the
            // leave button is hidden.
            RegisterDialog dialog=createDialog("确认要删除该地址么？", (v) -> {
                ((AddressPresenter)presenter).deleteAddress(position,addressId);
            });
            dialog.hideLeaveButton();
        });
        adapter.setOnEditListener(object -> {
            AddressItemModel.DataBean address=(AddressItemModel.DataBean)object;
            Intent intent=new Intent(AddressMagActivity.this,NewAddressActivity.class);
            intent.putExtra("data",GsonUtil.getInstance().toJson(address));
            startActivity(intent);
        });
        adapter.setOnDefaultListener((AddreAdapter.OnDefaultListener) (position, object) -> {
            AddressItemModel.DataBean address=(AddressItemModel.DataBean)object;
            // Only addresses whose isDefault is 0 send a request; tapping the current default does
            // nothing.
            if (address.getIsDefault()==0){
                ((AddressPresenter)presenter).defaultAddress(position);
            }
        });
    }

    @Override
    public void getAddress(AddressModel model) {

    }

    @Override
    public void newaddress() {

    }


}
