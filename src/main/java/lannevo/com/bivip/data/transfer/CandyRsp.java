/*
 * Holds a name with a numeric amount and price decoded from "name", "num" and "price". Amount and
 * price are primitive doubles, so missing keys read back as 0.0, and the values carry binary
 * floating-point rounding.
 */
package lannevo.com.bivip.data.transfer;

import com.google.gson.annotations.SerializedName;

public class CandyRsp {
    @SerializedName("name")
    private String name;
    @SerializedName("num")
    private double num;
    @SerializedName("price")
    private double price;

    public String getName() {
        return name;
    }

    public double getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "GetCandyRsp{" +
                "name='" + name + '\'' +
                ", num=" + num +
                ", price='" + price + '\'' +
                '}';
    }
}
