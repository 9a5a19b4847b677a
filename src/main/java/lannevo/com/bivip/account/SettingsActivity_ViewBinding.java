/*
 * Attaches a SettingsActivity's view fields and click listeners to views found under a given root
 * view, and later detaches them. The constructor fills four fields on the activity and gives four
 * views their own listener objects. It keeps each clicked view in a field so unbind can reach it
 * again. unbind clears everything once and throws if it is called a second time.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View logoutView;
  private View clearCacheView;
  private View aboutView;
  private View versionCheckView;

  public SettingsActivity_ViewBinding(SettingsActivity target, View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This one view serves as both the btnLogout field and a click target, so it is looked up once
    // and cast afterwards.
    View onLogping = Utils.findRequiredView(view, R.id.btnLogout, "field 'btnLogout' and method 'onLogout'");

    target.btnLogout = Utils.castView(onLogping, R.id.btnLogout, "field 'btnLogout'", Button.class);
    logoutView = onLogping;
    onLogping.setOnClickListener(new SettingsLogoutClickListener(this, target));
    target.tvCacheSize = Utils.findRequiredViewAsType(view, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // The next three rows all get listeners but no activity field. The binding keeps its own
    // reference to each row so unbind can detach it.
    View onfirst = Utils.findRequiredView(view, R.id.llClearCache, "method 'onViewClicked'");
    clearCacheView = onfirst;
    onfirst.setOnClickListener(new SettingsClearCacheClickListener(this, target));
    View onsecond = Utils.findRequiredView(view, R.id.llAbout, "method 'onViewClicked'");
    aboutView = onsecond;
    onsecond.setOnClickListener(new SettingsAboutClickListener(this, target));
    View onThird = Utils.findRequiredView(view, R.id.llVersionCheck, "method 'onViewClicked'");

    versionCheckView = onThird;
    onThird.setOnClickListener(new SettingsVersionCheckClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A null target means unbind already ran. Failing here stops a second call from dereferencing
    // the view fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnLogout = null;
    target.tvCacheSize = null;
    target.tvVersion = null;

    // Detaches the listeners set in the constructor, using the views remembered there, and drops
    // those references.
    logoutView.setOnClickListener(null);
    logoutView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    versionCheckView.setOnClickListener(null);
    versionCheckView = null;
  }
}
