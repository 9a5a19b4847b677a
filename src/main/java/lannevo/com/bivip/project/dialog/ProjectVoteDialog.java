/*
 * Centred dialog for entering a vote count and sending it to the activity hosting it. The count
 * lives only as text in etVote. The plus and minus buttons parse it through typedVotes and write
 * back the stepped value. Confirm checks the text, then calls vote on a ProjectVoteActivity with
 * the project id from the data argument, or on a ProjectVoteWebView with the count alone. Views
 * are bound in onCreateView and released in onDestroyView, and the field's hint and watcher are
 * set in onViewCreated.
 */
package lannevo.com.bivip.project.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.project.ProjectVoteActivity;
import lannevo.com.bivip.project.ProjectVoteWebView;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class ProjectVoteDialog
  extends DialogFragment
{
  @BindView(R.id.etVote)
  EditText etVote;
  @BindView(R.id.ivAdd)
  ImageView ivAdd;
  @BindView(R.id.ivMinus)
  ImageView ivMinus;
  /**
   * Read from the data argument in onViewCreated, and stays 0 when there are no arguments; only
   * the ProjectVoteActivity path sends it.
   */
  private int projectId;
  Unbinder unbinder;
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    Dialog dialog = new Dialog(getActivity(), R.style.AppDialogForDialog);
    dialog.requestWindowFeature(1);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = 17;
    layoutParams.width = DisplayUtils.dpToPx(280.0F);
    layoutParams.height = -2;
    window.setBackgroundDrawableResource(R.drawable.blank);
    window.setAttributes(layoutParams);
    return dialog;
  }
  
  /**
   * The typed count, an empty field counting as 0; null, after a toast, when the text is no number
   * that fits an int.
   */
  private Integer typedVotes()
  {
    try
    {
      // Worked cases: empty text gives 0, 12 gives 12 and -3 gives -3, while 2147483648 or abc
      // throws and returns null.
      return Integer.valueOf(TextUtils.isEmpty(this.etVote.getText().toString()) ? "0" : this.etVote.getText().toString());
    }
    catch (NumberFormatException e)
    {
      ToastUtils.showToast("输入有误，请重试！");
      return null;
    }
  }
  
  @OnClick({2131296536})
  public void onAdd(View view)
  {
    Integer i = typedVotes();
    if (i == null) {
      return;
    }
    this.etVote.setText(String.valueOf(i + 1));
    // The caret is placed after the last digit of the new text, so further typing continues at the
    // end.
    this.etVote.clearFocus();
    this.etVote.setSelection(this.etVote.getText().toString().length());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.dialog_project_veto, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    return view;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    this.unbinder.unbind();
  }
  
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    super.onDismiss(dialog);
  }
  
  @OnClick({2131296564})
  public void onMinus(View view)
  {
    Integer i = typedVotes();
    if (i == null) {
      return;
    }
    // The count never steps below 0: 1 becomes 0, while 0 or a negative value is left as it is.
    if (i > 0) {
      this.etVote.setText(String.valueOf(i - 1));
    }
    this.etVote.clearFocus();
    this.etVote.setSelection(this.etVote.getText().toString().length());
  }
  
  /**
   * Empty input gets a toast and a shake. Digit-only input that fits an int is sent to whichever
   * host activity is showing the dialog.
   */
  @OnClick({2131296401})
  public void onSendSms(View view)
  {
    if (TextUtils.isEmpty(this.etVote.getText().toString()))
    {
      ToastUtils.showToast("请输入投票数量！");
      this.etVote.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.edittext_shake));
    }
    else if (TextUtils.isDigitsOnly(this.etVote.getText().toString()))
    {
      // isDigitsOnly already rejects signs and other characters, but 99999999999 passes it and
      // still fails to parse, which brings typedVotes' toast and then a shake.
      Integer amount = typedVotes();
      if (amount == null)
      {
        this.etVote.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.edittext_shake));
        return;
      }
      // Only the ProjectVoteActivity path calls dismiss() here. With a ProjectVoteWebView host the
      // dialog is left as it is.
      if ((getActivity() instanceof ProjectVoteActivity))
      {
        ((ProjectVoteActivity)getActivity()).vote(this.projectId, amount);
        dismiss();
      }
      else if ((getActivity() instanceof ProjectVoteWebView))
      {
        ((ProjectVoteWebView)getActivity()).vote(amount);
      }
    }
    else
    {
      ToastUtils.showToast("输入有误，请重试！");
      this.etVote.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.edittext_shake));
    }
  }
  
  @OnClick({2131296370})
  public void onViewClick(View view)
  {
    // Any view id other than cancel leaves the dialog open.
    if (view.getId() == R.id.cancel) {
      dismiss();
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      this.projectId = getArguments().getInt("data");
    }
    // The hint, seen only while the field is empty, shows the session balance formatted by
    // NumberFormatUtils, followed by the BIB unit.
    this.etVote.setHint("剩余" + NumberFormatUtils.formatRoundDown(UserSession.getBalance()) + "BIB");
    // Minus starts disabled with its disabled image; later changes to the text go to the
    // VoteTextWatcher added next.
    this.ivMinus.setEnabled(false);
    this.ivMinus.setImageResource(R.drawable.ic_project_vote_minus_unenable);
    this.etVote.addTextChangedListener(new VoteTextWatcher(this));
  }
}
