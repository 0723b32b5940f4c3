/*
 * Handles the reply for one uploaded feedback image. A success that carries data adds an entry
 * with the returned URL and the local file to the fragment's image list and notifies the adapter.
 * An error dismisses loading and toasts the message.
 */
package cn.dratarex.zzh.feedback.fragment;

import cn.dratarex.zzh.common.model.UserHeadImgModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.feedback.FeedbackImageItemBean;

import java.io.File;

class ImageUploadCallback implements RxHelper.ResultCallback<UserHeadImgModel> {
    final FeedBackFragment fragment;
    final File file;

    ImageUploadCallback(FeedBackFragment feedBackFragment, File file) {
        this.fragment = feedBackFragment;
        this.file = file;
    }

    @Override
    public void onResult(UserHeadImgModel result) {
        if (result != null && result.getData() != null) {
            fragment.dismissLoading();
            FeedbackImageItemBean imageItem =
                    new FeedbackImageItemBean();
            imageItem.itemType = 2;

            imageItem.imagePath = result.getData().getUrl();
            imageItem.imageFile = file;

            // With three entries the last one is replaced: index 2 is removed, the new item is
            // appended and position 2 is refreshed. Otherwise, for example with two entries, the
            // item is inserted at index 1, so the old last entry stays at the end.
            if (fragment.imageItems.size() == 3) {
                fragment.imageItems.remove(2);
                fragment.imageItems.add(imageItem);
                fragment.imagesAdapter.notifyItemChanged(fragment.imageItems.size() - 1);
            } else {
                int position = fragment.imageItems.size() - 1;
                fragment.imageItems.add(position, imageItem);
                fragment.imagesAdapter.notifyItemInserted(position);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        fragment.dismissLoading();
        fragment.showToast(msg);
    }
}
