package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

/**
 * Home page lists.
 */
public class HomeListModel extends BaseModel {
}
