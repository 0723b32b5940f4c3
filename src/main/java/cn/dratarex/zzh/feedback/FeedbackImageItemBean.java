/*
 * Image entry for a multi-type list adapter; itemType selects the row layout, and the image is
 * held as a path or a file.
 */
package cn.dratarex.zzh.feedback;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class FeedbackImageItemBean  implements MultiItemEntity {
    public int itemType;
    public String imagePath;
    public File imageFile;


    @Override
    public int getItemType() {
        return itemType;
    }
}
