/*
 * Turns a response body into the caller's type. A body not starting with '{' is first
 * AES-decrypted. The code, msg, data and common fields then decide between a full Gson parse and a
 * bare NetResult. Any failure becomes a RuntimeException with only the message, and the body is
 * closed in the finally block.
 */
package lannevo.com.bivip.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import lannevo.com.bivip.utils.encryption.AesCrypt;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final Gson gson;
	private Type type;

	GsonResponseBodyConverter(Gson gson, Type type) {
		this.gson = gson;
		this.type = type;
	}

	@Override public T convert(ResponseBody value) throws IOException {
		return parseBody(value);
	}

	public T parseBody(ResponseBody body) throws IOException {
		// 判断返回的数据的格式（{开头表示json数据，否则为加密字符串）
		String content = body.string();
		try {
			if (!content.startsWith("{")) {
				content = AesCrypt.decrypt(content, AesCrypt.key, AesCrypt.iv);
			}

			JSONObject object = new JSONObject(content);
			// A missing or non-integer code falls back to 1 and a missing msg to an empty string;
			// those errors are only printed.
			int code = 1;
			try {
				code = object.getInt("code");
			} catch (Exception e) {
				e.printStackTrace();
			}
			String msg = "";
			try {
				msg = object.getString("msg");
			} catch (Exception e) {
				e.printStackTrace();
			}
			Object data = null;
			if (object.has("data")) {
				try {
					data = object.get("data");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// 若data数据为空，则返回只含返回码和信息的结果
			if (data == null || "".equals(data)) {
				// Reached when data is absent or the empty string; a JSON null comes back as
				// JSONObject.NULL, which is neither, so it takes the full parse. The NetResult is
				// cast to T unchecked.
				NetResult<T> result1 = new NetResult<>();
				result1.setCode(code);
				result1.setMsg(msg);
				result1.setData(null);
				if (object.has("common")) {
					result1.setCommon(gson.fromJson(object.get("common").toString(), SessionVersion.class));
				}
				return (T) result1;
			}
			// The whole decrypted text is parsed, not just data, so type must describe the full
			// envelope.
			T obj = gson.fromJson(content, type);
			return obj;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		} finally {
			body.close();
		}
	}
}
