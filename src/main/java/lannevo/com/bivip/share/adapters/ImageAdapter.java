/*
 * Shows one image row as a DelegateAdapter section, with the drawable resource and the optional
 * height fixed at construction. A height of zero keeps the inflated image height and uses
 * SingleViewLayoutHelper. A positive height is applied to the image view on each bind and uses
 * LinearLayoutHelper. Binding also routes a row click to the item-click listener.
 */
package lannevo.com.bivip.share.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.SingleViewLayoutHelper;

public class ImageAdapter extends BaseListAdapter<Object, ImageAdapter.ImageViewViewHolder> {
	private int imageRes;
	private int imageHeight;

	public ImageAdapter(int imageRes, int imageHeight) {
		super(null);
		this.imageRes = imageRes;
		this.imageHeight = imageHeight;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return imageHeight == 0 ? new SingleViewLayoutHelper() : new LinearLayoutHelper();
	}

	public ImageViewViewHolder createHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.recycler_item_image, parent, false);
		return new ImageViewViewHolder(v);
	}

	public void bindHolder(ImageViewViewHolder holder, int position) {
		holder.ivPic.setImageResource(imageRes);
		// Only positive heights resize the image; zero and negative values keep the layout's own
		// height.
		if(imageHeight > 0) {
			ViewGroup.LayoutParams lp = holder.ivPic.getLayoutParams();
			lp.height = imageHeight;
			holder.ivPic.setLayoutParams(lp);
		}
		// Runs on every bind, so a listener set after the first bind starts working once the row
		// is bound again.
		attachClickListener(holder, position);
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 1050;
	}

	@Override
	public void onBindViewHolder(ImageViewViewHolder holder, int position) {
		bindHolder(holder, position);
	}

	@Override
	public ImageViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public class ImageViewViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.ivPic)
		ImageView ivPic;

		public ImageViewViewHolder(View itemView) {
			super(itemView);
			// Unlike the other single-row holders here, this one stays recyclable.
			ButterKnife.bind(this, itemView);
		}
	}
}
