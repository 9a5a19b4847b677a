/*
 * Lists newbie videos. initData sets the title, wires the adapter and its child-click listener,
 * then shows a loading view and asks the presenter for the list. The success callback replaces the
 * adapter data, and both success and error hide the loading view.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.List;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.adapters.NewVideoAdapter;
import lannevo.com.bivip.account.presenters.VideoListPresenter;
import lannevo.com.bivip.account.presenters.impl.VideoListPresenterImpl;
import lannevo.com.bivip.account.view.VideoListView;
import lannevo.com.bivip.model.VideoItem;
import lannevo.com.bivip.share.BaseUpdateActivity;

/**
 * Newbie videos: a list whose thumbnails open PlayVideoActivity.
 */
public class NewVideoActivity extends BaseUpdateActivity implements VideoListView {
    NewVideoAdapter adapter;
    private VideoListPresenter presenter;

    @Override
    public int initTitleBar() {
        return R.layout.activity_new_video;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.new_video_title);
        adapter = new NewVideoAdapter(R.layout.item_new_video, null);
        adapter.setOnItemChildClickListener(new NewVideoItemClickListener(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The presenter is created only after the adapter exists, because showVideoList writes
        // into the adapter.
        presenter = new VideoListPresenterImpl(this);
        addPresenter(presenter);
        // Loading is shown before the request, so either callback has a loading view to hide.
        showLoading2();
        presenter.loadVideoList();
    }

    @Override
    public void showVideoList(List<VideoItem> videoItems) {
        hideLoading();
        adapter.setNewData(videoItems);
    }

    @Override
    public void onError() {
        hideLoading();
    }
}
