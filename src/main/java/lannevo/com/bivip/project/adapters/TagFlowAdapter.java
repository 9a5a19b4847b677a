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

/**
 * Tag chips for a flow layout. The chip text is read from tags by position.
 */
public class TagFlowAdapter
  extends TagAdapter
{
  private List<ProTag> tags;
  
  public TagFlowAdapter(List<ProTag> paramList)
  {
    super(paramList);
    this.tags = paramList;
  }
  
  @Override
  public View getView(FlowLayout paramParent, int paramInt, Object paramObject)
  {
    View localView = LayoutInflater.from(paramParent.getContext()).inflate(R.layout.project_tag_item, paramParent, false);
    TextView localTextView = (TextView)localView.findViewById(R.id.tv);
    localTextView.setMinWidth(paramParent.getWidth() / 3 - 40);
    // Text comes from the tags field, which setTags can replace apart from the list given to the
    // superclass constructor.
    localTextView.setText(this.tags.get(paramInt).getTagName());
    return localView;
  }
  
  /**
   * Applies the checked look: highlighted background, clicked-yellow text, and the iv icon made
   * visible.
   */
  @Override
  public void onSelected(int paramInt, View paramView)
  {
    super.onSelected(paramInt, paramView);
    TextView localTextView = (TextView)paramView.findViewById(R.id.tv);
    localTextView.setBackgroundDrawable(ContextCompat.getDrawable(paramView.getContext(), R.drawable.shape_bourse_checded_tag));
    localTextView.setTextColor(ContextCompat.getColor(paramView.getContext(), R.color.colorYellowClicked));
    ((ImageView)paramView.findViewById(R.id.iv)).setVisibility(View.VISIBLE);
  }
  
  /**
   * Replaces the list that getView reads tag names from.
   */
  public void setTags(List<ProTag> paramList)
  {
    this.tags = paramList;
    notifyDataChanged();
  }
  
  @Override
  public int getCount()
  {
    return this.tags == null ? 0 : this.tags.size();
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    return this.tags.get(paramInt);
  }
  
  /**
   * Clears every checked chip.
   */
  public void resetSelection()
  {
    setSelectedList(new HashSet<Integer>());
  }
  
  /**
   * Restores the unchecked look: plain background, grey text, and the iv icon hidden again.
   */
  @Override
  public void unSelected(int paramInt, View paramView)
  {
    super.unSelected(paramInt, paramView);
    TextView localTextView = (TextView)paramView.findViewById(R.id.tv);
    localTextView.setBackgroundDrawable(ContextCompat.getDrawable(paramView.getContext(), R.drawable.shape_bourse_tag));
    localTextView.setTextColor(ContextCompat.getColor(paramView.getContext(), R.color.colorGray));
    ((ImageView)paramView.findViewById(R.id.iv)).setVisibility(View.INVISIBLE);
  }
}
