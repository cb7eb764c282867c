/*
 * Supplies a Gallery with one image tile per sticker asset, read from the assets "stickers" folder
 * by the file name at each position. The name array given to the constructor is the whole data
 * set: getCount is its length, getItem returns the name and getItemId the position. Each getView
 * call opens the asset, decodes it into a Drawable and closes the stream. It then sizes the tile
 * in three steps from the static width on Soyl_Green_MainActivity.
 */
package com.solnetec.islandphotoframe;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Soyl_Green_Adapter_stickerGallery extends BaseAdapter {

    @Override

    public final int getViewTypeCount() {

        return 0;

    }

    @Override

    public final int getItemViewType(int position) {

        return 0;

    }

    @Override

    public final boolean hasStableIds() {

        return false;

    }

    private Context context;

    /**
     * Asset names relative to stickers/, in display order.
     */
    String fileNames[];

    Soyl_Green_Adapter_stickerGallery(Context context,

                               String[] list) {

        this.context = context;

        this.fileNames=list;

    }

    @Override

    public int getCount() {

        return fileNames.length;

    }

    public Object getItem(int position) {

        return fileNames[position];

    }

    public long getItemId(int position) {

        return position;

    }

    //Returns the view at the specified position within the data set

    public View getView(int position, View convertView, ViewGroup parent) {

        final ImageView imageView;

        InputStream ims = null;

        // A new view is built on every call and convertView is never reused, so each scroll
        // decodes the asset again.
        imageView = new ImageView(context);
        try {
            ims = context.getAssets().open("stickers/" + fileNames[position]);
        } catch ( IOException e ) {
            e.printStackTrace();
        }
        Drawable drawable = Drawable.createFromStream(ims, null);
        try {
            // Closed right after decoding; the null check covers an asset that failed to open.
            if (ims != null) ims.close();
        } catch ( IOException e ) {
            e.printStackTrace();
        }
        imageView.setImageDrawable(drawable);
        
        // Tile size steps with width: above 1900 gives 150 px, above 900 up to 1900 gives 100 px,
        // and 900 or less gives 60 px, so a width of 1080 yields a 100 by 100 tile.
        if (Soyl_Green_MainActivity.width > 900){
            if (Soyl_Green_MainActivity.width > 1900){
                imageView.setLayoutParams(new Gallery.LayoutParams(150, 150));
            }else{
                imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
            }
        }else{
            imageView.setLayoutParams(new Gallery.LayoutParams(60, 60));
        }
        
        
        imageView.setPadding(1, 1, 1, 1);
        //Set the scale type
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }


    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {


    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {


    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return null;
    }

}
