package lannevo.com.bivip.share.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import lannevo.com.bivip.utils.ShareUtils;

class ShareImageTrueTarget extends com.bumptech.glide.f.a.f<Bitmap> {
  final DialogShare shareDialog;

  ShareImageTrueTarget(DialogShare shareDialog,int w,int h){
    super(w,h);
    this.shareDialog = shareDialog;
  }

  @Override
  public void a(Bitmap resource, com.bumptech.glide.f.b.b<? super Bitmap> transition) {
    shareDialog.shareBitmap = Bitmap.createBitmap(resource);
    ShareUtils.shareImage(shareDialog.activity, true, shareDialog.title, shareDialog.link, shareDialog.description, resource);
  }

  @Override
  public void c(Drawable errorDrawable) {
    ShareUtils.shareImage(shareDialog.activity, true, shareDialog.title, shareDialog.link, shareDialog.description, "");
  }
}
