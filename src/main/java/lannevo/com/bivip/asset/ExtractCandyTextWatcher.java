/*
 * Passes each edit of the extraction amount field on to the activity's fee display.
 */
package lannevo.com.bivip.asset;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the fee and received amount as the extraction amount is typed.
 */
class ExtractCandyTextWatcher implements TextWatcher {
    final ExtractCandyActivity activity;

    ExtractCandyTextWatcher(ExtractCandyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, once the new text is in place, so updateFeeDisplay reads the
        // final amount; the two earlier hooks do nothing.
        activity.updateFeeDisplay();
    }
}
