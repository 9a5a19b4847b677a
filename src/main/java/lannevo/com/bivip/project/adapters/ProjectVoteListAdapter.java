package lannevo.com.bivip.project.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.List;

/**
 * Vote leaderboard rows. Items must be ProjectItem, because convert casts them.
 */
public class ProjectVoteListAdapter
  extends BaseQuickAdapter
{
  public ProjectVoteListAdapter(List paramList)
  {
    super(R.layout.recycler_item_project_vote_list, paramList);
  }
  
  protected void convertItem(BaseViewHolder paramBaseViewHolder, ProjectItem paramProjectItem)
  {
    GlideUtils.loadCircle((ImageView)paramBaseViewHolder.itemView.findViewById(R.id.ivLogo), paramProjectItem.getLogoImg(), R.drawable.ic_project_place_holder);
    // Rank is counted past any header views, so the first data row is rank 0.
    int i = paramBaseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
    // The first three ranks show a medal instead of the index
    switch (i)
    {
    case 0: 
      paramBaseViewHolder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_first);
      paramBaseViewHolder.setVisible(R.id.ivRank, true);
      paramBaseViewHolder.setVisible(R.id.tvIndex, false);
      break;
    case 1: 
      paramBaseViewHolder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_second);
      paramBaseViewHolder.setVisible(R.id.ivRank, true);
      paramBaseViewHolder.setVisible(R.id.tvIndex, false);
      break;
    case 2: 
      paramBaseViewHolder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_third);
      paramBaseViewHolder.setVisible(R.id.ivRank, true);
      paramBaseViewHolder.setVisible(R.id.tvIndex, false);
      break;
    // Every branch sets both views' visibility because rows are recycled. A reused medal row must
    // drop its medal and show the index again.
    default: 
      paramBaseViewHolder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_first);
      paramBaseViewHolder.setVisible(R.id.ivRank, false);
      paramBaseViewHolder.setVisible(R.id.tvIndex, true);
      break;
    }
    // Shown index is one-based and padded to two digits: rank 0 shows 01, rank 9 shows 10.
    i += 1;
    if (i < 10) {
      paramBaseViewHolder.setText(R.id.tvIndex, "0" + i);
    } else {
      paramBaseViewHolder.setText(R.id.tvIndex, i + "");
    }
    paramBaseViewHolder.setText(R.id.tvVote, String.valueOf(Long.valueOf(paramProjectItem.getNum()).longValue() >= 1000000000L ? Long.valueOf(paramProjectItem.getNum()).longValue() / 100000000L + "亿" : paramProjectItem.getNum()));
    paramBaseViewHolder.setText(R.id.tvName, paramProjectItem.getProjectName());
    paramBaseViewHolder.setText(R.id.tvContent, paramProjectItem.getProjectDescription());
  }
  
  @Override
  protected void convert(BaseViewHolder paramBaseViewHolder, Object paramObject)
  {
    convertItem(paramBaseViewHolder, (ProjectItem)paramObject);
  }
}
