// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays a list of videos (ads and parts of a video) one after another. */
public class GSYSampleADVideoPlayer extends GSYVideoPlayer {
    protected List<? extends GSYADVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;
    protected Map<String, String> mListHeaders = new HashMap<>();

    public GSYSampleADVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYSampleADVideoPlayer(Context context) {
        super(context);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_ad", "layout", getContext().getPackageName());
    }

    /** The list to play, starting at position. */
    public boolean setAdUp(ArrayList<? extends GSYADVideoModel> url, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData) {
        mUriList = url == null ? new ArrayList<GSYADVideoModel>() : url;
        mPlayPosition = position;
        mListHeaders = mapHeadData;
        if (mUriList.isEmpty() || position < 0 || position >= mUriList.size()) {
            return false;
        }
        GSYADVideoModel model = mUriList.get(position);
        return setUp(model.getUrl(), cacheWithPlay, cachePath, mapHeadData, model.getTitle());
    }

    @Override
    public void onAutoCompletion() {
        if (mPlayPosition < mUriList.size() - 1) {
            mPlayPosition++;
            GSYADVideoModel model = mUriList.get(mPlayPosition);
            setUp(model.getUrl(), mCache, mCachePath, mListHeaders, model.getTitle());
            startPlayLogic();
            return;
        }
        super.onAutoCompletion();
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof GSYSampleADVideoPlayer && to instanceof GSYSampleADVideoPlayer) {
            ((GSYSampleADVideoPlayer) to).mUriList = ((GSYSampleADVideoPlayer) from).mUriList;
            ((GSYSampleADVideoPlayer) to).mPlayPosition = ((GSYSampleADVideoPlayer) from).mPlayPosition;
            ((GSYSampleADVideoPlayer) to).mListHeaders = ((GSYSampleADVideoPlayer) from).mListHeaders;
        }
    }

    /** One video of the list: url, title and type (TYPE_NORMAL or TYPE_AD). */
    public static class GSYADVideoModel {
        public static int TYPE_NORMAL = 0;
        public static int TYPE_AD = 1;

        private final String url;
        private final String title;
        private final int type;

        public GSYADVideoModel(String url, String title, int type) {
            this.url = url;
            this.title = title;
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
