/*
 * Base fragment that inflates a subclass layout, binds its views with ButterKnife and calls
 * lazyLoad once the view exists and the fragment is visible to the user, whichever of the two
 * comes last. onCreateView binds and calls initViews. onViewCreated runs initData, then marks the
 * view created and checks. setUserVisibleHint also checks. The unbinder stored in onCreateView is
 * released in onDestroyView.
 */
package lannevo.com.bivip.share;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public abstract class BaseLazyFragment extends Fragment {

    public boolean viewCreated;
    public boolean loaded;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public void lazyLoad() {
    }

    public void initData() {
    }

    public void bindPresenter(BasePresenter presenter) {
        getLifecycle().addObserver(presenter);
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseUpdateActivity) {
            ((BaseUpdateActivity) getActivity()).hideLoading();
        }
    }

    public boolean isLazyLoadDisabled() {
        return false;
    }

    private void showDone() {
        // Both orders end up here: a visible hint that arrives before the view exists is stopped
        // by viewCreated, and onViewCreated finishes the load later.
        if (getUserVisibleHint() && viewCreated && !loaded) {
            // When disabled, loaded stays false, so a later call can still load if this method
            // starts returning false.
            if (isLazyLoadDisabled()) {
                return;
            }
            // Set before lazyLoad so a visibility change during lazyLoad cannot start a second
            // load.
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // Set after initData, so lazyLoad always runs after initData.
        viewCreated = true;
        showDone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        showDone();
    }
}
