/*
 * Connects AssetAddCoinActivity to its layout. The constructor looks up the name label, both input
 * fields, the delete button and the title by id and stores them in the activity. It also attaches
 * debounced click listeners that call onDeleteCoin, onPickCoin and onAddCoin. The llCoinName and
 * btnAdd views only get listeners, and this class keeps them in its own fields rather than in the
 * activity. unbind clears every stored field and listener and throws if called a second time.
 */
package lannevo.com.bivip.asset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetAddCoinActivity_ViewBinding implements Unbinder {
  private AssetAddCoinActivity target;

  private View deleteView;

  private View pickView;

  private View addView;

  public AssetAddCoinActivity_ViewBinding(final AssetAddCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.etCoinNum = Utils.findRequiredViewAsType(source, R.id.etCoinNum, "field 'etCoinNum'", EditText.class);
    target.etCoinCost = Utils.findRequiredViewAsType(source, R.id.etCoinCost, "field 'etCoinCost'", EditText.class);
    // One lookup serves both the btnDelete field and its click handler.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onDeleteCoin'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteCoin();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // No cast is done here, since only the click handler needs this view.
    view = Utils.findRequiredView(source, R.id.llCoinName, "method 'onPickCoin'");
    pickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickCoin();
      }
    });
    // Like llCoinName, the add button is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onAddCoin'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCoin();
      }
    });
  }

  @Override
  public void unbind() {
    AssetAddCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call fails with the exception above instead of
    // touching fields that are already cleared.
    this.target = null;

    target.tvCoinName = null;
    target.etCoinNum = null;
    target.etCoinCost = null;
    target.btnDelete = null;
    target.tvTitle = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
