/*
 * Drives the text styler under Robolectric, started by the same intent that the editor's text
 * button sends. Each test taps toolbar buttons that fill firstrow with swatches, then checks the
 * TextView's font, colour, gradient, shadow or style. enterText types into the dialog and idles
 * the main looper so that posted work lands before the asserts. The last test checks what the
 * editor relies on: a JPEG at the shared external path with RESULT_OK, or else RESULT_CANCELED.
 */
package com.solnetec.islandphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Soyl_Green_EditActivityTest {

    Soyl_Green_EditActivity activity;
    TextView text;
    LinearLayout firstrow;

    @Before
    public void startFromTheEditor() {
        // Clicking the editor's real text button yields the exact launch intent, so the styler
        // sees the same extras as in the app.
        Soyl_Green_FrameActivity frame = Robolectric.buildActivity(Soyl_Green_FrameActivity.class).setup().get();
        frame.findViewById(R.id.text_button).performClick();
        Intent intent = shadowOf(frame).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(Soyl_Green_EditActivity.class, intent).setup().get();
        text = activity.findViewById(R.id.textview);
        firstrow = activity.findViewById(R.id.firstrow);
    }

    void enterText(String typed) {
        activity.edit.setText(typed);
        activity.alert.findViewById(R.id.btn_ok).performClick();
        // Idling the main looper runs anything the OK handler posted, so the TextView is updated
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogPadsTheTextAndGivesADefaultForEmptyInput() {
        enterText("Hi");
        assertEquals(" Hi ", text.getText().toString());
        // edittextButton1 reopens the dialog for a second entry.
        activity.findViewById(R.id.edittextButton1).performClick();
        enterText("");
        assertEquals(" curiocity ", text.getText().toString());
    }

    @Test
    public void fontTapSetsThatFont() {
        activity.findViewById(R.id.edittextButton2).performClick();
        // There is one font cell per entry of fontArray, in order, so child 1 is fontArray[1].
        assertEquals(Soyl_Green_EditActivity.fontArray.length, firstrow.getChildCount());
        firstrow.getChildAt(1).performClick();
        assertEquals(Typeface.createFromAsset(activity.getAssets(), "font/" + Soyl_Green_EditActivity.fontArray[1]),
                text.getTypeface());
    }

    @Test
    public void colourSwatchSetsTheTextColourAndTwoCheckedColoursAGradient() {
        activity.findViewById(R.id.edittextButton3).performClick();
        firstrow.getChildAt(1).performClick();
        assertEquals(Color.BLUE, text.getCurrentTextColor());

        // In multi-colour mode a swatch is stored as a second colour without changing the text
        // colour; checking the box then shades from the first colour to the second.
        activity.findViewById(R.id.btn_multiColor).performClick();
        firstrow.getChildAt(4).performClick();
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        activity.findViewById(R.id.colorCheckBox).performClick();
        // mColorLongs is the gradient's private colour array, read by reflection because
        // LinearGradient has no getter for it.
        long[] colours = ReflectionHelpers.getField((LinearGradient) text.getPaint().getShader(), "mColorLongs");
        assertEquals(Color.BLUE, Color.toArgb(colours[0]));
        assertEquals(Color.RED, Color.toArgb(colours[1]));
    }

    @Test
    public void uncheckingTheBoxWithNoColourKeepsTheTextAt18Sp() {
        activity.findViewById(R.id.edittextButton3).performClick();
        activity.findViewById(R.id.colorCheckBox).performClick();
        activity.findViewById(R.id.colorCheckBox).performClick();
        // applyDimension converts 18sp to pixels with the test display's scale, and getTextSize
        // also reports pixels.
        float sp18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, activity.getResources().getDisplayMetrics());
        assertEquals(sp18, text.getTextSize(), 0.01f);
    }

    @Test
    public void shadowSwatchUsesTheRadiusAndOffsetThatTheBarsShow() {
        activity.findViewById(R.id.edittextButton4).performClick();
        firstrow.getChildAt(4).performClick();
        // The radius 1 and offset 7 must match what the bars show; swatch 4 gives red in this
        // palette too.
        assertEquals(1f, text.getShadowRadius(), 0f);
        assertEquals(7f, text.getShadowDx(), 0f);
        assertEquals(7f, text.getShadowDy(), 0f);
        assertEquals(Color.RED, text.getShadowColor());
    }

    @Test
    public void stylePopupMakesTheTextBold() {
        activity.findViewById(R.id.edittextButton5).performClick();
        // pwindo is the style popup; radioButton1 picks bold, and picking also dismisses the
        // popup.
        activity.pwindo.getContentView().findViewById(R.id.radioButton1).performClick();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        assertFalse(activity.pwindo.isShowing());
    }

    @Test
    public void okWritesTheTextImageOrCancelsWhenItCannotAndBackCancels() throws IOException {
        File image = new File(Environment.getExternalStorageDirectory(), "jampchick.jpg");
        // Cancel closes the dialog without entering text, yet OK still writes a non-empty image.
        activity.alert.findViewById(R.id.btn_cancel).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(image.length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Restarting rebuilds both the editor and the styler, so each part checks a fresh result.
        startFromTheEditor();
        // Replacing the file with a non-empty folder makes opening that path for writing fail.
        image.delete();
        image.mkdir();
        new File(image, "in the way").createNewFile();
        enterText("Hi");
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        startFromTheEditor();
        // backButton cancels without writing anything.
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
