/*
 * Feeds a GridView with frame thumbnails read from the assets "frames" folder, one per name in the
 * given array. The constructor measures the default display once and derives a fixed cell size.
 * Each getView then opens the asset, decodes and rescales it, and wraps it in a new padded
 * ImageView with the frm background, sized to that cell.
 */
package com.solnetec.islandphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**

 * This class for to load grid layout images when select frame from frame activty.

 */

public final class Soyl_Green_Adapterforframe extends BaseAdapter {

    // Variable Declaration

    private Context context;

    /**
     * Set once in the constructor: itemWidth is width / 3 − 20 and height is width / 4 − 10, so a
     * 1080-pixel-wide display gives 340 by 260 cells.
     */
    int width,itemWidth, height;

    String fileNames[];
    /**
     * Holds only the bitmap from the latest getView call.
     */
    Bitmap bitmap;

    //ImageAdapter constructor

    public Soyl_Green_Adapterforframe(Context context, String[] list)

    {

        //set Context parameter to local variable

        this.context = context;

        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;

        itemWidth = (width / 3) - 20;

        height = (width / 4) - 10;

        //set images array to local variable

        this.fileNames=list;

    }

    public final int getCount() {

        return fileNames.length;

    }

    public final Object getItem(int position) {

        return fileNames[position];

    }

    public final long getItemId(int position) {

        return 0;

    }

    public final View getView(int position, View convertView, ViewGroup parent)

    {

        ImageView imageView = new ImageView(context);

        InputStream ims = null;

        try {
            ims = context.getAssets().open("frames/" + fileNames[position]);
        } catch ( IOException e ) {
            e.printStackTrace();
        }
        System.gc();
        bitmap = BitmapFactory.decodeStream(ims);
        // Every frame is rescaled to 200 by 100 pixels with filtering, whatever its own shape;
        // FIT_XY then stretches that to the cell.
        bitmap = Bitmap.createScaledBitmap(bitmap, 200, 100, true);
        try {
            ims.close();
        } catch( Exception e ) {
            e.printStackTrace();
        }

        imageView.setImageBitmap(bitmap);
        imageView.setPadding(3, 3, 3, 3);
        //Set the item background

        imageView.setBackgroundColor(context.getResources().getColor(R.color.frm));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // AbsListView params, because the parent is a GridView cell.
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, height));
        System.gc();
        return imageView;

    }
}
