/*
 * Binds notice rows in a BaseQuickAdapter list. Each row shows an optional image, a formatted
 * date, a description and a title. A detail area appears only when the notice has a URL, and
 * clicking it goes to a NoticeClickListener that holds this adapter and the notice.
 */
package lannevo.com.bivip.account.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.List;

public class MsgNoticeAdapter extends BaseQuickAdapter {
  Context context;

  public MsgNoticeAdapter(Context context, int layoutResId, List<NoticeRsp> data) {
    super(layoutResId, data);
    this.context = context;
  }

  protected void bindNotice(BaseViewHolder helper, NoticeRsp notice) {
    RelativeLayout rlDetail = helper.getView(R.id.rlDetail);
    View rootView = helper.getView(R.id.line);
    ImageView ivImg = helper.getView(R.id.ivImg);
    // getImg() must not be null. An empty string hides the image, and anything else is loaded
    // through Glide.
    if (notice.getImg().isEmpty()){
      ivImg.setVisibility(View.GONE);
    }else {
      ivImg.setVisibility(View.VISIBLE);
      GlideUtils.load(ivImg,notice.getImg());
    }
    // Null date, description or title clear that text view, so a recycled row never shows the
    // previous notice's value.
    helper.setText(R.id.tvDate, notice.getCreateTime() != null ? DateUtils.formatDateTime(notice.getCreateTime()) : "");
    helper.setText(R.id.tvContent, notice.getDescription() != null ? notice.getDescription() : "");
    helper.setText(R.id.tvTitle, notice.getTitle() != null ? notice.getTitle() : "");

    // The same non-null rule holds for getUrl(). An empty URL hides both the detail area and the
    // view with id line.
    if (notice.getUrl().isEmpty()){
      rlDetail.setVisibility(View.GONE);
      rootView.setVisibility(View.GONE);
    }else {
      rlDetail.setVisibility(View.VISIBLE);
      rootView.setVisibility(View.VISIBLE);
      // A new listener is set on each bind, which replaces the one left from the row's previous
      // notice.
      rlDetail.setOnClickListener(new NoticeClickListener(this, notice));
    }

  }

  @Override
  protected void convert(BaseViewHolder helper, final Object item) {
    // Items must be NoticeRsp, or this cast throws ClassCastException.
    bindNotice(helper, (NoticeRsp) item);
  }
}
