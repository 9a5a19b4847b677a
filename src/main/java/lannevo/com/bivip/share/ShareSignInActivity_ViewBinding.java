/*
 * ButterKnife-style binder for the sign-in share screen: it finds views by id, stores them in the
 * activity's fields and wires the share and close buttons to debounced listeners that lead to
 * onViewClicked. unbind reverses this, clearing all thirteen bound fields and both listeners; a
 * second call throws because target is already null.
 */
package lannevo.com.bivip.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ShareSignInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private ShareSignInActivity target;

  /**
   * Held separately from target.btnShareSignIn so unbind can still detach the listener after that
   * activity field is set to null.
   */
  private View viewBtnShareSignIn;

  private View viewBtnClose;

  public ShareSignInActivity_ViewBinding(final ShareSignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class, so a mismatched layout fails here at bind time rather than later.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.signQrCode = Utils.findRequiredViewAsType(source, R.id.signQrCode, "field 'signQrCode'", ImageView.class);
    target.shareSignIn = Utils.findRequiredView(source, R.id.shareSignIn, "field 'shareSignIn'");
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing view's error says what
    // depended on it; the raw view is kept for the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btnShareSignIn, "field 'btnShareSignIn' and method 'onViewClicked'");
    target.btnShareSignIn = Utils.castView(view, R.id.btnShareSignIn, "field 'btnShareSignIn'", Button.class);
    viewBtnShareSignIn = view;
    view.setOnClickListener(new ShareSignInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new ShareSignInCloseClickListener(this, target));
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.ivAnim, "field 'ivAnim'", ImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvWeel = Utils.findRequiredViewAsType(source, R.id.tvWeel, "field 'tvWeel'", TextView.class);
    target.tvBias = Utils.findRequiredViewAsType(source, R.id.tvBias, "field 'tvBias'", TextView.class);
    target.tvInviateCode = Utils.findRequiredViewAsType(source, R.id.tvInviateCode, "field 'tvInviateCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareSignInActivity target = this.target;
    // Guards double unbinding: target is read into a local, checked, then cleared before any
    // fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.signQrCode = null;
    target.shareSignIn = null;
    target.contentLayout = null;
    target.btnShareSignIn = null;
    target.btnClose = null;
    target.ivAnim = null;
    target.imgBg = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvWeel = null;
    target.tvBias = null;
    target.tvInviateCode = null;

    // Removing the listeners drops the views' references to the listeners, which hold the
    // activity, so the detached views no longer lead back to it.
    viewBtnShareSignIn.setOnClickListener(null);
    viewBtnShareSignIn = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
