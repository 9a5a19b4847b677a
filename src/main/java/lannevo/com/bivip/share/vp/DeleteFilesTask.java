/*
 * Background task that passes the advert list given at construction to
 * AdCacheUtils.clearStaleAdCache off the main thread.
 */
package lannevo.com.bivip.share.vp;

import android.os.AsyncTask;

import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.utils.file.AdCacheUtils;

import java.util.List;

public class DeleteFilesTask extends AsyncTask<Void, Void, Boolean> {
    private List<AdvertInfo> files;

    public DeleteFilesTask(List<AdvertInfo> files) {
        this.files = files;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        AdCacheUtils.clearStaleAdCache(files);

        // Returns null, so onPostExecute receives no Boolean outcome.
        return null;
    }
}
