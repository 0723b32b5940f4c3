/*
 * Gathers the content of a share (title, text, links, image sources, music link, comment and a
 * result listener) through setters, most of which return the builder so calls can be chained. When
 * a showShare variant is called, it hands the whole builder to the ShareCourseRightShowHelper
 * singleton. Nothing checks which fields are set, so any field left unset stays null and its
 * getter returns null. Because showShare passes this object itself, values should be set before it
 * is called.
 */
package cn.dratarex.zzh.common.share;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;

public class ShareRightBuilder {


  private String shareComment;
  private String shareTitle;
  private String shareTitleUrl;
  private String shareContent;
  private String shareImagePath;
  private String shareImageUrl;
  private String shareUrl;
  private String shareMusicUrl;
  /**
   * The caller's array is stored by reference, so later changes to it show through
   * getShareImageArray.
   */
  private String[] shareImageArray;
  private Bitmap shareImageDate;
  private PlatformActionListener shareListener;


  public String getShareMusicUrl() {
    return shareMusicUrl;
  }

  public ShareRightBuilder setShareMusicUrl(String shareMusicUrl) {
    this.shareMusicUrl = shareMusicUrl;
    return this;
  }

  public PlatformActionListener getShareListener() {
    return shareListener;
  }

  public ShareRightBuilder setShareListener(PlatformActionListener shareListener) {
    this.shareListener = shareListener;
    return this;
  }

  public String[] getShareImageArray() {
    return shareImageArray;
  }

  public ShareRightBuilder setShareImageArray(String[] shareImageArray) {
    this.shareImageArray = shareImageArray;
    return this;
  }

  public Bitmap getShareImageDate() {
    return shareImageDate;
  }

  public ShareRightBuilder setShareImageDate(Bitmap shareImageDate) {
    this.shareImageDate = shareImageDate;
    return this;
  }

  public String getShareImageUrl() {
    return shareImageUrl;
  }

  public ShareRightBuilder setShareImageUrl(String shareImageUrl) {
    this.shareImageUrl = shareImageUrl;
    return this;
  }

  public String getShareComment() {
    return shareComment;
  }

  /**
   * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
   */
  public void setShareComment(String shareComment) {
    this.shareComment = shareComment;
  }

  public String getShareTitle() {
    return shareTitle;
  }

  public ShareRightBuilder setShareTitle(String shareTitle) {
    this.shareTitle = shareTitle;
    return this;
  }

  public String getShareTitleUrl() {
    return shareTitleUrl;
  }

  public ShareRightBuilder setShareTitleUrl(String shareTitleUrl) {
    this.shareTitleUrl = shareTitleUrl;
    return this;
  }

  public String getShareContent() {
    return shareContent;
  }

  public ShareRightBuilder setShareContent(String shareContent) {
    this.shareContent = shareContent;
    return this;
  }

  /**
   * Writes the same field as setShareContent, so whichever of the two runs last decides the
   * content.
   */
  public ShareRightBuilder setShareWBContent(String shareContent) {
    this.shareContent = shareContent;
    return this;
  }

  public String getShareImagePath() {
    return shareImagePath;
  }

  public ShareRightBuilder setShareIamgePath(String shareImagePath) {
    this.shareImagePath = shareImagePath;
    return this;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public ShareRightBuilder setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
    return this;
  }


  /**
   * Both overloads pass this builder itself to the singleton helper; they differ only in the
   * second argument, a Context here and a reason string below.
   */
  public void showShare(Context context) {
    ShareCourseRightShowHelper.getInstance().requestShare(this, context);
  }

  public void showShare(String share_reason) {
    ShareCourseRightShowHelper.getInstance().requestShare(this, share_reason);
  }
}
