/*
 * Lets the user step a number with subtract and add buttons bound by ButterKnife through
 * DialogVoteNum_ViewBinding. Each step updates count and writes it into the EditText, whose
 * TextWatcher callback swaps the subtract icon. Confirm shows the current text in a toast and
 * closes.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.ToastUtils;

public class DialogVoteNum extends Dialog implements TextWatcher{

    @BindView(R.id.btn_subtract)
    ImageView btnSubtract;
    @BindView(R.id.etnNumber)
    EditText etnNumber;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.btnConform)
    TextView btnConform;
    @BindView(R.id.btnClose)
    TextView btnClose;
    /**
     * Starts at 0 and changes only through the buttons; typed text is not read back into it. Add
     * climbs to 10 and stops there.
     */
    private int count = 0;
    private Context context;

    protected DialogVoteNum(Context context) {
        super(context);
        this.context = context;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vote_num_layout, null);
        // Binding before setContentView fills the annotated fields, so etnNumber is usable on the
        // next lines.
        ButterKnife.bind(this, view);
        setContentView(view);
        if (etnNumber.getText()!=null){
            etnNumber.setSelection(etnNumber.getText().length());
        }
        etnNumber.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Reads the field, not the parameter of the same name. The buttons change it before
        // setText, so it already holds the new value: subtracting from 2 sets it to 1 first, and
        // min_circle_fill shows.
        if (this.count==1){
            btnSubtract.setImageResource(R.drawable.min_circle_fill);
        }else {
            btnSubtract.setImageResource(R.drawable.minus_circle_fil);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.btnClose, R.id.btn_subtract, R.id.etnNumber, R.id.btn_add, R.id.btnConform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btn_subtract:
                // Values of 1 or less, including the starting 0, are not lowered; a toast is shown
                // instead.
                if (count<=1){
                    ToastUtils.showToast("已达到最小值");
                }else {
                    etnNumber.setText(String.valueOf(--count));
                }
                break;
            case R.id.etnNumber:
                break;
            case R.id.btn_add:
                if (count==10){
                    ToastUtils.showToast("已达到最大值");
                }else {
                    etnNumber.setText(String.valueOf(++count));
                }
                break;
            case R.id.btnConform:
                ToastUtils.showToast(etnNumber.getText().toString());
                dismiss();
                break;
        }
    }
}
