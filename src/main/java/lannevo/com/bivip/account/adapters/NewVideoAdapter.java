/*
 * Binds video rows. It sets each VideoItem's title and registers the ivVideoCatch view as a child
 * click target, so the adapter's item-child click listener receives taps on it.
 */
package lannevo.com.bivip.account.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.VideoItem;

import java.util.List;

public class NewVideoAdapter extends BaseQuickAdapter {

  public NewVideoAdapter(int layoutResId, List data) {
    super(layoutResId, data);
  }

  protected void bindVideo(BaseViewHolder helper, VideoItem item) {
    // A null title just leaves the text view empty.
    helper.setText(R.id.tvTitle, item.getTitle());
    helper.addOnClickListener(R.id.ivVideoCatch);
  }

  @Override
  protected void convert(BaseViewHolder helper, final Object item) {
    bindVideo(helper, (VideoItem) item);
  }

}
