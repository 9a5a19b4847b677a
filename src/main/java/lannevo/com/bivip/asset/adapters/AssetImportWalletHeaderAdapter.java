/*
 * Supplies a single header row for the imported wallet detail list. The row shows the chain name
 * and address in one formatted string, an editable wallet name, and copy and QR controls that
 * appear only when an address is known. Values are held in fields set by the constructor or
 * setters and read when the row binds. The bound name EditText is kept, so getWalletName returns
 * whatever the user typed rather than the initial walletName.
 */
package lannevo.com.bivip.asset.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

/**
 * 钱包详情页
 *
 * Header
 *
 */
public class AssetImportWalletHeaderAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {

    private String chainName;
    String address;
    private String walletName;
    /**
     * Assigned only in bindHeaderViewHolder, and getWalletName reads it, so getWalletName must be
     * called after the header row has been bound.
     */
    private EditText walletNameInput;


    public AssetImportWalletHeaderAdapter(String chainName,String address,String walletName){
        this.chainName = chainName;
        this.address = address;
        this.walletName = walletName;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public WalletHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_header_import_wallet_detail,parent,false);
        return new WalletHeaderViewHolder(view);
    }

    public void bindHeaderViewHolder(WalletHeaderViewHolder holder, int position) {
        // A null chain name or address is passed as an empty string, so the format string never
        // receives null.
        holder.tvMainChainAndAddress.setText(
                holder.itemView.getResources().getString(R.string.asset_import_wallet_detail_chain_and_address,
                        chainName!=null? chainName:"",address != null?address:""));
            holder.etWalletName.setText(walletName);
            walletNameInput = holder.etWalletName;
        // An empty or null address hides both the copy control and the QR image.
        holder.tvCopyAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        holder.ivQrCode.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        // New listeners are created on every bind. Each receives this adapter, and the QR listener
        // also receives the holder.
        holder.ivQrCode.setOnClickListener(new WalletHeaderClickListener(this, holder));
        holder.tvCopyAddress.setOnClickListener(new CopyAddressClickListener(this));
    }


    /**
     * The setters only change fields; the visible row changes on its next bind.
     */
    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getWalletName() {
        return walletNameInput.getText().toString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWalletName(String walletName){
        this.walletName = walletName;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5001;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeaderViewHolder((WalletHeaderViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent, viewType);
    }

    public class WalletHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMainChainAndAddress)
        TextView tvMainChainAndAddress;
        @BindView(R.id.tvCopyAddress)
        IconFontTextView tvCopyAddress;
        @BindView(R.id.etWalletName)
        EditText etWalletName;
        @BindView(R.id.ivQrCode)
        ImageView ivQrCode;

        public WalletHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
