/*
 * Binds StorehouseStatusFragment's recyclerView field to the view found under the given source
 * view, and clears it in unbind. A second unbind call throws IllegalStateException.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class StorehouseStatusFragment_ViewBinding implements Unbinder {
  private StorehouseStatusFragment target;


  public StorehouseStatusFragment_ViewBinding(StorehouseStatusFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorehouseStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
