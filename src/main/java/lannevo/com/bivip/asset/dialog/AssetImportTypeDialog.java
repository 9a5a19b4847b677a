/*
 * Shows a bottom sheet that offers two ways to import assets: wallet or manual. A tap on either
 * option records a statistic, asks UserSession.startActivityIfLoggedIn to open the matching import
 * screen, and dismisses the sheet. The close text only dismisses. Click handling is wired through
 * ButterKnife in onCreateView and released in onDestroyView.
 */
package lannevo.com.bivip.asset.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.AssetImportManualActivity;
import lannevo.com.bivip.asset.AssetImportWalletActivity;
import lannevo.com.bivip.share.StatTracker;

public class AssetImportTypeDialog extends DialogFragment {
    /**
     * This is the binding created in onCreateView. Unbinding it twice throws, so onDestroyView is
     * the one place that releases it.
     */
    Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), R.style.AppBottomDialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = d.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Pins the window to the bottom edge at full screen width, with its height following the
        // content.
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setBackgroundDrawableResource(R.drawable.shape_asset_import_type);
        return d;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_asset_import_type, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvClose)
    public void onClose() {
        dismiss();
    }

    @OnClick({R.id.clAssetWallet, R.id.clAssetManual})
    public void onImportTypeSelected(View v) {
        switch(v.getId()) {
            case R.id.clAssetWallet:
                // Tracking runs before the login-gated start, so the tap is recorded whatever that
                // call decides.
                StatTracker.trackImportWalletClick(getContext());
                UserSession.startActivityIfLoggedIn(getContext(), new Intent(getActivity(), AssetImportWalletActivity.class));
                break;
            case R.id.clAssetManual:
                StatTracker.trackImportManualClick(getContext());
                UserSession.startActivityIfLoggedIn(getContext(), new Intent(getActivity(), AssetImportManualActivity.class));
                break;
            default:
                break;
        }
        // This runs after the switch, so the sheet closes for both options and for any other id.
        dismiss();
    }
}
