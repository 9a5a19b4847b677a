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

/**
 * Ranked vote rows with a veto button. Every item must be a ProjectItem, because convert casts it.
 */
public class ProjectVoteAdapter
  extends BaseQuickAdapter<ProjectItem, BaseViewHolder>
{
  public ProjectVoteAdapter(List paramList)
  {
    super(R.layout.recycler_item_project_vote, paramList);
  }
  
  protected void convertItem(BaseViewHolder paramBaseViewHolder, ProjectItem paramProjectItem)
  {
    ImageView localImageView = (ImageView)paramBaseViewHolder.itemView.findViewById(R.id.ivLogo);
    Resources localResources = paramBaseViewHolder.itemView.getContext().getResources();
    Button localButton = (Button)paramBaseViewHolder.itemView.findViewById(R.id.btnVote);
    TextView localTextView = (TextView)paramBaseViewHolder.itemView.findViewById(R.id.tvVote);
    // Registers btnVote so its taps reach the adapter's child-click listener rather than the row
    // click.
    paramBaseViewHolder.addOnClickListener(R.id.btnVote);
    GlideUtils.loadCircle(localImageView, paramProjectItem.getLogoImg(), R.drawable.ic_project_place_holder);
    // Index is one-based and padded to two digits: position 0 shows 01, position 9 shows 10.
    // Header views are not subtracted here.
    if (paramBaseViewHolder.getAdapterPosition() + 1 < 10) {
      paramBaseViewHolder.setText(R.id.tvIndex, "0" + (paramBaseViewHolder.getAdapterPosition() + 1));
    } else {
      paramBaseViewHolder.setText(R.id.tvIndex, paramBaseViewHolder.getAdapterPosition() + 1 + "");
    }
    paramBaseViewHolder.setText(R.id.tvName, paramProjectItem.getProjectName());
    paramBaseViewHolder.setText(R.id.tvContent, paramProjectItem.getProjectDescription());
    // For a count of 12 this gives 12票, so the coloured range is 2 to 3.
    String localString = String.valueOf(paramProjectItem.getNum() + "票");
    // Colour only the trailing unit character
    paramBaseViewHolder.setText(R.id.tvVote, TextHighlighter.setColoredRange(localTextView, localString.length() - 1, localString.length(), ContextCompat.getColor(paramBaseViewHolder.itemView.getContext(), R.color.black), localString));
    // Only status 0 leaves the veto button active. Any other value shows it disabled with grey
    // styling.
    if (paramProjectItem.getVote() == 0)
    {
      localButton.setEnabled(true);
      localButton.setText(localResources.getString(R.string.project_veto));
      localButton.setTextColor(ContextCompat.getColor(paramBaseViewHolder.itemView.getContext(), R.color.black));
      localButton.setBackgroundResource(R.drawable.shape_button_yellow_match_width);
    }
    else
    {
      localButton.setEnabled(false);
      localButton.setText(localResources.getString(R.string.project_vetoed));
      localButton.setTextColor(ContextCompat.getColor(paramBaseViewHolder.itemView.getContext(), R.color.white));
      localButton.setBackgroundResource(R.drawable.shape_button_yellow_match_width_gray);
    }
  }
  
  @Override
  protected void convert(BaseViewHolder paramBaseViewHolder, ProjectItem paramObject)
  {
    convertItem(paramBaseViewHolder, (ProjectItem)paramObject);
  }
}
