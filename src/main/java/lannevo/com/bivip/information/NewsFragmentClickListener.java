/*
 * Passes each click to the fragment's onClick handler. DebouncingOnClickListener drops rapid
 * repeat taps before doClick runs, so one burst of taps reaches the fragment once.
 */
package lannevo.com.bivip.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsFragmentClickListener extends DebouncingOnClickListener {
  final NewsFragment_ViewBinding binding;
  final NewsFragment fragment;

  NewsFragmentClickListener(NewsFragment_ViewBinding newsFragmentViewBinding,
      NewsFragment newsFragment) {
    this.binding = newsFragmentViewBinding;
    this.fragment = newsFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
