/*
 * Writes a picked gender label into the form and then saves the whole profile at once, using the
 * current nickname, gender and birthday.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.DatePickerDialog;

class ProfileEditorGenderCallback implements DatePickerDialog.PickerCallback {
    final ProfileEditorActivity activity;

    ProfileEditorGenderCallback(ProfileEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(String str) {
        activity.tvGender.setText(str);
        activity.showProgress();
        // Because the label is updated first, picking the male string sends "1" and any other
        // label sends "2"; the birthday is sent unchanged.
        activity.updateProfile(activity.tvNick.getText().toString(), activity.getString(R.string.male).equals(activity.tvGender.getText().toString()) ? "1" : "2",
                activity.tvBirthday.getText().toString(), "");
    }
}
