package lannevo.com.bivip.share.convenientbanner.holder;

import android.view.View;

/**
 * The page layout of a ConvenientBanner and the holder that binds it.
 */
public interface HolderCreator {
    int getLayoutId();

    Holder createHolder(View itemView);
}
