/*
 * Supplies one label row for a wallet: its icon, name, whether it was added automatically or
 * manually, and a preformatted amount text. All values come from constructor arguments plus the
 * hideAddType flag and are applied in bindLabelViewHolder. A click on the row goes to a
 * LabelClickListener that is given this adapter.
 */
package lannevo.com.bivip.asset.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

public class AssetLabelAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {

    String label;
    private String iconUrl;
    String walletName;
    private String rmbText;
    /**
     * Chooses between the asset_import_type_auto and asset_import_type_manual strings when the row
     * binds.
     */
    boolean autoAdd;
    /**
     * Set only through setHideAddType; it defaults to false, so the add type shows unless it is
     * hidden.
     */
    boolean hideAddType;

    public AssetLabelAdapter(String label,String iconUrl,String walletName,boolean autoAdd,String rmbText){
        this.label = label;
        this.iconUrl = iconUrl;
        this.walletName = walletName;
        this.autoAdd = autoAdd;
        this.rmbText = rmbText;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public AssetLabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_asset_label,parent,false);
        return new AssetLabelViewHolder(view);
    }

    public void bindLabelViewHolder(AssetLabelViewHolder holder, int position) {
        // With no icon URL the local ic_wallet drawable is used; otherwise the URL goes to
        // GlideUtils.load with placeholder_36_36 as its placeholder.
        if (TextUtils.isEmpty(iconUrl)){
            holder.ivIcon.setImageResource(R.drawable.ic_wallet);
        }else {
            GlideUtils.load(holder.ivIcon,iconUrl,R.drawable.placeholder_36_36);
        }
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvRmb);
        // An empty or null name hides the name view instead of leaving a blank line.
        holder.tvWalletName.setVisibility(TextUtils.isEmpty(walletName)?View.GONE:View.VISIBLE);
        holder.tvWalletName.setText(walletName);
        holder.tvAddType.setVisibility(hideAddType ? View.GONE : View.VISIBLE);
        holder.tvAddType.setText(autoAdd? R.string.asset_import_type_auto:R.string.asset_import_type_manual);
        // rmbText is displayed exactly as given; no number formatting happens here, only the DIN
        // font applied above.
        holder.tvRmb.setText(rmbText);
        holder.itemView.setOnClickListener(new LabelClickListener(this));

    }

    /**
     * Only the flag changes; it takes effect on the next bind.
     */
    public void setHideAddType(boolean b) {
        hideAddType = b;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLabelViewHolder((AssetLabelViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLabelViewHolder(parent, viewType);
    }

    public class AssetLabelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvWalletName)
        TextView tvWalletName;
        @BindView(R.id.tvAddType)
        TextView tvAddType;
        @BindView(R.id.tvRmb)
        TextView tvRmb;

        public AssetLabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
