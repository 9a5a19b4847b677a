/*
 * Text view that shows icon glyphs from a bundled font. Each constructor and setter applies one
 * Typeface, loaded once from assets and cached in a static field. Text with no space that is not
 * already in the &#...; form is treated as an icon key: IconFontMap.getIcon maps it, and
 * Html.fromHtml turns the result into the shown text.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import lannevo.com.bivip.share.IconFontMap;

/**
 * 使用字体库的按钮
 */

public class IconFontTextView extends AppCompatTextView {

    /**
     * Shared by every instance: the first use loads the asset and later calls reuse it.
     */
    private static Typeface typeface;

    public IconFontTextView(Context context) {
        super(context);
        applyIconFont();
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconFont();
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyIconFont();
    }

    private void applyIconFont() {
        if (null == typeface) {
            typeface = Typeface.createFromAsset(getResources().getAssets(), "font/iconfont.ttf");
        }
        setTypeface(typeface);
        String text = getText().toString();
        // Text containing a space, or already matching the &#...; form, is left unchanged.
        if (null != text && !text.contains(" ") && !text.matches("^&#.*;$")) {
            setText(Html.fromHtml(IconFontMap.getIcon(text)));
        }
    }

    /**
     * 重新给定字体库文本
     */
    public void setIconfontText(int id) {
        if (null == typeface) {
            typeface = Typeface.createFromAsset(getResources().getAssets(), "font/iconfont.ttf");
        }
        setTypeface(typeface);
        // 获取字体库名称
        String text = getResources().getString(id);
        if (null != text && !text.contains(" ") && !text.matches("^&#.*;$")) {
            setText(Html.fromHtml(IconFontMap.getIcon(text)));
        }
    }

    /**
     * 重新给定字体库文本
     */
    public void setIconfontText(String key) {
        if (null == typeface) {
            typeface = Typeface.createFromAsset(getResources().getAssets(), "font/iconfont.ttf");
        }
        setTypeface(typeface);
        // A null key still sets the font but keeps the current text.
        if (null != key && !key.contains(" ") && !key.matches("^&#.*;$")) {
            setText(Html.fromHtml(IconFontMap.getIcon(key)));
        }
    }
}
