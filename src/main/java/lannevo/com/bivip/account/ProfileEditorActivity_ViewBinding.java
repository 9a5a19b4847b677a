/*
 * Connects a ProfileEditorActivity to its inflated layout and later detaches it. The constructor
 * looks up each required view in source by id and stores the text and image views in the
 * activity's fields. It also attaches a click listener to each of the six tappable rows, and
 * unbind reverses both steps. Binding needs the layout to exist already. unbind may run only once,
 * since a second call throws.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ProfileEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private ProfileEditorActivity target;

  /**
   * Each ...View field keeps the row that received a listener, so unbind can remove that listener
   * even where the activity holds no field for the row.
   */
  private View rlRealNameAuthView;

  private View rlAvatarView;

  private View rlGenderView;

  private View rlBirthdayView;

  private View rlNickView;

  private View llChangePasswordView;

  public ProfileEditorActivity_ViewBinding(final ProfileEditorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view has
    // another type, so a layout change fails here instead of leaving a null field for later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tvNick, "field 'tvNick'", TextView.class);
    target.tvRealNameAuth = Utils.findRequiredViewAsType(source, R.id.tvRealNameAuth, "field 'tvRealNameAuth'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The real-name row is both stored in rlRealNameAuth and given a listener. It is fetched once
    // as a plain View, cast with a type check for the field, and the same instance is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rlRealNameAuth, "field 'rlRealNameAuth' and method 'onClick'");
    target.rlRealNameAuth = Utils.castView(view, R.id.rlRealNameAuth, "field 'rlRealNameAuth'", RelativeLayout.class);
    rlRealNameAuthView = view;
    view.setOnClickListener(new ProfileEditorRealNameAuthClickListener(this, target));
    // The remaining five rows get only a listener built with this binder and the activity; the
    // activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rlAvatar, "method 'onClick'");
    rlAvatarView = view;
    view.setOnClickListener(new ProfileEditorAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlGender, "method 'onClick'");
    rlGenderView = view;
    view.setOnClickListener(new ProfileEditorGenderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlBirthday, "method 'onClick'");
    rlBirthdayView = view;
    view.setOnClickListener(new ProfileEditorBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlNick, "method 'onClick'");
    rlNickView = view;
    view.setOnClickListener(new ProfileEditorNickClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llChangePassword, "method 'onClick'");
    llChangePasswordView = view;
    view.setOnClickListener(new ProfileEditorChangePasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProfileEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the check above instead
    // of touching half-cleared fields.
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvBirthday = null;
    target.tvGender = null;
    target.tvNick = null;
    target.tvRealNameAuth = null;
    target.tvPhone = null;
    target.rlRealNameAuth = null;

    // Removing each listener first stops the row from holding a listener built with the released
    // activity; then the row reference itself is dropped.
    rlRealNameAuthView.setOnClickListener(null);
    rlRealNameAuthView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlNickView.setOnClickListener(null);
    rlNickView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
  }
}
