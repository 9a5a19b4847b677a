/*
 * Shows the projects of one voting term at a time, with a header of term, time and status views
 * above the list; the term can be changed through ProjectVoteChooseDialog. Loads go through
 * ProjectVoteListPresenterImpl, which observes the lifecycle: onReady asks with an empty term, and
 * onChosen asks with the chosen term number. showList fills the header and the list. The first
 * positive maxTerm it derives caps the dialog's choices and decides whether choosing is offered at
 * all. The Enter button opens ProjectVoteActivity.
 */
package lannevo.com.bivip.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.project.contract.ProjectListView;
import lannevo.com.bivip.project.adapters.ProjectVoteListAdapter;
import lannevo.com.bivip.project.dialog.ProjectVoteChooseDialog;
import lannevo.com.bivip.project.presenters.ProjectVoteListPresenter;
import lannevo.com.bivip.project.presenters.impl.ProjectVoteListPresenterImpl;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.views.IconFontTextView;

public class ProjectVoteListActivity extends BaseUpdateActivity implements View.OnClickListener, ProjectListView, ProjectVoteChooseDialog.OnChooseListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressLayout)
    View progressLayout;
    View headerView;
    ProjectVoteListAdapter adapter;
    private TextView termText;
    private TextView timeText;
    private IconFontTextView chooseButton;
    /**
     * Dialog row chosen last, handed back to the dialog as its starting item.
     */
    private int selectedTerm;
    private ProjectVoteListPresenter presenter;
    private TextView numberText;
    private ImageView eggGrowImage;
    private ImageView eggImage;
    private View startLayout;
    private View endLayout;
    /**
     * Highest term the dialog offers. It is set once, from the first response that yields a
     * positive value, and kept afterwards.
     */
    private int maxTerm;

    @Override
    public int initTitleBar() {
        return R.layout.fragment_project_vote_list;
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.project_veto_list_title));
        presenter = new ProjectVoteListPresenterImpl(this);
        getLifecycle().addObserver(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ProjectVoteListAdapter(null);
        adapter.setOnItemClickListener(new ProjectVoteListItemClickListener(this));
        //头部
        headerView = View.inflate(this, R.layout.recycler_item_project_vote_head, null);
        chooseButton = headerView.findViewById(R.id.tvChoose);
        termText = headerView.findViewById(R.id.tvTerm);
        numberText = headerView.findViewById(R.id.tvNumber);
        TextView enterText = headerView.findViewById(R.id.tvEnter);
        timeText = headerView.findViewById(R.id.tvTime);
        eggGrowImage = headerView.findViewById(R.id.ivEggGrowUp);
        eggImage = headerView.findViewById(R.id.ivEgg);
        startLayout = headerView.findViewById(R.id.rlStart);
        endLayout = headerView.findViewById(R.id.clEnd);
        // The header shows term 1 until the first response; numberText uses the same text with its
        // spaces removed.
        numberText.setText(getString(R.string.project_veto_times, "1").replace(" ", ""));
        termText.setText(getString(R.string.project_veto_times, "1"));
        termText.setOnClickListener(this);
        chooseButton.setOnClickListener(this);
        enterText.setOnClickListener(this);
        // The header is added before the adapter is attached, so it is the first row.
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        onReady();
    }

    @Override
    public void onReady() {
        presenter.loadVoteList("");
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
    public void onClick(View v) {
        // Both the choose icon and the term text open the picker, which gets maxTerm under the
        // "data" key and starts at selectedTerm.
        if (v.getId() == R.id.tvChoose || v.getId() == R.id.tvTerm) {
            ProjectVoteChooseDialog dialog = new ProjectVoteChooseDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("data", maxTerm);
            dialog.setArguments(bundle);
            dialog.setOnChooseListener(this);
            dialog.setCurrentItem(selectedTerm);
            dialog.show(getSupportFragmentManager(), "choose");
        } else if (v.getId() == R.id.tvEnter) {
            StatTracker.trackProjectVoteEnterButton(this);
            startActivity(new Intent(this, ProjectVoteActivity.class));
        }
    }

    @Override
    public void onChosen(int index, String value) {
        // The label is stripped to its number, so "第 3 期" becomes "3", and that number is
        // requested.
        String item = value.replace("期", "").replace("第", "").replace(" ", "");
        selectedTerm = index;
        termText.setText(getString(R.string.project_veto_times, item));
        presenter.loadVoteList(String.valueOf(item));
    }

    @Override
    public void showList(ProjectListRsp projectListRsp) {
        progressLayout.setVisibility(View.GONE);
        if (projectListRsp != null) {
            // Without topInfo the header switches to ivEggGrowUp and clEnd, hiding ivEgg and
            // rlStart.
            if (projectListRsp.getTopInfo() == null) {
                eggGrowImage.setVisibility(View.VISIBLE);
                endLayout.setVisibility(View.VISIBLE);
                eggImage.setVisibility(View.GONE);
                startLayout.setVisibility(View.GONE);
            }
            if (projectListRsp.getTopInfo() != null) {
                // With topInfo the limit is one below the current term, so term 5 gives 4; a
                // positive maxTerm already set is kept.
                maxTerm = maxTerm > 0 ? maxTerm : projectListRsp.getTopInfo().getTerm() - 1;
                timeText.setText(String.valueOf("投票时间：" + projectListRsp.getTopInfo().getStartTime() + " - " + projectListRsp.getTopInfo().getEndTime()));
                String value = String.valueOf(projectListRsp.getTopInfo().getTerm());
                numberText.setText(getString(R.string.project_veto_times, value).replace(" ", ""));
            } else {
                try {
                    // Otherwise the limit comes from getDay() parsed as an integer; text that does
                    // not parse leaves maxTerm unchanged.
                    maxTerm = maxTerm > 0 ? maxTerm : Integer.valueOf(projectListRsp.getDay());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With one term or fewer there is nothing to choose, so the icon is hidden and the
            // term text disabled; neither is restored later.
            if (maxTerm <= 1) {
                chooseButton.setVisibility(View.GONE);
                termText.setEnabled(false);
            }
            // The term label always shows getDay(), also after a chosen term loads.
            termText.setText(getString(R.string.project_veto_times, String.valueOf(projectListRsp.getDay())));
            adapter.setNewData(projectListRsp.getList());
        }
    }

    @Override
    public void onError() {

    }
}
