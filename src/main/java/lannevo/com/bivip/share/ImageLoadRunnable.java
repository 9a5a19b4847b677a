/*
 * Loads the image at url as a bitmap through Glide, tied to the page's activity, and passes the
 * result to JsImageTarget for saving.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.share.views.glide.GlideApp;

class ImageLoadRunnable implements Runnable {
  final WebViewActivity.JavaScriptObject jsObject;
  final String url;

  ImageLoadRunnable(WebViewActivity.JavaScriptObject jsObject, String url) {
    this.jsObject = jsObject;
    this.url = url;
  }

  @Override
  public void run() {
    GlideApp.with(jsObject.activity).asBitmap().load(url).into(new JsImageTarget(this));
  }
}
