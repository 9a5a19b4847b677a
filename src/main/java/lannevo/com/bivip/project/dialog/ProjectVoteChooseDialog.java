/*
 * Bottom dialog that lists numbered periods on a wheel and reports the one picked. The period
 * count arrives as the int argument data, and onViewCreated turns it into labels for the wheel,
 * starting at the index given to setCurrentItem. The caller sets that position and the
 * OnChooseListener before the view is created. Tapping tvNext passes the wheel's index and label
 * to the listener. Either button closes the dialog, and closing also drops the listener.
 */
package lannevo.com.bivip.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yang.picker.wheel.WheelView;
import com.yang.picker.wheel.adapters.AbstractWheelTextAdapter;

import lannevo.com.bivip.R;

public class ProjectVoteChooseDialog
  extends DialogFragment
{
  Unbinder unbinder;
  private OnChooseListener listener;
  /**
   * Filled in onViewCreated and read live by WheelTextAdapter and onNextOrCancel, so wheel
   * positions and array indexes match.
   */
  private String[] options;
  @BindView(R.id.wheelMainChain)
  WheelView wheelMainChain;
  /**
   * Applied to the wheel in onViewCreated only, so setting it later does not move a wheel already
   * shown. It is not checked against the number of labels.
   */
  private int currentItem = 0;
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    // The window's gravity, size and background are set here, before the content view from
    // onCreateView is attached.
    Dialog dialog = new Dialog(getActivity(), R.style.AppBottomDialog);
    dialog.requestWindowFeature(1);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = 80;
    layoutParams.width = -1;
    layoutParams.height = -2;
    window.setAttributes(layoutParams);
    window.setBackgroundDrawableResource(R.drawable.shape_asset_import_type);
    return dialog;
  }
  
  public void setCurrentItem(int currentItem)
  {
    this.currentItem = currentItem;
  }
  
  public void setOnChooseListener(OnChooseListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.dialog_main_chain, container, false);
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
    // Because the listener is cleared here, a dialog shown again needs setOnChooseListener called
    // anew.
    this.listener = null;
  }
  
  /**
   * Only tvNext reports a choice, and only while a listener is set. Every click, either button,
   * ends in dismiss().
   */
  @OnClick({2131296905, 2131296978})
  public void onNextOrCancel(View view)
  {
    int i = view.getId();
    if ((i != R.id.tvCancel) && (i == R.id.tvNext) && (this.listener != null)) {
      this.listener.onChosen(this.wheelMainChain.getCurrentItem(), this.options[this.wheelMainChain.getCurrentItem()]);
    }
    dismiss();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null)
    {
      // With data set to 3 the array gets three labels, with options[0] holding 3 and options[2]
      // holding 1. A missing key gives 0 and so an empty array.
      this.options = new String[getArguments().getInt("data")];
      // Labels run from the latest period down to the first
      for (int i = this.options.length; i > 0; i--) {
        try
        {
          this.options[(this.options.length - i)] = ("第 " + String.valueOf(i) + " 期");
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    else
    {
      this.options = new String[0];
    }
    // With no periods dismiss() is called, yet the wheel is still set up below with an empty adapter.
    if ((this.options == null) || (this.options.length == 0)) {
      dismiss();
    }
    this.wheelMainChain.setCyclic(false);
    this.wheelMainChain.setViewAdapter(new WheelTextAdapter(getActivity()));
    this.wheelMainChain.setCurrentItem(this.currentItem);
  }
  
  private class WheelTextAdapter
    extends AbstractWheelTextAdapter
  {
    public WheelTextAdapter(Context context)
    {
      super(context, R.layout.wheel_text);
    }
    
    @Override
    public int getItemsCount()
    {
      return ProjectVoteChooseDialog.this.options.length;
    }
    
    @Override
    protected CharSequence getItemText(int index)
    {
      return ProjectVoteChooseDialog.this.options[index];
    }
  }
  
  /**
   * The index is the 0-based wheel position, where 0 holds the highest period number.
   */
  public static abstract interface OnChooseListener
  {
    public abstract void onChosen(int index, String value);
  }
}
