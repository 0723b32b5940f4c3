package cn.dratarex.zzh.studyplan.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class PictureSaveCallback implements Camera.PictureCallback {
    final CaptureCountdownTimer helper;

    PictureSaveCallback(CaptureCountdownTimer helper) { this.helper = helper; }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        BitmapFactory.Options options;
        // Images over 1,024,000 bytes decode at half width and height (inSampleSize 2), so
        // 4000x3000 becomes 2000x1500. Smaller images decode at full size.
        if (bytes.length > 1024 * 1000) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 2;
        } else {
            options = null;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        Bitmap rotatedBitmap = helper.activity.rotateBitmap(bitmap, 270);
        // The 14-digit, second-precision timestamp names the uploaded file, so two shots in the
        // same second get the same name.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        helper.activity.showLoading();
        helper.activity.presenter.uploadHeadImg(helper.activity.planId, helper.activity.cid,
                BitmapUtils.bitmapToFile(helper.activity.activity, rotatedBitmap, timestamp));
    }
}
