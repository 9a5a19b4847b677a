/*
 * Same role as UploadProgressCallback: turns OSS byte counts into a percentage for the
 * OssUploader's progressListener, when one is set.
 */
package lannevo.com.bivip.network;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import lannevo.com.bivip.utils.LogUtils;

class UploadProgressListener implements OSSProgressCallback {
	final OssUploader task;

	UploadProgressListener(OssUploader task) { this.task = task; }

	@Override public void onProgress(Object o, long currentSize, long totalSize) {
		updateProgress((PutObjectRequest) o, currentSize, totalSize);
	}

	public void updateProgress(PutObjectRequest request, long currentSize, long totalSize) {
		LogUtils.debug("currentSize: " + currentSize + " totalSize: " + totalSize);
		// Multiplying by 1.0 first avoids long division truncating to 0, e.g. 300 of 1200 bytes
		// yields 25.0.
		double progress = currentSize * 1.0 / totalSize * 100;

		if (task.progressListener != null) task.progressListener.onProgress(progress);
	}
}
