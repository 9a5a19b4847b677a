/*
 * Of the three TextWatcher hooks only onTextChanged acts. beforeTextChanged and afterTextChanged
 * are empty, so the activity sees each edit's text and range but never the Editable.
 */
package lannevo.com.bivip.project;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards every text change of etSearch to ProjectsSearchActivity.onSearch.
 */
class ProjectsSearchTextWatcher implements TextWatcher {
    final ProjectsSearchActivity_ViewBinding binding;
    final ProjectsSearchActivity target;

    ProjectsSearchTextWatcher(ProjectsSearchActivity_ViewBinding binding, ProjectsSearchActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Arguments pass through unchanged: typing b after a gives s "ab", start 1, before 0,
        // count 1.
        target.onSearch(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
