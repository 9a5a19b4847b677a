/*
 * Receives input events from the dialog's code entry view and, once every digit is entered,
 * submits the joined code to the host activity.
 */
package lannevo.com.bivip.asset.dialog;

import lannevo.com.bivip.asset.ExtractCandyActivity;
import lannevo.com.bivip.asset.ExtractExchangeCandyActivity;
import lannevo.com.bivip.share.views.edit.VerificationInputCodeView;

import java.util.List;

class VerificationCodeCallback implements VerificationInputCodeView.OnCodeChangeListener {
    final SendSmsDialog dialog;

    VerificationCodeCallback(final SendSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCodeChanged(int index, String value) {

    }

    /**
     * Entries are joined in list order, e.g. ["1","2","3","4"] gives "1234".
     */
    @Override
    public void onCodeComplete(List<String> codes) {

        String resultCode = "";

        for (String code : codes) {
            resultCode += code;
        }

        // Only ExtractCandyActivity and ExtractExchangeCandyActivity receive the code; for any
        // other host, or a null activity after detach, instanceof fails and nothing is submitted.
        if (this.dialog.getActivity() instanceof ExtractCandyActivity) {
            ((ExtractCandyActivity) dialog.getActivity()).submitExtract(resultCode);
        } else if (this.dialog.getActivity() instanceof ExtractExchangeCandyActivity) {
            ((ExtractExchangeCandyActivity) dialog.getActivity()).submitExtract(resultCode);
        }

    }
}
