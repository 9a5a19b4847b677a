/*
 * Stand-in for the welvarex OCR SDK's Side (com.welvarex.ocr.idcard): which face of an ID card
 * was recognised.
 */
package com.welvarex.ocr.idcard;

public enum Side {
    UNKNOWN, FRONT, BACK
}
