/*
 * Renders the user's own profile screen from UserSession: account label, avatar, level icon,
 * sign-in button text and a badge. MinePresenter reloads the data on resume, on pull-to-refresh
 * and on an auth event, then calls back onUserChanged or onError; both stop the refresh spinner,
 * and only onUserChanged redraws through showDone. EventBus events registered for the whole
 * fragment lifetime also redraw, so showDone can run while no views are bound. onViewClicked sends
 * each tapped row to its screen and sends users who are not logged in to LoginActivity for every
 * entry outside the first group.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.badge.view.BadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.stat.StatService;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.MinePresenter;
import lannevo.com.bivip.account.presenters.impl.MinePresenterImpl;
import lannevo.com.bivip.account.view.MinePresenterView;
import lannevo.com.bivip.asset.AssetActivity;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.event.NicknameUpdatedEvent;
import lannevo.com.bivip.event.Notice;
import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.event.Version;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.ShareSignInActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.views.BiVipLargerHead;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseLazyFragment
        implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, MinePresenterView {

    @BindView(R.id.Vip)
    ImageView Vip;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivBadge)
    ImageView ivBadge;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvAsset)
    TextView tvAsset;
    @BindView(R.id.btnSign)
    TextView btnSign;
    @BindView(R.id.biVipHead)
    BiVipLargerHead biVipHead;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initViews and attached to ivBadge only while UserSession.getPoints() is above
     * zero.
     */
    private BadgeView badgeView;

    /**
     * Built with this fragment as its view; the constructor adds it as a lifecycle observer, so it
     * follows the fragment's lifecycle events from creation on.
     */
    private MinePresenter presenter = new MinePresenterImpl(this);

    public MineFragment() {
        getLifecycle().addObserver(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews(View contentView) {
        //设置状态栏高度为与状态栏一样高
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // Makes the spacer exactly as tall as the status bar; biVipHead is given the same offset
        // below so the header lines up under it.
        layoutParams.height = DisplayUtils.getStatusBarHeight();
        space.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mineColorYellow));
        space.setLayoutParams(layoutParams);

        biVipHead.setOffset(DisplayUtils.getStatusBarHeight());

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used; onLoadMore is left empty.
        smartRefreshLayout.setEnableLoadMore(false);

        badgeView = new BadgeView(getContext())
                .setGravityOffset(6, 6)
                .setBadgeNumber(0)
                .setBadgeGravity(Gravity.RIGHT | Gravity.TOP)
                .setStyle(1);

        // showDone repeats this check, so a badge also appears if points rise after the view has
        // been built.
        if (UserSession.getPoints() > 0) {
            badgeView.bindTarget(ivBadge);
        }

        // Draws whatever UserSession already holds, before any network reply arrives.
        showDone();
    }

    @Override
    public void lazyLoad() {
        // Also called from onResume, so every return to this fragment starts a new presenter load.
        presenter.loadMine();
    }

    private void showDone() {
        // Event handlers can run before initViews has bound the views or after they have been
        // unbound, so showDone does nothing without a layout.
        if (smartRefreshLayout == null) {
            return;
        }
        // Pull-to-refresh is offered only when UserSession.getLevel() is non-null; the same test
        // shows or hides the Vip icon below.
        smartRefreshLayout.setEnableRefresh(UserSession.getLevel() != null);

        // Label priority is city, then user id, then the "not logged in" string: with an empty
        // city and user id "123", the label reads "123".
        if (!TextUtils.isEmpty(UserSession.getCity())) {
            tvAccount.setText(UserSession.getCity());
        } else if (!TextUtils.isEmpty(UserSession.getUserId())) {
            tvAccount.setText(UserSession.getUserId());
        } else {
            tvAccount.setText(getString(R.string.mine_account_not_login));
        }
        GlideUtils.loadCircle(ivAvatar, UserSession.getPhone(), R.drawable.default_image);
        updateVipIcon();
        // A gender value of 0 picks un_sign_in; any other value picks sign_in.
        btnSign.setText(UserSession.getGender() == 0 ? R.string.un_sign_in : R.string.sign_in);
        Vip.setVisibility(UserSession.getLevel() == null ? View.GONE : View.VISIBLE);

        // badgeView can still be null when an event arrives before initViews has run.
        if (UserSession.getPoints() > 0 && badgeView != null) {
            badgeView.bindTarget(ivBadge);
        }
    }

    private void updateVipIcon() {
        // Roles 1 to 4 map to lv1 to lv4; any other value, 0 or negative included, shows lv0.
        switch (UserSession.getRole()) {
            case 1:
                Vip.setImageDrawable(getResources().getDrawable(R.drawable.lv1));
                break;
            case 2:
                Vip.setImageDrawable(getResources().getDrawable(R.drawable.lv2));
                break;
            case 3:
                Vip.setImageDrawable(getResources().getDrawable(R.drawable.lv3));
                break;
            case 4:
                Vip.setImageDrawable(getResources().getDrawable(R.drawable.lv4));
                break;
            default:
                Vip.setImageDrawable(getResources().getDrawable(R.drawable.lv0));
        }
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadMine();
    }

    /**
     * Presenter success callback: ends the refresh animation first, then redraws from the updated
     * UserSession.
     */
    @Override
    public void onUserChanged() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        showDone();
    }

    @Override
    public boolean isLazyLoadDisabled() {
        return true;
    }

    /**
     * Only stops the spinner; the values already on screen are kept.
     */
    @Override
    public void onError() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment even while
        // its view is torn down; this is why showDone guards against null views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * These four handlers only redraw from UserSession, on the main thread, without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNickEvent(NicknameUpdatedEvent event) {
        showDone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(Order event) {
        showDone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(Notice event) {
        showDone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(Version event) {
        showDone();
    }

    /**
     * Shares a name with the NicknameUpdatedEvent handler; EventBus dispatches by parameter type,
     * so the two do not clash. This one fetches fresh data instead of redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNickEvent(AuthSuccessEvent event) {
        presenter.loadMine();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because isLazyLoadDisabled returns true, this call is the load that runs each time the
        // fragment resumes.
        lazyLoad();
        StatService.onResume(this.getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        StatService.onStop(this.getContext());
    }

    @OnClick({
            R.id.Vip,
            R.id.llCandies,
            R.id.clHeader,
            R.id.llAsset,
            R.id.llMarket,
            R.id.llHelpCenter,
            R.id.llNewHandVideo,
            R.id.llContactCustomService,
            R.id.llFeedback, R.id.llSettings,
            R.id.ivAvatar,
            R.id.ivBadge,
            R.id.tvAccount,
            R.id.llInviteMining,
            R.id.llTaskZone,
            R.id.btnSign})
    public void onViewClicked(View view) {
        Intent intent;
        // The cases in this outer switch open their screens with no login check.
        switch (view.getId()) {
            case R.id.Vip:
                intent = new Intent(getContext(), VipGradeActivity.class);
                startActivity(intent);
                break;
            case R.id.llCandies:
                StatTracker.trackMineCandiesClick(getContext());
                intent = new Intent(getContext(), CandiesActivity.class);
                startActivity(intent);
                break;
            case R.id.llTaskZone:
                StatTracker.trackMineTaskZoneClick(getContext());
                intent = new Intent(getContext(), TaskZoneActivity.class);
                startActivity(intent);
                break;
            case R.id.llHelpCenter:
                StatTracker.trackHelpCenter(getContext());
                WebViewActivity.openPlainPage(getContext(), getString(R.string.mine_help_center), ApiService.HELP_URL);
                break;
            case R.id.llContactCustomService:
                StatTracker.trackContactService(getContext());
                WebViewActivity.openPlainPage(getContext(), getString(R.string.mine_contact_customer_service), ApiService.CONCAT_URL);
                break;
            case R.id.llSettings:
                intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            default:
                // the remaining entries need a logged-in user
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Cases that break share the single startActivity after the switch; cases that
                    // open a web page or start their own activity return, so nothing opens twice.
                    switch (view.getId()) {
                        case R.id.ivAvatar:
                            StatTracker.trackMineAvatarClick(getContext());
                            intent = new Intent(getActivity(), ProfileEditorActivity.class);
                            break;
                        case R.id.tvAccount:
                            intent = new Intent(getActivity(), ProfileEditorActivity.class);
                            break;
                        case R.id.btnSign:
                            StatTracker.trackMineSignIn(getContext());
                            intent = new Intent(getActivity(), ShareSignInActivity.class);
                            break;
                        case R.id.ivBadge:
                            // Only hides the badge for now; the next showDone binds it again if
                            // points are still above zero.
                            badgeView.hide();
                            intent = new Intent(getActivity(), MessageActivity.class);
                            break;
                        case R.id.llInviteMining:
                            StatTracker.trackMineInvite(getContext());
                            // The nickname is appended directly to the invite URL; with none, nothing is.
                            WebViewActivity.openWebPage(getContext(), getString(R.string.mine_invite_mining), ApiService.INVITE_URL + (UserSession.getNickName() == null ? "" : UserSession.getNickName()));
                            return;
                        case R.id.clHeader:
                            // The header area takes the click but does nothing for a logged-in
                            // user.
                            return;
                        case R.id.llMarket:
                            StatTracker.trackMineMarket(getContext());
                            // Opens a fixed external market page instead of an app screen.
                            WebViewActivity.openPlainPage(getContext(), getString(R.string.main_tab_market), "https://m.feixiaohao.com/?browsemode=mobile");
                            return;
                        case R.id.llAsset:
                            intent = new Intent(getContext(), AssetActivity.class);
                            break;
                        case R.id.llNewHandVideo:
                            StatTracker.trackMineVideoClick(getContext());
                            intent = new Intent(getContext(), NewVideoActivity.class);
                            // Starts its activity here and returns, skipping the shared
                            // startActivity below.
                            startActivity(intent);
                            return;
                        case R.id.llFeedback:
                            intent = new Intent(getActivity(), FeedbackActivity.class);
                            break;
                        default:
                            // Ids that no case matches open nothing.
                            return;
                    }
                    startActivity(intent);
                }
        }
    }
}
