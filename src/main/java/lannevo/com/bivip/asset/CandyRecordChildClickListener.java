/*
 * Opens a detail dialog for a candy extraction record when its detail or enter view is tapped. The
 * click is tracked first, then the row's item is handed over as a Parcelable argument.
 */
package lannevo.com.bivip.asset;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.dialog.MineCandyDetailDialog;
import lannevo.com.bivip.share.StatTracker;

class CandyRecordChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MineCandyFragmentRecord fragment;

    CandyRecordChildClickListener(MineCandyFragmentRecord fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.tvDetail || view.getId() == R.id.tvEnter) {
            StatTracker.trackExactRecordExaminClick(fragment.getContext());
            MineCandyDetailDialog dialog = new MineCandyDetailDialog();
            Bundle arguments = new Bundle();
            // The adapter item at the position is cast to Parcelable and stored under "data" in
            // the arguments set before show. The dialog is shown on the fragment's child manager
            // with the tag "MineCandy".
            arguments.putParcelable("data", (Parcelable) fragment.recordAdapter.getItem(position));
            dialog.setArguments(arguments);
            dialog.show(fragment.getChildFragmentManager(), "MineCandy");
        }
    }
}
