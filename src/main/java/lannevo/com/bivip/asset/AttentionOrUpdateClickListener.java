/*
 * Click handler bound through the attention detail view binding that calls onAttentionOrUpdate on
 * WalletAttentionDetailActivity. Rapid repeat taps are dropped by the debouncing base class.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionOrUpdateClickListener extends DebouncingOnClickListener {
    final WalletAttentionDetailActivity_ViewBinding binding;
    final WalletAttentionDetailActivity activity;

    AttentionOrUpdateClickListener(WalletAttentionDetailActivity_ViewBinding binding, WalletAttentionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAttentionOrUpdate();
    }
}
