/*
 * Shows a vertical list of apps. Each row has a rounded icon, the name with the search keyword
 * highlighted, a description, a size, and an install button whose text and style follow the app's
 * state code. onCreateViewHolder and onBindViewHolder forward to createItemViewHolder and
 * bindItem, which read rows through getItems. The button's tag holds the row position and this
 * adapter is its click handler, so a tap reaches the listener kept by setOnItemChildClickListener.
 * With limited set, at most three rows show, and showSpace reveals a trailing space only under the
 * last row shown.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;
import java.util.regex.Pattern;

public class MoreAppListAdapter extends BaseListAdapter<AppInfo, RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * When true, getItemCount caps the list at three rows.
     */
    private boolean limited;
    private boolean showSpace;
    /**
     * Search text to highlight in app names; empty or null leaves names plain.
     */
    private String keyword;
    /**
     * Receives install-button taps; set only through setOnItemChildClickListener and read in
     * onClick.
     */
    private BaseListAdapter.OnItemChildClickListener listener;
    /**
     * Leaves limited and showSpace false and keyword null, so all rows show and names are not
     * highlighted.
     */
    public MoreAppListAdapter(List items) {
        super(items);
    }

    public MoreAppListAdapter(List<AppInfo> results,boolean limited,String keyword,boolean showSpace) {
        super(results);
        this.limited = limited;
        this.keyword = keyword;
        this.showSpace = showSpace;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public MoreAppListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_index_more_app_list, parent, false);
        return new MoreAppListViewHolder(itemView);
    }

    public void bindItem(MoreAppListViewHolder holder, int position) {

        GlideUtils.loadRounded(holder.ivAppIcon, ((AppInfo) getItems().get(position)).getLogoImg(),
                R.drawable.placeholder_48_48);
        String appName = ((AppInfo) getItems().get(position)).getAppName();
        // Pattern.quote makes the keyword match literally, so a keyword such as "a.b" does not
        // treat the dot as a wildcard.
        holder.tvAppName.setText(TextUtils.isEmpty(keyword) ? appName : TextHighlighter.highlightMatches(holder.tvAppName, appName, Pattern.quote(keyword)));
        holder.tvContent.setText(((AppInfo) getItems().get(position)).getDescription());
        holder.tvAppSize.setText(((AppInfo) getItems().get(position)).getAppSize());
        // Compared with the capped count: with limited set and ten apps, only row 2 shows the
        // space.
        holder.space.setVisibility(showSpace && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        /*
        1.存在则显示打开，否则判断是否下载，显示安装 或者进度
         */
        switch (((AppInfo) getItems().get(position)).getState()) {
            // State 1 shows the sort order followed by a percent sign, so a sort order of 40 reads
            // "40%".
            case 1:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                holder.btnAppInstall.setText(String.valueOf(((AppInfo) getItems().get(position)).getSortOrder() + "%"));
                break;
            case 2:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_app_downloaded));
                break;
            // State 3 is the only case drawn with the gray background and the placeholder text
            // color.
            case 3:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPlaceholder));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install_gray));
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_open_app));
                break;
            case -1:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_app_re_install));
                break;
            // Any state not listed above, zero included, shows the install text in the yellow
            // style.
            default:
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_app_install));
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                break;
        }
        // Every bind resets the tag, so a recycled button carries the position of the row it now
        // shows.
        holder.btnAppInstall.setTag(position);
        holder.btnAppInstall.setOnClickListener(this);
    }

    @Override
    public void setOnItemChildClickListener(BaseListAdapter.OnItemChildClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // Three or more items give 3 and fewer give the list size, so five items give 3 and two
        // give 2.
        if (limited) {
            return getItems().size() >= 3 ? 3 : getItems().size();
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed type is returned for every position, so onCreateViewHolder always builds
        // a MoreAppListViewHolder and ignores viewType.
        return 50;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes MoreAppListViewHolder instances.
        bindItem((MoreAppListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public class MoreAppListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivAppIcon)
        ImageView ivAppIcon;
        @BindView(R.id.tvAppName)
        TextView tvAppName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvAppSize)
        TextView tvAppSize;
        @BindView(R.id.rlInstall)
        View rlInstall;
        @BindView(R.id.btnAppInstall)
        Button btnAppInstall;
        @BindView(R.id.space)
        View space;

        public MoreAppListViewHolder(View itemView) {
            super(itemView);
            // Binding right after super fills the annotated fields before bindItem uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the install button is handled. Its tag, set in bindItem, is unboxed as the row
        // position and passed with a null adapter argument.
        if (v.getId() == R.id.btnAppInstall) {
            if (listener != null) {
                listener.onChildClick(null, v, (int) v.getTag());
            }
        }
    }
}
