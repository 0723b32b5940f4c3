package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

/**
 * Help centre categories.
 */
public class HelperClassifyListModel extends BaseModel {
}
