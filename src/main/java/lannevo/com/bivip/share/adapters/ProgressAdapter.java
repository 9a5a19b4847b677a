/*
 * Adds one progress row as a DelegateAdapter section laid out by SingleViewLayoutHelper. The row
 * is inflated from recycler_item_progress and then left alone, because binding changes nothing, so
 * the bar keeps the state its layout gives it.
 */
package lannevo.com.bivip.share.adapters;

import com.alibaba.android.vlayout.DelegateAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.SingleViewLayoutHelper;

/**
 * Single-row progress row. It extends DelegateAdapter.Adapter directly rather than BaseListAdapter, so it has no item
 * list and no click listeners.
 */
public class ProgressAdapter extends DelegateAdapter.Adapter<ProgressAdapter.ProgressViewHolder> {

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return new SingleViewLayoutHelper();
	}

	public ProgressViewHolder createHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.recycler_item_progress, parent, false);
		return new ProgressViewHolder(v);
	}

	/**
	 * Nothing is set on bind; the holder's progressBar field is bound but not touched here.
	 */
	public void bindHolder(ProgressViewHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		// A fixed view type, different from the 1000, 1001 and 1050 used by the other single-row
		// adapters here.
		return 256;
	}

	@Override
	public void onBindViewHolder(ProgressViewHolder holder, int position) {
		bindHolder(holder, position);
	}

	@Override
	public ProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public class ProgressViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.progressBar)
		ProgressBar progressBar;

		public ProgressViewHolder(View itemView) {
			super(itemView);
			// Marked not recyclable, like the empty-state holders.
			setIsRecyclable(false);
			ButterKnife.bind(this, itemView);
		}
	}
}
