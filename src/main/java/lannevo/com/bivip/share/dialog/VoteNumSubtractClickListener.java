/*
 * Routes debounced subtract-button clicks to DialogVoteNum.onViewClicked, which lowers the count
 * unless it is already 1 or less.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteNumSubtractClickListener extends DebouncingOnClickListener {
  final DialogVoteNum_ViewBinding binding;
  final DialogVoteNum dialog;

  VoteNumSubtractClickListener(DialogVoteNum_ViewBinding binding, DialogVoteNum dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.onViewClicked(p0);
  }
}
