/*
 * Binds AssetImportManualActivity's annotated fields to views in the given source view. It
 * attaches click listeners to the exchange row, both radio rows, the add-coin button and the
 * import button. Each clickable view is kept in its own field so that unbind can remove its
 * listener. unbind nulls every bound field and view reference and throws IllegalStateException if
 * called a second time.
 */
package lannevo.com.bivip.asset;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class AssetImportManualActivity_ViewBinding implements Unbinder {
    private AssetImportManualActivity target;

    private View llBourseView;
    private View llBourseRadioView;
    private View llWalletRadioView;
    private View addCoinView;
    private View importButtonView;

    public AssetImportManualActivity_ViewBinding(final AssetImportManualActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvBourseRadio = Utils.findRequiredViewAsType(source, R.id.tvBourseRadio, "field 'tvBourseRadio'", IconFontTextView.class);
        target.tvWalletRadio = Utils.findRequiredViewAsType(source, R.id.tvWalletRadio, "field 'tvWalletRadio'", IconFontTextView.class);
        // llBourse is both a bound field and a click target, so it is found once, cast for the
        // field, and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.llBourse, "field 'llBourse' and method 'onSelectBourse'");
        target.llBourse = Utils.castView(view, R.id.llBourse, "field 'llBourse'", LinearLayout.class);
        llBourseView = view;
        llBourseView.setOnClickListener(new SelectBourseClickListener(this, target));
        target.llWallet = Utils.findRequiredViewAsType(source, R.id.llWallet, "field 'llWallet'", LinearLayout.class);
        target.tvBourseName = Utils.findRequiredViewAsType(source, R.id.tvBourseName, "field 'tvBourseName'", TextView.class);
        target.recyclerCoin = Utils.findRequiredViewAsType(source, R.id.recyclerCoin, "field 'recyclerCoin'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.etWalletName = Utils.findRequiredViewAsType(source, R.id.etWalletName, "field 'etWalletName'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // Both radio rows are described as targets of onChangeStore, which tells them apart by
        // view id; each row still gets its own listener instance.
        view = Utils.findRequiredView(source, R.id.llBourseRadio, "method 'onChangeStore'");
        llBourseRadioView = view;
        llBourseRadioView.setOnClickListener(new ChangeStoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llWalletRadio, "method 'onChangeStore'");
        llWalletRadioView = view;
        llWalletRadioView.setOnClickListener(new ChangeStoreTapListener(this, target));
        // Views bound only for clicks have no field on the activity, just the reference kept here.
        view = Utils.findRequiredView(source, R.id.tvAddCoin, "method 'onAddCoin'");
        addCoinView = view;
        addCoinView.setOnClickListener(new ManualAddCoinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnImport, "method 'onImport'");
        importButtonView = view;
        importButtonView.setOnClickListener(new ImportClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first makes a repeated unbind hit the
        // null check and throw.
        AssetImportManualActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBourseRadio = null;
        target.tvWalletRadio = null;
        target.llBourse = null;
        target.llWallet = null;
        target.tvBourseName = null;
        target.recyclerCoin = null;
        target.etRemark = null;
        target.etWalletName = null;
        target.scrollView = null;

        // Listeners are removed before the references are dropped, because each listener was built
        // with this binding and the activity.
        llBourseView.setOnClickListener(null);
        llBourseView = null;
        llBourseRadioView.setOnClickListener(null);
        llBourseRadioView = null;
        llWalletRadioView.setOnClickListener(null);
        llWalletRadioView = null;
        addCoinView.setOnClickListener(null);
        addCoinView = null;
        importButtonView.setOnClickListener(null);
        importButtonView = null;
    }
}
