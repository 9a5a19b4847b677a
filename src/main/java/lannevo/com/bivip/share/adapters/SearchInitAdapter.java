/*
 * Shows one message row as its own DelegateAdapter section, laid out by SingleViewLayoutHelper. It
 * keeps BaseListAdapter's item list empty and always reports one row. onClick passes the clicked
 * view and the view's tag, cast to int, to the child-click listener, so any view it handles must
 * carry an Integer tag.
 */
package lannevo.com.bivip.share.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.SingleViewLayoutHelper;

public class SearchInitAdapter extends BaseListAdapter<Object, SearchInitAdapter.EmptyViewHolder>
	implements View.OnClickListener {
	private String message;

	public SearchInitAdapter(String message) {
		super(null);
		this.message = message;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return new SingleViewLayoutHelper();
	}

	public EmptyViewHolder createHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.recycler_item_search_empty, parent, false);
		return new EmptyViewHolder(v);
	}

	public void bindHolder(EmptyViewHolder holder, int position) {
		holder.tvEmpty.setText(message);
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		// View type that sets this row apart from the other single-row adapters (1000, 1050, 256).
		return 1001;
	}

	@Override
	public void onBindViewHolder(EmptyViewHolder holder, int position) {
		bindHolder(holder, position);
	}

	@Override
	public void onClick(View v) {
		if(getOnItemChildClickListener() != null) {
			getOnItemChildClickListener().onChildClick(this, v, (int)v.getTag());
		}
	}

	@Override
	public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	class EmptyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvEmpty)
		TextView tvEmpty;

		EmptyViewHolder(View itemView) {
			super(itemView);
			// Marked not recyclable, like the other empty-state holder.
			setIsRecyclable(false);
			ButterKnife.bind(this, itemView);
		}
	}
}
