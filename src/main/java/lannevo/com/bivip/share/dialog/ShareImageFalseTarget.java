package lannevo.com.bivip.share.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import lannevo.com.bivip.utils.ShareUtils;

class ShareImageFalseTarget extends com.bumptech.glide.f.a.f<Bitmap> {
    final DialogShare shareDialog;

    ShareImageFalseTarget(DialogShare shareDialog,int w,int h){
        super(w,h);
        this.shareDialog = shareDialog;
    }

    @Override
    public void a(Bitmap resource, com.bumptech.glide.f.b.b<? super Bitmap> transition) {
        shareDialog.shareBitmap = Bitmap.createBitmap(resource);
        ShareUtils.shareImage(shareDialog.activity, false, shareDialog.title, shareDialog.link, shareDialog.description, resource);
    }

    @Override
    public void c(Drawable errorDrawable) {
        ShareUtils.shareImage(shareDialog.activity, false, shareDialog.title, shareDialog.link, shareDialog.description, "");
    }
}
