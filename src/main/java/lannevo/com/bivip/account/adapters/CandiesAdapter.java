/*
 * Adapter for a candy list shown through vlayout in a RecyclerView. Each row shows a logo, a name
 * and title, a received/total amount, an arc for the share still left, and a status label. Row
 * colours rotate through four backgrounds and label icons by position, and a vote of 2 switches
 * both to grey. vlayout gets one shared LinearLayoutHelper, and rows use CandiesViewHolder, whose
 * fields Butter Knife fills.
 */
package lannevo.com.bivip.account.adapters;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.views.BiVipArcProgress;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.Arrays;
import java.util.List;

public class CandiesAdapter extends BaseListAdapter<CandyListRsp, RecyclerView.ViewHolder> {
  private Context context;
  /**
   * Four row backgrounds chosen by position % 4. receiveIcons pairs with them at the same index.
   */
  private List<Integer> candyBackgrounds;
  private final List<Integer> receiveIcons;
  private LinearLayoutHelper layoutHelper;

  public CandiesAdapter(Context context, List<CandyListRsp> datas) {
    super(datas);
    this.context = context;
    candyBackgrounds = Arrays.asList(R.drawable.candies_item_bg_orange,
        R.drawable.candies_item_bg_red,
        R.drawable.candies_item_bg_pick,
        R.drawable.candies_item_bg_green);
    receiveIcons = Arrays.asList(R.drawable.receiveable_yellow,
        R.drawable.receiveable_red,
        R.drawable.receiveable_pick,
        R.drawable.receiveable_green);
  }

  @Override
  public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
    // Created on first request and reused on every later call.
    if (layoutHelper == null) {
      layoutHelper = new LinearLayoutHelper();
    }
    return layoutHelper;
  }

  public CandiesViewHolder createCandyViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.zone_candies_item, parent, false);

    return new CandiesViewHolder(inflate);
  }

  public void bindCandy(CandiesViewHolder holder, final int position) {
    // vote selects both the grey colouring (2) and the label text (0, 1 or 2).
    int vote = ((CandyListRsp) getItems().get(position)).getVote();
    GlideUtils.load(holder.ivCandiesItemIcon, ((CandyListRsp) getItems().get(position)).getLogo(),R.drawable.placeholder_56_56);
    holder.tvCandiesItemTitle.setText(!TextUtils.isEmpty(((CandyListRsp) getItems().get(position)).getName()) ? ((CandyListRsp) getItems().get(position)).getName() : "");
    holder.tvCandiesItemContent.setText(!TextUtils.isEmpty(((CandyListRsp) getItems().get(position)).getTitle()) ? ((CandyListRsp) getItems().get(position)).getTitle() : "");
    // Example: at position 5 with vote 0, the index is 5 % 4 = 1, which gives the red background
    // and the red label icon. Any row with vote 2 is grey no matter its position.
    holder.cardLayout.setBackgroundResource(vote == 2 ? R.drawable.candies_item_bg_grey :
        (candyBackgrounds.get(position % 4) != null ? candyBackgrounds.get(position % 4) : R.drawable.candies_item_bg_pick));
    holder.tvCandiesItemGetable.setBackgroundResource(vote == 2 ? R.drawable.receiveable_grey :
        (receiveIcons.get(position % 4) != null ? receiveIcons.get(position % 4) : R.drawable.receiveable_yellow));
    // Both amounts arrive as strings and are divided by 10000 before use. A non-numeric string
    // makes parseDouble throw NumberFormatException, and a null one throws NullPointerException.
    double total = Double.parseDouble(((CandyListRsp) getItems().get(position)).getTotalNum()) / 10000;
    double rece = Double.parseDouble(((CandyListRsp) getItems().get(position)).getReceNum()) / 10000;
    double residue = total - rece;
    holder.tvCandiesItemRate.setText(NumberFormatUtils.formatVolume(rece) + "/" + NumberFormatUtils.formatVolume(total));

    // If nothing is left, or more has been received than the total, the arc is empty.
    if (residue <= 0) {
      holder.arcProgress.setProgress(0);
    } else if (total != 0 && residue > 0) {
      // Fraction of the total still unclaimed. Example: raw total 50000 and received 20000 give 5
      // and 2, so residue is 3 and the fraction is 0.6, which makes progress 60.
      double residue1 = residue / total;
      int progress;
      // keep tiny and nearly full shares visible as 1% and 99%
      if (0 < residue1 && residue1 < 0.01) {
        progress = 1;
      } else if (0.99 < residue1 && residue1 < 1) {
        progress = 99;
      } else {
        // Other shares are truncated, not rounded: 0.456 gives 45.
        progress = (int) (residue1 * 100);
      }
      holder.arcProgress.setProgress(progress);
    }

    // Any vote other than 0, 1 or 2 sets no text, so a recycled row keeps the previous label.
    switch (vote) {
      case 0:
        holder.tvCandiesItemGetable.setText(R.string.can_receive);
        break;
      case 1:
        holder.tvCandiesItemGetable.setText(R.string.already_receive);
        break;
      case 2:
        holder.tvCandiesItemGetable.setText(R.string.received);
        break;
    }

    // Click handling is attached on every bind, using the row's current position.
    attachClickListener(holder, position);
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates CandiesViewHolder.
    bindCandy((CandiesViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createCandyViewHolder(parent, viewType);
  }

  /**
   * Inner holder. ButterKnife.bind in its constructor fills the annotated fields through the
   * generated binding class.
   */
  public class CandiesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivCandiesItemIcon)
    ImageView ivCandiesItemIcon;
    @BindView(R.id.tvCandiesItemTitle)
    TextView tvCandiesItemTitle;
    @BindView(R.id.tvCandiesItemContent)
    TextView tvCandiesItemContent;
    @BindView(R.id.tvCandiesItemGetable)
    TextView tvCandiesItemGetable;
    @BindView(R.id.arc_progress)
    BiVipArcProgress arcProgress;
    @BindView(R.id.tvCandiesItemRate)
    TextView tvCandiesItemRate;
    @BindView(R.id.cardLayout)
    ConstraintLayout cardLayout;

    public CandiesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
