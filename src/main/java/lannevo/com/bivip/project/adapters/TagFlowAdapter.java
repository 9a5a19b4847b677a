/*
 * Supplies the chips of a flow layout from a list of ProTag and restyles a chip whenever the
 * layout selects or deselects it. The count and the items are read from the list held here, so
 * setTags can swap in a new list and then tell the layout to refresh.
 */
package lannevo.com.bivip.project.adapters;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.tag.ProTag;

import java.util.HashSet;
import java.util.List;

public class TagFlowAdapter
  extends TagAdapter
{
  private List<ProTag> tags;
  
  public TagFlowAdapter(List<ProTag> tags)
  {
    super(tags);
    this.tags = tags;
  }
  
  @Override
  public View getView(FlowLayout parent, int position, Object tag)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_tag_item, parent, false);
    TextView textView = (TextView)view.findViewById(R.id.tv);
    // The minimum width is a third of the parent's width less 40 px, so a parent 1080 px wide
    // gives chips at least 320 px wide. Before the parent is measured its width is 0, which gives
    // no effective minimum.
    textView.setMinWidth(parent.getWidth() / 3 - 40);
    textView.setText(this.tags.get(position).getTagName());
    return view;
  }
  
  @Override
  public void onSelected(int position, View view)
  {
    super.onSelected(position, view);
    TextView textView = (TextView)view.findViewById(R.id.tv);
    // Selected chips get the checked background, the clicked yellow text colour and a visible
    // mark; unSelected undoes all three.
    textView.setBackgroundDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.shape_bourse_checded_tag));
    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorYellowClicked));
    ((ImageView)view.findViewById(R.id.iv)).setVisibility(View.VISIBLE);
  }
  
  public void setTags(List<ProTag> tags)
  {
    this.tags = tags;
    notifyDataChanged();
  }
  
  @Override
  public int getCount()
  {
    // A null list counts as zero chips.
    return this.tags == null ? 0 : this.tags.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return this.tags.get(position);
  }
  
  /**
   * Clears every checked chip.
   */
  public void resetSelection()
  {
    setSelectedList(new HashSet<Integer>());
  }
  
  @Override
  public void unSelected(int position, View view)
  {
    super.unSelected(position, view);
    TextView textView = (TextView)view.findViewById(R.id.tv);
    textView.setBackgroundDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.shape_bourse_tag));
    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorGray));
    ((ImageView)view.findViewById(R.id.iv)).setVisibility(View.INVISIBLE);
  }
}
