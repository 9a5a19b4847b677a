/*
 * Shows the cached bourse list as single-column rows, filtered by a case-insensitive keyword, and
 * marks the selected row with a check. The selection is kept both as a row index into the current
 * filtered list and as a name. The name survives filtering, and selectBourse and setKeyword work
 * the index out again from it. Row taps go through BourseItemClickListener, which updates both
 * values and then calls the OnBoursePickListener.
 */
package lannevo.com.bivip.bourse.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.bourse.cache.BourseCache;
import lannevo.com.bivip.model.BourseBrief;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BoursePickAdapter extends DelegateAdapter.Adapter {

    /**
     * This is package-visible so BourseItemClickListener can call it, and it is cleared when the
     * adapter is detached.
     */
    OnBoursePickListener listener;

    /**
     * Position in the filtered list, or -1 when the selected name is not in it.
     */
    int selectedIndex = -1;
    String selectedName;

    private String keyword;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BoursePickViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBourseViewHolder(parent, viewType);
    }

    public BoursePickViewHolder createBourseViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_bourse_pick,
                parent, false);

        return new BoursePickViewHolder(v);
    }

    /**
     * The filtered list is rebuilt on every bind, and the size guard leaves the row untouched if
     * the list is null or has become shorter than position.
     */
    public void bindViewHolder(BoursePickViewHolder holder, int position) {
        final List<BourseBrief> bourses = getFilteredBourses();
        if (bourses == null || bourses.size() <= position) {
            return;
        }

        BourseBrief entity = bourses.get(position);
        GlideUtils.loadRounded(holder.ivBourseIcon, entity.getLogoImg());
        holder.tvBourseName.setText(entity.getBourseName());
        holder.tvCheck.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        // The click listener keeps this bind's list, so a tap reads the name from the rows that
        // were actually shown.
        holder.itemView.setOnClickListener(new BourseItemClickListener(this, position, bourses));
    }

    @Override
    public int getItemCount() {
        List<BourseBrief> bourses = getFilteredBourses();
        return bourses != null ? bourses.size() : 0;
    }

    private List<BourseBrief> getFilteredBourses() {
        // With no cached data or an empty keyword, the method returns the cache's own list rather
        // than a copy. For example, keyword "Ab" becomes "ab", which keeps a row named "xAby" and
        // drops a row whose name is null.
        if (BourseCache.getBourses() == null
                || BourseCache.getBourses().isEmpty()
                || TextUtils.isEmpty(keyword)) {
            return BourseCache.getBourses();
        } else {
            List<BourseBrief> filtered = new ArrayList<>();
            String _keyword = keyword.toLowerCase();
            for (BourseBrief b : BourseCache.getBourses()) {
                if (!TextUtils.isEmpty(b.getBourseName())
                        && b.getBourseName().toLowerCase().contains(_keyword)) {
                    filtered.add(b);
                }
            }

            return filtered;
        }
    }

    public void setListener(OnBoursePickListener listener) {
        this.listener = listener;
    }

    public void selectBourse(String bourseName) {
        selectedName = bourseName;
        // The name is stored even when no row matches, so getSelectedBourse can still report it.
        if (TextUtils.isEmpty(bourseName)) {
            selectedIndex = -1;
            return;
        }

        // Matching is exact and case-sensitive against the current filter, so if the keyword hides
        // the selected row the index becomes -1 and no row shows a check.
        List<BourseBrief> bourses = getFilteredBourses();
        if (bourseName == null || bourses == null) {
            return;
        }

        for (int i = 0; i < bourses.size(); i++) {
            if (bourseName.equals(bourses.get(i).getBourseName())) {
                selectedIndex = i;
                return;
            }
        }

        selectedIndex = -1;
    }

    public String getSelectedBourse() {
        // The stored name comes first, so a selection hidden by the filter is still returned, and
        // the index is used only when no name is set.
        if (!TextUtils.isEmpty(selectedName)) {
            return selectedName;
        }

        if (selectedIndex >= 0) {
            List<BourseBrief> bourses = getFilteredBourses();
            if (bourses != null && bourses.size() > selectedIndex) {
                return bourses.get(selectedIndex).getBourseName();
            }
        }

        return null;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // The index is worked out again against the new filter, but the caller must still refresh
        // the views.
        selectBourse(selectedName);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Dropping the listener means the adapter no longer points at the activity once detached.
        listener = null;
    }

    public interface OnBoursePickListener {
        void onBourseSelected(String name);
    }


    public class BoursePickViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivBourseIcon)
        ImageView ivBourseIcon;
        @BindView(R.id.tvBourseName)
        TextView tvBourseName;
        @BindView(R.id.tvCheck)
        IconFontTextView tvCheck;

        public BoursePickViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
