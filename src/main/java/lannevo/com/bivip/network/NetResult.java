/*
 * Generic envelope for server replies, mapped by Gson from the code, msg, data and common keys;
 * GsonResponseBodyConverter also fills one by hand when data is empty.
 */
package lannevo.com.bivip.network;

import com.google.gson.annotations.SerializedName;

public class NetResult<T> {

	/**
	 * 返回码
	 */
	@SerializedName("code") private int code = 0;

	/**
	 * 信息
	 */
	@SerializedName("msg") private String msg;

	/**
	 * 具体数据
	 */
	@SerializedName("data") private T data;

	@Override public String toString() {
		return "NetResult{" + "code=" + code + ", msg='" + msg + '\'' + ", data=" + data + ", commonResult=" + common + '}';
	}

	/**
	 * 会话版本等
	 */
	@SerializedName("common") private SessionVersion common;

	public NetResult() {
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public T getData() {
		return data;
	}

	/**
	 * Both 0 and 100 count as success; code starts at 0, so an instance never given a code reports
	 * success.
	 */
	public boolean isSuccess() {
		return (code == 0 || code == 100);
	}

	public SessionVersion getCommon() {
		return common;
	}

	public void setCommon(SessionVersion common) {
		this.common = common;
	}
}
