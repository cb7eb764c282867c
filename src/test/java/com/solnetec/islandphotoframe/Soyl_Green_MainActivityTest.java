/*
 * Checks that the package's launch intent targets the main screen, that opening it stores the
 * display width, and that each button starts its screen.
 */
package com.solnetec.islandphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Soyl_Green_MainActivityTest {

    @Test
    public void launcherRecordsScreenWidthAndEachButtonOpensItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is resolved from the merged manifest, so this fails if the launcher entry
        // moves to another activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Soyl_Green_MainActivity.class.getName(), launch.getComponent().getClassName());

        Soyl_Green_MainActivity activity = Robolectric.buildActivity(Soyl_Green_MainActivity.class, launch).setup().get();
        // The static field is read right after setup because onCreate writes it.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, Soyl_Green_MainActivity.width);

        activity.findViewById(R.id.create).performClick();
        // getNextStartedActivity consumes the queued intent, so the second check sees only the My
        // Creation start.
        assertEquals(Soyl_Green_FrameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.my_creation).performClick();
        assertEquals(Soyl_Green_MyCreation.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
