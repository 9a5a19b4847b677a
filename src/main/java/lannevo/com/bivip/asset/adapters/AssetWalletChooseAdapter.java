/*
 * Lists wallet addresses and marks at most one of them as chosen. A SparseBooleanArray keyed by
 * position holds the checked flags. checkPosition sets one position, clears the others and
 * refreshes the whole list. getCheckedItem returns the data entry at the first checked position,
 * and each bind shows the address, the name, the check mark and a spacer on the last row only.
 */
package lannevo.com.bivip.asset.adapters;

import android.util.SparseBooleanArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.transfer.WalletAddressRsp;

import java.util.List;

public class AssetWalletChooseAdapter extends BaseQuickAdapter<WalletAddressRsp, BaseViewHolder> {

    private SparseBooleanArray checkedStates;

    public AssetWalletChooseAdapter(List<WalletAddressRsp> data) {
        super(R.layout.recycler_item_asset_candy_extarct, data);

        // The size is only a capacity; the array starts empty, so a position never checked reads
        // as false.
        checkedStates = new SparseBooleanArray(data == null ? 0 : data.size());
    }

    private void uncheckOthers(int index) {
        // The loop counter is used as the key, and each put of a missing key grows size. After
        // checkPosition(3) on an empty array, keys 0 to 3 exist, and only key 3 holds true.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (i != index) {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public WalletAddressRsp getCheckedItem() {
        int index = -1;
        // The search covers keys 0 to size-1 and stops at the first true one, which is the most
        // recently checked position.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return null;
        }

        // The checked key is a list position, so it must still be within getData() when this runs.
        return (WalletAddressRsp)getData().get(index);
    }

    public void checkPosition(int index) {
        checkedStates.put(index, true);
        uncheckOthers(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletAddressRsp item) {
        bindWalletItem(helper, (WalletAddressRsp)item);
    }

    protected void bindWalletItem(BaseViewHolder helper, WalletAddressRsp item) {
        View spaceView = helper.itemView.findViewById(R.id.space);
        // The spacer shows only on the final row, for example position 4 when there are 5 items.
        spaceView.setVisibility(helper.getAdapterPosition() == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvAddress, item.getAddress());
        helper.setText(R.id.tvName, item.getWalletName());
        // Positions with no entry read as false, so their check mark stays hidden.
        helper.setVisible(R.id.tvCheck, checkedStates.get(helper.getAdapterPosition()));
    }
}
