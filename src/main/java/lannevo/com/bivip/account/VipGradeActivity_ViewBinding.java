/*
 * Binds VipGradeActivity's views: the constructor finds each required view by id, stores it in the
 * activity field and gives the help, apply, unlock and lock views click listeners whose views are
 * kept here. unbind runs once, nulling the activity fields and detaching those four listeners. A
 * missing id makes Utils throw, so the layout must contain them all.
 */
package lannevo.com.bivip.account;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class VipGradeActivity_ViewBinding implements Unbinder {
  private VipGradeActivity target;

  /**
   * These four views are held here so unbind can remove their listeners; unlock and lock have no
   * activity field at all.
   */
  private View helpView;

  private View applyView;

  private View unlockView;

  private View lockView;

  public VipGradeActivity_ViewBinding(final VipGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and checks the type, throwing if the view is absent or
    // of another class.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new VipGradeHelpClickListener(this, target));
    // space and actionBar are used as plain View fields, so they are bound without a type cast.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivApply, "field 'ivApply' and method 'onClick'");
    target.ivApply = Utils.castView(view, R.id.ivApply, "field 'ivApply'", ImageView.class);
    applyView = view;
    view.setOnClickListener(new VipGradeApplyClickListener(this, target));
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
    // btnUnlock and btnLock are found only to take a listener; the view kept below is the sole
    // reference to each in this binding.
    view = Utils.findRequiredView(source, R.id.btnUnlock, "method 'onClick'");
    unlockView = view;
    view.setOnClickListener(new VipGradeUnlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnLock, "method 'onClick'");
    lockView = view;
    view.setOnClickListener(new VipGradeLockClickListener(this, target));
  }

  @Override
  public void unbind() {
    VipGradeActivity target = this.target;
    // A second unbind sees target already cleared by the first and throws, so bindings are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivHelp = null;
    target.space = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.appBarLayout = null;
    target.actionBar = null;
    target.tvTitle = null;
    target.ivApply = null;
    target.bottomView = null;

    // Detaching the listeners after the fields are nulled works because the views are still held
    // here; each kept reference is then dropped.
    helpView.setOnClickListener(null);
    helpView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    unlockView.setOnClickListener(null);
    unlockView = null;
    lockView.setOnClickListener(null);
    lockView = null;
  }
}
