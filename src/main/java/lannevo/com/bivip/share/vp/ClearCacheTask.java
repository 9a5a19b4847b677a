/*
 * Background task that runs ApkUtils.cacheInstalledPackages on the application instance off the
 * main thread and returns no result.
 */
package lannevo.com.bivip.share.vp;

import android.os.AsyncTask;

import lannevo.com.bivip.BHApplication;
import lannevo.com.bivip.utils.file.ApkUtils;

public class ClearCacheTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        ApkUtils.cacheInstalledPackages(BHApplication.getInstance());

        return null;
    }
}
