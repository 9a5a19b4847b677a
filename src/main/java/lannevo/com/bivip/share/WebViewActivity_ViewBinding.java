/*
 * Extends the base web view binding with click wiring for WebViewActivity's refresh, event-image
 * and share buttons, each through its own listener class. unbind detaches the three listeners and
 * then lets the base class clear its own bindings.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class WebViewActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private WebViewActivity target;

  private View viewBtnRefresh;

  private View viewBtn;

  private View viewIvShare;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onClick'");
    viewBtnRefresh = view;
    view.setOnClickListener(new WebViewRefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    viewBtn = view;
    view.setOnClickListener(new WebViewEventImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new WebViewShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first cleared target, and it throws before super.unbind
    // is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    // Called last so the base binder clears its views only after this subclass has removed its
    // listeners.
    super.unbind();
  }
}
