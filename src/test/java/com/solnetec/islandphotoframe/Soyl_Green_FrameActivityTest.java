/*
 * Drives the editor from the launcher's intent and feeds it results as the system would, using
 * receiveResult with the intents its buttons started. Frames and stickers are told apart by a
 * sample pixel of their bitmaps, so the tests depend on the bundled assets' colours at those
 * points. Each test follows one picker path from the click to the view it changes. The last test
 * checks that saving writes exactly one file and opens the viewer.
 */
package com.solnetec.islandphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Soyl_Green_FrameActivityTest {

    Soyl_Green_FrameActivity activity;
    FrameLayout picture;

    @Before
    public void startFromLauncher() {
        Soyl_Green_MainActivity main = Robolectric.buildActivity(Soyl_Green_MainActivity.class).setup().get();
        main.findViewById(R.id.create).performClick();
        activity = Robolectric.buildActivity(Soyl_Green_FrameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        picture = activity.findViewById(R.id.picture);
    }

    /**
     * Clicks a button and returns the intent it passed to startActivityForResult, which is later
     * handed to receiveResult.
     */
    Intent click(Activity on, int id) {
        on.findViewById(id).performClick();
        return shadowOf(on).getNextStartedActivityForResult().intent;
    }

    /**
     * Top-left pixel of the frame's bitmap, used to tell frame assets apart by colour.
     */
    int frameColour() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.frame)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void frameIsPickedFromTheGridAndKeptWhenThePickIsCancelled() {
        int first = frameColour();
        Intent pick = click(activity, R.id.frame_button);
        assertEquals(1, pick.getIntExtra("SelectObjectCode", 0));
        Soyl_Green_GridLayoutActivity grid = Robolectric.buildActivity(Soyl_Green_GridLayoutActivity.class, pick).setup().get();
        GridView gridView = grid.findViewById(R.id.grid_view);
        // performItemClick on child 1 acts as a tap on the second frame cell.
        gridView.performItemClick(gridView.getChildAt(1), 1, 1);
        assertEquals(1, shadowOf(grid).getResultIntent().getIntExtra("result", -1));
        // Hands back the grid's own result code and intent, as the system would after the grid
        // finishes.
        shadowOf(activity).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The colour must change from the first frame's, then survive a cancelled pick that brings
        // null data.
        assertEquals(0xFF388E3C, frameColour());

        shadowOf(activity).receiveResult(click(activity, R.id.frame_button), Activity.RESULT_CANCELED, null);
        assertEquals(0xFF388E3C, frameColour());
        assertEquals(0xFFD32F2F, first);
    }

    @Test
    public void stickerTapPutsTheStickerOnThePicture() {
        Gallery gallery = activity.findViewById(R.id.sticker_gallery);
        int before = picture.getChildCount();
        // Tapping gallery position 2 adds one child on top, holding the bitmap of stickerarray[2].
        gallery.performItemClick(gallery.getChildAt(2), 2, 2);
        assertEquals(before + 1, picture.getChildCount());
        Bitmap sticker = ((BitmapDrawable) ((ImageView) picture.getChildAt(before)).getDrawable()).getBitmap();
        // The pixel at (32, 40) checks the sticker's image itself, not just that a view was added.
        assertEquals(0xFFFF6F00, sticker.getPixel(32, 40));
    }

    @Test
    public void textFromTheStylerGoesOnThePicture() {
        Intent text = click(activity, R.id.text_button);
        Soyl_Green_EditActivity edit = Robolectric.buildActivity(Soyl_Green_EditActivity.class, text).setup().get();
        edit.edit.setText("Hi");
        edit.alert.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK in the styler writes the text image and sets RESULT_OK before the result is handed
        // back.
        edit.findViewById(R.id.btn_ok).performClick();
        int before = picture.getChildCount();
        shadowOf(activity).receiveResult(text, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(before + 1, picture.getChildCount());
        // A non-null drawable shows that the shared file was decoded.
        assertNotNull(((ImageView) picture.getChildAt(before)).getDrawable());
    }

    @Test
    public void pickedPhotoShowsUnderTheFrame() throws Exception {
        Intent pick = click(activity, R.id.photo_button);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG, passed as a file Uri, gives a known width to check after decoding.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(40, ((ImageView) activity.findViewById(R.id.photo)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void saveWritesOneNewFileAndOpensTheViewer() {
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        activity.findViewById(R.id.save_button).performClick();
        // Each test starts with an empty folder, so one entry means one file per save.
        assertEquals(1, folder.list().length);
        assertEquals(Soyl_Green_AfterSaveDisplay.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
