package lannevo.com.bivip.network;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import lannevo.com.bivip.utils.LogUtils;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * 上传完成的回调
 * <p>
 * ->1.One possibility is that the client has an error while sending the request to Alibaba Cloud OSS or parsing the response from OSS.
 * For example, the network is unreachable or shut down. In this case, a ClientException is thrown.
 * 1.客户端在向OSS发送请求或从OSS的响应中解析数据时发生错误（如网络不可达或断开，抛出ClientException异常）
 * <p>
 * ->2.Another possibility is that an error occurs on the OSS server side. In this case, a ServiceException is thrown.
 * 2.OSS服务端发生错误时，抛出ServiceException异常
 */
class UploadCompletedCallback implements OSSCompletedCallback {
	final OssUploader task;

	UploadCompletedCallback(OssUploader task) { this.task = task; }

	/**
	 * @param o               请求
	 * @param clientException 包含两类错误：1.客户端错误 2.网络错误
	 * @param serviceException 服务端错误
	 */
	@Override public void onFailure(OSSRequest o, ClientException clientException, ServiceException serviceException) {
		handleFailure((PutObjectRequest) o, clientException, serviceException);
	}

	/**
	 * Every failure logs and shows a toast, but completedListener is not called, so listeners only
	 * hear about success.
	 */
	public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
		LogUtils.debug("UploadFailure");
		ToastUtils.showToast("UploadFailure");
		// Either exception may be null; each is checked on its own, so one or both can be logged
		// for a single failure.
		if (clientException != null) {
			LogUtils.error("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" + "  *例如，当网络不可用时，这个异常将被抛出");
			clientException.printStackTrace();
		}
		if (serviceException != null) {
			LogUtils.error("UploadFailure：表示在OSS服务端发生错误");
			LogUtils.debugTagged("ErrorCode", serviceException.getErrorCode());
			LogUtils.debugTagged("RequestId", serviceException.getRequestId());
			LogUtils.debugTagged("HostId", serviceException.getHostId());
			LogUtils.debugTagged("RawMessage", serviceException.getRawMessage());
		}
	}

	/**
	 * Both casts assume this callback is registered only for put-object requests.
	 */
	@Override public void onSuccess(OSSRequest o, OSSResult o2) {
		handleSuccess((PutObjectRequest) o, (PutObjectResult) o2);
	}

	public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
		LogUtils.debug("UploadSuccess");

		// completedListener may be unset; then success is only logged.
		if (task.completedListener != null) task.completedListener.onUploadSuccess(result);
	}

}
