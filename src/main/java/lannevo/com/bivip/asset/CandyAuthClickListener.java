/*
 * Dialog confirm handler that opens a verification screen based on UserSession.getCompany().
 * Status "0" opens AuthenticationActivity and "1" opens IDCardQualityActivity, each started from
 * the owning candy fragment reached through the item listener. Any other status starts nothing.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.view.View;

import lannevo.com.bivip.account.AuthenticationActivity;
import lannevo.com.bivip.account.IDCardQualityActivity;
import lannevo.com.bivip.account.UserSession;

class CandyAuthClickListener implements View.OnClickListener {
    final CandyItemChildClickListener itemChildListener;

    CandyAuthClickListener(CandyItemChildClickListener itemChildListener) {
        this.itemChildListener = itemChildListener;
    }

    @Override
    public void onClick(View view) {
        // 按认证状态跳转到对应页面
        if (UserSession.getCompany().equals("0")) {
            itemChildListener.fragment.startActivity(new Intent(itemChildListener.fragment.getContext(), AuthenticationActivity.class));
        } else if (UserSession.getCompany().equals("1")) {
            itemChildListener.fragment.startActivity(new Intent(itemChildListener.fragment.getContext(), IDCardQualityActivity.class));
        }
    }
}
