/*
 * Shows event items in a vlayout linear section. Each row shows the item's image, its name with
 * any keyword highlighted, its start and end times and a status badge whose colours depend on the
 * status text. onCreateViewHolder and onBindViewHolder only delegate to createEventViewHolder and
 * bindEventViewHolder, and every row uses the same holder type. Three flags from the four-argument
 * constructor change the output: limitItems caps the row count at three, highlightKeyword turns on
 * highlighting, and showDivider shows a spacer under the last row.
 */
package lannevo.com.bivip.information.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;

public class EventAdapter extends BaseListAdapter<EventItem, RecyclerView.ViewHolder> {

  private boolean limitItems;
  private String highlightKeyword;
  private boolean showDivider;

  /**
   * The flags stay false and the keyword stays null, so there is no cap, no highlighting and no
   * spacer.
   */
  public EventAdapter(List dataSet) {
    super(dataSet);
  }

  public EventAdapter(List<EventItem> list, boolean limitItems, String highlightKeyword, boolean showDivider) {
    super(list);
    this.limitItems = limitItems;
    this.highlightKeyword = highlightKeyword;
    this.showDivider = showDivider;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return new LinearLayoutHelper();
  }

  public EventViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_event_meeting, parent, false);
    return new EventViewHolder(itemView);
  }

  public void bindEventViewHolder(EventViewHolder holder, int position) {
    GlideUtils.loadRounded(holder.eventImage, ((EventItem)getItems().get(position)).getImageUrl(), R.drawable.default_news_banner);
    String name = ((EventItem)getItems().get(position)).getName();
    // A null or empty keyword skips highlighting and sets the plain name.
    if(!TextUtils.isEmpty(highlightKeyword)) {
      holder.tvEventName.setText(TextHighlighter.highlightMatches(holder.tvEventName, name, highlightKeyword));
    } else {
      holder.tvEventName.setText(name);
    }
    // The two times are joined with a comma and no space, so start "A" and end "B" display as
    // "A,B".
    holder.tvTime.setText((((EventItem)getItems().get(position)).getStartTime() + "," + ((EventItem)getItems().get(position)).getEndTime()));
    holder.tvStatus.setText(((EventItem)getItems().get(position)).getStatus());
    // This uses the capped count, so with limitItems on and five items, the spacer shows under
    // position 2, not under the last stored item.
    holder.space.setVisibility(showDivider && position == (getItemCount() - 1) ? View.VISIBLE : View.GONE);

    // This is an exact string match. Any other status, including null, gets the yellow text and
    // the normal badge.
    if ("已结束".equals(((EventItem) getItems().get(position)).getStatus())) {
      holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPlaceholder));
      holder.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install_gray));
    } else {
      holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
      holder.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
    }
    attachClickListener(holder, position);
  }

  @Override
  public int getItemCount() {
    if(limitItems) {
      // For example, five items give 3 and two items give 2.
      if(getItems().size() >= 3) {
        return 3;
      } else {
        return getItems().size();
      }
    }
    else
      return super.getItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    // Every position reports the same constant, so all rows share one holder pool and
    // createEventViewHolder ignores viewType.
    return 50;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // This cast holds only because onCreateViewHolder creates nothing but EventViewHolder.
    bindEventViewHolder((EventViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createEventViewHolder(parent, viewType);
  }

  /**
   * VH
   */
  public class EventViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.eventImage) ImageView eventImage;
    @BindView(R.id.tvEventName) TextView tvEventName;
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvTime) TextView tvTime;
    @BindView(R.id.space) View space;

    public EventViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated EventAdapter$EventViewHolder_ViewBinding.
      // The Unbinder it returns is not kept.
      ButterKnife.bind(this, itemView);
    }
  }
}
