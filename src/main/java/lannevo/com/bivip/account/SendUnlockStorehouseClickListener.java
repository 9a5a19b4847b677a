/*
 * Sends debounced clicks to SendUnLockStorehouseActivity.onClick together with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendUnlockStorehouseClickListener extends DebouncingOnClickListener {

    final SendUnLockStorehouseActivity_ViewBinding sendUnlockStorehouseBinding;

    final SendUnLockStorehouseActivity sendUnlockStorehouseActivity;

    SendUnlockStorehouseClickListener(final SendUnLockStorehouseActivity_ViewBinding sendUnlockStorehousebinding, final SendUnLockStorehouseActivity sendUnlockStorehouseactivity) {
        super();
        this.sendUnlockStorehouseBinding = sendUnlockStorehousebinding;
        this.sendUnlockStorehouseActivity = sendUnlockStorehouseactivity;
    }

    @Override
    public void doClick(final View view) {
        // The view is handed on so onClick can choose the action. Clicks that arrive before the
        // main thread clears the debounce flag, which all ButterKnife listeners share, never reach
        // it.
        this.sendUnlockStorehouseActivity.onClick(view);
    }
}
