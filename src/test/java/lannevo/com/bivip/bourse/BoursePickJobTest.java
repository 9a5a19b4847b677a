/*
 * Tests the exchange picker with Robolectric. It starts BoursePickActivity with a "bourse_picked"
 * extra and checks that all three exchanges are listed. It then types a filter, taps the one
 * remaining row, and checks that the activity's result is RESULT_OK with the tapped name under
 * "result_pick_bourse".
 */
package lannevo.com.bivip.bourse;

import static lannevo.com.bivip.testing.Await.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import lannevo.com.bivip.bourse.cache.BourseCache;
import lannevo.com.bivip.testing.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job H8: the exchange picker filters the cached exchanges and returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class BoursePickJobTest extends JobTest {

    @Test
    public void pickerFiltersAndReturnsThePickedExchange() throws Exception {
        // Waits until the exchange cache has loaded before the picker is built, so the count of
        // three below is read against loaded data and not an empty list.
        await(() -> BourseCache.getBourses() != null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BoursePickActivity.class)
                .putExtra("bourse_picked", "Beta Market");
        BoursePickActivity picker = Robolectric.buildActivity(BoursePickActivity.class, start).setup().get();
        assertEquals(3, picker.recyclerBourse.getAdapter().getItemCount());

        picker.etSearch.setText("Gam");
        // Runs the main looper's queued tasks so the filtering started by the text change reaches
        // the adapter before it is counted; "Gam" leaves one of the three exchanges.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picker.recyclerBourse.getAdapter().getItemCount());
        // The only row left is at child 0, so this click picks the filtered exchange.
        picker.recyclerBourse.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Gamma Trade", shadow.getResultIntent().getStringExtra("result_pick_bourse"));
    }
}
