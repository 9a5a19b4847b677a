/*
 * Runs a JAQ security verification synchronously on a background thread and reports whether it
 * produced a non-empty result, which is also kept in the static verifyResult for other code to
 * read.
 */
package lannevo.com.bivip.share.vp;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityVerification;

public class SecurityVerifyTask extends AsyncTask<Void, Void, Boolean>
{
    public static String verifyResult = "";

    private SecurityVerification verification;

    public SecurityVerifyTask(Context context)
    {
        verification = new SecurityVerification(context);
    }

    @Override
    protected Boolean doInBackground(Void... params)
    {
        try
        {
            verifyResult = verification.doJAQVerfificationSync(null, 12);
        }
        catch (JAQException e) {
            e.printStackTrace();
        }

        // If the call throws, verifyResult keeps its previous value, so the returned flag reflects
        // that earlier value.
        return !TextUtils.isEmpty(verifyResult);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        verification = null;
    }
}
