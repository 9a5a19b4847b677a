/*
 * Forwards debounced clicks to GetCandyActivity.onViewClicked together with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCandyClickListener extends DebouncingOnClickListener {

    final GetCandyActivity_ViewBinding getCandyBinding;

    final GetCandyActivity getCandyActivity;

    GetCandyClickListener(final GetCandyActivity_ViewBinding getCandybinding, final GetCandyActivity getCandyactivity) {
        super();
        this.getCandyBinding = getCandybinding;
        this.getCandyActivity = getCandyactivity;
    }

    @Override
    public void doClick(final View view) {
        // onViewClicked gets the view itself, so one method can serve several controls. Clicks
        // that arrive before the main thread resets the shared debounce flag never get here.
        this.getCandyActivity.onViewClicked(view);
    }
}
