/*
 * Searches projects by keyword as the user types and lists the results; a tapped result opens in a
 * shareable web page. Each text change switches between the hint and the list, clears the list and
 * asks a ProjectListPresenterImpl for the first page of up to 50 matches. Results come back
 * through onFilterSelected and are appended. The clear button empties the field, which runs the
 * same text-change path and shows the hint.
 */
package lannevo.com.bivip.project;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.data.project.ProjectsRsp;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.project.contract.ProjectPresenter;
import lannevo.com.bivip.project.presenters.impl.ProjectListPresenterImpl;
import lannevo.com.bivip.share.AnimatedFinishActivity;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.DisplayUtils;

public class ProjectsSearchActivity extends AnimatedFinishActivity implements ProjectPresenter, BaseListAdapter.OnItemClickListener {
    private ProjectListPresenterImpl presenter;

    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.recyclerProject) RecyclerView recyclerProject;
    @BindView(R.id.tip) TextView tip;

    private ProjectAdapter adapter;

    private DelegateAdapter delegateAdapter;

    /**
     * Every search asks for page 1 with a page size of 50.
     */
    private int page = 1;
    private int pageSize = 50;

    @Override
    public int initTitleBar() {
        return R.layout.activity_search_projects;
    }

    @Override
    public void onFilterSelected(ProjectsRsp projectListRsp) {
        // A null list leaves the adapter as it is. Results are added to whatever the list holds,
        // and search empties it before each request.
        if (projectListRsp.getList() != null)
            adapter.addAll(projectListRsp.getList());
    }

    public void search(String keywords) {
        // Blank or whitespace-only input sends no request and leaves the current items in place;
        // for example, "  " trims to "" and returns here.
        if (TextUtils.isEmpty(keywords.trim()))
            return;
        adapter.clear();
        // The keywords are sent untrimmed, so leading and trailing spaces reach the request.
        presenter.loadProjectList(page, 0, pageSize, null, keywords);
    }

    @Override
    public void showDone() {
    }

    @Override
    public void initData() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(ProjectsSearchActivity.this);
        recyclerProject.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerProject.setAdapter(delegateAdapter);

        adapter = new ProjectAdapter(null);
        recyclerProject.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        presenter = new ProjectListPresenterImpl(this);
        getLifecycle().addObserver(presenter);
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // The item is read from this activity's own adapter field, not the parameter. It opens at
        // the detail address built from its id, with its title, image and summary passed for
        // sharing.
        ProjectItem item = (ProjectItem) this.adapter.getItems().get(position);
        WebViewActivity.openShareContent(this, ApiService.PROJECT_DETAIL_URL + item.getId(), item.getTitle(), item.getImage(), item.getSummary(), item.getId());
    }

    @OnTextChanged(R.id.etSearch)
    public void onSearch(CharSequence text, int start, int before, int count) {
        // Typing "a" shows the list and requests matches. Deleting back to "" shows the hint,
        // hides the list and sends nothing.
        if (!String.valueOf(text).equals("")) {
            tip.setVisibility(View.GONE);
            recyclerProject.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.VISIBLE);
            recyclerProject.setVisibility(View.GONE);
        }
        search(String.valueOf(text));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tvClear, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClear:
                // Setting empty text fires onSearch, which shows the hint; focus and the keyboard
                // are dropped after that.
                etSearch.setText("");
                etSearch.clearFocus();
                DisplayUtils.hideKeyboard(ProjectsSearchActivity.this);
                break;
            case R.id.tvCancel:
                onBackPressed();
                break;
        }
    }
}
