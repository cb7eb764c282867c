/*
 * Fills a grid with square thumbnails of saved pictures, one cell per item, by decoding each
 * item's file path whenever the grid asks for that cell.
 */
package com.solnetec.islandphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * GridView adapter of My Creation: each cell inflates the given layout and shows that saved
 * picture as a thumbnail.
 */
public class Soyl_Green_CustomAdapterTwo extends ArrayAdapter<Soyl_Green_JayItem> {

    private final int layout;

    public Soyl_Green_CustomAdapterTwo(Context context, int layout, ArrayList<Soyl_Green_JayItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its inflated layout, so only the bitmap changes.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ImageView imageView = view.findViewById(R.id.image);
        Bitmap bitmap = BitmapFactory.decodeFile(getItem(position).getImage());
        // Every thumbnail is stretched to 200 by 200 pixels, whatever the picture's proportions.
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 200, 200, true));
        return view;
    }
}
