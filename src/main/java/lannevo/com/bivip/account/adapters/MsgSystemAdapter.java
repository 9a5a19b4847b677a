/*
 * Binds system-message rows in a BaseQuickAdapter list, filling content, title and formatted
 * creation time from each SystemMessage.
 */
package lannevo.com.bivip.account.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.utils.DateUtils;

import java.util.List;

public class MsgSystemAdapter extends BaseQuickAdapter {

  /**
   * The raw List is not type-checked here. Each item is cast only when its row is bound.
   */
  public MsgSystemAdapter(int layoutResId, List data) {
    super(layoutResId, data);
  }

  /**
   * Each field is set from the message when non-null and cleared otherwise, so a recycled row
   * never keeps earlier text.
   */
  protected void bindSystemMessage(BaseViewHolder helper, SystemMessage message) {
    if (message.getContent() != null) {
      helper.setText(R.id.tvContent, message.getContent());
    } else {
      helper.setText(R.id.tvContent, "");
    }
    if (message.getTitle() != null) {
      helper.setText(R.id.tvTitle, message.getTitle());
    } else {
      helper.setText(R.id.tvTitle, "");
    }
    if (message.getCreateTime() != null) {
      helper.setText(R.id.tvDate, DateUtils.formatDateTime(message.getCreateTime()));
    } else {
      helper.setText(R.id.tvDate, "");
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, final Object item) {
    // Any item that is not a SystemMessage throws ClassCastException at this point.
    bindSystemMessage(helper, (SystemMessage) item);
  }

}
