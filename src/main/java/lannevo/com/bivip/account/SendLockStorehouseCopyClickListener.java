/*
 * Forwards a debounced click to SendLockStorehouseActivity.onClick along with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendLockStorehouseCopyClickListener extends DebouncingOnClickListener {

    final SendLockStorehouseActivity_ViewBinding sendLockStorehouseBinding;

    final SendLockStorehouseActivity sendLockStorehouseActivity;

    SendLockStorehouseCopyClickListener(final SendLockStorehouseActivity_ViewBinding sendLockStorehousebinding, final SendLockStorehouseActivity sendLockStorehouseactivity) {
        super();
        this.sendLockStorehouseBinding = sendLockStorehousebinding;
        this.sendLockStorehouseActivity = sendLockStorehouseactivity;
    }

    @Override
    public void doClick(final View view) {
        // onClick receives the view unchanged. Because the debounce flag is shared, a tap on
        // another debouncing control at the same moment is dropped.
        this.sendLockStorehouseActivity.onClick(view);
    }
}
