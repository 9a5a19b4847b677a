/*
 * Forwards clicks to the recommend fragment's onClick. Butterknife's DebouncingOnClickListener
 * drops a click that arrives before it re-enables, so a rapid double tap reaches onClick once.
 */
package lannevo.com.bivip.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexRecommendClickListener extends DebouncingOnClickListener {
  final IndexRecommendFragment_ViewBinding binding;
  final IndexRecommendFragment fragment;

  IndexRecommendClickListener(final IndexRecommendFragment_ViewBinding binding,
      final IndexRecommendFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
