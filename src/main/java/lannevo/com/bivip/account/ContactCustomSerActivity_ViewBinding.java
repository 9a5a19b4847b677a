/*
 * Binds the single title view of ContactCustomSerActivity and fails if it is missing or not a
 * TextView. unbind clears it and nulls target, so calling unbind a second time throws.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Provides direct access to the views of an {@link ContactCustomSerActivity}.</p>
 */
public class ContactCustomSerActivity_ViewBinding implements Unbinder {
  private ContactCustomSerActivity target;

  public ContactCustomSerActivity_ViewBinding(ContactCustomSerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactCustomSerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
