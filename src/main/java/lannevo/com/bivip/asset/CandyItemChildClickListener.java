/*
 * Handles child-view clicks in the candy list of MineCandyFragmentAll. Tapping the extract button
 * while the company status is not "2" shows a tip dialog and stops there. Any other click opens an
 * extract screen for the clicked record.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.dialog.DialogTip;

class CandyItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MineCandyFragmentAll fragment;

    CandyItemChildClickListener(MineCandyFragmentAll fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This branch shows the tip, whose confirm button is handled by CandyAuthClickListener,
        // and the return prevents the extract screen from opening. Child views other than
        // btnExtract skip the status check.
        if (view.getId() == R.id.btnExtract && !"2".equals(UserSession.getCompany())) {
            new DialogTip(fragment.getActivity(), fragment.getString(R.string.asset_mine_candy_dialog_title), fragment.getString(R.string.asset_mine_candy_dialog_content), fragment.getString(R.string.asset_mine_candy_dialog_conform),

                    new CandyAuthClickListener(CandyItemChildClickListener.this)).show();
            return;
        }
        StatTracker.trackCandyExactClick(fragment.getContext());
        // The record is read from the fragment's adapter by position; if it is null, only the stat
        // is tracked.
        ExchangeRecord model = (ExchangeRecord) fragment.candyAdapter.getItem(position);
        if (model != null) {
            Intent intent;
            // Records flagged as bourse open the exchange-candy extract screen; all others open
            // the plain candy extract screen. The record travels under the "data" extra.
            if (model.isBourse()) {
                intent = new Intent(fragment.getActivity(), ExtractExchangeCandyActivity.class);
            } else {
                intent = new Intent(fragment.getActivity(), ExtractCandyActivity.class);
            }
            intent.putExtra("data", model);
            // Request code 1 lets the fragment recognise this result in onActivityResult.
            fragment.startActivityForResult(intent, 1);
        }
    }
}
