/*
 * Shows one row in a vlayout delegate list with a formatted last-update time. onCreateViewHolder
 * inflates recycler_item_update_time, and each bind formats the stored Calendar into the
 * update_time string resource. setUpdateTime replaces that Calendar, and the next bind shows the
 * new value.
 */
package lannevo.com.bivip.asset.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AssetUpdateTimeAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {

    private Calendar updateTime;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whether or not an update time was set.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 18;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUpdateTime((AssetUpdateTimeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public AssetUpdateTimeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_update_time, parent, false);
        return new AssetUpdateTimeViewHolder(root);
    }

    public void bindUpdateTime(AssetUpdateTimeViewHolder holder, int position) {

        // The pattern gives minute precision with 24-hour hours, so a time of 14:07 shows its time
        // part as 14:07, not 2:07.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // With no time set, the first bind stores the current moment, and later binds keep showing
        // that same moment until setUpdateTime replaces it.
        if (updateTime == null)
            updateTime = Calendar.getInstance();

        holder.tvUpdateTime.setText(holder.itemView.getResources().getString(R.string.update_time, sdf.format(updateTime.getTime())));
    }

    /**
     * Passing null makes the next bind fall back to the current time again.
     */
    public void setUpdateTime(Calendar updateTime) {
        this.updateTime = updateTime;
    }

    public class AssetUpdateTimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUpdateTime)
        TextView tvUpdateTime;

        public AssetUpdateTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
