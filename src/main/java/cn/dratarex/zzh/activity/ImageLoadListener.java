/*
 * Hides ImageActivity's loading indicator when Glide finishes a request, whether the request
 * failed or delivered the image. Both callbacks return false, so Glide still goes on to its normal
 * handling: on failure it shows the error, and on success it sets the resource into the target.
 */
package cn.dratarex.zzh.activity;

import android.view.View;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

//图片
class ImageLoadListener implements RequestListener {
    final ImageActivity activity;

    ImageLoadListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        this.activity.findViewById(R.id.loading_img).setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.activity.findViewById(R.id.loading_img).setVisibility(View.GONE);
        return false;
    }
}
