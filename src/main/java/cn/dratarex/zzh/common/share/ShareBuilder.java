/*
 * Fluent holder for share content. Each setter stores one field and returns the builder, so calls
 * can be chained. The two share methods hand the finished builder to ShareManager, either with a
 * Context or with a channel name.
 */
package cn.dratarex.zzh.common.share;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareBuilder {
    private String title;//标题
    private String url;
    private String imageUrl;
    private String text;
    private String titleUrl;
    private int shareType;
    private Bitmap bitmap;

    public ShareBuilder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareBuilder setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
        return this;
    }

    public String getText() {
        return text;
    }

    public ShareBuilder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Hands this builder and the context to ShareManager's singleton; the builder keeps no record
     * of whether a share happened.
     */
    public void share(Context context){
        ShareManager.getInstance().showShareDialog(this, context);
    }

    /**
     * Passes a channel name instead of a Context, which selects the showShareDialog overload that
     * takes a String.
     */
    public void shareByChannel(String channel) {
        ShareManager.getInstance().showShareDialog(this, channel);
    }
}
