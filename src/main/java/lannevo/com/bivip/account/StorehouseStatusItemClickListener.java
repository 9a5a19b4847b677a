/*
 * Opens StorehouseProgressActivity for the BiOrder at the tapped position of
 * StorehouseStatusFragment's statusAdapter.
 */
package lannevo.com.bivip.account;

import android.view.View;

import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class StorehouseStatusItemClickListener implements BaseListAdapter.OnItemClickListener {

    final StorehouseStatusFragment storehouseStatusFragment;

    StorehouseStatusItemClickListener(final StorehouseStatusFragment storehouseStatusFragment) {
        super();
        this.storehouseStatusFragment = storehouseStatusFragment;
    }

    @Override
    public void onItemClick(final BaseListAdapter baseListAdapter, final View view, final int n) {
        // The item is read from the adapter at click time and cast to BiOrder. The position must
        // therefore index the adapter's current items, and the item there must be a BiOrder.
        StorehouseProgressActivity.start(this.storehouseStatusFragment.getContext(), (BiOrder)this.storehouseStatusFragment.statusAdapter.getItems().get(n));
    }
}
