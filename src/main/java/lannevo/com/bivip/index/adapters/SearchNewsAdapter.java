/*
 * Lists news found by a search. Each row has a rounded picture, the title with the keyword
 * highlighted, and a source line. The row's rlNews view gets the row position as its tag and this
 * adapter as its click handler. onClick then forwards a tap to the base class's item-child
 * listener with that position. With limitThree set, at most three rows show, and a trailing space
 * can appear under the last one.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;
import java.util.regex.Pattern;

public class SearchNewsAdapter extends BaseListAdapter<NewsInfo, RecyclerView.ViewHolder> implements View.OnClickListener {

    private boolean limitThree;
    private String keyword;
    private boolean showSpace;

    public SearchNewsAdapter(List<NewsInfo> results, boolean limitThree, String keyword, boolean showSpace) {
        super(results);
        this.limitThree = limitThree;
        this.keyword = keyword;
        this.showSpace = showSpace;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public SearchNewsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_search_news, parent, false);
        return new SearchNewsViewHolder(itemView);
    }

    public void bindItem(SearchNewsViewHolder holder, int position) {
        // Compared with the capped count, so with the cap on and ten results the space shows only
        // on row 2.
        holder.space.setVisibility(showSpace && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

        String title = ((NewsInfo) getItems().get(position)).getTitle();
        // An empty or null keyword leaves the title plain; otherwise Pattern.quote makes the
        // keyword match literally.
        holder.tvTitle.setText(TextUtils.isEmpty(keyword) ? title : TextHighlighter.highlightMatches(holder.tvTitle, title, Pattern.quote(keyword)));
        // The source line is the prefix string resource followed directly by the item's source,
        // with no separator added.
        holder.tvSource.setText(String.valueOf(holder.itemView.getContext().getString(R.string.index_search_new_source) + ((NewsInfo) getItems().get(position)).getSource()));
        GlideUtils.loadRounded(holder.ivPic, ((NewsInfo) getItems().get(position)).getImageUrl(), R.drawable.placeholder_56_56);
        // rlNews is looked up on each bind rather than held in the holder, and resetting its tag
        // keeps a recycled row pointing at its current position.
        View rlNews = holder.itemView.findViewById(R.id.rlNews);
        rlNews.setTag(position);
        rlNews.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        if (limitThree) {
            // Three or more results give 3 and fewer give the size, so four give 3 and one gives
            // 1.
            return getItems().size() >= 3 ? 3 : getItems().size();
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed type for every position, so onCreateViewHolder always builds a
        // SearchNewsViewHolder.
        return 49;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SearchNewsViewHolder) holder, position);
    }

    @Override
    public void onClick(View v) {
        // A tap is forwarded only when a listener is registered, and the tag is unboxed to the row
        // position.
        if (v.getId() == R.id.rlNews && getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onChildClick(this, v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    class SearchNewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.space)
        View space;

        SearchNewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
