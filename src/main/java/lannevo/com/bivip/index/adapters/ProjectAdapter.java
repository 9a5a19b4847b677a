/*
 * Shows project rows, each with an icon, the name with the keyword highlighted, an introduction,
 * and a marker shown only when the hatch state is 1. onCreateViewHolder and onBindViewHolder
 * forward to createItemViewHolder and bindItem, which pass each holder and position to the base
 * class's attachClickListener. Two separate caps bound the row count: setLimited allows at most
 * six rows and takes priority over the constructor's three-row cap.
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
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;
import java.util.regex.Pattern;

public class ProjectAdapter extends BaseListAdapter<ProjectItem, RecyclerView.ViewHolder> {

    /**
     * Set only by setLimited, and checked before limitThree in getItemCount.
     */
    private boolean limited = false;
    private boolean limitThree;
    /**
     * Created lazily once, so every onCreateLayoutHelper call returns the same helper.
     */
    private LinearLayoutHelper layoutHelper;
    private String keyword;
    private boolean showSpace;

    /**
     * Leaves limitThree and showSpace false and keyword null, so names show without highlighting.
     */
    public ProjectAdapter(List items) {
        super(items);
    }
    public ProjectAdapter(List<ProjectItem> items,boolean limitThree,String keyword,boolean showSpace) {
        super(items);
        this.limitThree = limitThree;
        this.keyword = keyword;
        this.showSpace = showSpace;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (layoutHelper == null) {
            layoutHelper = new LinearLayoutHelper();
        }
        return layoutHelper;
    }

    public ProjectViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_project, parent, false);
        return new ProjectViewHolder(itemView);
    }

    public void bindItem(ProjectViewHolder holder, int position) {
        GlideUtils.load(holder.ivProjectIcon, ((ProjectItem) getItems().get(position)).getIconUrl(), R.drawable.placeholder_56_56);
        String name = ((ProjectItem) getItems().get(position)).getName();
        // Pattern.quote makes the keyword match as literal text, so characters such as "+" or "."
        // are not read as regex syntax.
        holder.tvProjectName.setText(TextUtils.isEmpty(keyword) ? name : TextHighlighter.highlightMatches(holder.tvProjectName, name, Pattern.quote(keyword)));
        holder.tvProjectIntroduce.setText(((ProjectItem) getItems().get(position)).getIntroduce());
        // getItemCount returns the capped count, so with the three-row cap and eight projects the
        // space shows under row 2.
        holder.space.setVisibility(showSpace && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.alreadyHatch.setVisibility(((ProjectItem) getItems().get(position)).getHatchState() == 1 ? View.VISIBLE : View.GONE);
        attachClickListener(holder, position);
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    @Override
    public int getItemCount() {
        if (limited) {
            // A null list gives zero rows under the six-row cap.
            if (getItems() == null) {
                return 0;
            }
            // For example, ten projects give 6 and four give 4.
            return getItems().size() > 6 ? 6 : getItems().size();
        }
        if (limitThree) {
            // Three or more give 3, so five give 3 and two give 2.
            return getItems().size() >= 3 ? 3 : getItems().size();
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same fixed type, so onCreateViewHolder always builds a
        // ProjectViewHolder.
        return 34;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ProjectViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProjectIcon)
        ImageView ivProjectIcon;
        @BindView(R.id.tvProjectName)
        TextView tvProjectName;
        @BindView(R.id.tvProjectTag1)
        TextView tvProjectTag1;
        @BindView(R.id.tvProjectTag2)
        TextView tvProjectTag2;
        @BindView(R.id.tvProjectIntroduce)
        TextView tvProjectIntroduce;
        @BindView(R.id.space)
        View space;
        @BindView(R.id.alreadyHatch)
        ImageView alreadyHatch;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields right after construction so bindItem can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
