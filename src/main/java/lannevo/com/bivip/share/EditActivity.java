/*
 * Edits one text value, prefilled from intent extras, and saves it through MyInfoPresenter.
 * initData applies the title, hint, input type, optional length limit and starting text. The
 * confirm button checks the trimmed text, shows a loading state and calls updateMyInfo. The
 * presenter answers through onSaveSuccess, onSaveFinished or onError; each hides the loading
 * state, and only onSaveSuccess closes the screen.
 */
package lannevo.com.bivip.share;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.account.presenters.MyInfoPresenter;
import lannevo.com.bivip.account.presenters.impl.MyInfoPresenterImpl;
import lannevo.com.bivip.account.view.MyInfoView;
import lannevo.com.bivip.event.NicknameUpdatedEvent;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EditActivity extends BaseUpdateActivity implements MyInfoView {

    /**
     * Input type for the field; plain text is kept when no pageType extra is given.
     */
    private int pageType = InputType.TYPE_CLASS_TEXT;

    private MyInfoPresenter presenter;

    /**
     * -1 means no limit; only a positive maxLength extra installs a length filter.
     */
    private int maxLength = -1;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.iconClear)
    View view;

    @Override
    public int initTitleBar() {
        return R.layout.activity_edit;
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.editor_title));
        pageType = getIntent().getIntExtra("pageType", pageType);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String hint = getIntent().getStringExtra("hint");
        maxLength = getIntent().getIntExtra("maxLength", maxLength);

        // The filter is set before the prefill text, so the prefill is cut to maxLength as well;
        // with maxLength 10, only the first 10 characters are kept.
        if (maxLength > 0) {
            etContent.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength) //最大输入长度
            });
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(getString(R.string.editor_title) + title);
        }
        etContent.setHint(hint);
        etContent.setInputType(pageType);

        // Prefilled text puts the cursor at its end and shows the clear icon; with no content, the
        // icon keeps its layout visibility.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            Editable end = etContent.getText();
            Selection.setSelection(end, end.length());
            view.setVisibility(View.VISIBLE);
        }
        //添加输入框变化的监听
        etContent.addTextChangedListener(new ClearButtonWatcher(this));

        presenter = new MyInfoPresenterImpl(this);

    }

    /**
     * Stores the trimmed text in the session and posts NicknameUpdatedEvent. It then returns the same trimmed
     * text with RESULT_OK.
     */
    @Override
    public void onSaveSuccess() {
        hideLoading();
        UserSession.updateSignature(etContent.getText().toString().trim());
        EventBus.getDefault().post(new NicknameUpdatedEvent());

        Intent intent = new Intent();
        intent.putExtra("content", etContent.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onSaveFinished() {
        hideLoading();
    }


    @OnClick({R.id.btnConform, R.id.iconClear})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iconClear) {
            etContent.setText("");
        } else if (id == R.id.btnConform) {
            // " a " trims to "a", whose length is 1, so it is rejected with the 2-20 tip before
            // any request is sent.
            String value = etContent.getText().toString().trim();
            String tip;
            if (TextUtils.isEmpty(value)) {
                tip = getString(R.string.editor_empty_content_tip);
                ToastUtils.showToast(tip);
                return;
            } else if (value.length() < 2 || NumberFormatUtils.exceedsWidth(value, 20)) {
                // The trimmed value must be 2 to 20 long. The upper bound is checked by
                // NumberFormatUtils.exceedsWidth, not by String.length().
                tip = "昵称为2-20个字符！";
                ToastUtils.showToast(tip);
                return;
            }
            // The loading state shown here is hidden by whichever presenter callback arrives; the
            // three arguments after value are passed empty.
            showLoading(getString(R.string.saving));
            presenter.updateMyInfo(value, "", "", "");
        }
    }


}
