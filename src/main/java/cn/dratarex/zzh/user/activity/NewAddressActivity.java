/*
 * Form for creating an address, or editing one passed as JSON under the "data" extra. Setup runs
 * in two stages. First initViews binds the layout and creates the presenter, and initListeners
 * requests the area tree and shows loading. Then getAddress converts the tree into nested
 * AddressBean objects, fills the form from the extra, builds the area picker and hides loading.
 * The picker stores province, city and area indexes into addressBeans. On submit those indexes
 * become labels and numeric ids for changeAddress (edit) or Addaddress (new). When the presenter
 * side calls newaddress, the screen closes.
 */
package cn.dratarex.zzh.user.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.AddressItemModel;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.NameValidator;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityNewAddressBinding;
import cn.dratarex.zzh.user.presenter.AddressPresenter;
import cn.dratarex.zzh.user.view.AddressView;
import cn.dratarex.zzh.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class NewAddressActivity extends BaseActivity<AddressView,AddressPresenter>implements AddressView {
    private ActivityNewAddressBinding binding;
    private List<AddressBean> addressBeans;
    private String addressJson;
    private AddressItemModel.DataBean address;
    /**
     * Indexes into addressBeans as [province, city, area], set by findIndexes when editing or by
     * the picker callback. Null until one of those runs.
     */
    private int[] selectedIndexes;
    /**
     * The edited address's indexes, used to preselect the picker before the user picks anything;
     * null for a new address.
     */
    private int []defaultIndexes;
    private AreaPickerDialog pickerDialog;
    /**
     * Becomes true on the first picker callback. After that the picker reopens at the last pick
     * instead of defaultIndexes.
     */
    private boolean hasPicked=false;

    protected int confirmExit() {
        return R.layout.activity_new_address;
    }

    @Override
    public void defaul() {

    }
    /**
     * Copies the three-level area tree into AddressBean → CityBean → AreaBean, turning each
     * numeric id into a string value. Also stores the result in addressBeans, which findIndexes,
     * the picker and submit all read. CityBean and AreaBean are inner classes, so each is created
     * through its parent instance.
     */
    private List<AddressBean> createAddressBeans(AddressModel addressModel) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < addressModel.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(addressModel.getData().get(i).getAreaname());
            addressBean.setValue(addressModel.getData().get(i).getId()+"");
            List<AddressBean.CityBean> cityBeanList = new ArrayList<>();
            for (int j = 0; j < addressModel.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(addressModel.getData().get(i).getSecond().get(j).getAreaname());
                cityBean.setValue(addressModel.getData().get(i).getSecond().get(j).getId()+"");
                cityBeanList.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
                for (int k = 0; k < addressModel.getData().get(i).getSecond().get(j).getThird().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());
                    areaBean.setValue(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getId()+"");
                    areaBeanList.add(areaBean);
                }
                cityBean.setChildren(areaBeanList);
            }
            addressBean.setChildren(cityBeanList);
            addressBeans.add(addressBean);
        }

        return addressBeans;
    }
    private void initOptionPicker()
    {
        pickerDialog = new AreaPickerDialog(this, R.style.Dialog, addressBeans, Gravity.BOTTOM);
        // Three indexes show "province-city-area", two show "province-city". Any other length
        // still replaces selectedIndexes but leaves the text unchanged. For example [2,0,5] shows
        // the label of province 2, then its city 0, then that city's area 5.
        pickerDialog.setCallback(selectedIndexes -> {
            hasPicked=true;
            NewAddressActivity.this.selectedIndexes=selectedIndexes;
            if (selectedIndexes.length == 3) {
                binding.areaTv.setText(addressBeans.get(selectedIndexes[0]).getLabel()
                        + "-" + addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel()
                        + "-" + addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel());

            } else if (selectedIndexes.length == 2) {
                binding.areaTv.setText(addressBeans.get(selectedIndexes[0]).getLabel()
                        + "-" + addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel());
            }
        });
    }
    /**
     * Must run after createAddressBeans, because findIndexes searches addressBeans and returns
     * [0,0,0] on an empty tree. Setting the selection to the text length puts the cursor at the
     * end of each field.
     */
    private void initAddressData() {
        addressJson=getIntent().getStringExtra("data");
        if (addressJson!=null&&!TextUtils.isEmpty(addressJson)){
            address=GsonUtil.getInstance().fromJson(addressJson, AddressItemModel.DataBean.class);
            binding.nameEt.setText(address.getContants());
            binding.nameEt.setSelection(address.getContants().length());
            binding.phoneEt.setText(address.getTel());
            binding.phoneEt.setSelection(address.getTel().length());
            binding.landlineEt.setText(address.getLandline());
            binding.landlineEt.setSelection(address.getLandline().length());
            // The area text comes from the names stored on the address, not from the loaded tree.
            binding.areaTv.setText(address.getProvinceName()+"-"+address.getCityName()+"-"+address.getAreaName());
            binding.addressEt.setText(TextUtils.isEmpty(address.getAddress())?"":address.getAddress());
            selectedIndexes=findIndexes(address.getProvince(),address.getCity(),address.getArea());
            // Both fields point to the same array until the picker replaces selectedIndexes.
            defaultIndexes=selectedIndexes;
            binding.includeTitle.tvTitle.setText("修改地址");
        }else {
            binding.includeTitle.tvTitle.setText("新增地址");
        }
    }

    /**
     * Only starts the area load and the loading view. getAddress finishes setup once the areas
     * arrive.
     */
    @Override
    protected void initListeners() {
        // Requires the presenter created in initViews to exist already.
        super.initListeners();
        presenter.getAddress();
        showLoading();
    }





    @Override
    protected void initViews() {
        super.initViews();
        binding = (ActivityNewAddressBinding) DataBindingUtil.setContentView(
                activity, confirmExit());
        binding.setClick(NewAddressActivity.this);
        binding.includeTitle.setClick(NewAddressActivity.this);
        // Presenter and binding are created here; initListeners and getAddress both depend on
        // them.
        presenter=new AddressPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Returns early while ClickUtil reports a fast repeat tap.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.area_tv:
                // Any exception here is caught and printed. That includes a null pickerDialog when
                // the area tree has not loaded yet.
                try {
                    if (hasPicked){
                        pickerDialog.setSelection(selectedIndexes);
                        pickerDialog.show();
                    }else {
                        // Before the first pick, the dialog is shown first and then moved to
                        // defaultIndexes, which is null for a new address.
                        pickerDialog.show();
                        pickerDialog.setSelection(defaultIndexes);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.doun_tv:
                // The name is checked first. Edit mode is chosen when the "data" extra is present
                // and three indexes exist, otherwise the form is saved as new. Both calls send
                // labels plus ids parsed back to int; those ids were built from ints in
                // createAddressBeans.
                if (NameValidator.isValidName(binding.nameEt.getText().toString().trim())) {
                    if (addressJson!=null&&!TextUtils.isEmpty(addressJson)&&selectedIndexes.length>2){
                        presenter.changeAddress(binding.nameEt.getText().toString(),binding.phoneEt.getText().toString(),
                                binding.landlineEt.getText().toString(),binding.addressEt.getText().toString(),
                                addressBeans.get(selectedIndexes[0]).getLabel(),addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel(),
                                addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel()
                                ,Integer.parseInt(addressBeans.get(selectedIndexes[0]).getValue()),
                                Integer.parseInt(addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getValue()),
                                Integer.parseInt(addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getValue())
                                ,address.getId());
                    }else if (null!=selectedIndexes&&selectedIndexes.length>2) {
                        presenter.Addaddress(binding.nameEt.getText().toString(),binding.phoneEt.getText().toString(),
                                binding.landlineEt.getText().toString(),binding.addressEt.getText().toString(),
                                addressBeans.get(selectedIndexes[0]).getLabel(),addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel(),
                                addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel()
                                ,Integer.parseInt(addressBeans.get(selectedIndexes[0]).getValue()),
                                Integer.parseInt(addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getValue()),
                                Integer.parseInt(addressBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getValue()));
                    }else {
                        // Reached when no three-level area has been chosen, e.g. a new address
                        // with no pick or a two-index pick.
                        ToastUtil.postTextToast("请选择省市区");
                    }

                }else {
                    showToast("请输入正确格式的姓名");
                }
                break;
        }
    }
    @Override
    public void newaddress() {
        finish();
    }
    /**
     * Scans the whole tree and matches ids by their string form; each match overwrites the slot,
     * so the last match wins. City and area are matched under every province, not only the matched
     * one. A level with no match stays 0. Example: if province id 11 sits at index 2, result[0] is
     * 2.
     */
    public int[] findIndexes(int province, int city, int area) {
        int[] result = new int[3];
      if (addressBeans!=null&&addressBeans.size()>0){
          for (int i = 0; i < this.addressBeans.size(); i++) {
              if (this.addressBeans.get(i).getValue().equals(province+"")) {
                  result[0] = i;
              }
              for (int j = 0; j < this.addressBeans.get(i).getChildren().size(); j++) {
                  if (this.addressBeans.get(i).getChildren().get(j).getValue().equals(city+"")) {
                      result[1] = j;
                  }
                  for (int k = 0; k < this.addressBeans.get(i).getChildren().get(j).getChildren().size(); k++) {
                      if (!TextUtils.isEmpty(String.valueOf(area))&&this.addressBeans.get(i).getChildren().get(j).getChildren().get(k).getValue().equals(area+"")) {
                          result[2] = k;
                      }
                  }
              }
          }
      }

        return result;
    }
    @Override
    public void getAddresslist(AddressItemModel model) {

    }

    @Override
    public void getAddress(AddressModel model) {
        // Order matters: initAddressData and initOptionPicker both read the addressBeans built
        // first. Loading is dismissed only after the picker exists.
        createAddressBeans(model);
        initAddressData();
        initOptionPicker();
        dismissLoading();
    }



    @Override
    public void delete(int position) {

    }
}
