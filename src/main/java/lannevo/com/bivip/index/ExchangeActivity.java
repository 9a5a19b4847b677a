/*
 * Lists exchanges in two stacked sections inside one vlayout DelegateAdapter. Each section is a
 * label adapter followed by an ExchangeEditorAdapter. initData sets up the RecyclerView with a
 * progress row and calls onReady, which asks the presenter to load. The presenter answers through
 * onBibClick with grouped data or through onError. submitSelection uploads the ids of the
 * "usually" section, and the submitting flag lets showBanner and onError tell an upload reply
 * apart from a load reply.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.event.Banner;
import lannevo.com.bivip.index.adapters.EditableLabelAdapter;
import lannevo.com.bivip.index.adapters.ExchangeEditorAdapter;
import lannevo.com.bivip.index.presenters.ExchangePresenter;
import lannevo.com.bivip.index.presenters.impl.ExchangePresenterImpl;
import lannevo.com.bivip.index.view.IndexBannerView;
import lannevo.com.bivip.data.bourselist.BourseGroupRsp;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.share.animator.SmoothItemAnimator;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;

public class ExchangeActivity extends BaseUpdateActivity implements IndexBannerView, BaseListAdapter.OnItemChildClickListener {

    private ExchangePresenter presenter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DelegateAdapter delegateAdapter;

    /**
     * Rebuilt on every onBibClick. submitSelection reads its items in display order.
     */
    ExchangeEditorAdapter usuallyAdapter;
    ExchangeEditorAdapter moreAdapter;

    /**
     * Created once in initData and added again by onChildClick, so a loading row shows while a
     * retry runs.
     */
    private ProgressAdapter progressAdapter;

    @Override
    public int initTitleBar() {
        return R.layout.activity_exchange;
    }

    private void initAdapters() {
        initUsuallyAdapter();
        initMoreAdapter();
    }

    /**
     * Adapters appear on screen in the order they are added, so the label comes before its list.
     * Only this label is editable (true), and only this label gets an edit listener.
     */
    private void initUsuallyAdapter() {
        EditableLabelAdapter usuallyLabel = new EditableLabelAdapter(getResources().getString(R.string
                .all_exchange_item_label_usually),true);
        usuallyLabel.setEditClickListener(new ExchangeEditListener(this, usuallyLabel));
        delegateAdapter.addAdapter(usuallyLabel);
        // Starts with no data. onBibClick fills it with replaceAll.
        usuallyAdapter = new ExchangeEditorAdapter(null);
        usuallyAdapter.setOnItemClickListener(new ExchangeListClickListener(this));
        delegateAdapter.addAdapter(usuallyAdapter);
    }

    private void initMoreAdapter() {
        // Passes false here, while the "usually" label passes true. No edit listener is attached.
        EditableLabelAdapter moreLabel = new EditableLabelAdapter(getResources().getString(R.string
                .all_exchange_item_label_more),false);
        delegateAdapter.addAdapter(moreLabel);
        moreAdapter = new ExchangeEditorAdapter(null);
        moreAdapter.setOnItemClickListener(new ExchangeSelectedClickListener(this));
        delegateAdapter.addAdapter(moreAdapter);
    }

    /**
     * Sends one id per "usually" item, keeping their order. For example, items with ids a and b
     * give ["a","b"]. An empty section still sends an empty array.
     */
    final void submitSelection() {
        // Set before the request so that the reply, whether success or error, is handled as an
        // upload and not as a load.
        submitting = true;
        List<Bourse> list = usuallyAdapter.getItems();

        String[] ids = new String[usuallyAdapter.getItems().size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = list.get(i).getId();
        }

        showLoading(getString(R.string.uploading));
        presenter.loadExchangesByIds(ids);
    }

    /**
     * True from submitSelection until showBanner or onError handles the reply. onError uses it to
     * pick its branch.
     */
    private boolean submitting;

    @Override
    public void showBanner(NetResult result) {
        // Hides the loader and clears the flag whatever the outcome. Only a non-null successful
        // result shows the toast and posts a Banner event on the default EventBus.
        hideLoading();
        submitting = false;
        if (result != null && result.isSuccess()) {
            ToastUtils.showToast(getString(R.string.edit_success));
            org.greenrobot.eventbus.EventBus.getDefault().post(new Banner());
        }
    }

    @Override
    public void onBibClick(BourseGroupRsp group) {
        // A null group leaves the current content, such as the progress row, as it is.
        if (group != null) {
            // Clearing first stops initAdapters from adding a second pair of sections after the
            // old ones.
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
            initAdapters();
            usuallyAdapter.replaceAll(group.getCommonBourse());
            moreAdapter.replaceAll(group.getUncommonBourse());
        }
    }

    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(progressAdapter);
        onReady();
    }

    @Override
    public void onError() {
        // After a failed upload the list stays as it was and only a toast is shown. A failed load
        // replaces the list with an empty view.
        if (submitting) {
            hideLoading();
            ToastUtils.showToast(getString(R.string.edit_failed));
            submitting = false;
        } else {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
            EmptyAdapter emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
            // A child click on the empty view reaches onChildClick, which starts the retry.
            emptyAdapter.setOnItemChildClickListener(this);
            delegateAdapter.addAdapter(emptyAdapter);
        }
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.all_exchange));
        presenter = new ExchangePresenterImpl(this);
        addPresenter(presenter);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setItemAnimator(new SmoothItemAnimator());
        // Add and move animations each last 200 ms.
        recyclerView.getItemAnimator().setAddDuration(200L);
        recyclerView.getItemAnimator().setMoveDuration(200L);
        recyclerView.setLayoutManager(layoutManager);
        // false is vlayout's hasConsistItemType flag, so item view types are not shared across the
        // sub-adapters.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        progressAdapter = new ProgressAdapter();
        delegateAdapter.addAdapter(progressAdapter);

        onReady();
    }

    @Override
    public void onReady() {
        presenter.loadExchanges();
    }
}
