package lannevo.com.bivip.account.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.message.Message2;
import lannevo.com.bivip.utils.DateUtils;

import java.util.List;

public class MsgSystemAdapter extends BaseQuickAdapter {

  public MsgSystemAdapter(int layoutResId, List data) {
    super(layoutResId, data);
  }

  /**
   * Each field is set only when non-null, so a recycled row keeps the earlier text for any null
   * field.
   */
  protected void bindSystemMessage(BaseViewHolder helper, Message2 message) {
    if (message.getContent() != null) {
      helper.setText(R.id.tvContent, message.getContent());
    }
    if (message.getTitle() != null) {
      helper.setText(R.id.tvTitle, message.getTitle());
    }
    if (message.getCreateTime() != null) {
      helper.setText(R.id.tvDate, DateUtils.formatDateTime(message.getCreateTime()));
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, final Object item) {
    bindSystemMessage(helper, (Message2) item);
  }

}
