/*
 * Composes a picture from stacked views: the user's photo, an asset frame, and stickers or styled
 * text added on top, then renders the whole layout to a JPEG. onCreate lists the frame and sticker
 * assets and wires buttons that start pickers for results, and onActivityResult routes each result
 * by its request code. The frame picker answers with an index into natureframearray, so that array
 * must hold the listing the grid shows. Saving draws the views present at that moment, so only
 * what was added before the tap ends up in the file.
 */
package com.solnetec.islandphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The editor: a frame over the user's photo, with stickers and text on it, saved as one image into
 * the app-named folder on external storage.
 */
public class Soyl_Green_FrameActivity extends Activity {

    /**
     * Request codes that onActivityResult uses to tell apart the results of the three pickers.
     */
    static final int PICK_PHOTO = 1, PICK_FRAME = 2, PICK_TEXT = 3;

    /**
     * File names under assets "frames/"; the picture starts with the first one.
     */
    public static String[] natureframearray;

    /**
     * File names under assets "stickers/", in the order the sticker gallery shows them, so a
     * tapped position indexes this array directly.
     */
    String[] stickerarray;

    /**
     * Container of the photo, the frame and every added image; save renders this view alone.
     */
    FrameLayout picture;

    ImageView photo, frame;

    Gallery gallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soyl_green_frame);

        try {
            natureframearray = getAssets().list("frames");
            stickerarray = getAssets().list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }

        picture = findViewById(R.id.picture);
        photo = findViewById(R.id.photo);
        frame = findViewById(R.id.frame);
        frame.setImageBitmap(asset("frames/" + natureframearray[0]));

        gallery = findViewById(R.id.sticker_gallery);
        gallery.setAdapter(new Soyl_Green_Adapter_stickerGallery(this, stickerarray));
        // The gallery position maps straight to stickerarray because the adapter was built from
        // that same array.
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addToPicture(asset("stickers/" + stickerarray[position]));
            }
        });

        findViewById(R.id.photo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images table lets a gallery app return a content
                // Uri, which is read back under PICK_PHOTO.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
            }
        });
        findViewById(R.id.frame_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Soyl_Green_FrameActivity.this, Soyl_Green_GridLayoutActivity.class);
                // The grid is opened with SelectObjectCode 1 and replies with the chosen position
                // in the extra "result".
                intent.putExtra("SelectObjectCode", 1);
                startActivityForResult(intent, PICK_FRAME);
            }
        });
        findViewById(R.id.text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Soyl_Green_FrameActivity.this, Soyl_Green_EditActivity.class), PICK_TEXT);
            }
        });
        findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the picture as it was; data may be null then, so
        // nothing below reads it.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PICK_PHOTO:
                try (InputStream ims = getContentResolver().openInputStream(data.getData())) {
                    photo.setImageBitmap(BitmapFactory.decodeStream(ims));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case PICK_FRAME:
                // A missing "result" falls back to index 0, the default frame.
                frame.setImageBitmap(asset("frames/" + natureframearray[data.getIntExtra("result", 0)]));
                break;
            case PICK_TEXT:
                // Soyl_Green_EditActivity hands the text over only through this file.
                File text = new File(Environment.getExternalStorageDirectory(), "jampchick.jpg");
                addToPicture(BitmapFactory.decodeFile(text.getPath()));
                break;
        }
    }

    /**
     * Loads an asset path as a bitmap, or returns null when the asset cannot be opened; the stream
     * is closed in both cases.
     */
    Bitmap asset(String path) {
        try (InputStream ims = getAssets().open(path)) {
            return BitmapFactory.decodeStream(ims);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts an image in the middle of the picture, over the photo and the frame.
     */
    void addToPicture(Bitmap bitmap) {
        // Each call adds a new view, so the same sticker tapped twice stacks two copies, and later
        // views draw above earlier ones.
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        picture.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Draws the whole picture into a new file of the saved folder, then opens the viewer.
     */
    void save() {
        // Sized to the layout's current width and height, so the file has the on-screen pixel
        // size.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        folder.mkdirs();
        // The millisecond timestamp gives each save its own name, ordered by time.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Quality is 95 of 100; on a write failure the method returns before the viewer opens.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        startActivity(new Intent(this, Soyl_Green_AfterSaveDisplay.class));
    }
}
