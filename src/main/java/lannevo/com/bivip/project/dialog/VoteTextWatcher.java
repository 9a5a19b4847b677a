/*
 * Watches the dialog's vote field and ties the minus button's enabled state and icon to its text.
 * Only onTextChanged does work, and it reads and writes the dialog's etVote and ivMinus directly.
 */
package lannevo.com.bivip.project.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import lannevo.com.bivip.R;

class VoteTextWatcher implements TextWatcher {
    final ProjectVoteDialog dialog;

    // Keeps the vote count at least "1" and disables the minus button at that value
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field is refilled with "1". That setText fires this watcher again, and the
        // nested call finds "1" and skips this branch.
        if (TextUtils.isEmpty(dialog.etVote.getText().toString())) {
            dialog.etVote.setText("1");
            // Puts the cursor after the refilled "1".
            dialog.etVote.setSelection(dialog.etVote.getText().toString().length());
        }
        ImageView ivMinus;
        int imageRes;
        // This is an exact string match, so "0" or "01" leaves minus enabled.
        if ("1".equals(dialog.etVote.getText().toString())) {
            dialog.ivMinus.setEnabled(false);
            ivMinus = dialog.ivMinus;
            imageRes = R.drawable.ic_project_vote_minus_unenable;
        } else {
            dialog.ivMinus.setEnabled(true);
            ivMinus = dialog.ivMinus;
            imageRes = R.drawable.ic_project_vote_minus;
        }
        ivMinus.setImageResource(imageRes);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    VoteTextWatcher(ProjectVoteDialog dialog) {
        this.dialog = dialog;
    }
}
