/*
 * When the tvContent child of row 1 in a StorehouseProgressActivity list is tapped, copies a fixed
 * BiOrder's getColAdd value to the clipboard and confirms with a toast.
 */
package lannevo.com.bivip.account;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.utils.SystemUtils;
import lannevo.com.bivip.utils.ToastUtils;

class StorehouseProgressCopyListener implements BaseQuickAdapter.OnItemChildClickListener {

    final StorehouseProgressActivity storehouseProgressActivity;

    /**
     * The order is fixed at construction, so the copied value does not depend on which row was
     * tapped.
     */
    final BiOrder storehouseItem;

    StorehouseProgressCopyListener(final StorehouseProgressActivity storehouseProgressactivity, final BiOrder storehouseItem) {
        super();
        this.storehouseProgressActivity = storehouseProgressactivity;
        this.storehouseItem = storehouseItem;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Both checks must hold. A tap on tvContent in row 0, or on another child in row 1, does
        // nothing.
        if (view.getId() == R.id.tvContent && n == 1) {
            SystemUtils.copyToClipboard(this.storehouseProgressActivity, this.storehouseItem.getColAdd());
            ToastUtils.showToast(R.string.asset_import_wallet_detail_copy_success);
        }
    }
}
