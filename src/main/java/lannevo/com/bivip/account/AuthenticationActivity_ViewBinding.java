/*
 * Looks up AuthenticationActivity's views in a source view and assigns them to its fields, then
 * routes next-button clicks to AuthenticationClickListener. Each findRequired call fails if the id
 * is absent or the view has another type. The button is also kept in submitView so that unbind can
 * detach its listener.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Provides direct access to the views of an {@link AuthenticationActivity}.</p>
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View submitView;

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    // The next button is fetched once as a plain View, and that same reference is used for both
    // the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    submitView = view;
    view.setOnClickListener(new AuthenticationClickListener(this, target));
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvBack = null;
    target.etIdCard = null;
    target.btnNext = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
