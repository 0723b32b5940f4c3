/*
 * Carries a public row type that a multi-type adapter reads to choose a layout.
 */
package cn.dratarex.zzh.helpercenter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ModelAdapter implements MultiItemEntity {
    public int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }
}
