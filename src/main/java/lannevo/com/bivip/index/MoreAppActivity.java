/*
 * Shows app categories as tabs over a ViewPager, with one MoreAppFragment per category, loaded
 * through MoreAppPresenter. initData creates the presenter and a CommonNavigator bound to the
 * pager, then onReady requests the current page. showNewsDetail installs a CategoryPagerAdapter or
 * shows the empty layout, and onError shows the empty layout too. The retry button hides the empty
 * layout, shows progress and asks again, while the refresh and load-more callbacks reset or
 * advance page before reloading.
 */
package lannevo.com.bivip.index;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.app.AppTagResponse;
import lannevo.com.bivip.data.app.Category;
import lannevo.com.bivip.index.presenters.MoreAppPresenter;
import lannevo.com.bivip.index.presenters.impl.MoreAppPresenterImpl;
import lannevo.com.bivip.index.view.IndexNewsDetailView;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MoreAppActivity extends BaseUpdateActivity implements
    OnRefreshLoadMoreListener, IndexNewsDetailView {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.action_bar)
  View actionBar;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.magicIndicator)
  MagicIndicator magicIndicator;

  /**
   * Page numbers start at 1. onRefresh resets the value to 1 and onLoadMore adds one before each
   * request.
   */
  private int page = 1;
  List<Category> appGroups;
  private CommonNavigator navigator;

  private MoreAppPresenter presenter;
  @BindView(R.id.layoutProgress)
  View layoutProgress;
  @BindView(R.id.layoutEmpty)
  View layoutEmpty;

  @Override
  public int initTitleBar() {
    return R.layout.activity_more_app;
  }


  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    onReady();
  }

  @Override
  public void showNewsDetail(AppTagResponse response) {
    layoutProgress.setVisibility(View.GONE);
    // A null response, a null tag list and an empty tag list are all shown as no data.
    if (response == null || response.getTags() == null || response.getTags().size() == 0) {
      layoutEmpty.setVisibility(View.VISIBLE);
      ToastUtils.showToast(getString(R.string.no_data));
      return;
    }
    viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), response));
    // The offscreen limit equals the tag count, so every category page is kept once created; with
    // 4 tags a limit of 4 covers the whole pager from any page.
    viewPager.setOffscreenPageLimit(response.getTags().size());
    appGroups = response.getTags();
    // The navigator is refreshed only after the pager adapter and appGroups hold the new
    // categories.
    navigator.notifyDataSetChanged();
  }


  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    onReady();
  }

  @Override
  public void onError() {
    layoutEmpty.setVisibility(View.VISIBLE);
    layoutProgress.setVisibility(View.GONE);
    ToastUtils.showToast(getString(R.string.no_data));
  }

  @Override
  public void initData() {
    tvTitle.setText(getString(R.string.more_app));
    // View.setElevation exists from API 21, so older devices keep the default look.
    if (Build.VERSION.SDK_INT >= 21) {
      actionBar.setElevation(0);
    }
    presenter = new MoreAppPresenterImpl(this);
    addPresenter(presenter);
    navigator = new CommonNavigator(this);
    navigator.setScrollPivotX(0.65f);
    navigator.setReselectWhenLayout(false);
    navigator.setAdapter(new MoreAppTitleAdapter(this));
    magicIndicator.setNavigator(navigator);
    // Keeps the tab indicator in step with pager scrolling and page selection.
    ViewPagerHelper.bind(magicIndicator, viewPager);
    onReady();
  }

  @Override
  public void onReady() {
    presenter.loadMoreApp(page);
  }

  @OnClick(R.id.btnRefresh)
  public void onRefresh() {
    layoutEmpty.setVisibility(View.GONE);
    layoutProgress.setVisibility(View.VISIBLE);
    onReady();
  }

  /**
   * Creates one MoreAppFragment per category tag, caching each by position. Only the first page
   * receives the apps preloaded in the response; the other pages get null and load by category id.
   */
  public class CategoryPagerAdapter extends FragmentPagerAdapter {

    private AppTagResponse groups;
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    public CategoryPagerAdapter(FragmentManager fragmentManager,
        AppTagResponse groups) {
      super(fragmentManager);
      this.groups = groups;
    }

    @Override
    public Fragment getItem(int position) {
      // FragmentPagerAdapter normally asks for a position only when its fragment is not already
      // attached; the cache returns the same instance if it asks again.
      if (fragments.get(position) == null) {

        MoreAppFragment fragment = MoreAppFragment
            .newInstance(groups.getTags().get(position).getId(),
                position == 0 ? groups.getApps() : null);
        fragments.put(position, fragment);
        return fragment;
      }
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      // Returns 0 for a missing response or tag list, so the pager shows no pages instead of
      // failing.
      return groups == null || groups.getTags() == null ? 0 : groups.getTags().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return groups.getTags().get(position).getCategoryName();
    }

  }
}
