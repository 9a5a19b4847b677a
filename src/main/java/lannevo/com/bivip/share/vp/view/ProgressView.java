/*
 * View contract exposing a loading flag that can be set and queried.
 */
package lannevo.com.bivip.share.vp.view;

public interface ProgressView {
    void setLoading(boolean isLoading);
    boolean isLoading();
}
