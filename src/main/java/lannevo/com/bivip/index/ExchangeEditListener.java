/*
 * Toggles the exchange screen between browsing and editing when a label row's child view is
 * tapped. A tap on a TextView showing the edit string puts both exchange lists and the label
 * adapter into their edit modes. A tap on any other text puts all three back to mode 1 and then
 * calls submitSelection, so the selection is submitted only when leaving edit mode.
 */
package lannevo.com.bivip.index;

import android.view.View;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.index.adapters.EditableLabelAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

/**
 * 交易所点击编辑的点击事件
 */
class ExchangeEditListener implements BaseListAdapter.OnItemChildClickListener {
    final ExchangeActivity activity;
    final EditableLabelAdapter adapter;

    ExchangeEditListener(ExchangeActivity activity, EditableLabelAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        // Taps on views that are not TextViews are ignored.
        if (view instanceof TextView) {
            if (((TextView) view).getText().equals(activity.getString(R.string.edit))) {
                activity.usuallyAdapter.setMode(2);
                activity.moreAdapter.setMode(3);
                this.adapter.setEditMode(2);
            } else {
                activity.usuallyAdapter.setMode(1);
                activity.moreAdapter.setMode(1);
                this.adapter.setEditMode(1);
                activity.submitSelection();
            }
        }
    }
}
