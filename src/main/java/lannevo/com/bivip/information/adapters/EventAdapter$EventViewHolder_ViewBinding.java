/*
 * Finds the image, name, status, time and spacer views of an event row inside the inflated item
 * view and stores them on an EventAdapter view holder, then clears them on unbind. The constructor
 * throws at once if any of these ids is missing or has the wrong view type. Each binding can be
 * unbound only once.
 */
package lannevo.com.bivip.information.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class EventAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventAdapter.EventViewHolder target;

  public EventAdapter$EventViewHolder_ViewBinding(EventAdapter.EventViewHolder eventViewHolder,
      View view) {
    this.target = eventViewHolder;
    eventViewHolder.eventImage = Utils.findRequiredViewAsType(view, R.id.eventImage, "field 'eventImage'", ImageView.class);
    eventViewHolder.tvEventName = Utils.findRequiredViewAsType(view, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    eventViewHolder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    eventViewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    eventViewHolder.space = Utils.findRequiredView(view, R.id.space, "field 'space'");
  }

  @Override
  public void unbind() {
    EventAdapter.EventViewHolder eventViewHolder = this.target;
    // target also serves as the already-unbound marker: a second unbind finds null and throws
    // instead of clearing anything.
    if(eventViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      eventViewHolder.eventImage = null;
      eventViewHolder.tvEventName = null;
      eventViewHolder.tvStatus = null;
      eventViewHolder.tvTime = null;
      eventViewHolder.space = null;
    }
  }
}
