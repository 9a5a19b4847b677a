/*
 * Serializable holder for identity card results: front-side text, back-side text, which side was
 * read, two int arrays and a validity state. The constructor runs reset, so a new instance starts
 * with all strings and the side null, zeroed arrays and a state of 0. toString prints every field
 * for logging.
 */
package lannevo.com.bivip.account.welvarex.viewmodel;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 身份证识别后，前端vewModel
 */

public class IDCardViewData implements Serializable {
    private static final String TAG = "IDCardViewData";
    /**
     * 正面信息结果
     */
    String name;
    String sex;
    String nation;
    String year;
    String month;
    String day;
    String address;
    String idNumber;
    /**
     * 反面信息结果
     */
    String authority;
    String validity;
    /**
     * 识别面，枚举类CardSide
     */
    CardSide side;
    /**
     * Each array is fixed at 32 ints.
     */
    int[] keywordRects = new int[32];
    int[] valueRects = new int[32];
    int validityState;

    public IDCardViewData() {
        reset();
    }

    private void reset() {
        // A null side means no side has been set; the constructor leaves it that way.
        side = null;
        name = null;
        sex = null;
        nation = null;
        year = null;
        month = null;
        day = null;
        address = null;
        idNumber = null;
        authority = null;
        validity = null;
        // New arrays are allocated rather than zeroed in place, so an array reference taken
        // earlier keeps its old contents.
        keywordRects = new int[32];
        valueRects = new int[32];
        validityState = 0;
    }

    /**
     * The validity string prints as strValidity, while the int state prints under the label
     * validity.
     */
    @Override
    public String toString() {
        return "IDCardViewData{" +
                "strName='" + name + '\'' +
                ", strSex='" + sex + '\'' +
                ", strNation='" + nation + '\'' +
                ", strYear='" + year + '\'' +
                ", strMonth='" + month + '\'' +
                ", strDay='" + day + '\'' +
                ", strAddress='" + address + '\'' +
                ", strID='" + idNumber + '\'' +
                ", strAuthority='" + authority + '\'' +
                ", strValidity='" + validity + '\'' +
                ", keyowrdRects=" + Arrays.toString(keywordRects) +
                ", valueRects=" + Arrays.toString(valueRects) +
                ", validity=" + validityState +
                '}';
    }

    public enum CardSide {
        FRONT,
        BACK
    }

}
