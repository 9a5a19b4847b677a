/*
 * Shows one of two dialogs, chosen by the flag given at construction: a list of the two gender
 * labels or the platform date picker. Either way the chosen text goes to the callback once, since
 * show returns nothing.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import lannevo.com.bivip.R;

/**
 * Picks the gender (male / female labels) or a birthday ("yyyy-MM-dd") and hands the text to the
 * callback.
 */
public class DatePickerDialog {

    public interface PickerCallback {
        void onPicked(String str);
    }

    private final Context context;
    private final boolean pickGender;
    private final PickerCallback callback;

    public DatePickerDialog(Context context, boolean pickGender, PickerCallback callback) {
        this.context = context;
        this.pickGender = pickGender;
        this.callback = callback;
    }

    public void show() {
        if (pickGender) {
            final String[] genders = {context.getString(R.string.male), context.getString(R.string.female)};
            new AlertDialog.Builder(context).setItems(genders, new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    // which is the index of the tapped row, so it lines up with the genders array
                    // built just above.
                    callback.onPicked(genders[which]);
                }
            }).show();
        } else {
            Calendar now = Calendar.getInstance();
            // The picker opens on today's month and day, twenty years back.
            android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The listener's month is zero-based, hence month + 1, so month index 0 is
                    // written as "01"; Locale.US keeps the digits ASCII whatever the device
                    // language.
                    callback.onPicked(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }
}
