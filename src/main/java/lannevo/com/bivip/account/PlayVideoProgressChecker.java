/*
 * Runs one step of the control bar's auto-hide countdown: it hides the controls when
 * elapsedSeconds equals autoHideDelay and otherwise runs the next tick.
 */
package lannevo.com.bivip.account;

class PlayVideoProgressChecker implements Runnable {
    final PlayVideoActivity activity;

    PlayVideoProgressChecker(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.elapsedSeconds == activity.autoHideDelay) {
            activity.hideControls();
            return;
        }
        activity.onTick();
    }
}
