/*
 * Shows the details of one transfer record in a centered dialog 280 dp wide. The record arrives as
 * a Parcelable argument under the key "data". onViewCreated fills the logo, name, amounts,
 * address, time and status from it, choosing how the amount lines are laid out by isBourse and
 * choosing the time and remark by status. Tapping the address copies the record's pay address to
 * the clipboard, and the close icon dismisses.
 */
package lannevo.com.bivip.asset.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.share.views.edit.MTextView;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.TextHighlighter;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.SystemUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class MineCandyDetailDialog extends DialogFragment {
    Unbinder unbinder;

    /**
     * Null until onViewCreated reads the argument, and it stays null when the argument is missing;
     * onCopyAddress checks it for that reason.
     */
    private TransferRecord candy;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvCharge)
    TextView tvCharge;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvAddress)
    MTextView tvAddress;
    @BindView(R.id.tvStatusText)
    TextView tvStatusText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), R.style.AppDialogForDialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = d.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        // dpToPx turns the 280 dp width into pixels for the window attributes.
        p.width = DisplayUtils.dpToPx(280.0F);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.drawable.blank);
        window.setAttributes(p);
        return d;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a record, the views keep whatever the layout holds.
        if (getArguments() == null) {
            return;
        }

        candy = getArguments().getParcelable("data");
        if (candy == null) {
            return;
        }

        // Looks up the coin's logo address (its display name) in AssetCatalog. This is null if the
        // catalog has not loaded or the name is unknown.
        GlideUtils.load(ivLogo, AssetCatalog.lookupAssetName(candy.getBname()), R.drawable.placeholder_48_48);
        int status = candy.getStatus();
        // Status 1 and status 2 each pick their own label; every other value, 3 or otherwise, gets
        // the failure label.
        String statusText = status == 1 ? "进行中" : (status == 2 ? "已成功" : "已失败");
        // Amounts are stored in units of 1/10000
        double amount = candy.getBnum() / 10000.0;
        // The fee uses the same scale. For example, bnum 125000 and feeNum 5000 give 12.5 and 0.5,
        // so the non-exchange branch passes 12.0 to formatAmount as the net amount.
        double fee = candy.getFeeNum() / 10000.0;

        tvName.setText(candy.getBname());

        // Exchange records put the exchange name in the number line and the gross amount in the
        // charge line, hide the account line, and show no fee.
        if (candy.isBourse()) {
            tvNumber.setText(String.format(getString(R.string.asset_mine_candy_extract_exchange_tip), candy.getBourse()));
            tvCharge.setText(String.format(getString(R.string.asset_import_wallet_coin_num), NumberFormatUtils.formatAmount(amount)));
            tvAccount.setVisibility(View.GONE);
            tvAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            tvAddress.setMText(TextHighlighter.setAmpersandIcons(tvAddress,
                    String.format(getString(R.string.asset_mine_candy_extract_exchange_account_tip), candy.getPayAdd()) + " &"));
        } else {
            // Other records show the amount, the fee, and the amount minus the fee on three lines.
            tvNumber.setText(String.format(getString(R.string.asset_import_wallet_coin_num), NumberFormatUtils.formatAmount(amount)));
            tvCharge.setText(String.format(getString(R.string.asset_mine_candy_dialog_charge), NumberFormatUtils.formatAmount(fee)));
            tvAccount.setText(String.format(getString(R.string.asset_mine_candy_dialog_account_num),
                    NumberFormatUtils.formatAmount(amount - fee)));
            tvAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            tvAddress.setMText(TextHighlighter.setAmpersandIcons(tvAddress,
                    String.format(getString(R.string.asset_mine_candy_dialog_coin_address), candy.getPayAdd()) + " &"));
        }

        tvStatus.setText(statusText);

        // Status 3 shows the update time and the remark line. Any other status hides the remark
        // and uses updateTime only for status 2, so a status of 4 shows the failure label with the
        // creation time.
        if (status == 3) {
            // H gives the hour without a leading zero, for example 9:05 rather than 09:05.
            tvTime.setText(DateUtils.formatTimestamp(candy.getUpdateTime(), "yyyy-MM-dd H:mm"));
            tvStatusText.setText(String.format(getString(R.string.asset_mine_candy_dialog_status), candy.getRemark()));
        }  else {
            tvTime.setText(DateUtils.formatTimestamp(status == 2 ?
                    candy.getUpdateTime() : candy.getCreateTime(), "yyyy-MM-dd H:mm"));
            tvStatusText.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_mine_candy_detail, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.ivClose)
    public void onClickCLose(View v) {
        dismiss();
    }

    @OnClick(R.id.tvAddress)
    public void onCopyAddress(View v) {
        // Copies the raw pay address, not the formatted text shown in tvAddress, then confirms
        // with a toast.
        if (candy != null) {
            SystemUtils.copyToClipboard(getContext(), candy.getPayAdd());
            ToastUtils.showToast(R.string.asset_import_wallet_detail_copy_success);
        }
    }
}
