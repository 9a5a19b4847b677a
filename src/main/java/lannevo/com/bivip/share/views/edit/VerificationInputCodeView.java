/*
 * Lays out a row of single-character numeric CodeEditText boxes that together collect a
 * verification code. The constructor reads styled attributes into fields, then initViews builds
 * codeLength boxes from them and registers this view as each box's key listener. Key input and
 * delete events from the boxes go to inputChar and deleteChar, which share the position cursor:
 * input fills the box at the cursor and advances it, and delete steps back and clears that box. A
 * registered OnCodeChangeListener is told of each change and, when the last box is filled,
 * receives the list built by getCode. Touches on the row are consumed here and move focus and the
 * soft keyboard to the box at the cursor.
 */
package lannevo.com.bivip.share.views.edit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.Styleables;

import java.util.ArrayList;
import java.util.List;

public class VerificationInputCodeView extends LinearLayout implements View.OnClickListener, CodeEditText.OnKeyEventListener {


    /**
     * Sets how many boxes initViews creates, and is the upper bound of position.
     */
    private int codeLength = 4;  //输入框个数
    /**
     * Raw pixels, not converted from dp. Because it is non-zero by default, the per-side padding
     * fields apply only when the padding attribute sets it to 0; defaultMargin works the same way
     * for the margin fields.
     */
    private int defaultPadding = 14;  //默认内边距
    private int defaultMargin = 14;  //默认外边距


    /**
     * Pixels, used as the LayoutParams width. When equalWeight is true, each box also gets weight
     * 1 and shares the row's spare width.
     */
    private int itemWidth = 120;  //输入框宽度
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;  //输入框高度
    private boolean equalWeight = true;  //输入框是否均分


    private int textSize = 20;  //字体大小


    /**
     * A custom background is used only when both focusDrawable and normalDrawable are set;
     * otherwise both are taken from the focus_bg and normal_bg resources.
     */
    private Drawable focusDrawable;
    private Drawable normalDrawable;


    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;


    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    private ColorStateList textColor;
    private Context context;
    private int gravity;


    private OnCodeChangeListener listener;
    /**
     * Index of the next box to fill, from 0 to codeLength. inputChar and deleteChar keep it equal
     * to the number of boxes filled through key events.
     */
    private int position = 0;//代表输入的字母数
    private List<CodeEditText> editViews = new ArrayList<>();
    /**
     * getCode clears and refills this same instance on each call, so a list it returned earlier
     * changes after later calls.
     */
    private List<String> codeList = new ArrayList<>();

    public VerificationInputCodeView(Context context) {
        this(context, null);
    }

    public VerificationInputCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationInputCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        //获取属性
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, Styleables.InputCodeStyleable.InputCode);
        // The default text size is in sp; it is held in pixels like the attribute value.
        textSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        // getIndexCount covers only the attributes actually set, so any field whose attribute is
        // absent keeps its default.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int index = typedArray.getIndex(i);
            // Each number is a position in Styleables.InputCodeStyleable.InputCode, so reordering
            // that array changes which field each attribute fills.
            if (index == 13) {
                codeLength = typedArray.getInt(index, 4);
            } else if (index == 4) {
                gravity = typedArray.getInt(index, 0);
            } else if (index == 3) {
                focusDrawable = typedArray.getDrawable(index);
            } else if (index == 12) {
                normalDrawable = typedArray.getDrawable(index);
            } else if (index == 14) {
                defaultPadding = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 16) {
                paddingLeft = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 17) {
                paddingRight = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 18) {
                paddingTop = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 15) {
                paddingBottom = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 7) {
                defaultMargin = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 9) {
                marginLeft = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 10) {
                marginRight = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 11) {
                marginTop = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 8) {
                marginBottom = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 5) {
                textColor = typedArray.getColorStateList(index);
            } else if (index == 6) {
                // Falls back to the sp default that was already converted to pixels above.
                textSize = typedArray.getDimensionPixelSize(index, textSize);
            } else if (index == 2) {
                itemWidth = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 1) {
                itemHeight = typedArray.getDimensionPixelSize(index, -1);
            } else if (index == 0) {
                equalWeight = typedArray.getBoolean(index, true);
            }
        }
        typedArray.recycle();
        initViews();
    }


    /**
     * StateListDrawable uses the first state set that matches. The empty set matches every state,
     * so it must come after state_focused, or d1 would never show.
     */
    private StateListDrawable createStateDrawable(Drawable d1, Drawable d2) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, d1);
        stateListDrawable.addState(new int[]{}, d2);
        return stateListDrawable;
    }
    /**
     * init component
     */
    private void initViews() {
        //初始化输入框
        CodeEditText editText;

        for (int i = 0; i < codeLength; i++) {
            editText = new CodeEditText(context);

            //设置输入框只能输入数字
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

            //设置输入框的内边距优先级：padding>paddingLeft、paddingRight
            if (defaultPadding != 0) {
                editText.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            } else {
                editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }

            //设置输入框的字体大小
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            //设置输入框的字体颜色
            if (textColor != null)
                editText.setTextColor(textColor);
            else
                editText.setTextColor(ColorStateList.valueOf(Color.BLACK));

            //设置输入框获取焦点和默认背景图片
            if (focusDrawable != null && normalDrawable != null) {
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editText.setBackgroundDrawable(createStateDrawable(focusDrawable, normalDrawable));
                } else {
                    editText.setBackground(createStateDrawable(focusDrawable, normalDrawable));
                }
            } else {
                // Context.getDrawable exists only from API 21, so older devices load the resources
                // through Resources.getDrawable.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    Drawable focus = context.getResources().getDrawable(R.drawable.focus_bg);
                    Drawable normal = context.getResources().getDrawable(R.drawable.normal_bg);
                    editText.setBackgroundDrawable(createStateDrawable(focus, normal));
                } else {
                    Drawable focus = context.getDrawable(R.drawable.focus_bg);
                    Drawable normal = context.getDrawable(R.drawable.normal_bg);
                    editText.setBackground(createStateDrawable(focus, normal));
                }
            }

            //设置输入框的文本对齐方式
            editText.setGravity(Gravity.CENTER);

            //设置输入框布局
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight, equalWeight ? 1 : 0);

            //设置输入框的外边距
            if (defaultMargin != 0) {
                // Margins follow the same rule as padding: a non-zero defaultMargin replaces the
                // four per-side margins.
                params.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
            } else {
                params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            }
            // Caps each box at one character, so a single box can never hold more than one digit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setLayoutParams(params);

            //是否支持输入框均分
            if (equalWeight) {
                editText.setMinWidth(500);
            }
            //设置按键事件监听
            editText.setmOnKeyEventListener(this);

            //设置输入框可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // Stops the keyboard from replacing the row with a full-screen extract editor, for
            // example in landscape.
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            // The child index matches the editViews index, so the position cursor, focus and
            // getCode all refer to the same box order.
            addView(editText, i);
            editViews.add(editText);
        }
    }

    /**
     * Insert code
     *
     * @param text code
     */
    private void inputChar(String text) {
        // Example with codeLength 4 and position 3: box 3 gets the text, the listener gets (3,
        // text), position becomes 4, focus stays on box 3 and onCodeComplete receives all four
        // strings. Once position is 4, further input is ignored.
        if (position < codeLength) {
            editViews.get(position).setText(text);
            if (listener != null)
                listener.onCodeChanged(position, text);
            position++;
            if (position != codeLength)
                editViews.get(position).requestFocus();
            else {
                editViews.get(codeLength - 1).requestFocus();
                if (listener != null)
                    listener.onCodeComplete(getCode());
            }
        } else {
            position = codeLength;
        }
    }

    /**
     * Delete code
     */
    private void deleteChar() {
        // Example from position 4: it becomes 3, box 3 is cleared and focused, and the listener
        // gets (3, ""). At 0 nothing is removed.
        if (position > 0) {
            position--;
            editViews.get(position).setText("");
            editViews.get(position).requestFocus();
            if (listener != null)
                listener.onCodeChanged(position, "");
        } else {
            position = 0;
        }
    }

    @Override
    public void onKeyDelete() {
        deleteChar();
    }

    @Override
    public void onKeyInput(String text) {
        inputChar(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A local copy is used so the field is not changed. When every box is full (position 4 of
        // 4), it points to the last box, index 3, because index 4 does not exist.
        int position = this.position;
        if (position == codeLength) {
            position = position - 1;
        }
        editViews.get(position).requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // viewClicked informs the input method that the box was clicked, and showSoftInput
            // then asks for the keyboard on that box.
            imm.viewClicked(editViews.get(position));
        }
        imm.showSoftInput(editViews.get(position), 0);
        // Returning true consumes every touch before the children see it. A box therefore cannot
        // be picked by tapping it, and focus stays tied to the cursor.
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Construct a List<String>
     *
     * @return List<String>
     */
    public List<String> getCode() {
        // Reads the current text of every box in order, including empty strings for boxes not yet
        // filled.
        codeList.clear();
        for (TextView textView:editViews) {
            codeList.add(textView.getText().toString());
        }
        return codeList;
    }

    public int getDefaultPadding() {
        return defaultPadding;
    }

    /**
     * Returns the cursor, which equals the number of boxes filled so far.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Callbacks come from inputChar and deleteChar. The position passed is the index of the box
     * that was just filled or cleared.
     */
    public interface OnCodeChangeListener {
        /**
         * When the edittext input.
         *
         * @param position View location
         * @param text     User input
         */
        void onCodeChanged(int position, String text);

        /**
         * When edittext full and complete.
         *
         * @param codes the entered codes
         */
        void onCodeComplete(List<String> codes);
    }

    /**
     * Stores one listener; a later call replaces it, and null stops the callbacks.
     */
    public void setmOnKeyEvent(OnCodeChangeListener l) {
        listener = l;
    }
}
