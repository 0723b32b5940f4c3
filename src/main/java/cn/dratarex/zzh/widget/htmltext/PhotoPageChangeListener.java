/*
 * Item-change callback registered on the gallery's PhotoViewAdapter; it keeps the activity
 * reference and ignores each reported position.
 */
package cn.dratarex.zzh.widget.htmltext;

import cn.dratarex.zzh.widget.htmltext.photoview.PhotoViewAdapter;

class PhotoPageChangeListener implements PhotoViewAdapter.OnItemChangeListener {
    final ImageGalleryActivity activity;

    PhotoPageChangeListener(ImageGalleryActivity imageGalleryActivity) {
        this.activity = imageGalleryActivity;
    }

    @Override
    public void onItemChange(int position) {
    }
}
