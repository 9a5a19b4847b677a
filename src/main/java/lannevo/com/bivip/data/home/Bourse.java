/*
 * Describes an exchange entry that Gson reads and that Android components pass as a Parcelable. A
 * checked flag holds selection state and is parcelled along with the rest. Identity is the id
 * alone: equals and hashCode ignore every other field. Two instances with one id therefore count
 * as the same in sets, maps and list lookups, whatever their checked state. setChecked returns
 * this so a call can be chained.
 */
package lannevo.com.bivip.data.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Bourse implements Parcelable {

    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("domain_name")
    private String domainName;
    @SerializedName("id")
    private String id;
    @SerializedName("bourse_name")
    private String bourseName;
    @SerializedName("redirect_type")
    private int redirectType;
    @SerializedName("bourse_introduction")
    private String bourseIntroduction;
    private boolean checked;


    public Bourse() {
    }

    /**
     * Mirrors writeToParcel field for field. checked travels as one byte, 1 for true and 0 for
     * false, and any nonzero byte reads back as true.
     */
    protected Bourse(Parcel parcel) {
        logoImg = parcel.readString();
        domainName = parcel.readString();
        id = parcel.readString();
        bourseName = parcel.readString();
        redirectType = parcel.readInt();
        bourseIntroduction = parcel.readString();
        checked = parcel.readByte() != 0;
    }


    public static final Parcelable.Creator<Bourse> CREATOR = new BourseCreator();


    public Bourse setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBourseName() {
        return bourseName;
    }

    public void setBourseName(String bourseName) {
        this.bourseName = bourseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRedirectType() {
        return redirectType;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof Bourse) {
            final Bourse other = (Bourse) obj;
            // Compares only ids, so a Bourse with id "7" equals another with id "7" even if their
            // names or checked flags differ.
            return id.equals(other.id);
        } else {
            // Falls back to Object's identity check, which gives false here because obj is not a
            // Bourse.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the id only, matching equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }


    public boolean isChecked() {
        return checked;
    }

    public String getBourseIntroduction() {
        return bourseIntroduction;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(logoImg);
        parcel.writeString(domainName);
        parcel.writeString(id);
        parcel.writeString(bourseName);
        parcel.writeInt(redirectType);
        parcel.writeString(bourseIntroduction);
        parcel.writeByte((byte) (checked ? 1 : 0));
    }

}
