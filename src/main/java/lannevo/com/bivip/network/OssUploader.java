/*
 * Wraps an Alibaba OSS client for asynchronous uploads. The constructor builds the client once,
 * with the OSS base URL as endpoint and a custom signer, and upload can then be called many times
 * on it. Each call queues one put and returns at once. Progress and completion go to callback
 * objects that are handed this uploader.
 */
package lannevo.com.bivip.network;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

/**
 * Puts one local file to OSS under the given object path; the file is then served at
 * NumberFormatUtils.getOssBaseUrl() + objectKey.
 */
public class OssUploader {
    static final String BUCKET = "bivip";

    /**
     * Public and reassignable. The constructor never sets progressListener, so it stays null until
     * a caller assigns it.
     */
    public UploadCallback completedListener;
    public ProgressListener progressListener;
    private final OSS oss;

    public interface UploadCallback {
        void onUploadSuccess(PutObjectResult result);
    }

    public interface ProgressListener {
        void onProgress(double progress);
    }

    public OssUploader(Context context, UploadCallback completedListener) {
        this.completedListener = completedListener;
        // Uses the application context, so the client does not keep the caller's Activity.
        oss = new OSSClient(context.getApplicationContext(), NumberFormatUtils.getOssBaseUrl(), new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Each string to sign becomes a fixed prefix plus VerifyUtils.md5 of that string.
                return "OSS app:" + VerifyUtils.md5(content);
            }
        });
    }

    public void upload(String objectKey, String filePath) {
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, filePath);
        request.setProgressCallback(new UploadProgressCallback(this));
        oss.asyncPutObject(request, new UploadCompletedCallback(this));
    }
}
