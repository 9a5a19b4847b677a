/*
 * Shows flash-news messages as cards that can be expanded. Each row shows a title, the content and
 * the hour of the message. The adapter is the click listener for the expand, share-text and
 * share-icon buttons in every row, and it learns which row was clicked from the position stored in
 * the button's tag. Expanding flips the item's remind flag and rebinds all rows, so the remind
 * flag is the single source of the expanded state. Sharing starts ShareActivity with the item.
 * Each bind also posts a VerticalLineSync so the vertical line is sized after layout.
 */
package lannevo.com.bivip.information.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.share.ShareActivity;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.DisplayUtils;

import java.util.List;

/**
 * The adapter extends the raw BaseListAdapter, so every getItems() element is cast to MessageItem
 * where it is used.
 */
public class FlashNewsAdapter extends BaseListAdapter implements View.OnClickListener {

  public FlashNewsAdapter(List dataSet) {
    super(dataSet);
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return new LinearLayoutHelper();
  }

  public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recycler_item_information_message, parent, false);
    return new MessageViewHolder(itemView);
  }

  /**
   * Items must be MessageItem. The click handlers read the position stored in each button's tag, so
   * the tags are set on every bind.
   */
  public void bindMessageViewHolder(MessageViewHolder holder, int position) {
    holder.tvContent.setText(((MessageItem) getItems().get(position)).getMessageContent());
    holder.tvTitle.setText(((MessageItem) getItems().get(position)).getMessageTitle());
    holder.tvHour.setText(DateUtils.formatTimestamp(((MessageItem) getItems().get(position)).getTime(), " HH:mm"));
    holder.tvExpand.setOnClickListener(this);
    // The tags are reset on every bind because recycled holders would otherwise carry a stale
    // position into onClick.
    holder.tvExpand.setTag(position);
    holder.tvShare.setOnClickListener(this);
    holder.tvShare.setTag(position);
    holder.ivShare.setOnClickListener(this);
    holder.ivShare.setTag(position);
    // Posting defers the work until after layout, when llLine has a measured height to copy.
    holder.itemView.post(new VerticalLineSync(this, holder));
    // A true remind flag means expanded: no line cap, zero margins and 10dp of top padding. The
    // collapsed branch uses a 15dp top margin, 10dp of bottom padding and three lines.
    if(((MessageItem) getItems().get(position)).isRemind()) {
      holder.tvExpand.setText("收起");
      holder.tvOption.setIconfontText(holder.itemView.getContext().getString(R.string.iconfont_key_up));
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.llExpand.getLayoutParams();
      layoutParams.topMargin = 0;
      layoutParams.bottomMargin = 0;
      holder.llExpand.setPadding(0, DisplayUtils.dpToPx(holder.itemView.getContext(), 10.0F), 0, 0);
      // Setting the mutated params back requests a new layout, so the margin changes take effect.
      holder.llExpand.setLayoutParams(layoutParams);
      // Integer.MAX_VALUE removes the line cap, so the full content shows.
      holder.tvContent.setMaxLines(Integer.MAX_VALUE);
    }
    else{
      holder.tvExpand.setText("展开");
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.llExpand.getLayoutParams();
      layoutParams.topMargin = DisplayUtils.dpToPx(holder.itemView.getContext(), 15.0F);
      holder.llExpand.setPadding(0, 0, 0, DisplayUtils.dpToPx(holder.itemView.getContext(), 10.0F));
      holder.llExpand.setLayoutParams(layoutParams);
      // Collapsed cards show at most three lines of content.
      holder.tvContent.setMaxLines(3);
      holder.tvOption.setIconfontText(holder.itemView.getContext().getString(R.string.iconfont_key_down));

    }


  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindMessageViewHolder((MessageViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createMessageViewHolder(parent, viewType);
  }

  @Override
  public void onClick(View v) {
    Context context = v.getContext();
    switch (v.getId()) {
      case R.id.tvExpand:
        // The tag holds the boxed Integer from bindMessageViewHolder, and the cast unboxes it.
        int position = ((int) v.getTag());
        if(!((MessageItem) getItems().get(position)).isRemind()){
          ((MessageItem) getItems().get(position)).setRemind(true);
        }else{
          ((MessageItem) getItems().get(position)).setRemind(false);
        }
        // A full rebind runs bindMessageViewHolder again, which applies the new expanded or
        // collapsed layout to the toggled row.
        notifyDataSetChanged();
        break;
      case R.id.tvShare:
      case R.id.ivShare:
        int index = (int) v.getTag();
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("share_type", 4);
        // The item must be Parcelable for this cast to succeed. It goes to ShareActivity under
        // "data", together with share_type 4.
        intent.putExtra("data", (Parcelable) getItems().get(index));
        context.startActivity(intent);
        break;
    }
  }
  /**
   * VH
   */
  public class MessageViewHolder extends RecyclerView.ViewHolder  {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.tvHour) TextView tvHour;
    @BindView(R.id.fl_line) View llLine;
    @BindView(R.id.llExpand) View llExpand;
    @BindView(R.id.tvExpand) TextView tvExpand;
    @BindView(R.id.tvShare) TextView tvShare;
    @BindView(R.id.ivShare) ImageView ivShare;
    @BindView(R.id.tvOption) IconFontTextView tvOption;
    @BindView(R.id.verticalLine) View verticalLine;

    public MessageViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated
      // FlashNewsAdapter$MessageViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }

  }
}
