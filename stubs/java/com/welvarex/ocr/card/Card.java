/*
 * Stand-in for the welvarex OCR SDK's Card (com.welvarex.ocr.card): the parcelable base of a
 * recognised card (IDCard, BankCard).
 */
package com.welvarex.ocr.card;

import android.os.Parcelable;

public abstract class Card implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
