/*
 * Finds the ten views of a flash-news row inside the inflated item view and stores them on a
 * FlashNewsAdapter message view holder, then clears them on unbind. The constructor throws at once
 * if any id is missing or a typed lookup finds a view of another class. The adapter relies on
 * these fields: the expand and share buttons get click handling, and VerticalLineSync reads llLine
 * and verticalLine after layout. Each binding can be unbound only once.
 */
package lannevo.com.bivip.information.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class FlashNewsAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private FlashNewsAdapter.MessageViewHolder target;

  public FlashNewsAdapter$MessageViewHolder_ViewBinding(FlashNewsAdapter.MessageViewHolder messageViewHolder,
      View view) {
    this.target = messageViewHolder;
    messageViewHolder.llExpand = Utils.findRequiredView(view, R.id.llExpand, "field 'llExpand'");
    // The field llLine is paired with the id fl_line, not a matching name. Renaming either side
    // must keep this pairing, because the lookup here goes by the id.
    messageViewHolder.llLine = Utils.findRequiredView(view, R.id.fl_line, "field 'llLine'");
    messageViewHolder.verticalLine = Utils.findRequiredView(view, R.id.verticalLine, "field 'verticalLine'");
    messageViewHolder.tvHour = Utils.findRequiredViewAsType(view, R.id.tvHour, "field 'tvHour'", TextView.class);
    messageViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    messageViewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The layout must declare this view as IconFontTextView. A plain TextView at this id makes the
    // lookup throw.
    messageViewHolder.tvOption = Utils.findRequiredViewAsType(view, R.id.tvOption, "field 'tvOption'", IconFontTextView.class);
    messageViewHolder.tvExpand = Utils.findRequiredViewAsType(view, R.id.tvExpand, "field 'tvExpand'", TextView.class);
    messageViewHolder.tvShare = Utils.findRequiredViewAsType(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    messageViewHolder.ivShare = Utils.findRequiredViewAsType(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlashNewsAdapter.MessageViewHolder messageViewHolder = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if(messageViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      messageViewHolder.llExpand = null;
      messageViewHolder.llLine = null;
      messageViewHolder.verticalLine = null;
      messageViewHolder.tvHour = null;
      messageViewHolder.tvTitle = null;
      messageViewHolder.tvContent = null;
      messageViewHolder.tvOption = null;
      messageViewHolder.tvExpand = null;
      messageViewHolder.tvShare = null;
      messageViewHolder.ivShare = null;
    }
  }
}
