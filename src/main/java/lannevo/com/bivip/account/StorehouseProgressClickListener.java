/*
 * Forwards debounced clicks to StorehouseProgressActivity.onClick together with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorehouseProgressClickListener extends DebouncingOnClickListener {

    final StorehouseProgressActivity_ViewBinding storehouseProgressBinding;

    final StorehouseProgressActivity storehouseProgressActivity;

    StorehouseProgressClickListener(final StorehouseProgressActivity_ViewBinding storehouseProgressbinding, final StorehouseProgressActivity storehouseProgressactivity) {
        super();
        this.storehouseProgressBinding = storehouseProgressbinding;
        this.storehouseProgressActivity = storehouseProgressactivity;
    }

    @Override
    public void doClick(final View view) {
        // onClick gets the view so it can choose the action. Copying from list rows goes through
        // StorehouseProgressCopyListener on the adapter, not through this path.
        this.storehouseProgressActivity.onClick(view);
    }
}
