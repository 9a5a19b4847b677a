/*
 * Shows a single BIB summary row under a OnePlusNLayoutHelper. The row displays the adapter's
 * total and receive strings. The RecyclerView callbacks forward to createBibViewHolder and
 * bindViewHolder, which inflate recycler_item_asset_bib and fill its text views. Each bind also
 * attaches a BibClickListener built from this adapter and the holder.
 */
package lannevo.com.bivip.asset.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

public class AssetBIBAdapter extends BaseListAdapter {

    /**
     * Written into tvTotal on every bind exactly as held. Changing it shows only after the row is
     * rebound; receive behaves the same way in tvReceive.
     */
    String total;
    String receive;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        OnePlusNLayoutHelper linkedLayoutHelper = new OnePlusNLayoutHelper();
        return linkedLayoutHelper;
    }

    public AssetBIBViewHolder createBibViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_asset_bib,
                parent, false);
        AssetBIBViewHolder viewHolder = new AssetBIBViewHolder(itemView);

        return viewHolder;
    }

    public void bindViewHolder(AssetBIBViewHolder holder, final int position) {
        // A new listener is set on each bind, so a recycled holder always carries a listener built
        // from its current adapter and holder.
        holder.itemView.setOnClickListener(new BibClickListener(this, holder));

        holder.tvTotal.setText(this.total);
        holder.tvReceive.setText(this.receive);
    }

    public class AssetBIBViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTotal)
        TextView tvTotal;
        @BindView(R.id.tvReceive)
        TextView tvReceive;
        @BindView(R.id.tvTotalTip)
        TextView tvTotalTip;

        public AssetBIBViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // There is always exactly one row, so position is always 0 and bindViewHolder does not
        // read it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 19. onCreateViewHolder ignores viewType and always
        // builds an AssetBIBViewHolder, which keeps the cast in onBindViewHolder valid.
        return 19;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AssetBIBViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBibViewHolder(parent, viewType);
    }

    /**
     * Protected, so instances come from this package or from subclasses.
     */
    protected AssetBIBAdapter() {
        super(null);
    }

}
