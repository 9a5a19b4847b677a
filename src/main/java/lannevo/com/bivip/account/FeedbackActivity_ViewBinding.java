/*
 * Binds FeedbackActivity's title and two input fields, and routes submit-button clicks to
 * FeedbackSubmitClickListener. The button is not stored on the activity; only submitView keeps it
 * here, so that unbind can remove the listener.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Provides direct access to the views of an {@link FeedbackActivity}.</p>
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.etOpinion, "field 'etOpinion'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // The description names only the click method, because the submit button has no matching field
    // to assign.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.etOpinion = null;
    target.etEmail = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
