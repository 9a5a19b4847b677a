/*
 * Shows one placeholder row with an icon, a message and a refresh button as a DelegateAdapter
 * section. The constructor height decides both the layout helper and whether the inflated row is
 * resized, and refreshState decides whether the button shows. A button click goes to the
 * child-click listener with the bound position read back from the button's tag.
 */
package lannevo.com.bivip.share.adapters;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.SingleViewLayoutHelper;
import lannevo.com.bivip.utils.DisplayUtils;

public class EmptyAdapter extends BaseListAdapter<Object, EmptyAdapter.EmptyViewHolder>
	implements View.OnClickListener {
	private String message;
	private int iconRes = R.drawable.ic_empty;
	/**
	 * Zero, the default, shows the refresh button; any other value hides it with GONE.
	 */
	private int refreshState;
	/**
	 * Default space below the message, converted from 100 dp to pixels when the adapter is built.
	 */
	private int bottomMargin = DisplayUtils.dpToPx(100.0F);
	/**
	 * With zero the row keeps its inflated height and uses SingleViewLayoutHelper; with a positive
	 * value the row height is fixed to that many pixels and LinearLayoutHelper is used.
	 */
	private int height;

	public EmptyAdapter(String message) {
		// The item list stays empty; the row count comes from the getItemCount override, which
		// does not read it.
		super(null);
		this.message = message;
	}

	public EmptyAdapter(String message, int height, int iconRes) {
		super(null);
		this.message = message;
		this.iconRes = iconRes;
		this.height = height;
	}

	public EmptyAdapter(String message,int height, int iconRes, int bottomMargin) {
		super(null);
		this.message = message;
		this.iconRes = iconRes;
		this.height = height;
		this.bottomMargin = bottomMargin;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return height == 0 ? new SingleViewLayoutHelper() : new LinearLayoutHelper();
	}

	public EmptyViewHolder createHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.recycler_item_empty, parent, false);
		// Only a positive height resizes the row. A negative value keeps the layout height here,
		// while onCreateLayoutHelper, which tests only for zero, still picks LinearLayoutHelper.
		if(height > 0) {
			ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
			layoutParams.height = height;
			v.setLayoutParams(layoutParams);
		}

		return new EmptyViewHolder(v);
	}

	public void bindHolder(EmptyViewHolder holder, int position) {
		// The cast needs tvEmpty's parent in recycler_item_empty to be a ConstraintLayout.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.tvEmpty.getLayoutParams();
		layoutParams.bottomMargin = bottomMargin;
		holder.tvEmpty.setLayoutParams(layoutParams);
		holder.tvEmpty.setText(message);
		holder.ivEmpty.setImageResource(iconRes);

		holder.btnRefresh.setVisibility(refreshState == 0 ? View.VISIBLE : View.GONE);
		// The tag carries the position to onClick, which reads it back as an int.
		holder.btnRefresh.setTag(position);
		holder.btnRefresh.setOnClickListener(this);
	}

	public void setRefreshState(int refreshState) {
		this.refreshState = refreshState;
	}

	@Override
	public int getItemCount() {
		// Always exactly one row, whatever the item list holds.
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 1000;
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

	public class EmptyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.ivEmpty)
		ImageView ivEmpty;
		@BindView(R.id.tvEmpty)
		TextView tvEmpty;
		@BindView(R.id.btnRefresh)
		Button btnRefresh;

		public EmptyViewHolder(View itemView) {
			super(itemView);
			// Marked not recyclable, so RecyclerView does not reuse this holder for other rows.
			setIsRecyclable(false);
			ButterKnife.bind(this, itemView);
		}
	}
}
