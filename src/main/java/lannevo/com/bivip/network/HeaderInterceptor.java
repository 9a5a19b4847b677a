package lannevo.com.bivip.network;

import android.text.TextUtils;

import java.io.IOException;

import lannevo.com.bivip.account.UserSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in user's session id to every request, so the server can tell a session that
 * another login has replaced (it then answers with common.session).
 */
class HeaderInterceptor implements Interceptor {

    final ApiClient config;

    HeaderInterceptor(ApiClient config) {
        this.config = config;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // UserSession.getAvatarUrl returns the stored session id
        String sessionId = UserSession.getAvatarUrl();
        if (!TextUtils.isEmpty(sessionId)) {
            builder.header("session-id", sessionId);
        }
        return chain.proceed(builder.build());
    }
}
