/*
 * Binds MineFragment's nine view fields and attaches a click listener to sixteen views, each of
 * which forwards to MineFragment.onViewClicked. Every clickable view is kept in its own field,
 * because unbind must remove each listener as well as null the fragment's fields. Five of the
 * clickable views are also fields on the fragment; the other eleven are looked up only to receive
 * clicks.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.BiVipLargerHead;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a second unbind finds null and throws.
   */
  private MineFragment target;

  /**
   * This and the fields below hold each clicked view only so that unbind can detach its listener.
   */
  private View ivAvatarView;

  private View ivBadgeView;

  private View tvAccountView;

  private View vipView;

  private View btnSignView;

  private View llCandiesView;

  private View clHeaderView;

  private View llAssetView;

  private View llMarketView;

  private View llHelpCenterView;

  private View llNewHandVideoView;

  private View llContactCustomServiceView;

  private View llFeedbackView;

  private View llSettingsView;

  private View llInviteMiningView;

  private View llTaskZoneView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast for the field; the description string appears in the
    // exception message if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // posted through, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view on, and onViewClicked tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBadge, "field 'ivBadge' and method 'onViewClicked'");
    target.ivBadge = Utils.castView(view, R.id.ivBadge, "field 'ivBadge'", ImageView.class);
    ivBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click is attached to this view.
    target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tvAsset, "field 'tvAsset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Vip, "field 'Vip' and method 'onViewClicked'");
    target.Vip = Utils.castView(view, R.id.Vip, "field 'Vip'", ImageView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", TextView.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The field's type is plain View, so no cast is needed.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.biVipHead = Utils.findRequiredViewAsType(source, R.id.biVipHead, "field 'biVipHead'", BiVipLargerHead.class);
    // From here on the views have no field on the fragment; they are looked up only to get a click
    // listener.
    view = Utils.findRequiredView(source, R.id.llCandies, "method 'onViewClicked'");
    llCandiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clHeader, "method 'onViewClicked'");
    clHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAsset, "method 'onViewClicked'");
    llAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The market row is routed like the rest; onViewClicked decides what opens.
    view = Utils.findRequiredView(source, R.id.llMarket, "method 'onViewClicked'");
    llMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHelpCenter, "method 'onViewClicked'");
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNewHandVideo, "method 'onViewClicked'");
    llNewHandVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContactCustomService, "method 'onViewClicked'");
    llContactCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onViewClicked'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings row opens without a login check, but its click still goes through the same
    // method.
    view = Utils.findRequiredView(source, R.id.llSettings, "method 'onViewClicked'");
    llSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInviteMining, "method 'onViewClicked'");
    llInviteMiningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sixteenth and last listener; unbind removes these sixteen in turn.
    view = Utils.findRequiredView(source, R.id.llTaskZone, "method 'onViewClicked'");
    llTaskZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the nine fragment fields first, so MineFragment's null checks see an unbound view from
   * then on.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBadge = null;
    target.tvAccount = null;
    target.tvAsset = null;
    target.Vip = null;
    target.btnSign = null;
    target.smartRefreshLayout = null;
    target.space = null;
    target.biVipHead = null;

    // Each anonymous listener holds a reference to the fragment, so removing it keeps the views
    // from holding the fragment after unbind.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivBadgeView.setOnClickListener(null);
    ivBadgeView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    llCandiesView.setOnClickListener(null);
    llCandiesView = null;
    clHeaderView.setOnClickListener(null);
    clHeaderView = null;
    llAssetView.setOnClickListener(null);
    llAssetView = null;
    llMarketView.setOnClickListener(null);
    llMarketView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
    llNewHandVideoView.setOnClickListener(null);
    llNewHandVideoView = null;
    llContactCustomServiceView.setOnClickListener(null);
    llContactCustomServiceView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llSettingsView.setOnClickListener(null);
    llSettingsView = null;
    llInviteMiningView.setOnClickListener(null);
    llInviteMiningView = null;
    // Last of the sixteen listeners; all stored view references are null after this.
    llTaskZoneView.setOnClickListener(null);
    llTaskZoneView = null;
  }
}
