/*
 * Glide target for DialogShare that shares the dialog's title, link and description with the
 * loaded bitmap, passing true as ShareUtils' second argument, and stores that bitmap on the
 * dialog.
 */
package lannevo.com.bivip.share.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lannevo.com.bivip.utils.ShareUtils;

class ShareImageTrueTarget extends SimpleTarget<Bitmap> {
  final DialogShare shareDialog;

  ShareImageTrueTarget(DialogShare shareDialog,int w,int h){
    super(w,h);
    this.shareDialog = shareDialog;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    shareDialog.shareBitmap = Bitmap.createBitmap(resource);
    ShareUtils.shareWebpageToWeChat(shareDialog.activity, true, shareDialog.title, shareDialog.link, shareDialog.description, shareDialog.shareBitmap);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // A failed load still shares, without an image, through an empty path.
    ShareUtils.shareWebpageWithPath(shareDialog.activity, true, shareDialog.title, shareDialog.link, shareDialog.description, "");
  }
}
