/*
 * Shows BourseItem entries as a vertical list in a vlayout delegate layout. Each row has a rounded
 * logo, the name, an introduction and up to two tag labels. onCreateViewHolder and
 * onBindViewHolder only forward to the public create and bind methods. Those inflate the row and
 * fill it from the item at the position.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.bourse.BourseItem;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.List;

public class BourseAdapter extends BaseListAdapter<BourseItem, RecyclerView.ViewHolder> {

    public BourseAdapter(List items) {
        super(items);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns a new LinearLayoutHelper on each call, unlike AppAdapter, which caches its
        // helper.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBourseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBourseViewHolder((BourseViewHolder) holder, position);
    }

    public BourseViewHolder createBourseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.recycler_item_index_bourse, parent, false);
        return new BourseViewHolder(view);
    }

    public void bindBourseViewHolder(BourseViewHolder holder, int position) {
        // The logo is loaded rounded, with the placeholder shown while loading or on failure.
        GlideUtils.loadRounded(holder.logoImg, ((BourseItem) getItems().get(position)).getLogoImg(), R.drawable.ic_login_placeholder);
        holder.bourseName.setText(((BourseItem) getItems().get(position)).getBourseName());
        holder.content.setText(((BourseItem) getItems().get(position)).getBourseIntroduction());

        // Both tag views are hidden first, then only the ones given text are shown again. Null or
        // empty tags end the bind with both hidden.
        List<String> tags = ((BourseItem) getItems().get(position)).getTagName();
        // Holders are reused, so without this reset a row bound earlier with tags would keep
        // showing them.
        holder.redirect.setVisibility(View.GONE);
        holder.withoutCrossWall.setVisibility(View.GONE);
        if (tags == null || tags.size() == 0) {
            return;
        }
        // One tag fills only the first label. With two or more, the first two fill both labels and
        // any further tags are not shown. Tags A, B and C show A and B.
        if (tags.size() == 1) {
            holder.redirect.setText(tags.get(0));
            holder.redirect.setVisibility(View.VISIBLE);
        } else {
            holder.redirect.setText(tags.get(0));
            holder.withoutCrossWall.setText(tags.get(1));
            holder.redirect.setVisibility(View.VISIBLE);
            holder.withoutCrossWall.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A static nested class, so holders carry no adapter reference.
     */
    public static class BourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logoImg)
        ImageView logoImg;
        @BindView(R.id.bourseName)
        TextView bourseName;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.withoutCrossWall)
        TextView withoutCrossWall;
        @BindView(R.id.content)
        TextView content;

        BourseViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. Each id must exist in
            // recycler_item_index_bourse or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
