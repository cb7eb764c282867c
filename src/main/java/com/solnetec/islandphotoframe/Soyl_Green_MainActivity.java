/*
 * Starts the app's two flows: on create it stores the display width in a static field for other
 * classes, then each button starts either the editor or the saved-pictures grid with an explicit
 * intent.
 */
package com.solnetec.islandphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The launcher: records the screen width and leads to the editor and to My Creation.
 */
public class Soyl_Green_MainActivity extends Activity {

    /**
     * Screen width in pixels, read by Soyl_Green_Adapter_stickerGallery to size its cells.
     */
    public static int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soyl_green_activity_main);

        // widthPixels follows the current orientation, so width is refreshed each time this screen
        // is created.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;

        findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither screen is expected to return a result here.
                startActivity(new Intent(Soyl_Green_MainActivity.this, Soyl_Green_FrameActivity.class));
            }
        });
        findViewById(R.id.my_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Soyl_Green_MainActivity.this, Soyl_Green_MyCreation.class));
            }
        });
    }
}
