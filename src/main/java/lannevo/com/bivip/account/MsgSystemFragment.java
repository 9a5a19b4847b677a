/*
 * Shows system messages in a pull-to-refresh list. The presenter loads them on the lazy first load
 * and again on each pull, and its callbacks either replace the adapter data or just stop the
 * refresh animation. Loading more is turned off, so pull-to-refresh is the only way to reload. An
 * empty view with its own icon and text appears when the list has no items.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.adapters.MsgSystemAdapter;
import lannevo.com.bivip.account.presenters.MsgSysPresenter;
import lannevo.com.bivip.account.presenters.impl.MsgSysPresenterImpl;
import lannevo.com.bivip.account.view.MsgSysView;
import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.BaseLazyFragment;

/**
 * The system tab of the message screen, the twin of MsgNoticeFragment: a pull-to-refresh list of
 * system messages with an empty view.
 */
public class MsgSystemFragment extends BaseLazyFragment implements OnRefreshLoadMoreListener, MsgSysView {
    private SmartRefreshLayout smartRefreshLayout;
    private MsgSysPresenter presenter;
    private MsgSystemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initViews(View contentView) {
        // The presenter is created here, before lazyLoad can call it.
        presenter = new MsgSysPresenterImpl(this);
        smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);

        // The adapter starts with no data, so the empty view shows until showSysMsgs supplies a
        // list.
        adapter = new MsgSystemAdapter(R.layout.item_msg_system, null);
        RecyclerView recycler = contentView.findViewById(R.id.recyclerNotice);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);

        // Inflated with no parent; the icon and text are set on the layout's ivEmpty and tvEmpty
        // views.
        View recyclerEmpty = View.inflate(getContext(), R.layout.recycler_item_asset_candy_empty, null);
        ((ImageView) recyclerEmpty.findViewById(R.id.ivEmpty)).setImageResource(R.drawable.msg_empty_icon);
        ((TextView) recyclerEmpty.findViewById(R.id.tvEmpty)).setText("这里没有消息诶");
        adapter.setEmptyView(recyclerEmpty);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        presenter.loadSysMsgs();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reruns the whole lazy-load path, including super.lazyLoad, before asking the
        // presenter again.
        lazyLoad();
    }

    @Override
    public void showSysMsgs(NetResult<List<SystemMessage>> messages) {
        // finishRefresh runs on both success and error, so the refresh header stops after either
        // reply.
        smartRefreshLayout.finishRefresh();
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(messages.getData());
    }

    @Override
    public void onError() {
        smartRefreshLayout.finishRefresh();
    }
}
