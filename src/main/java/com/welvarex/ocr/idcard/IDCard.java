/*
 * Carries an ID card scan result, a raw byte array plus the side it came from, as a Parcelable.
 */
package com.welvarex.ocr.idcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvarex.ocr.card.Card;

public class IDCard extends Card {

    private byte[] cardResult;
    private Side side;

    /**
     * Leaves both fields null. Instances built here hold no result until they are filled in
     * elsewhere.
     */
    public IDCard() {

    }



    public byte[] getCardResult() {
        return cardResult;
    }

    public Side getSide() {
        return side;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(cardResult);
        dest.writeSerializable(side);
    }

    IDCard(Parcel p) {
        cardResult = p.createByteArray();
        side = (Side)p.readSerializable();
    }

    public static final Parcelable.Creator<IDCard> CREATOR = new Parcelable.Creator<IDCard>() {

        public IDCard createFromParcel(Parcel source) {
            return new IDCard(source);
        }

        public IDCard[] newArray(int size) {
            return new IDCard[size];
        }
    };
}
