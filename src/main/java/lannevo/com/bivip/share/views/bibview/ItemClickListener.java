/*
 * Handles taps on bubble views. It scans the BIBView's items and forwards the tap only when no
 * WaterItem is marked selected, so every tap is ignored while one is selected.
 */
package lannevo.com.bivip.share.views.bibview;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final BIBView view;

    ItemClickListener(BIBView view) {
        this.view = view;
    }

    @Override public void onClick(View v) {
        boolean isSelected = false;
        for (int i = 0; i < view.items.size(); i++) {
            View child = view.items.get(i);
            Object obj = child.getTag();
            if (obj != null && obj instanceof WaterItem) {
                WaterItem waterItem = (WaterItem) obj;
                if (waterItem.isSelected()) {
                    isSelected = true;
                    break;
                }
            }
        }
        if (!isSelected) {
            view.onItemClicked(v);
        }
    }
}
