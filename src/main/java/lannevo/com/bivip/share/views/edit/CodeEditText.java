/*
 * Takes the input of one text box and passes it to a listener instead of editing the box. Hardware
 * keys come through onKeyDown and soft keyboard input through the wrapped InputConnection, and
 * both paths report either one delete or the inserted text. With no listener set, both paths fall
 * back to normal EditText behaviour.
 */
package lannevo.com.bivip.share.views.edit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * One box of VerificationInputCodeView. Typed characters and deletes are handed to the listener
 * instead of being edited in place, so the parent decides which box they go to.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnKeyEventListener {
        void onKeyDelete();

        void onKeyInput(String text);
    }

    private OnKeyEventListener mOnKeyEventListener;

    public CodeEditText(Context context) {
        super(context);
    }

    public void setmOnKeyEventListener(OnKeyEventListener listener) {
        this.mOnKeyEventListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mOnKeyEventListener != null) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                mOnKeyEventListener.onKeyDelete();
                return true;
            }
            // getNumber gives the number character the key maps to, or 0 when there is none, so
            // only those keys are forwarded; returning true consumes the key, so the box's own
            // text stays unchanged.
            if (event.getNumber() != 0) {
                mOnKeyEventListener.onKeyInput(String.valueOf(event.getNumber()));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // With no connection from the superclass there is nothing to wrap, and no soft keyboard
        // input reaches this view.
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Soft keyboards deliver text this way, not as key events; the whole committed
                // text is forwarded at once, so it can be more than one character.
                if (mOnKeyEventListener != null && text.length() > 0) {
                    mOnKeyEventListener.onKeyInput(text.toString());
                    return true;
                }
                return super.commitText(text, newCursorPosition);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a single backspace before the cursor counts as a delete key; any other
                // deletion edits the text normally.
                if (mOnKeyEventListener != null && beforeLength == 1 && afterLength == 0) {
                    mOnKeyEventListener.onKeyDelete();
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
