/*
 * Connects the five view fields of AssetQrCodeActivity to views found in the given root: the QR
 * image, the action bar, the title, the back label and the address text. unbind nulls them all and
 * may run only once.
 */
package lannevo.com.bivip.asset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetQrCodeActivity_ViewBinding implements Unbinder {
  private AssetQrCodeActivity target;

  public AssetQrCodeActivity_ViewBinding(AssetQrCodeActivity assetQrCodeActivity, View view) {
    this.target = assetQrCodeActivity;
    assetQrCodeActivity.ivQrCode = Utils.findRequiredViewAsType(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    // The action bar field is declared as a plain View, so no type cast is needed.
    assetQrCodeActivity.actionBar = Utils.findRequiredView(view, R.id.action_bar, "field 'actionBar'");
    assetQrCodeActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    assetQrCodeActivity.tvBack = Utils.findRequiredViewAsType(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    assetQrCodeActivity.tvCode = Utils.findRequiredViewAsType(view, R.id.tvCode, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetQrCodeActivity assetQrCodeActivity = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (assetQrCodeActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so any later unbind sees null and fails fast.
    this.target = null;
    assetQrCodeActivity.ivQrCode = null;
    assetQrCodeActivity.actionBar = null;
    assetQrCodeActivity.tvTitle = null;
    assetQrCodeActivity.tvBack = null;
    assetQrCodeActivity.tvCode = null;
  }
}
