/*
 * Shows an address as text and as a QR code on a screen with a dark bar. Callers launch it through
 * start, which puts the address under the "qr_code_address" extra; initData reads that extra back,
 * shows it, and encodes it into a black bitmap. The action bar and status bar are coloured
 * colorBodyText with white text. The status bar colour is applied again whenever the content view
 * changes.
 */
package lannevo.com.bivip.asset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.qrcode.encoding.QrCodeEncoder;

public class AssetQrCodeActivity extends BaseUpdateActivity {

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    View actionBar;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvCode)
    TextView tvCode;

    /**
     * The extra key here must match the one read in initData.
     */
    public static void start(Context context, String qrCode) {
        Intent intent = new Intent(context, AssetQrCodeActivity.class);
        intent.putExtra("qr_code_address", qrCode);
        context.startActivity(intent);
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_qr_code;
    }

    @Override
    public void initData() {
        // getStringExtra returns null if the activity was started without the extra.
        String qrContent = getIntent().getStringExtra("qr_code_address");
        tvCode.setText(qrContent);

        tvBack.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvTitle.setText(getString(R.string.asset_import_wallet_actionbar_title_address));
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        applyStatusBar(getStatusBarColor(), false);

        actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBodyText));
        // setElevation exists only from Lollipop on; a zero value removes the bar's shadow so it
        // blends with the dark background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(0);
        }

        // Draws the code in black; the bitmap is built on the UI thread during initData.
        Bitmap bitmap = QrCodeEncoder.encode(qrContent, false, Color.BLACK);
        ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorBodyText);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after each setContentView, so the colour is set again once the new
        // views are in place.
        applyStatusBar(getStatusBarColor(), false);
    }
}
