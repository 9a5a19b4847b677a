/*
 * Answers each request with canned text from MockLoader, keyed by the full URL, while
 * config.initialized is true; otherwise the request goes down the chain unchanged.
 */
package lannevo.com.bivip.network;

import java.io.IOException;

import lannevo.com.bivip.mock.MockLoader;
import lannevo.com.bivip.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用于测试阶段,开启Mock后直接返回Mock数据
 */
class MockInterceptor implements Interceptor {

	final ApiClient config;

	MockInterceptor(ApiClient config) {
		this.config = config;
	}

	@Override public Response intercept(Chain chain) throws IOException {
		if (config.initialized) {
			LogUtils.debug("Test", "request mock data for " + chain.request().url());
			String body = MockLoader.loadMock(chain.request().url().toString());
			LogUtils.debug("Test", "return mock data:\n" + body);
			// A synthetic 200 response built from the loaded text and the original request means
			// the network is never reached and downstream converters read the mock as JSON; the
			// status message also carries the whole body.
			return new Response.Builder().code(200) // 200状态码, 表示成功
			                             .message(body) // MOCK数据的message
			                             .request(chain.request()) // 传递request
			                             .protocol(Protocol.HTTP_2) // 协议
			                             .body(ResponseBody.create(MediaType.parse("application/json"), body.getBytes())) // 返回数据
			                             .addHeader("content-type", "application/json")
			                             .build();
		}
		return chain.proceed(chain.request());
	}
}
