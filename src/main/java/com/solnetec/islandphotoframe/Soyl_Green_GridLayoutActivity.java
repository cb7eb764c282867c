/*
 * Lets the user pick a frame from a grid and returns the choice to the caller as an activity
 * result. The caller must pass an int extra "SelectObjectCode"; code 1 fills the grid from
 * Soyl_Green_FrameActivity.natureframearray through Soyl_Green_Adapterforframe. A tap returns
 * RESULT_OK with the tapped index under "result", while the back icon finishes without setting
 * one.
 */
package com.solnetec.islandphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

public class Soyl_Green_GridLayoutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soyl_green_grid_layout);
        ImageView backButton  = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        GridView gridview = findViewById(R.id.grid_view);
        // getExtras() is null for an intent with no extras, so the caller must send this one. Any
        // other code leaves the grid without an adapter.
        int SelectObjectCode = getIntent().getExtras().getInt("SelectObjectCode");
        switch (SelectObjectCode) {
            case 1:

                Soyl_Green_Adapterforframe adapter = new Soyl_Green_Adapterforframe(this, Soyl_Green_FrameActivity.natureframearray);
                gridview.setAdapter(adapter);
                break;

        }

        gridview.setOnItemClickListener(new GridItemClickListener(this));

    }

    class GridItemClickListener implements AdapterView.OnItemClickListener {
        final Soyl_Green_GridLayoutActivity activity;



        GridItemClickListener(Soyl_Green_GridLayoutActivity activity) {
            this.activity = activity;

        }
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long i) {
            Intent resultIntent = new Intent();
            // The index matches natureframearray, so the caller can look the frame up in that
            // array.
            resultIntent.putExtra("result", position);
            activity.setResult(RESULT_OK, resultIntent);
            activity.finish();

        }

    }
}
