/*
 * Carries a bank card scan result as a raw byte array and lets it cross process or component
 * boundaries as a Parcelable, writing and reading only that array.
 */
package com.welvarex.ocr.bankcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvarex.ocr.card.Card;

public class BankCard extends Card {

    private byte[] cardResult;

    public byte[] getCardResult() {
        return cardResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(cardResult);
    }

    /**
     * Used by CREATOR to rebuild the result from a parcel written by writeToParcel.
     */
    BankCard(Parcel p) {
        cardResult = p.createByteArray();
    }

    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {

        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
