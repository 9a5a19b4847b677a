/*
 * Click handler bound through the attention detail view binding that calls
 * WalletAttentionDetailActivity.onShare. The debouncing base class ignores repeat taps arriving
 * before it re-enables clicks.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletAttentionShareClickListener extends DebouncingOnClickListener {
    final WalletAttentionDetailActivity_ViewBinding binding;
    final WalletAttentionDetailActivity activity;

    WalletAttentionShareClickListener(WalletAttentionDetailActivity_ViewBinding binding, WalletAttentionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShare();
    }
}
