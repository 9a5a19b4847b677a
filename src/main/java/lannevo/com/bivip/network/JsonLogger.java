/*
 * OkHttp logging sink that pretty-prints JSON bodies and passes other lines through, all under the
 * OkHttp debug tag.
 */
package lannevo.com.bivip.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import lannevo.com.bivip.utils.LogUtils;
import okhttp3.logging.HttpLoggingInterceptor;

class JsonLogger implements HttpLoggingInterceptor.Logger {
    final ApiClient client;


    JsonLogger(ApiClient client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
        // Only text starting with "{" is treated as JSON; arrays, headers and other lines are
        // logged unchanged.
        if (!message.startsWith("{")) {
            LogUtils.debug("OkHttp", message);
            return;
        }
        JsonParser jsonParser = new JsonParser();
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            LogUtils.debug("OkHttp", gson.toJson(jsonParser.parse(message)));
        } catch (JsonSyntaxException e) {
            LogUtils.debug("OkHttp", message);
        }

    }
}
