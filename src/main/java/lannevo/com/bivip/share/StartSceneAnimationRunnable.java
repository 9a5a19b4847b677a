/*
 * Runnable that builds a SceneAnimation over ivAnim with the activity's frames, stores it on the
 * activity, registers it as a lifecycle observer, attaches the shrinking end listener and plays it
 * in reverse.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.share.views.SceneAnimation;

class StartSceneAnimationRunnable implements Runnable {

    final ShareSignInActivity activity;

    StartSceneAnimationRunnable(ShareSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sceneAnimation = new SceneAnimation(activity.ivAnim, activity.animFrames);
        activity.getLifecycle().addObserver(activity.sceneAnimation);
        activity.sceneAnimation.setListener(new SceneAnimationEndListener(this));
        activity.sceneAnimation.startReverse();
    }
}
