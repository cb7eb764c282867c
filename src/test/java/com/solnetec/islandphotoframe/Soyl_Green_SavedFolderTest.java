/*
 * Tests the three screens that read the saved-pictures folder: the after-save viewer, the My
 * Creation grid and the display opened from it. The @Before method creates the folder under the
 * app name, and writeSaved puts small JPEGs there with IMG_ timestamp names so their order is
 * known. The tests check newest-first order, paging counters, the share and set-as choosers, and
 * deleting. They also cover what each screen does when the folder is a plain file or becomes
 * empty.
 */
package com.solnetec.islandphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The after-save viewer, My Creation and the display, over the saved folder. */
@RunWith(RobolectricTestRunner.class)
public class Soyl_Green_SavedFolderTest {

    /**
     * This is the same path the editor's save writes to: external storage plus the app name.
     */
    File folder;

    @Before
    public void savedFolder() {
        folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Tests that write pictures need the folder to exist before the screens list it.
        folder.mkdirs();
    }

    File writeSaved(String name) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path is returned absolute, so getPath matches the strings the screens store in their
        // items.
        return file.getAbsoluteFile();
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Intent started(Activity activity) {
        // Returns null when nothing was started, which the empty-folder test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void viewerPagesNewestFirstDeletesSharesAndGoesBack() throws IOException {
        File oldest = writeSaved("IMG_1000000000001.jpg");
        File older = writeSaved("IMG_1000000000002.jpg");
        // A real save adds a third, newest file and supplies the viewer's launch intent.
        Soyl_Green_FrameActivity frame = Robolectric.buildActivity(Soyl_Green_FrameActivity.class).setup().get();
        frame.findViewById(R.id.save_button).performClick();
        Soyl_Green_AfterSaveDisplay viewer = Robolectric.buildActivity(Soyl_Green_AfterSaveDisplay.class, started(frame)).setup().get();

        // The new save is item 0, followed by the names in descending order: older before oldest.
        assertEquals(3, viewer.arrayList.size());
        assertEquals(older.getPath(), viewer.arrayList.get(1).getImage());
        assertEquals(oldest.getPath(), viewer.arrayList.get(2).getImage());
        // Counters are 1-based, so page 0 shows "1".
        assertEquals("1", text(viewer, R.id.currentpositiontextview));
        assertEquals("3", text(viewer, R.id.totalnumberofimagestextview));

        viewer.findViewById(R.id.next).performClick();
        // Two taps on next reach the last of three pages, and prev goes back one.
        viewer.findViewById(R.id.next).performClick();
        assertEquals("3", text(viewer, R.id.currentpositiontextview));
        viewer.findViewById(R.id.prev).performClick();
        assertEquals("2", text(viewer, R.id.currentpositiontextview));

        viewer.findViewById(R.id.share).performClick();
        Intent share = started(viewer);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, which these lines unpack.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        viewer.findViewById(R.id.wall).performClick();
        Intent setAs = started(viewer);
        assertEquals(Intent.ACTION_CHOOSER, setAs.getAction());
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        // Delete removes the current page's file (page 2, the older one) and rebuilds the pager
        // with one fewer page and a lower total.
        viewer.findViewById(R.id.delete).performClick();
        assertFalse(older.exists());
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
        assertEquals("2", text(viewer, R.id.totalnumberofimagestextview));

        viewer.findViewById(R.id.backButton).performClick();
        assertTrue(viewer.isFinishing());
        // Back both finishes the viewer and starts the main screen explicitly.
        assertEquals(Soyl_Green_MainActivity.class.getName(), started(viewer).getComponent().getClassName());
    }

    @Test
    public void viewerDoesNothingOnceItsLastPictureIsDeleted() throws IOException {
        File last = writeSaved("IMG_1000000000001.jpg");
        // The viewer is built with no intent, since it needs no extras to list the folder.
        Soyl_Green_AfterSaveDisplay viewer = Robolectric.buildActivity(Soyl_Green_AfterSaveDisplay.class).setup().get();
        viewer.findViewById(R.id.delete).performClick();
        assertFalse(last.exists());
        // Deleting the only picture sends the user to the main screen.
        assertEquals(Soyl_Green_MainActivity.class.getName(), started(viewer).getComponent().getClassName());

        viewer.findViewById(R.id.delete).performClick();
        viewer.findViewById(R.id.share).performClick();
        viewer.findViewById(R.id.wall).performClick();
        // With nothing left, delete, share and set-as start no activity; the main-screen intent
        // was already consumed above.
        assertNull(started(viewer));
    }

    @Test
    public void aFolderThatCannotBeListedSendsMyCreationAndTheViewerToTheStart() throws IOException {
        // A plain file at the folder's path makes listing return null, which is the case under
        // test.
        folder.delete();
        folder.createNewFile();
        Soyl_Green_MyCreation myCreation = openMyCreation();
        assertTrue(myCreation.isFinishing());
        assertEquals(Soyl_Green_MainActivity.class.getName(), started(myCreation).getComponent().getClassName());
        Soyl_Green_AfterSaveDisplay viewer = Robolectric.buildActivity(Soyl_Green_AfterSaveDisplay.class).setup().get();
        // The viewer also finishes at once in that case.
        assertTrue(viewer.isFinishing());
    }

    Soyl_Green_MyCreation openMyCreation() {
        Soyl_Green_MainActivity main = Robolectric.buildActivity(Soyl_Green_MainActivity.class).setup().get();
        main.findViewById(R.id.my_creation).performClick();
        // Uses the launcher's started intent, so My Creation sees the same extras as in the app.
        return Robolectric.buildActivity(Soyl_Green_MyCreation.class, started(main)).setup().get();
    }

    @Test
    public void myCreationShowsNewestFirstAndOpensTheTappedPicture() throws IOException {
        writeSaved("IMG_1000000000001.jpg");
        File middle = writeSaved("IMG_1000000000002.jpg");
        writeSaved("IMG_1000000000003.jpg");
        Soyl_Green_MyCreation myCreation = openMyCreation();
        GridView grid = myCreation.findViewById(R.id.stickerGridview);
        // There is one cell per saved file, and cell 0 holds the newest, whose name ends in 3.jpg.
        assertEquals(3, grid.getChildCount());
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
        assertTrue(((Soyl_Green_JayItem) grid.getItemAtPosition(0)).getImage().endsWith("3.jpg"));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent display = started(myCreation);
        assertEquals(Soyl_Green_DisplayActivity.class.getName(), display.getComponent().getClassName());
        // The tap sends its grid position, the file path, and the total as a string.
        assertEquals(1, display.getIntExtra("position", -1));
        assertEquals(middle.getPath(), display.getStringExtra("image"));
        assertEquals("3", display.getStringExtra("totalnumberofimages"));

        Soyl_Green_DisplayActivity shown = Robolectric.buildActivity(Soyl_Green_DisplayActivity.class, display).setup().get();
        // Position 1 opens on the middle file, shown 1-based as 2 of 3.
        assertEquals(middle.getPath(), shown.arrayList.get(shown.viewPager.getCurrentItem()).getImage());
        assertEquals("2", text(shown, R.id.currentpositiontextview));
        assertEquals("3", text(shown, R.id.totalnumberofimagestextview));
    }

    @Test
    public void myCreationBackAndHomeOpenTheStartAndDeleteFromListDropsACell() throws IOException {
        writeSaved("IMG_1000000000001.jpg");
        writeSaved("IMG_1000000000002.jpg");
        writeSaved("IMG_1000000000003.jpg");
        Soyl_Green_MyCreation myCreation = openMyCreation();
        // deleteFromList is called directly; the grid change appears only after the main looper
        // runs posted work.
        myCreation.deleteFromList(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((GridView) myCreation.findViewById(R.id.stickerGridview)).getChildCount());

        // The action bar shows the up arrow, and the home item is handled (returns true) by
        // starting the main screen.
        assertTrue((myCreation.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(myCreation.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(Soyl_Green_MainActivity.class.getName(), started(myCreation).getComponent().getClassName());
        // The back button is checked on a fresh instance.
        myCreation = openMyCreation();
        myCreation.findViewById(R.id.backButton).performClick();
        assertTrue(myCreation.isFinishing());
        assertEquals(Soyl_Green_MainActivity.class.getName(), started(myCreation).getComponent().getClassName());
    }
}
