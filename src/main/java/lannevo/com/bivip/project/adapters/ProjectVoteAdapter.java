/*
 * Binds each ProjectItem to a project-vote row: circular logo, two-digit rank, name, description,
 * a vote count with its last character coloured black, and a vote button whose state follows the
 * item's vote flag. BaseQuickAdapter calls convert for every row it binds, and convert hands off
 * to convertItem. The btnVote tap is not handled here; it is registered as a child click for
 * whoever listens on the adapter.
 */
package lannevo.com.bivip.project.adapters;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;

public class ProjectVoteAdapter
  extends BaseQuickAdapter<ProjectItem, BaseViewHolder>
{
  public ProjectVoteAdapter(List data)
  {
    super(R.layout.recycler_item_project_vote, data);
  }
  
  protected void convertItem(BaseViewHolder holder, ProjectItem item)
  {
    ImageView ivLogo = (ImageView)holder.itemView.findViewById(R.id.ivLogo);
    Resources resources = holder.itemView.getContext().getResources();
    Button btnVote = (Button)holder.itemView.findViewById(R.id.btnVote);
    TextView tvVote = (TextView)holder.itemView.findViewById(R.id.tvVote);
    // Registering here makes each bound row report btnVote taps through the adapter's child-click
    // callback.
    holder.addOnClickListener(R.id.btnVote);
    GlideUtils.loadCircle(ivLogo, item.getLogoImg(), R.drawable.ic_project_place_holder);
    // The rank is the adapter position plus one, padded to two digits: position 0 shows 01, and
    // position 9 shows 10.
    if (holder.getAdapterPosition() + 1 < 10) {
      holder.setText(R.id.tvIndex, "0" + (holder.getAdapterPosition() + 1));
    } else {
      holder.setText(R.id.tvIndex, holder.getAdapterPosition() + 1 + "");
    }
    holder.setText(R.id.tvName, item.getProjectName());
    holder.setText(R.id.tvContent, item.getProjectDescription());
    String voteText = String.valueOf(item.getNum() + "票");
    // Colour only the trailing unit character
    holder.setText(R.id.tvVote, TextHighlighter.setColoredRange(tvVote, voteText.length() - 1, voteText.length(), ContextCompat.getColor(holder.itemView.getContext(), R.color.black), voteText));
    // Both branches set the enabled state, text, colour and background, because a recycled holder
    // keeps whatever the previous item left on the button.
    if (item.getVote() == 0)
    {
      btnVote.setEnabled(true);
      btnVote.setText(resources.getString(R.string.project_veto));
      btnVote.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
      btnVote.setBackgroundResource(R.drawable.shape_button_yellow_match_width);
    }
    else
    {
      btnVote.setEnabled(false);
      btnVote.setText(resources.getString(R.string.project_vetoed));
      btnVote.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
      btnVote.setBackgroundResource(R.drawable.shape_button_yellow_match_width_gray);
    }
  }
  
  @Override
  protected void convert(BaseViewHolder holder, ProjectItem item)
  {
    convertItem(holder, (ProjectItem)item);
  }
}
