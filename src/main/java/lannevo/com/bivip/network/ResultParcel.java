/*
 * Carries a reply's msg and code, mapped by Gson from those keys and passed between Android
 * components as a Parcel.
 */
package lannevo.com.bivip.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResultParcel implements Parcelable {

	public static final Creator<ResultParcel> CREATOR = new ParcelCreator();

	@SerializedName("msg") private String msg;
	@SerializedName("code") private int code;

	protected ResultParcel(Parcel in) {
		msg = in.readString();
		code = in.readInt();
	}

	public String getMsg() {
		return msg;
	}

	@Override public int describeContents() {
		return 0;
	}

	/**
	 * Field order must match the Parcel constructor, which reads msg then code.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msg);
		dest.writeInt(code);
	}
}
