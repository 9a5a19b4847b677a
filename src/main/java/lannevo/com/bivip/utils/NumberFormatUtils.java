/*
 * Static helpers turn numbers and numeric strings into display text with DecimalFormat, choosing a
 * pattern by magnitude or by the input's own decimals. Alongside them are small checks for text
 * width, phone numbers, emails and empty strings, plus a font setter. The helpers are independent
 * and keep no state besides the hex digit table used by formatHexColor. DecimalFormat's default
 * half-even rounding applies unless a method sets a mode.
 */
package lannevo.com.bivip.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Pattern;

public class NumberFormatUtils {
    /**
     * Indexed by the low four bits of a value to emit one lowercase hex digit.
     */
    private static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6','7','8','9','a', 'b', 'c', 'd', 'e','f'};

    public static String getOssBaseUrl(){
        // OSS objects go to the site host, which the bivip.site.url setting names
        return lannevo.com.bivip.network.ApiClient.SITE_URL;
    }

    public static String formatAmount(double d) {

        NumberFormat nf = null;
        // Values up to 1 keep five decimals, so 0.123456 gives ¥0.12346. Values below 100,000,000
        // keep two decimals without grouping, so 1234.567 gives ¥1234.57. Larger values are
        // grouped by thousands with no decimals.
        if (d <= 1.0) {
            nf = new DecimalFormat("¥0.#####");
        } else if ((d < 100000000.0) && (d > 1)) {
            nf = new DecimalFormat("¥###.##");
        } else {// 如果大于1亿元
            if (d == 0) {
                return "--";
            } else {
                nf = new DecimalFormat("¥,###");
            }
        }
        return nf.format(d);
    }

    /**数字格式化，加千分位，小数位数随原值(最多两位)*/
    public static String formatDecimal(String value){
        if (TextUtils.isEmpty(value)){
            return "0";
        }
        DecimalFormat decimalFormat;
        // The pattern copies how many decimals the string has, capped at two: '1234.5' gives
        // '1,234.5', '1234.567' gives '1,234.57', and '12.' keeps its trailing dot. A dot at index
        // 0 counts as no decimals.
        if (value.indexOf(".") > 0){
            if (value.length() - value.indexOf(".") - 1 == 0){
                decimalFormat = new DecimalFormat("###,##0.");
            } else if (value.length() - value.indexOf(".") - 1 == 1){
                decimalFormat = new DecimalFormat("###,##0.0");
            } else {
                decimalFormat = new DecimalFormat("###,##0.00");
            }
        }else {
            decimalFormat = new DecimalFormat("###,##0");
        }

        double d = 0d;
        // A string that does not parse is formatted as zero in the chosen pattern.
        try {
            d = Double.parseDouble(value);
        } catch (Exception e) {
        }
        return decimalFormat.format(d);
    }

    /**带¥符号的金额格式化，最多保留7位小数*/
    public static String formatCurrency(double d) {

        NumberFormat nf = null;
        // Up to seven decimals are kept in every range, and commas appear only from 1000 up, so
        // 1234.5 gives ¥1,234.5.
        if (d <= 1.0) {
            nf = new DecimalFormat("¥0.#######");
        } else if ((d > 1) && (d < 1000)) {
            nf = new DecimalFormat("¥###.#######");
        } else {
            nf = new DecimalFormat("¥,###.#######");
        }
        return nf.format(d);
    }

    public static boolean exceedsWidth(String string, int wid) {
        int len = 0;
        boolean exceedsWidth = false;

        if (TextUtils.isEmpty(string)) {
            return exceedsWidth;
        }

        // CJK ideographs in U+4E00..U+9FA5 count as width 2 and everything else as 1, so 'ab中'
        // measures 4 and returns true for wid 3.
        for (int i = 0; i < string.length(); i++) {
            String temp = string.substring(i, i + 1);
            if (temp.matches("[\u4E00-\u9FA5]")) {
                len += 2;
            } else {
                len++;
            }
        }
        if (len > wid) {
            exceedsWidth = true;
        }

        return exceedsWidth;
    }

    public static String formatVolume(double d) {

        NumberFormat nf = null;
        // Up to 10,000 keeps five decimals, up to 100,000,000 keeps two, and above that keeps
        // none. No range groups digits, so 12345.678 gives 12345.68.
        if (d <= 1) {
            nf = new DecimalFormat("0.#####");
        } else if (d <= 10000) {
            nf = new DecimalFormat("###.#####");
        } else if ((d <= 100000000) && (d > 10000.0)) {
            nf = new DecimalFormat("###.##");
        } else {
            if (d == 0) {
                return "--";
            } else {
                nf = new DecimalFormat("###");
            }
        }
        return nf.format(d);
    }


    public static String formatHexColor(int number, String opacity) {
        String result = "";
        if(number == 0){
            return "#00" + opacity;
        }
        // Four bits are peeled off per step with an unsigned shift, so a negative number stops
        // after eight digits. For example, 10 gives 'a', which is padded to '0a', so (10, 'ff')
        // returns '#0aff'.
        while (number != 0) {
            result = HEX_DIGITS[number & 15] + result;
            number = number >>> 4;
        }
        //如果只有一位,前面补0
        if (result.length() < 2){
            result = "0" + result;
        }
        return "#"+result+opacity;
    }

    public static void applyDinFont(AssetManager assetManager, TextView textView){
        // A new Typeface is loaded from the app's assets on every call.
        Typeface typeface = Typeface.createFromAsset(assetManager, "font/DINPro-Bold.ttf");
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }


    public static boolean isNullOrEmpty(String text) {
        return text==null||text.length()==0;
    }

    public static boolean isNotNullOrEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /**校验手机号*/
    public static boolean isPhoneNumber(String text) {
        if (TextUtils.isEmpty(text)){
            return false;
        }
        // Matches exactly eleven digits whose first digit is 1.
        Pattern pattern = Pattern.compile("^(1[0-9])\\d{9}$");
        return pattern.matcher(text).matches();
    }

    public static boolean isEmail(String email) {

        Pattern p = Pattern.compile("\\w+@(\\w+\\.){1,3}\\w+");

        if (email != null) {
            return p.matcher(email).matches(); //matches为全匹配,find为局部匹配
        } else {
            return false;
        }
    }


    /**
     返回1：正数
     返回-1：负数
     返回0：保留两位小数后为0
     */
    public static int getPercentSign(String valueStr) {

        int symbol = 1;

        // A null argument throws here, and text that is not a number throws from Double.valueOf
        // below.
        if (valueStr.endsWith("%")) {
            valueStr = valueStr.substring(0, valueStr.length() - 1);
        }

        DecimalFormat df = new DecimalFormat("0.00");
        double value = Double.valueOf(valueStr);

        // Both zero spellings are checked because DecimalFormat keeps the minus sign on a negative
        // that rounds to zero; for example, '-0.004%' formats as '-0.00' and returns 0.
        if (df.format(value).equals("0.00")) {
            symbol = 0;
        } else if (df.format(value).equals("-0.00")) {
            symbol = 0;
        } else if (valueStr.startsWith("-")) {
            symbol = -1;
        }
        return symbol;
    }

    public static String formatRoundDown(double value){
        DecimalFormat df=new DecimalFormat("#");
        // DOWN truncates toward zero, so 3.99 gives '3' and -3.99 gives '-3'.
        df.setRoundingMode(RoundingMode.DOWN);

        return df.format(value);
    }

    public static String formatWanAmount(String num){
        // Empty input or exactly '0' returns '0.0'. Other zero spellings such as '0.0' go through
        // the format and give '0.00'.
        if(TextUtils.isEmpty(num) || num.equals("0")){
            return "0.0";
        }
        DecimalFormat decimalFormat = null;
        String digital = "";
        String units = "";

        decimalFormat = new DecimalFormat("0.00");

        double value = Double.valueOf(num);
        // From 10,000 up the value is shown in units of ten thousand: '123456' becomes 12.3456 and
        // then '12.35万', while '9999.5' stays '9999.50'.
        if (value < 10000){
            digital = String.valueOf(value);
        }else{
            units = "万";
            digital = String.valueOf(value / 10000);
        }

        return decimalFormat.format(Double.valueOf(digital)) + units;
    }

    //百分数格式化，最多保留两位小数
    public static String formatPercent(String percentValue){
        if (TextUtils.isEmpty(percentValue)){
            return "0%";
        }
        DecimalFormat decimalFormat =  new DecimalFormat("#.##");
        String units = "";
        if (percentValue.endsWith("%")){
            units = "%";
            percentValue = percentValue.substring(0, percentValue.length() - 1);
        }

        double value = Double.valueOf(percentValue);

        // Values that round to zero at two decimals return '0%' even when the input had no percent
        // sign. Other values keep the sign only if it was present, so '12.3456%' gives '12.35%'.
        if (decimalFormat.format(value).equals("0")) {
            return "0%";
        } else if (decimalFormat.format(value).equals("-0")) {
            return "0%";
        }else {
            double d = 0d;
            try {
                d = Double.parseDouble(percentValue);
            } catch (Exception e) {
            }
            return decimalFormat.format(d) + units;
        }
    }
}
