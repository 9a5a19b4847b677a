package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as SendLockStorehouseCopyClickListener; since both call onClick, the activity can
 * tell the controls apart only by the passed view.
 */
class SendLockStorehouseConfirmClickListener extends DebouncingOnClickListener {

    final SendLockStorehouseActivity_ViewBinding sendLockStorehouseBinding;

    final SendLockStorehouseActivity sendLockStorehouseActivity;

    SendLockStorehouseConfirmClickListener(final SendLockStorehouseActivity_ViewBinding sendLockStorehousebinding, final SendLockStorehouseActivity sendLockStorehouseactivity) {
        super();
        this.sendLockStorehouseBinding = sendLockStorehousebinding;
        this.sendLockStorehouseActivity = sendLockStorehouseactivity;
    }

    @Override
    public void doClick(final View view) {
        this.sendLockStorehouseActivity.onClick(view);
    }
}
