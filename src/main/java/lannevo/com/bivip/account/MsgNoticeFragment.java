/*
 * Shows the notice list page inside MessageActivity's pager. A MsgNoticeListPresenter fetches the
 * list on lazyLoad and on pull-to-refresh, and calls back showNoticeList or onError; a new list
 * replaces whatever the MsgNoticeAdapter showed before. An empty-state view is shown when the
 * adapter holds no items.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.adapters.MsgNoticeAdapter;
import lannevo.com.bivip.account.presenters.MsgNoticeListPresenter;
import lannevo.com.bivip.account.presenters.impl.MsgNoticeListPresenterImpl;
import lannevo.com.bivip.account.view.MsgNoticeListView;
import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;

public class MsgNoticeFragment extends BaseLazyFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, MsgNoticeListView, BaseListAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerNotice)
    RecyclerView recyclerNotice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MsgNoticeListPresenter presenter;
    private MsgNoticeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initViews(View contentView) {
        // lazyLoad uses this presenter, so it depends on initViews having run first.
        presenter = new MsgNoticeListPresenterImpl(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);

        // Starts with no data, so the empty view set below is what shows until a list arrives.
        adapter = new MsgNoticeAdapter(getContext(), R.layout.item_msg_notice, null);

        recyclerNotice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerNotice.setAdapter(adapter);

        // Reuses a shared empty-state layout and swaps in this page's icon and text.
        View recyclerEmpty = View.inflate(getContext(), R.layout.recycler_item_asset_candy_empty, null);
        ImageView ivEmpty = recyclerEmpty.findViewById(R.id.ivEmpty);
        ivEmpty.setImageResource(R.drawable.msg_empty_icon);
        TextView tvEmpty = recyclerEmpty.findViewById(R.id.tvEmpty);
        tvEmpty.setText("这里没有消息诶");
        adapter.setEmptyView(recyclerEmpty);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        presenter.loadNoticeList();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    }

    /**
     * Shows a toast and does nothing else.
     */
    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        ToastUtils.showToast("重新加载");
    }

    @Override
    public void onError() {
        hideLoading();
        // Stops the loading indicator and the refresh animation; the current list stays as it is.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showNoticeList(List<NoticeRsp> list) {
        hideLoading();
        smartRefreshLayout.finishRefresh();
        // Clearing first and then appending makes each result replace the old list; a refresh does
        // not add rows twice.
        adapter.setNewData(null);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A pull-to-refresh reruns the full lazy load, base class step included.
        lazyLoad();
    }
}
