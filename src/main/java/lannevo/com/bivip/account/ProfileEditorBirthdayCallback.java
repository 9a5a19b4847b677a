/*
 * Writes a picked birthday into the form and then saves the whole profile at once, using the
 * current nickname, gender and birthday.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.DatePickerDialog;

class ProfileEditorBirthdayCallback implements DatePickerDialog.PickerCallback {
    final ProfileEditorActivity activity;

    ProfileEditorBirthdayCallback(ProfileEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(String str) {
        activity.tvBirthday.setText(str);
        activity.showProgress();
        // The label is set first so the new date is read back into the request; gender goes out as
        // "1" when its label equals the male string and as "2" otherwise.
        activity.updateProfile(activity.tvNick.getText().toString(), activity.getString(R.string.male).equals(activity.tvGender.getText().toString()) ? "1" : "2",
                activity.tvBirthday.getText().toString(), "");
    }
}
