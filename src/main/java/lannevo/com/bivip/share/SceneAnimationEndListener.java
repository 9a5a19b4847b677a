/*
 * On the scene animation's completion, shrinks the activity's ivAnim to zero scale on both axes
 * over 200 ms, reaching the activity through its runnable.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.share.views.SceneAnimation;

class SceneAnimationEndListener implements SceneAnimation.AnimationListener {
    final StartSceneAnimationRunnable runnable;

    SceneAnimationEndListener(StartSceneAnimationRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onComplete() {
        runnable.activity.ivAnim.animate().scaleY(0).scaleX(0).setDuration(200).start();
    }
}
