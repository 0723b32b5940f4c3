/*
 * Full-screen image gallery. It reads a start position and an image list from the launching
 * Intent, then shows the images in a ViewPager through PhotoViewAdapter, opening at that position.
 */
package cn.dratarex.zzh.widget.htmltext;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.widget.htmltext.photoview.PhotoViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryActivity extends BaseActivity {
    private List<String> images;
    private int position;
    private ViewPager viewPager;

    /**
     * Returns the layout resource that onCreate passes to setContentView.
     */
    protected int confirmExit() {
        return R.layout.activity_touch_gallery;
    }

    private void initViewPager() {
        PhotoViewAdapter imagePagerAdapter = new PhotoViewAdapter(this, this.images);
        imagePagerAdapter.setOnItemChangeListener(new PhotoPageChangeListener(this));
        this.viewPager = (ViewPager) findViewById(R.id.viewer);
        // Keeps three pages on each side of the current one alive, so nearby images stay loaded
        // while the user swipes.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(imagePagerAdapter);
        this.viewPager.setCurrentItem(this.position);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(confirmExit());
        Intent intent = getIntent();
        this.position = intent.getIntExtra("position", 0);
        this.images = intent.getStringArrayListExtra("images");
        // A missing "images" extra becomes an empty list, so the adapter gets a list even when the
        // launcher sent none.
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
        initViewPager();
    }
}
