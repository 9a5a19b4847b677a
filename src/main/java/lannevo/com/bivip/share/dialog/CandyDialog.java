/*
 * Shows a zoom-styled dialog built from a CandyRsp and sends its two buttons to a
 * CandyActionListener through CandyReceiveClickListener and CandyLookClickListener. The layout is
 * inflated in onCreate, so the views exist only once the dialog is first shown.
 */
package lannevo.com.bivip.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.view.CandyActionListener;
import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.utils.NumberFormatUtils;

public class CandyDialog extends Dialog{
    private Context context;
    private CandyRsp candyInfo;
    /**
     * Package-visible so the two click listeners can reach it; it must be non-null before either
     * button is pressed.
     */
    CandyActionListener listener;

    public CandyDialog(Context context,CandyRsp candyInfo,CandyActionListener listener) {
        super(context, R.style.DialogZoomStyle);
        this.context = context;
        this.candyInfo = candyInfo;
        this.listener = listener;
    }

    private void initView(){
        View view = LinearLayout.inflate(context, R.layout.dialog_get_candy, null);
        setContentView(view);
        TextView tvContinue = (TextView) view.findViewById(R.id.tvContinueReceive);
        TextView tvLook = view.findViewById(R.id.tvLookCandy);

        TextView tvCandyDescribe = view.findViewById(R.id.tvCandyDescribe);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        // Text is set only when the name is present and both amount and price are non-zero;
        // otherwise the layout's own text stays. The amount is divided by 10000 first: num 25000
        // at price 2 gives 2.5 and a CNY figure of 2.5 × 2 = 5.
        if (candyInfo.getName()!=null&&candyInfo.getNum()!=0.0&&candyInfo.getPrice()!=0.0){
            tvTitle.setText(candyInfo.getName());
            tvCandyDescribe.setText(NumberFormatUtils.formatVolume(candyInfo.getNum()/10000.00)+"个"+candyInfo.getName()+(candyInfo.getPrice()==0.00?"":"(≈"+NumberFormatUtils.formatVolume(candyInfo.getNum()/10000.00*candyInfo.getPrice())+"CNY)"));
        }

        tvContinue.setOnClickListener(new CandyReceiveClickListener(this));

        tvLook.setOnClickListener(new CandyLookClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
