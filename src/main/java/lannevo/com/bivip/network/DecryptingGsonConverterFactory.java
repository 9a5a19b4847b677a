package lannevo.com.bivip.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 修改之后的Gson Converter, 主要添加了对加密返回数据的解密,错误数据的校验
 */
public final class DecryptingGsonConverterFactory extends Converter.Factory {

	/**
	 * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON
	 * and decoding from JSON (when no charset is specified by a header) will use UTF-8.
	 */
	public static DecryptingGsonConverterFactory create() {
		// Builds the factory with a default-configured Gson.
		return create(new Gson());
	}

	/**
	 * Create an instance using {@code gson} for conversion. Encoding to JSON and
	 * decoding from JSON (when no charset is specified by a header) will use UTF-8.
	 */
	public static DecryptingGsonConverterFactory create(Gson gson) {
		return new DecryptingGsonConverterFactory(gson);
	}

	private final Gson gson;

	private DecryptingGsonConverterFactory(Gson gson) {
		// Rejects null up front so a misconfigured factory fails when built, not on the first
		// request.
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	/**
	 * The TypeAdapter is looked up once here and reused for every body of this type.
	 */
	@Override public Converter<?, RequestBody> requestBodyConverter(Type type,
			Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	/**
	 * Only the raw Type is passed on; the converter decrypts and checks the envelope before Gson
	 * parses it.
	 */
	@Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
			Annotation[] annotations, Retrofit retrofit) {
		return new GsonResponseBodyConverter<>(gson, type);
	}
}
