/*
 * A WebView that adds a 3px horizontal ProgressBar as a child and drives it from its own
 * WebChromeClient. Load progress flows from onProgressChanged into setProgress, which hides the
 * bar at 100, and scroll changes move the bar to the scroll offset so it stays at the top of the
 * view.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a horizontal progress bar kept at the top of the visible area.
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    @SuppressWarnings("deprecation")
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width -1 is MATCH_PARENT; x and y start at 0 and are updated by onScrollChanged.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, 3, 0, 0));

        addView(progressBar);
        // Progress reaches the bar only through this client.
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setProgress(int progress){
        // At 100 the bar is hidden without setting its value; any lower value shows it again.
        if(progress == 100){
            progressBar.setVisibility(GONE);
        }else{
            if(progressBar.getVisibility() == GONE){
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }

    public class ProgressChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }
}
