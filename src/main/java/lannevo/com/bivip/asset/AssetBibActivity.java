/*
 * Shows the user's mining rewards: a total, a field of collectable items drawn by BIBView, and an
 * income list in a RecyclerView. initData sets up the views and asks the presenter to loadBib. The
 * answer arrives in showBvpList, which on the first load fills the list and splits the items into
 * pages of ten, and on later loads only prepends new income rows. Tapping an item calls bindBib on
 * the presenter; showBalance then removes that item, updates the total, reloads and posts an
 * Invoice event, and moves on to the next page once the current one is empty. Scrolling the app
 * bar fades in the action bar and swaps the icon colors.
 */
package lannevo.com.bivip.asset;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.adapters.AssetBIBIncomeAdapter;
import lannevo.com.bivip.asset.presenters.AssetBIBPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetBIBPresenterImpl;
import lannevo.com.bivip.asset.view.AssetWalletView;
import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.data.bvp.BvpListRsp;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.animator.ListItemAnimator;
import lannevo.com.bivip.share.dialog.DialogAssetBib;
import lannevo.com.bivip.share.views.CircleImageView;
import lannevo.com.bivip.share.views.bibview.BIBView;
import lannevo.com.bivip.share.views.bibview.WaterItem;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.event.Invoice;

import java.util.ArrayList;
import java.util.List;

public class AssetBibActivity extends BaseUpdateActivity implements AppBarLayout.OnOffsetChangedListener,
        OnRefreshLoadMoreListener, AssetWalletView, BIBView.OnBibClickListener {
    @BindView(R.id.bibView)
    BIBView bibView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.action_bar)
    View actionBar;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.llLeft)
    View llLeft;

    @BindView(R.id.space)
    View space;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.appbarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.snapImage)
    View snapView;
    @BindView(R.id.snapLayout)
    View snapLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initData and registered as a lifecycle observer before its first load; every data
     * request goes through it.
     */
    private AssetBIBPresenter presenter6;

    AssetBIBIncomeAdapter incomeAdapter;
    /**
     * A shared list that is shown when a response has no income rows.
     */
    private List<BvpItem> emptyIncomeList = new ArrayList<>();

    /**
     * Set in onBibClick and cleared in showBalance, so a balance that arrives with no pending tap
     * changes nothing.
     */
    private WaterItem selectedBib;
    /**
     * Pages of at most ten items; groupIndex is the page that bibView currently shows.
     */
    private List<List<WaterItem>> waterGroups;
    private int groupIndex;

    /**
     * Splits the waters into pages of ten.
     */
    private List<List<WaterItem>> splitIntoGroups(List<WaterItem> bibs) {

        // This also replaces the waterGroups field. An empty list still gives one empty group, so
        // get(0) in showBvpList is valid. For example, 25 items give groupCount 1 + 24/10 = 3,
        // with slices 0-10, 10-20 and 20-25.
        waterGroups = new ArrayList<>();
        int groupCount = 1;
        if (bibs.size() > 10) {
            int fullGroups = Math.abs((bibs.size() - 1) / 10);
            if (bibs.size() - 10 <= 0) {
                groupCount = 0;
            }
            groupCount += fullGroups;
        }

        // Every page except the last takes exactly ten items, and the last takes the rest. For
        // example, 20 items give fullGroups 19/10 = 1 and groupCount 2, with slices 0-10 and
        // 10-20; 10 items skip the branch and give one slice, 0-10.
        for (int i = 0; i < groupCount; i++) {
            List<WaterItem> items = new ArrayList<>();
            int startIndex = 0, endIndex = 0;
            if (i < groupCount - 1) {
                startIndex = i * 10;
                endIndex = (i + 1) * 10;
            } else {
                startIndex = i * 10;
                endIndex = bibs.size();
            }
            items.addAll(bibs.subList(startIndex, endIndex));
            waterGroups.add(items);
        }

        return waterGroups;
    }

    DialogAssetBib ruleDialog;

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_bib;
    }

    @OnClick({R.id.tvRule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRule:
                // The dialog is built on the first tap and reused afterwards.
                if (ruleDialog == null) {
                    ruleDialog = new DialogAssetBib(this, new InviteMiningClickListener(this));
                }
                ruleDialog.show();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int totalScrollRange = appBarLayout.getHeight();

        // verticalOffset is 0 when expanded and negative when scrolled, so range is the height
        // plus the scrolled distance; for a height of 600 and an offset of -200 it is 800.
        float range = Math.abs(verticalOffset - totalScrollRange);

        // Past this point only the snap layout and the action bar remain visible; with a height of
        // 600 and both of them 100 tall, that means an offset of -400 or lower.
        if (verticalOffset <= -(appBarLayout.getHeight() - snapLayout.getHeight() - actionBar.getHeight())) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snapView.getLayoutParams();
            // When the action bar has height, the shift happens once per crossing: afterwards the
            // margin is above 15dp until the else branch resets it.
            if (layoutParams.topMargin <= DisplayUtils.dpToPx(15.0F)) {
                layoutParams.topMargin = layoutParams.topMargin + actionBar.getHeight();
                snapView.setLayoutParams(layoutParams);
                appBarLayout.setExpanded(false);
            }
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snapView.getLayoutParams();
            if (layoutParams.topMargin > DisplayUtils.dpToPx(15.0F)) {
                layoutParams.topMargin = DisplayUtils.dpToPx(15.0F);
                snapView.setLayoutParams(layoutParams);
            }
        }

        // With a zero height there is nothing to scale against, so fading is skipped.
        if (totalScrollRange == 0) return;
        // totalScrollRange - range equals verticalOffset, so alpha is the scrolled fraction of the
        // collapsible span times 255, with a negative sign. With the numbers above, an offset of
        // -200 gives -200/400*255 = -127.5, and scale is 0.5.
        float alpha = (totalScrollRange - range) / (totalScrollRange - (snapLayout.getHeight() + actionBar.getHeight())) * 255;
        float scale = Math.abs((totalScrollRange - range) / (totalScrollRange - (snapLayout.getHeight() + actionBar.getHeight())));

        // Math.abs is used here and below because alpha is negative whenever the bar has scrolled.
        if (Math.abs(alpha) > 255) alpha = 255;

        if (scale > 1) scale = 1;
        String colorStr = NumberFormatUtils.formatHexColor((int) Math.abs(alpha), "ffffff");
        actionBar.setBackgroundColor(Color.parseColor(colorStr));
        tvTitle.setAlpha(scale);

        // From about half opacity the back text and status icons turn dark, and the left block and
        // rule link hide; an offset of -200 gives 127.5 and takes this branch.
        if (Math.abs(alpha) >= 127) {
            tvBack.setTextColor(ContextCompat.getColor(AssetBibActivity.this, R.color.black));
            StatusBarUtils.setDarkIcons(AssetBibActivity.this);
            llLeft.setVisibility(View.INVISIBLE);
            tvRule.setVisibility(View.INVISIBLE);
        } else {
            tvBack.setTextColor(ContextCompat.getColor(AssetBibActivity.this, R.color.white));
            StatusBarUtils.setLightIcons(AssetBibActivity.this);
            llLeft.setVisibility(View.VISIBLE);
            tvRule.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no income rows there is no last id to page from, so loading ends with no more data.
        if (incomeAdapter.getData().size() <= 0) {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMore(0, true, true);
            return;
        }
        // The id of the last row shown is the cursor for the next page.
        BvpItem item = incomeAdapter.getItem(incomeAdapter.getData().size() - 1);
        if (item != null) {
            presenter6.loadBibList(item.getId());
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void initData() {
        tvTitle.setText("挖矿收益");
        tvBack.setTextColor(ContextCompat.getColor(AssetBibActivity.this, R.color.black));

        presenter6 = new AssetBIBPresenterImpl(this);
        getLifecycle().addObserver(presenter6);

        appBarLayout.addOnOffsetChangedListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until showBvpList sees at least 20 rows, and pull-to-refresh is off
        // as well.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        bibView.setOnBIBClickListener(this);

        StatusBarUtils.setLightIcons(this);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        // The space view takes the status bar's height, so the content starts below the
        // transparent bar.
        RelativeLayout.LayoutParams spaceLayoutParams = (RelativeLayout.LayoutParams) space.getLayoutParams();
        spaceLayoutParams.height = DisplayUtils.getStatusBarHeight();

        space.setLayoutParams(spaceLayoutParams);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llLeft.getLayoutParams();
        // The back block and the rule link are pushed down by the same height, because they sit in
        // the status bar area.
        layoutParams.topMargin += DisplayUtils.getStatusBarHeight();
        llLeft.setLayoutParams(layoutParams);

        CoordinatorLayout.LayoutParams ruleLayoutParams = (CoordinatorLayout.LayoutParams) tvRule.getLayoutParams();
        ruleLayoutParams.topMargin += DisplayUtils.getStatusBarHeight();
        tvRule.setLayoutParams(ruleLayoutParams);

        tvBack.setTextColor(ContextCompat.getColor(AssetBibActivity.this, R.color.white));
        GlideUtils.loadCircle(ivAvatar, UserSession.getPhone(), R.drawable.default_image);

        String total = getIntent().getStringExtra("bib_total");

        tvTotal.setText(total);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.getItemAnimator().setAddDuration(500L);
        incomeAdapter = new AssetBIBIncomeAdapter(R.layout.recycler_item_asset_bib_income, null);
        recyclerView.setAdapter(incomeAdapter);

        // The first response reaches showBvpList with an empty adapter and takes its first-load
        // branch.
        presenter6.loadBib();
    }

    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return ("收益");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter6.loadBib();
    }

    @Override
    public void showLoading() {
        // Ends any load-more in progress and marks that there is no more data.
        smartRefreshLayout.setNoMoreData(true);
        smartRefreshLayout.finishLoadMore(0, true, true);
    }

    @Override
    public void showBvpList(BvpListRsp rsp) {
        tvBack.setTextColor(ContextCompat.getColor(AssetBibActivity.this, R.color.white));
        if (rsp == null) return;
        // An empty adapter means a first load: the rows are replaced and the item pages are
        // rebuilt from page 0.
        if (incomeAdapter.getData().size() <= 0) {
            tvNoData.setVisibility(rsp.getBvpList() == null || rsp.getBvpList().size() == 0 ? View.VISIBLE : View.GONE);
            incomeAdapter.setNewData(rsp.getLogList() == null || rsp.getLogList().size() == 0 ? emptyIncomeList : rsp.getLogList());
            groupIndex = 0;

            waterGroups = splitIntoGroups(rsp.getBvpList() != null ? rsp.getBvpList() : new ArrayList<WaterItem>());
            // splitIntoGroups always yields at least one page, so index 0 exists even when there
            // are no items.
            bibView.setWaters(waterGroups.get(groupIndex));
        } else {
            // Later responses only add income rows. Rows equal to ones already shown are dropped,
            // and the item pages are left unchanged.
            List<BvpItem> incomeItems = rsp.getLogList() != null ? new ArrayList<BvpItem>(rsp.getLogList()) : new ArrayList<BvpItem>();
            incomeItems.removeAll(incomeAdapter.getData());
            // New rows go to the top, and the list scrolls there.
            incomeAdapter.addData(0, incomeItems);
            recyclerView.scrollToPosition(0);
        }

        // 20 counts as a full page, the same size showBvpItems tests against.
        if (incomeAdapter.getData().size() >= 20) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    public void onBibClick(WaterItem item) {
        // Remembered so that showBalance removes this same item.
        item.setSelected(true);
        selectedBib = item;
        presenter6.bindBib(item.getValue(), item.getParam());
    }

    @Override
    public void showBalance(String amount) {
        if (selectedBib != null) {
            // removeWater reports whether the page on screen is now empty.
            boolean isEmpty = bibView.removeWater(selectedBib);
            tvTotal.setText(amount);
            selectedBib = null;
            // If the adapter already has rows, the reload only prepends new income; otherwise
            // showBvpList rebuilds the pages and resets groupIndex.
            presenter6.loadBib();
            EventBus.getDefault().post(new Invoice());

            if (isEmpty) {
                // Moves on to the next page of ten. For example, with 25 items, emptying pages 0
                // and 1 shows the 5-item page 2; after the last page the view keeps its empty
                // page.
                groupIndex++;
                if (groupIndex < waterGroups.size()) {
                    bibView.setWaters(waterGroups.get(groupIndex));
                }
            }
        }
    }

    @Override
    public void showBvpItems(List<BvpItem> incomes) {
        // Stops this page's loading indicator before the results are checked.
        smartRefreshLayout.finishLoadMore();

        if (incomes == null || incomes.size() == 0) {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMore(0, true, true);
            return;
        }
        incomeAdapter.addData(incomes);

        // Fewer than 20 rows marks the last page, while a full page of 20 leaves load-more on for
        // the next call to onLoadMore.
        if (incomes.size() < 20) {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMore(0, true, true);
        }
    }
}
