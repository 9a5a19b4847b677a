/*
 * Keeps a mutable list of items for one DelegateAdapter section and offers add, remove, replace
 * and clear operations that edit the list and then notify the RecyclerView. Subclasses inflate and
 * bind their own holders. They call attachClickListener while binding so that a row click reaches
 * the item-click listener through an ItemClickWrapper. The child-click listener is only stored
 * here for subclasses to read.
 */
package lannevo.com.bivip.share.adapters;

import com.alibaba.android.vlayout.DelegateAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
	private OnItemClickListener itemClickListener;
	private OnItemChildClickListener itemChildClickListener;
	private List<T> items;

	public BaseListAdapter(List<T> items) {
		// A null list becomes an empty ArrayList, so the editing methods can assume items is
		// non-null. A non-null list is kept as given, so the caller and the adapter see each
		// other's changes.
		this.items = items == null ? new ArrayList<T>() : items;
	}

	public void removeItem(int position) {
		// Positions past the end are ignored: for a list of 3 items, position 3 returns with no
		// change.
		if (position > items.size() - 1) return;
		items.remove(position);
		notifyItemRemoved(position);
		notifyDataSetChanged();
	}

	protected void attachClickListener(RecyclerView.ViewHolder holder, int position) {
		if (holder == null) return;
		final View v = holder.itemView;
		if (v == null) return;
		if (getOnItemClickListener() != null) {
			// The wrapper keeps the position passed to this bind. If no listener is set at bind
			// time, no handler is attached, and a listener set later takes effect only after the
			// row is bound again.
			v.setOnClickListener(new ItemClickWrapper(this, position));
		}
	}

	public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
		this.itemChildClickListener = itemChildClickListener;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.itemClickListener = onItemClickListener;
	}

	public void addItem(T item) {
		items.add(item);
		notifyItemInserted(items.size() - 1);
		notifyDataSetChanged();
	}

	public void addAll(Collection<? extends T> data) {
		items.addAll(data);
		notifyDataSetChanged();
	}

	public void replaceAll(final Collection<? extends T> data) {
		// A null collection leaves the current items in place rather than clearing them.
		if(data == null) return;
		items.clear();
		items.addAll(data);
		notifyDataSetChanged();
	}

	public void clear() {
		if(items != null){
			items.clear();
		}
		notifyDataSetChanged();
	}

	public List<T> getItems() {
		return items;
	}

	public OnItemClickListener getOnItemClickListener() {
		return itemClickListener;
	}

	public OnItemChildClickListener getOnItemChildClickListener() {
		return itemChildClickListener;
	}

	@Override
	public int getItemCount() {
		if(items == null) return 0;
		return items.size();
	}

	public interface OnItemClickListener {
		void onItemClick(BaseListAdapter adapter, View view, int position);
	}

	public interface OnItemChildClickListener {
		void onChildClick(BaseListAdapter adapter, View view, int position);
	}
}
