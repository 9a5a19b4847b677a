/*
 * Runs a project voting page. It loads the current voting round through the candy-vote presenter,
 * lists that round's projects, and submits a vote through the vote presenter when vote(position,
 * tickets) is called. Both presenters observe the activity lifecycle. Results come back through
 * the view callbacks: showDetail fills the header and list, loadMore reports a successful vote and
 * reloads, and refresh reports a failed one. selectedPosition ties a vote to its success callback.
 * As the page scrolls, the collapsing app bar fades in the white action bar and the title.
 */
package lannevo.com.bivip.project;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.event.Invoice;
import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.project.contract.ProjectDetailView;
import lannevo.com.bivip.project.contract.ProjectPagingView;
import lannevo.com.bivip.project.adapters.ProjectVoteAdapter;
import lannevo.com.bivip.project.presenters.ProjectCandyVetoPresenter;
import lannevo.com.bivip.project.presenters.ProjectVotePresenter;
import lannevo.com.bivip.project.presenters.impl.ProjectCandyVotePresenterImpl;
import lannevo.com.bivip.project.presenters.impl.ProjectVotePresenterImpl;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.decoration.RecyclerDecorationBuilder;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ProjectVoteActivity extends BaseUpdateActivity implements AppBarLayout.OnOffsetChangedListener, ProjectDetailView, ProjectPagingView {

    @BindView(R.id.tvBack)
    IconFontTextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvProjectTitle)
    TextView tvProjectTitle;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.llActionBarContent)
    View llActionBarContent;
    @BindView(R.id.action_bar)
    View actionBar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    ProjectVoteAdapter adapter;
    private ProjectCandyVetoPresenter candyVetoPresenter;
    private ProjectVotePresenter votePresenter;
    /**
     * Row of the vote in flight; vote sets it, and loadMore marks that row as voted.
     */
    private int selectedPosition;

    @Override
    public int initTitleBar() {
        return R.layout.fragment_project_vote;
    }

    /**
     * Remembers the row for the success callback, shows the loading indicator, and submits the
     * ticket count with the project id as a string.
     */
    public void vote(int position, int tickets) {
        ProjectItem projectItem = adapter.getData().get(position);
        selectedPosition = position;
        showLoading2();
        votePresenter.submitVote(tickets, String.valueOf(projectItem.getId()));
        TrackingEvents.trackProjectVoteConfirmClick(this, projectItem.getProjectName());
    }

    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }

    @Override
    public void initData() {
        tvTitle.setText("示例区块链孵化器");
        candyVetoPresenter = new ProjectCandyVotePresenterImpl(this);
        getLifecycle().addObserver(candyVetoPresenter);
        votePresenter = new ProjectVotePresenterImpl(this);
        getLifecycle().addObserver(votePresenter);
        actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white_transparent));
        StatusBarUtils.setTranslucent(this);
        // The status bar is made translucent with color 0 (transparent). The space view is then
        // sized to the status bar height so the header content starts below it.
        StatusBarUtils.setColor(this, 0);
        LinearLayout.LayoutParams spaceParams = (LinearLayout.LayoutParams) space.getLayoutParams();
        spaceParams.height = DisplayUtils.getStatusBarHeight();
        space.setLayoutParams(spaceParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //间隔
        RecyclerDecorationBuilder.with(this)
                .vertical()
                .spacing(DisplayUtils.dpToPx(10.0F))
                .build()
                .attachTo(recyclerView);
        adapter = new ProjectVoteAdapter(null);
        adapter.setOnItemChildClickListener(new ProjectVoteChildClickListener(this));
        adapter.setOnItemClickListener(new ProjectVoteItemClickListener(this));
        recyclerView.setAdapter(adapter);
        appbarLayout.addOnOffsetChangedListener(this);
        // The first load runs only once views, presenters and adapter are set up, since showDetail
        // writes to all of them.
        onReady();
    }

    /**
     * 滚动监听
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float total = appBarLayout.getHeight();
        // verticalOffset is 0 when the bar is expanded and negative while it collapses, so height
        // equals verticalOffset. For example, total 600 and offset -200 give 600 - 800 = -200; the
        // abs calls below make it positive.
        float height = total - Math.abs(total - verticalOffset);
        // A zero-height bar, not yet laid out, is skipped.
        if (total == 0) {
            return;
        }
        // The fade scales the offset over the collapsible range, which is bar height minus action
        // bar height. With 600 and 200, offset -200 gives -200 / 400 * 255 = -127.5, so the
        // background alpha is 127 and the title alpha 0.5. From -400 on, both clamp to full.
        float alphaValue = (height / (total - llActionBarContent.getHeight())) * 255.0f;
        float alphaValue2 = height / (total - llActionBarContent.getHeight());
        if (Math.abs(alphaValue) > 255) {
            alphaValue = 255.0f;
        }
        if (Math.abs(alphaValue2) > 1) {
            alphaValue2 = 1.0f;
        }
        // NumberFormatUtils turns the integer alpha and white into a color string, which is parsed
        // into the action bar background.
        String alpha = NumberFormatUtils.formatHexColor((int) Math.abs(alphaValue), "ffffff");
        llActionBarContent.setBackgroundColor(Color.parseColor(alpha));
        tvTitle.setAlpha(Math.abs(alphaValue2));
        // The back icon turns black once the bar is half opaque or more (127 of 255) and gray
        // below that.
        if (Math.abs(alphaValue) >= 127) {
            if (tvBack.getTextColors() != ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))) {
                tvBack.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        } else {
            if (tvBack.getTextColors() != ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGray))) {
                tvBack.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            }
        }
    }

    @Override
    public void onReady() {
        // Also reruns after a successful vote here and after a vote on the project page.
        candyVetoPresenter.loadCandyVote();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the project page (request code 1) means a vote was made there.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onReady();
        }
    }

    @Override
    public void showDetail(ProjectListRsp project) {
        hideLoading();
        // A null response only hides the loading indicator. A missing topInfo keeps the previous
        // title and time, while the list is still replaced.
        if (project != null) {
            if (project.getTopInfo() != null) {
                // The term number builds one heading, shown both in the toolbar title and in the
                // header.
                String text = String.valueOf("第" + project.getTopInfo().getTerm() + "期项目投票活动");
                tvTitle.setText(text);
                tvProjectTitle.setText(text);
                tvTime.setText(String.valueOf("投票时间：" + project.getTopInfo().getStartTime() + " - " + project.getTopInfo().getEndTime()));
            }
            adapter.setNewData(project.getList());
        }
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void loadMore() {
        // The loading indicator stays up until the reload started by onReady answers through
        // showDetail or onError, which hide it.
        showLoading2();
        ToastUtils.showToast("投票成功！");
        // The voted row is marked locally first, so it updates before the reload returns.
        adapter.getData().get(selectedPosition).setVote(1);
        adapter.notifyDataSetChanged();
        onReady();
        // Invoice and AuthSuccessEvent are posted after the reload starts; any registered
        // subscriber receives them.
        EventBus.getDefault().post(new Invoice());
        EventBus.getDefault().post(new AuthSuccessEvent());
    }

    @Override
    public void refresh() {
        // Vote failure: the indicator is hidden and a failure toast shown, while selectedPosition
        // and the list stay as they were.
        hideLoading();
        ToastUtils.showToast("投票失败！");
    }
}
