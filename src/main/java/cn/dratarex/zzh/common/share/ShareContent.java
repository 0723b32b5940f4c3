/*
 * Holds the title, text, links, images and share type for one share, with chainable setters that
 * return this. share(context) and shareTo(channel) hand the object to ShareHelper, which shows the
 * share dialog.
 */
package cn.dratarex.zzh.common.share;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 分享内容
 *
 */public class ShareContent {

    /**
     * Every field stays null until it is set; getters return values exactly as stored.
     */
    private String title;
    private String text;
    private String url;
    private String titleUrl;
    /**
     * Only setImageUrl writes this, so the array holds at most one entry.
     */
    private String[] imageUrls;
    private Bitmap thumbnail;
    private String shareType;
    private String comment;

    public String getText() {
        return text;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public ShareContent setTitleUrl(String titleUrl){
        this.titleUrl = titleUrl;
        return this;
    }

    public String getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public ShareContent setText(String text) {
        this.text = text;
        return this;
    }

    public ShareContent setShareType(String shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareContent setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ShareContent setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The single picture of the share (its thumbnail on WeChat).
     */
    public ShareContent setImageUrl(String imageUrl) {
        // Replaces any earlier array, so getImageUrls returns exactly this one value; a null
        // argument gives a one-element array holding null, not a null array.
        this.imageUrls = new String[]{imageUrl};
        return this;
    }

    public ShareContent setComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * The channel code is passed through unchanged, with this object as the content.
     */
    public void shareTo(String shareTo) {
        ShareHelper.getInstance().showShareDialogWithSource(this, shareTo);
    }

    public void share(Context context) {
        ShareHelper.getInstance().showShareDialog(this, context);
    }
}
