/*
 * Click handler that reports a fixed row position to its adapter's item-click listener, looking
 * that listener up when the click happens.
 */
package lannevo.com.bivip.share.adapters;

import android.view.View;

class ItemClickWrapper implements View.OnClickListener {
	final BaseListAdapter adapter;
	final int position;

	ItemClickWrapper(BaseListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.getOnItemClickListener().onItemClick(adapter, view, position);
	}
}
