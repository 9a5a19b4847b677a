/*
 * Binds StorehouseProgressActivity's recyclerView field and routes clicks on the btn view to a
 * listener object. It remembers that view so unbind can detach the listener and clear the field.
 * Calling unbind a second time throws.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class StorehouseProgressActivity_ViewBinding implements Unbinder {
  private StorehouseProgressActivity target;


  private View clickView;

  public StorehouseProgressActivity_ViewBinding(StorehouseProgressActivity target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View btn = Utils.findRequiredView(view, R.id.btn, "method 'onClick'");
    clickView = btn;
    btn.setOnClickListener(new StorehouseProgressClickListener(this, target));
  }

  @Override
  public void unbind() {
    StorehouseProgressActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails instead of
    // touching the nulled clickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
