/*
 * Opens the after-save viewer's pager at the index sent as the "position" extra, or at the first
 * page when it is missing.
 */
package com.solnetec.islandphotoframe;

import android.os.Bundle;

/**
 * The picture tapped in My Creation: the after-save viewer of the same folder, opened at the
 * extra "position".
 */
public class Soyl_Green_DisplayActivity extends Soyl_Green_AfterSaveDisplay {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets up viewPager here, so this must run before the pager is moved.
        super.onCreate(savedInstanceState);
        // The page change listener moves the counter to this position.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
