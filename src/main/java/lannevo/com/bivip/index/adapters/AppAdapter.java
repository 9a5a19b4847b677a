/*
 * Shows apps as a four-column grid in a vlayout delegate layout. Each cell has a rounded icon,
 * name, size and an install button whose text, colour and background follow the item's state.
 * Clicks on the button or the cancel icon both go through onClick. It reads the adapter position
 * back from the view's tag and passes it to the registered child click listener.
 * SearchAppClickListener acts on the same state values (-1, 1, 2, 3 and others).
 */
package lannevo.com.bivip.index.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.DisplayUtils;

import java.util.List;

/**
 * 推荐应用 AppAdapter
 */
public class AppAdapter extends BaseListAdapter<AppInfo, RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Created on first request and reused, so every call to onCreateLayoutHelper returns the same
     * helper.
     */
    private GridLayoutHelper layoutHelper;

    public AppAdapter(List items) {
        super(items);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (layoutHelper == null) {
            // Four cells per row. With auto expand off, a short last row keeps its cells at normal
            // width instead of stretching them across the row.
            layoutHelper = new GridLayoutHelper(4);
            layoutHelper.setAutoExpand(false);
            // 15 dp margins on each side, converted to pixels for the screen density.
            layoutHelper.setMarginLeft(DisplayUtils.dpToPx(15.0F));
            layoutHelper.setMarginRight(DisplayUtils.dpToPx(15.0F));
        }
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAppViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAppViewHolder((AppViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for every position. All rows use the same holder, and the cast in
        // onBindViewHolder relies on that.
        return 35;
    }

    /**
     * Inflated without attaching to parent, so the RecyclerView adds the row itself.
     */
    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.recycler_item_app, parent, false);
        return new AppViewHolder(view);
    }

    public void bindAppViewHolder(AppViewHolder holder, int position) {
        // Loads the logo with rounded corners, showing the placeholder until it arrives or if it
        // fails.
        GlideUtils.loadRounded(holder.ivAppIcon, ((AppInfo) getItems().get(position)).getLogoImg(), R.drawable.placeholder_56_56);

        holder.tvAppName.setText(((AppInfo) getItems().get(position)).getAppName());
        holder.tvAppSize.setText(((AppInfo) getItems().get(position)).getAppSize());
        // State -1 shows the re-install text and 1 a progress percentage. State 2 shows the
        // downloaded text and 3 the open text in grey. Any other value, 0 included, shows the
        // install text. Every state except 3 uses yellow text on the normal button background.
        switch (((AppInfo) getItems().get(position)).getState()) {
            case -1:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_app_re_install));
                break;
            case 1:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                // The item's sort order with a percent sign appended. A sort order of 42 shows
                // "42%".
                holder.btnAppInstall.setText(String.valueOf(((AppInfo) getItems().get(position)).getSortOrder() + "%"));
                break;
            case 2:
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_app_downloaded));
                break;
            case 3:// 已经安装成功
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPlaceholder));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install_gray));
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_open_app));
                break;
            default:
                holder.btnAppInstall.setText(holder.itemView.getContext().getString(R.string.index_recommend_app_install));
                holder.btnAppInstall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorYellow));
                holder.btnAppInstall.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_button_app_install));
                break;
        }

        // The cancel icon is hidden on every bind, in every state. Nothing in this adapter shows
        // it again.
        holder.ivCancel.setVisibility(View.GONE);

        // onClick receives only the view, so the position is stored as its tag and read back as an
        // Integer there.
        holder.btnAppInstall.setTag(position);
        holder.ivCancel.setTag(position);
        // The adapter itself is the listener for both views, so every click on them passes through
        // onClick.
        holder.btnAppInstall.setOnClickListener(this);
        holder.ivCancel.setOnClickListener(this);
        attachClickListener(holder, position);
    }

    @Override
    public void onClick(View v) {
        // With no child listener registered, the click is dropped.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onChildClick(this, v, (Integer) v.getTag());
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivAppIcon)
        ImageView ivAppIcon;
        @BindView(R.id.tvAppName)
        TextView tvAppName;
        @BindView(R.id.tvAppSize)
        TextView tvAppSize;
        @BindView(R.id.btnAppInstall)
        Button btnAppInstall;
        @BindView(R.id.ivCancel)
        ImageView ivCancel;

        public AppViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. Each id must exist in recycler_item_app
            // with the matching view type, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
