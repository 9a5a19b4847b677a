/*
 * Opens the video player when a child view of a list row in NewVideoActivity is tapped, handing
 * PlayVideoActivity.start2 the tapped view and the item's content.
 */
package lannevo.com.bivip.account;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.model.VideoItem;

class NewVideoItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NewVideoActivity activity;

    NewVideoItemClickListener(NewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up in the activity's adapter rather than the adapter argument and
        // cast to VideoItem, so position must lie within that data list.
        VideoItem videoItem = (VideoItem) activity.adapter.getData().get(position);
        PlayVideoActivity.start2(activity, view, videoItem.getContent());
    }
}
