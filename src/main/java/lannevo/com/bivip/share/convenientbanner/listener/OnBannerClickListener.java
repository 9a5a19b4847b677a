/*
 * Receives the position of a banner page that was clicked.
 */
package lannevo.com.bivip.share.convenientbanner.listener;

public interface OnBannerClickListener {
    void onItemClick(int position);
}
