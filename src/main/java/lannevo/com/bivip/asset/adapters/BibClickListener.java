/*
 * Opens AssetBibActivity when the row is tapped and passes the adapter's total under the
 * "bib_total" extra. The holder's item view supplies the context that builds and starts the
 * intent.
 */
package lannevo.com.bivip.asset.adapters;

import android.content.Intent;
import android.view.View;

import lannevo.com.bivip.asset.AssetBibActivity;

class BibClickListener implements View.OnClickListener {

    final AssetBIBAdapter adapter;
    final AssetBIBAdapter.AssetBIBViewHolder holder;

    BibClickListener(AssetBIBAdapter adapter, AssetBIBAdapter.AssetBIBViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), AssetBibActivity.class);
        intent.putExtra("bib_total", adapter.total);
        holder.itemView.getContext().startActivity(intent);
    }
}
