/*
 * Counts started activities for BHApplication through the activity lifecycle callbacks; only the
 * start and stop callbacks do anything.
 */
package lannevo.com.bivip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps BHApplication.startCount at the number of started activities, so it is 0 while the app is
 * in the background.
 */
class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final BHApplication application;

    AppLifecycleCallbacks(BHApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count goes 1, 2, 1 and never reaches 0 during the switch.
        application.startCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        application.startCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
