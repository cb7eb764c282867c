/*
 * Opens the frame grid with the intent that the editor's frame button starts. Checks that the grid
 * lays out one cell per listed frame asset and that back finishes with RESULT_CANCELED.
 */
package com.solnetec.islandphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Soyl_Green_GridLayoutActivityTest {

    @Test
    public void gridShowsEveryFrameAndBackCancels() {
        Soyl_Green_FrameActivity frame = Robolectric.buildActivity(Soyl_Green_FrameActivity.class).setup().get();
        frame.findViewById(R.id.frame_button).performClick();
        Intent pick = shadowOf(frame).getNextStartedActivityForResult().intent;

        Soyl_Green_GridLayoutActivity grid = Robolectric.buildActivity(Soyl_Green_GridLayoutActivity.class, pick).setup().get();
        GridView gridView = grid.findViewById(R.id.grid_view);
        // natureframearray is static and was filled by the editor's onCreate above, so it holds
        // the listing the grid should show.
        assertEquals(Soyl_Green_FrameActivity.natureframearray.length, gridView.getChildCount());
        // Back returns no data, and the editor ignores any result that is not OK.
        grid.findViewById(R.id.backButton).performClick();
        assertTrue(grid.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(grid).getResultCode());
    }
}
