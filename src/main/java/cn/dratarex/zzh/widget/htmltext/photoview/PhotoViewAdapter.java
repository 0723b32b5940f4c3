package cn.dratarex.zzh.widget.htmltext.photoview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图片浏览页：每页一张全屏图片，点击关闭浏览；翻页时回调 OnItemChangeListener。
 */
public class PhotoViewAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<String> images;
    private OnItemChangeListener onItemChangeListener;
    private int currentPosition = -1;

    public PhotoViewAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.onItemChangeListener = listener;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> activity.finish());
        Glide.with(activity).load(images.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != currentPosition) {
            currentPosition = position;
            if (onItemChangeListener != null) onItemChangeListener.onItemChange(position);
        }
    }

    public interface OnItemChangeListener {
        void onItemChange(int position);
    }
}
