/*
 * Builds styled SpannableStrings for TextViews: a half-size first character, a colored range,
 * icons in place of ampersands, highlighted regex matches and a bold prefix. Most methods first
 * set the given text on the view, then copy the view's text into a new SpannableString and attach
 * spans to it. None of them sets the result back, so the caller must pass the returned value to
 * setText.
 */
package lannevo.com.bivip.utils;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.CenteredImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {

    /**将一串文字里的第一个文字字号大小设置为其他字号的一半*/
    public static SpannableString halfSizeFirstChar(TextView tv){
        // The view's current text is used as is, and empty text returns an empty spannable with no
        // span.
        SpannableString spannable = new SpannableString(tv.getText()
                .toString());
        if (TextUtils.isEmpty(tv.getText().toString())){
            return spannable;
        }
        spannable.setSpan(new RelativeSizeSpan(0.5f), 0,
                1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

    /**设置区间颜色*/
    public static SpannableString setColoredRange(TextView tv, int start, int end, int color, String sequence){

        tv.setText(sequence);

        SpannableString spannable = new SpannableString(tv
                .getText().toString());

        // start and end index into sequence and must satisfy 0 <= start <= end <= length, or
        // setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

    /**将文字中的每个&替换为图标*/
    public static SpannableString setAmpersandIcons(TextView tvIncludeIcon, String name) {
        tvIncludeIcon.setText(name);
        SpannableString spannable = new SpannableString(tvIncludeIcon.getText().toString());

        Pattern pattern = Pattern.compile("&");
        Matcher matcher = pattern.matcher(tvIncludeIcon.getText().toString());
        // Each '&' gets its own image span covering that one character, so 'A&B' draws the icon
        // between A and B.
        while (matcher.find()){
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(tvIncludeIcon.getContext(), R.drawable.ic_storehouse_copy);
            spannable.setSpan(centeredImageSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannable;
    }

    /**匹配到符合正则表达式的区域设置字体颜色*/
    public static SpannableString highlightMatches(TextView tv, String sequence, String regex){

        tv.setText(sequence);

        SpannableString spannable = new SpannableString(tv.getText().toString());
        // Matching ignores case, and an invalid regex throws PatternSyntaxException here.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        if (pattern != null) {
            Matcher matcher = pattern.matcher(tv.getText().toString());

            while (matcher.find()) {

                // Each match gets a new span colored with colorPrimary from the view's context.
                spannable.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.colorPrimary)),
                        matcher.start(), matcher.end(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }
        }

        return spannable;
    }

    /**将一串文字的前三个文字设置为黑色且粗体，从第五个文字起设置为灰色*/
    public static SpannableString styleBoldPrefix(TextView tv, String prefix){
        tv.setText(prefix);

        SpannableString spannable = new SpannableString(tv.getText().toString());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        // Indexes 0 to 2 are black and bold, index 3 is left as is, and gray starts at index 4. So
        // 'ABC Def' gives a bold 'ABC', a plain space and a gray 'Def'. Text shorter than four
        // characters makes a setSpan call throw.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.black)), 0, 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.colorGray)), 4,
                tv.getText().toString().length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannable.setSpan(styleSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }
}
