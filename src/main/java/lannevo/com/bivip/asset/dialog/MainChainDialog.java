/*
 * Presents a bottom dialog with a non-cyclic wheel of chain names and reports the pick to a
 * listener. Callers set ethOnly, selectedIndex and the listener before the view is created.
 * onViewCreated then builds the name array, attaches the adapter and moves the wheel to
 * selectedIndex. Next passes the wheel's current index and name to the listener, while Cancel does
 * nothing more, and both dismiss. Dismissal drops the listener.
 */
package lannevo.com.bivip.asset.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yang.picker.wheel.WheelView;
import com.yang.picker.wheel.adapters.AbstractWheelTextAdapter;

import lannevo.com.bivip.R;
import lannevo.com.bivip.market.price.MarketPriceStore;

public class MainChainDialog extends DialogFragment {
    Unbinder unbinder;

    @BindView(R.id.wheelMainChain)
    WheelView wheelMainChain;

    /**
     * Built in onViewCreated and read by both the wheel adapter and onNextOrCancel. It is null
     * before that.
     */
    private String[] chainNames;
    /**
     * Passed unchecked to setCurrentItem, so it should lie between 0 and the array length minus
     * one.
     */
    private int selectedIndex = 0;
    /**
     * Read only in onViewCreated, so changing it after the view exists has no effect until the
     * view is rebuilt.
     */
    private boolean ethOnly;

    private OnChainSelectedListener chainListener;

    public interface OnChainSelectedListener {
        void onChainSelected(int index, String name);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), R.style.AppBottomDialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = d.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setBackgroundDrawableResource(R.drawable.shape_asset_import_type);
        return d;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setChainListener(OnChainSelectedListener chainListener) {
        this.chainListener = chainListener;
    }

    public void setEthOnly(boolean ethOnly) {
        this.ethOnly = ethOnly;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before setViewAdapter, because the adapter reads chainNames for its count
        // and texts. With ethOnly the list is the fixed two entries; otherwise it holds the names
        // from MarketPriceStore.
        chainNames = ethOnly ? new String[]{"ETH", "BTC"} : MarketPriceStore.getCoinNames();
        wheelMainChain.setCyclic(false);
        wheelMainChain.setViewAdapter(new ChainWheelAdapter(getActivity()));
        wheelMainChain.setCurrentItem(selectedIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_main_chain, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tvCancel, R.id.tvNext})
    public void onNextOrCancel(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                break;
            case R.id.tvNext:
                if (chainListener != null) {
                    // Index and name come from the same wheel position. For example, with ethOnly
                    // and the wheel on item 1, the listener gets 1 and "BTC".
                    chainListener.onChainSelected(wheelMainChain.getCurrentItem(), chainNames[wheelMainChain.getCurrentItem()]);
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared after every dismissal, so a reused instance needs setChainListener again.
        chainListener = null;
    }

    /**
     * Text adapter backed by chainNames. getItemText(int) returns the name at that index and getItemsCount()
     * returns the count.
     */
    private class ChainWheelAdapter extends AbstractWheelTextAdapter {

        public ChainWheelAdapter(Context context) {
            super(context, R.layout.wheel_text);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return chainNames[index];
        }

        @Override
        public int getItemsCount() {
            return chainNames.length;
        }
    }
}
