/*
 * Zoom-styled dialog showing a promotional image that opens a web page when tapped. The image,
 * page title and URL come from the config's activity module item when one is available. Otherwise
 * it falls back to fixed ApiService URLs and a fixed title. Tapping the image or the cancel icon
 * dismisses it; taps on any other view are ignored.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.module.ModuleConfig.ModuleItem;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;
import lannevo.com.bivip.utils.GlideUtils;

public class DialogRedPacketRain extends Dialog implements View.OnClickListener, BasePresenter {
    /**
     * Read from ConfigManager in initView, and later read by onClick to choose what to open.
     */
    private ModuleItem rainInfo;
    private Activity activity;

    public DialogRedPacketRain(FragmentActivity activity) {
        super(activity, R.style.DialogZoomStyle);
        this.activity = activity;
        // The constructor takes a FragmentActivity, so the dialog always observes its host's
        // lifecycle.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    public void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_red_packet_rain,null);
        setContentView(view);
        ImageView cancel = view.findViewById(R.id.btnCancel);
        ImageView hongbao = view.findViewById(R.id.ivHongBao);

        // rainInfo stays null when there is no config or the config has no activity item. Both the
        // image and the tap target then fall back.
        if (ConfigManager.getConfig() != null) {
            rainInfo = ConfigManager.getConfig().getActivity();
        }
        // With no module item, the fallback image URL is shown.
        GlideUtils.load(hongbao, rainInfo != null ? rainInfo.getImg() : ApiService.HONGBAO_IMAGE_URL);
        cancel.setOnClickListener(this);
        hongbao.setOnClickListener(this);

    }

    @Override
    public void destroy() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Cancel does nothing in the switch and falls through to the dismiss after it.
                break;
            case R.id.ivHongBao:
                if (rainInfo != null) {
                    if (UserSession.getLevel() != null) {
                        // openInvitePage appends "?userID=" plus the level. For example, url
                        // "page" with level 5 becomes "page?userID=5".
                        WebViewActivity.openInvitePage(activity, rainInfo.getName(), rainInfo.getUrl());
                    } else {
                        WebViewActivity.openInvitePage(activity, rainInfo.getName(), rainInfo.getUrl());
                    }
                } else {
                    // Fallback page title and URL used when no module item is configured.
                    WebViewActivity.openInvitePage(activity, "红包雨", ApiService.WELFARE_BY_USER_ID_URL);
                }
                break;
            default:
                // Any other view returns here, so the dialog stays open.
                return;
        }
        // Reached only after the cancel or image branch.
        this.dismiss();
    }
}
