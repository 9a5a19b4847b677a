/*
 * Lists exchanges found by a search. Each row has a rounded logo, the name with every literal
 * match of the keyword highlighted, and an introduction. onCreateViewHolder and onBindViewHolder
 * forward to createItemViewHolder and bindItem, which pass each holder and position to the base
 * class's attachClickListener. The constructor sets the keyword, the three-row cap, and whether
 * the last visible row shows a trailing space.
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
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;
import java.util.regex.Pattern;

public class SearchExchangeAdapter extends BaseListAdapter<Bourse, RecyclerView.ViewHolder> {

    private String keyword;
    private boolean showSpace;
    private boolean limitThree;

    public SearchExchangeAdapter(List<Bourse> results, boolean limitThree, String keyword, boolean showSpace) {
        super(results);
        this.keyword = keyword;
        this.limitThree = limitThree;
        this.showSpace = showSpace;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public SearchExchangeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_search_exchange, parent, false);
        return new SearchExchangeViewHolder(itemView);
    }

    public void bindItem(SearchExchangeViewHolder holder, int position) {
        String name = ((Bourse) getItems().get(position)).getBourseName();
        // No placeholder drawable is passed for the logo.
        GlideUtils.loadRounded(holder.ivAppIcon, ((Bourse) getItems().get(position)).getLogoImg());
        // Unlike the other search adapters here, the name always goes through the highlighter, and
        // Pattern.quote keeps keyword characters literal.
        holder.tvName.setText(TextHighlighter.highlightMatches(holder.tvName, name, Pattern.quote(keyword)));
        holder.tvContent.setText(((Bourse) getItems().get(position)).getBourseIntroduction());
        // Compared with the capped count, so with the cap on and six exchanges only row 2 shows
        // the space.
        holder.space.setVisibility(showSpace && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        attachClickListener(holder, position);
    }

    @Override
    public int getItemCount() {
        if (limitThree) {
            // More than three give 3, otherwise the size, so five give 3 and two give 2.
            return getItems().size() > 3 ? 3 : getItems().size();
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type for all positions, so onCreateViewHolder always makes a
        // SearchExchangeViewHolder.
        return 51;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SearchExchangeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    class SearchExchangeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivAppIcon)
        ImageView ivAppIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.space)
        View space;

        SearchExchangeViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields as soon as the holder exists, before any bindItem call.
            ButterKnife.bind(this, itemView);
        }
    }
}
