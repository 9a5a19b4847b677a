/*
 * Shows activity.view while activity.etContent holds text and hides it (GONE) when the field
 * becomes empty, checking on every text change.
 */
package lannevo.com.bivip.share;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class ClearButtonWatcher implements TextWatcher {
    final EditActivity activity;

    ClearButtonWatcher(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads etContent directly instead of s; a view that is already visible while text is
        // present is left unchanged.
        if (activity.view.getVisibility() == View.GONE && !TextUtils.isEmpty(activity.etContent.getText().toString())) {
            activity.view.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(activity.etContent.getText().toString())) {
            activity.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
