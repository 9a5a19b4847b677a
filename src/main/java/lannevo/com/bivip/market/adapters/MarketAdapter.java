/*
 * Shows ListItem rows as one linear section of a vlayout DelegateAdapter. Each row has an icon,
 * coin name, CNY price, market cap, volume and a coloured change rate. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder. bindHolder reads the item at the
 * position, gets the icon URL from BourseCache and formats amounts through NumberFormatUtils. The
 * adapter works on the caller's list itself, not a copy. addItems and clearItems change it and
 * send the matching notifications.
 */
package lannevo.com.bivip.market.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import lannevo.com.bivip.model.list.ListItem;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产页 => 市场
 *
 */
public class MarketAdapter extends DelegateAdapter.Adapter {
    /**
     * Backing rows. This is never null after construction, because a null argument becomes an
     * empty list.
     */
    private List<ListItem> coins;
    public MarketAdapter(List<ListItem> coins) {
        this.coins = coins;
        if (this.coins == null) {
            this.coins = new ArrayList<>();
        }
    }

    /**
     * When BourseCache has no icon URL, a fixed image URL is loaded instead, so the view never
     * stays without a request.
     */
    private void loadIcon(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529939986973&di=0585c4b8a3eb53d87b631142f6d23357&imgtype=0&src=http%3A%2F%2Fi.ebayimg.com%2F00%2Fs%2FNTAwWDUwMA%3D%3D%2Fz%2FooMAAOSwPcVV0KZn%2F%2524_1.JPG%3Fset_id%3D880000500F";
        }
        GlideUtils.load(view, url);
    }

    /**
     * Enlarges the text by 1.5 and sets it to the body-text colour from index 1 to the end,
     * leaving the first character (the currency sign) as is. For example, "¥500" shows a plain "¥"
     * followed by a larger "500".
     */
    private void setColoredText(TextView tvView, String coinMoney) {
        SpannableString spannedString = new SpannableString(coinMoney);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(tvView.getContext(), R.color.
                colorBodyText));
        spannedString.setSpan(sizeSpan, 1, spannedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(colorSpan, 1, spannedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvView.setText(spannedString);
    }


    /**
     * This adapter contributes one vertical list section to the delegate layout.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Reuses the asset-market row layout. It is inflated against the parent for layout params but
     * not attached.
     */
    public MarketListViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_asset_market, parent, false);
        return new MarketListViewHolder(view);
    }

    /**
     * Overwrites every view of the holder from coins[position], since recycled holders still carry
     * the previous row's content.
     */
    public void bindHolder(MarketListViewHolder holder, int position) {

        //设置币种图标
        loadIcon(holder.ivCoinIcon, BourseCache.getIconUrl(coins.get(position).getCoinName()));

        //设置币种名称
        holder.tvCoinName.setText(coins.get(position).getCoinName());

        //设置人名币的价格
        String priceCny = String.valueOf("¥" + coins.get(position).getPriceCny());
        holder.tvCoinRmb.setText(priceCny);

        //设置币的数量
        String marketCap = "¥" + NumberFormatUtils.formatVolume(coins.get(position).getMarketCap());

        // The market cap string starts with "¥", which setColoredText keeps unstyled while styling
        // the digits.
        setColoredText(holder.tvCoinNum, marketCap);

        //设置交易额
        String volume = String.valueOf("$" + NumberFormatUtils.formatVolume(coins.get(position).getVolume()));
        holder.tvTrade.setText(volume);

        // 设置涨跌幅
        holder.tvRiseAndFall.setText(NumberFormatUtils.formatPercent(coins.get(position).getChangeRate()));
        // Sign 1 gives green, -1 red and 0 gray. Other return values skip the colour change and
        // keep the recycled view's last colour.
        switch (NumberFormatUtils.getPercentSign(coins.get(position).getChangeRate())) {
            case 1:
                holder.tvRiseAndFall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorGreen));
                break;
            case -1:
                holder.tvRiseAndFall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.red));
                break;
            case 0:
                holder.tvRiseAndFall.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorGray));
                break;
            default:
        }
    }

    /**
     * addItems(null) fails in addAll. New rows are reported as a range starting at the old size.
     */
    public void addItems(List<ListItem> items) {
        coins.addAll(items);
        // Announces the appended rows: with 3 existing and 2 new items, positions 3 and 4.
        notifyItemRangeInserted(coins.size() - items.size(), items.size());
    }

    /**
     * Clears in place and notifies a full data change, because no single range describes the
     * removal.
     */
    public void clearItems() {
        if (coins != null) {
            coins.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coins == null ? 0 : coins.size();
    }

    /**
     * Safe to cast: onCreateViewHolder only creates MarketListViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MarketListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Row holder. ButterKnife.bind in the constructor assigns the annotated view fields from the
     * row.
     */
    public class MarketListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCoinIcon)
        ImageView ivCoinIcon;
        @BindView(R.id.tvCoinName)
        TextView tvCoinName;
        @BindView(R.id.tvCoinRmb)
        TextView tvCoinRmb;
        @BindView(R.id.tvCoinNum)
        TextView tvCoinNum;
        @BindView(R.id.tvTrade)
        TextView tvTrade;
        @BindView(R.id.tvRiseAndFall)
        TextView tvRiseAndFall;

        public MarketListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
