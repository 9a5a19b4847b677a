/*
 * View binding for TaskZoneActivity in ButterKnife's form: the constructor looks up each required
 * view in source, stores it in the activity's field and, for each button, attaches a debounced
 * click listener and keeps the button in a private field here. unbind reverses this once, nulling
 * the activity fields and then detaching and dropping each kept listener view.
 * Utils.findRequiredView throws IllegalStateException when an id is absent, so the layout must
 * hold every id listed, and the activity fields are set only while the binding is live.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class TaskZoneActivity_ViewBinding implements Unbinder {
  private TaskZoneActivity target;

  /**
   * Each button is kept here as well as in the activity so unbind can still reach it to remove its
   * listener after the activity's own fields are nulled.
   */
  private View signInView;

  private View completeRegstView;

  private View authView;

  private View watchVideoView;

  private View sharePro;

  private View shareInfoView;

  private View shareNewsView;

  public TaskZoneActivity_ViewBinding(final TaskZoneActivity target, View source) {
    this.target = target;

    // view is reused for each button: found once, cast into the activity's field, stored for
    // unbind, then given its own listener.
    View view;
    // The title is bound as a field only and gets no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    signInView = view;
    // Every listener gets this binding and the target; clicks go on to the activity through those
    // listener classes.
    view.setOnClickListener(new TaskZoneSignInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnCompleteRegst, "field 'btnCompleteRegst' and method 'onViewClicked'");
    target.btnCompleteRegst = Utils.castView(view, R.id.btnCompleteRegst, "field 'btnCompleteRegst'", Button.class);
    completeRegstView = view;
    view.setOnClickListener(new TaskZoneCompleteRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnAuth, "field 'btnAuth' and method 'onViewClicked'");
    target.btnAuth = Utils.castView(view, R.id.btnAuth, "field 'btnAuth'", Button.class);
    authView = view;
    view.setOnClickListener(new TaskZoneAuthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnWatchVideo, "field 'btnWatchVideo' and method 'onViewClicked'");
    target.btnWatchVideo = Utils.castView(view, R.id.btnWatchVideo, "field 'btnWatchVideo'", Button.class);
    watchVideoView = view;
    view.setOnClickListener(new TaskZoneWatchVideoClickListener(this, target));
    // The three share labels are bound as plain TextView fields; only the button after each one
    // takes a click listener.
    target.tvSharePro = Utils.findRequiredViewAsType(source, R.id.tvSharePro, "field 'tvSharePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSharePro, "field 'btnSharePro' and method 'onViewClicked'");
    target.btnSharePro = Utils.castView(view, R.id.btnSharePro, "field 'btnSharePro'", Button.class);
    sharePro = view;
    view.setOnClickListener(new TaskZoneShareProClickListener(this, target));
    target.tvShareInfo = Utils.findRequiredViewAsType(source, R.id.tvShareInfo, "field 'tvShareInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShareInfo, "field 'btnShareInfo' and method 'onViewClicked'");
    target.btnShareInfo = Utils.castView(view, R.id.btnShareInfo, "field 'btnShareInfo'", Button.class);
    shareInfoView = view;
    view.setOnClickListener(new TaskZoneShareInfoClickListener(this, target));
    target.tvShareNews = Utils.findRequiredViewAsType(source, R.id.tvShareNews, "field 'tvShareNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShareNews, "field 'btnShareNews' and method 'onViewClicked'");
    target.btnShareNews = Utils.castView(view, R.id.btnShareNews, "field 'btnShareNews'", Button.class);
    shareNewsView = view;
    view.setOnClickListener(new TaskZoneShareNewsClickListener(this, target));
  }

  /**
   * The order is fixed: the binding clears its own target first, then the activity fields, then
   * the listeners on the kept views.
   */
  @Override
  public void unbind() {
    TaskZoneActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the guard above trip on any later call.
    this.target = null;

    target.tvTitle = null;
    target.btnSignIn = null;
    target.btnCompleteRegst = null;
    target.btnAuth = null;
    target.btnWatchVideo = null;
    target.tvSharePro = null;
    target.btnSharePro = null;
    target.tvShareInfo = null;
    target.btnShareInfo = null;
    target.tvShareNews = null;
    target.btnShareNews = null;

    // The kept views are the only references left after the activity fields were nulled; removing
    // listeners here stops clicks reaching the old activity.
    signInView.setOnClickListener(null);
    signInView = null;
    completeRegstView.setOnClickListener(null);
    completeRegstView = null;
    authView.setOnClickListener(null);
    authView = null;
    watchVideoView.setOnClickListener(null);
    watchVideoView = null;
    sharePro.setOnClickListener(null);
    sharePro = null;
    shareInfoView.setOnClickListener(null);
    shareInfoView = null;
    shareNewsView.setOnClickListener(null);
    shareNewsView = null;
  }
}
