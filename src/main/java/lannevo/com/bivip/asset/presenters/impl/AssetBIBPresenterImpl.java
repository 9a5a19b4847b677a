/*
 * Runs three independent bib requests through ApiClient, each stored in its own Call field and
 * answered by its own callback class that reads the package-visible view. The requests may run at
 * the same time; none waits on another. destroy cancels each of the three calls that exists and is
 * not yet cancelled, then clears the view so the callbacks skip UI work.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetBIBPresenter;
import lannevo.com.bivip.asset.view.AssetWalletView;
import lannevo.com.bivip.data.bvp.BvpListRsp;
import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class AssetBIBPresenterImpl implements AssetBIBPresenter{
    /**
     * Package-visible so the bib callbacks in this package can read it; it is null after destroy.
     */
    AssetWalletView view;
    private Call<NetResult<BvpListRsp>> bibCall;
    private Call<NetResult<List<BvpItem>>> listCall;
    private Call<NetResult<String>> stringCall;

    public AssetBIBPresenterImpl(AssetWalletView view) {
        this.view = view;
    }

    @Override
    public void loadBib() {
        bibCall = ApiClient.getInstance().getUserBalance();
        bibCall.enqueue(new AssetBibDetailCallback(this));
    }

    @Override
    public void loadBibList(String start) {
        listCall = ApiClient.getInstance().getHistoryAfter(start);
        listCall.enqueue(new AssetBibListCallback(this));
    }

    @Override
    public void bindBib(String code, String phone) {
        stringCall = ApiClient.getInstance().getBvpData(code, phone);
        stringCall.enqueue(new AssetBibStringCallback(this));
    }


    @Override
    public void destroy() {
        if (bibCall != null && !bibCall.isCanceled()) {
            bibCall.cancel();
        }
        if (listCall != null && !listCall.isCanceled()) {
            listCall.cancel();
        }
        if (stringCall != null && !stringCall.isCanceled()) {
            stringCall.cancel();
        }
        view = null;
    }
}
