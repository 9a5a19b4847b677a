/*
 * Judges each edit to a number field by the whole text it would produce.
 */
package lannevo.com.bivip.share.views.edit;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would leave more than decimalPlaces digits after the decimal point.
 */
public class DecimalInputFilter implements InputFilter {
    private int decimalPlaces = 2;

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For "1.25" with "3" typed at the end, the result is "1.253": three decimals against a
        // limit of 2, so it is rejected; a second '.' is rejected the same way.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && (result.length() - point - 1 > decimalPlaces || result.indexOf('.', point + 1) >= 0)) {
            // Returning "" inserts nothing, although a replaced selection is still removed; null
            // accepts the edit as it is.
            return "";
        }
        return null;
    }
}
