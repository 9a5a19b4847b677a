/*
 * Connects AssetFragment's annotated fields to views in the inflated layout and attaches click
 * listeners to the two tab labels. Those two views are kept in fields so that unbind can detach
 * their listeners. unbind clears every field it set and works only once; a second call throws
 * IllegalStateException.
 */
package lannevo.com.bivip.asset;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetFragment_ViewBinding implements Unbinder {
    private AssetFragment target;

    private View mineTabView;
    private View attentionTabView;

    public AssetFragment_ViewBinding(final AssetFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is missing; this view
        // serves both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.tvAssetMine, "field 'tvAssetMine' and method 'onAssetMine'");
        target.tvAssetMine = Utils.castView(view, R.id.tvAssetMine, "field 'tvAssetMine'", TextView.class);
        mineTabView = view;
        mineTabView.setOnClickListener(new AssetFragmentMineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvAssetAttention, "field 'tvAssetAttention' and method 'onAssetAttention'");
        target.tvAssetAttention = Utils.castView(view, R.id.tvAssetAttention, "field 'tvAssetAttention'", TextView.class);
        attentionTabView = view;
        attentionTabView.setOnClickListener(new AssetFragmentAttentionClickListener(this, target));
        target.vpAsset = Utils.findRequiredViewAsType(source, R.id.vpAsset, "field 'vpAsset'", ViewPager.class);
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    }

    @Override
    public void unbind() {
        AssetFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the null check and throw, rather than
        // nulling the fields twice.
        this.target = null;

        target.tvAssetMine = null;
        target.tvAssetAttention = null;
        target.vpAsset = null;
        target.space = null;

        mineTabView.setOnClickListener(null);
        mineTabView = null;
        attentionTabView.setOnClickListener(null);
        attentionTabView = null;
    }
}
