/*
 * Binds ProjectItem rows of a ranked vote list, counting ranks from the first data row after any
 * headers. The top three ranks swap the number for a medal image. Every row still gets a two-digit
 * index, and large vote counts are shortened to hundred-million units.
 */
package lannevo.com.bivip.project.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.List;

public class ProjectVoteListAdapter
  extends BaseQuickAdapter
{
  public ProjectVoteListAdapter(List data)
  {
    super(R.layout.recycler_item_project_vote_list, data);
  }
  
  protected void convertItem(BaseViewHolder holder, ProjectItem item)
  {
    GlideUtils.loadCircle((ImageView)holder.itemView.findViewById(R.id.ivLogo), item.getLogoImg(), R.drawable.ic_project_place_holder);
    // Subtracting the header count keeps the first data row at rank 0 when the list has headers.
    int i = holder.getAdapterPosition() - getHeaderLayoutCount();
    // The first three ranks show a medal instead of the index
    switch (i)
    {
    case 0: 
      holder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_first);
      holder.setVisible(R.id.ivRank, true);
      holder.setVisible(R.id.tvIndex, false);
      break;
    case 1: 
      holder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_second);
      holder.setVisible(R.id.ivRank, true);
      holder.setVisible(R.id.tvIndex, false);
      break;
    case 2: 
      holder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_third);
      holder.setVisible(R.id.ivRank, true);
      holder.setVisible(R.id.tvIndex, false);
      break;
    default: 
      holder.setImageResource(R.id.ivRank, R.drawable.ic_project_vote_first);
      holder.setVisible(R.id.ivRank, false);
      holder.setVisible(R.id.tvIndex, true);
      break;
    }
    // The rank becomes 1-based for the label: index 4 shows 05, and index 11 shows 12.
    i += 1;
    if (i < 10) {
      holder.setText(R.id.tvIndex, "0" + i);
    } else {
      holder.setText(R.id.tvIndex, i + "");
    }
    // Counts of 1,000,000,000 or more are divided by 100,000,000 using integer division and given
    // the unit character, so 1234567890 shows 12. Smaller counts show unchanged.
    holder.setText(R.id.tvVote, String.valueOf(Long.valueOf(item.getNum()).longValue() >= 1000000000L ? Long.valueOf(item.getNum()).longValue() / 100000000L + "亿" : item.getNum()));
    holder.setText(R.id.tvName, item.getProjectName());
    holder.setText(R.id.tvContent, item.getProjectDescription());
  }
  
  @Override
  protected void convert(BaseViewHolder holder, Object item)
  {
    convertItem(holder, (ProjectItem)item);
  }
}
