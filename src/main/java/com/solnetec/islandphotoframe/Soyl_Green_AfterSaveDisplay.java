/*
 * Shows the images saved in the app-named folder on external storage as swipeable pages in reverse
 * path order, with buttons to delete, share, set as, and step between them. onCreate fills
 * arrayList through getListFiles before it creates ImageAdapter. The adapter reads that same list
 * for its count and for each page, so entries must leave through removeView for the pager to learn
 * of it. A folder that cannot be read shows "No Files" and returns to Soyl_Green_MainActivity. The
 * page counter follows page selection, and the total is rewritten after each delete.
 */
package com.solnetec.islandphotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Soyl_Green_AfterSaveDisplay extends Activity {

    ImageView displayimageview, delete, next, prev, share, wall;

    /**
     * Shared data set, one item per saved file path; getListFiles fills it, and ImageAdapter reads
     * and shrinks it.
     */
    ArrayList<Soyl_Green_JayItem> arrayList;

    /**
     * Default options, so the share and set-as decodes load each image at full size.
     */
    BitmapFactory.Options bmOptions;

    ViewPager viewPager;

    ImageAdapter adapter;

    /**
     * Page being acted on; starts at 0 and is re-read from the pager on each delete.
     */
    int position;

    String path;

    /**
     * Counter views for the current page, 1-based, and the total count.
     */
    public TextView currentpositiontextview, totalnumberofimagestextview;

    LinearLayout shopositionlinearlayout;

    Bitmap bitmap;

    ImageView backButton;

    Bitmap myBitmap;

    int size;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.soyl_green_display);

        delete = findViewById(R.id.delete);

        share = findViewById(R.id.share);

        next = findViewById(R.id.next);

        prev = findViewById(R.id.prev);

        wall = findViewById(R.id.wall);

        arrayList = new ArrayList<>();

        currentpositiontextview = findViewById(R.id.currentpositiontextview);

        totalnumberofimagestextview = findViewById(R.id.totalnumberofimagestextview);

        shopositionlinearlayout = findViewById(R.id.shopositionlinearlayout);
        
        backButton = findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        arrayList.clear();

        try {

            String dir = Environment.getExternalStorageDirectory().getPath();
            String application_Name = getString(R.string.app_name);
            File fileDir = Environment.getExternalStorageDirectory();
            // The folder is created when missing, so a first run lists an empty folder and shows a
            // total of 0 instead of failing; directory below names the same folder from the path
            // string.
            File actualFolder = new File(fileDir, application_Name);
            if (!actualFolder.exists()) {
                actualFolder.mkdirs();
            }
            File directory = new File(dir + "/" + application_Name);

            // Return value unused; the items land in arrayList.
            getListFiles(directory);

        } catch  ( FileNotFoundException e ) {
            Toast toast = Toast.makeText(Soyl_Green_AfterSaveDisplay.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_AfterSaveDisplay.this, Soyl_Green_MainActivity.class);
            startActivity(i);

        } catch ( ClassNotFoundException e ) {
            Toast toast = Toast.makeText(Soyl_Green_AfterSaveDisplay.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_AfterSaveDisplay.this, Soyl_Green_MainActivity.class);
            startActivity(i);

        } catch ( IOException e ) {
            Toast toast = Toast.makeText(Soyl_Green_AfterSaveDisplay.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_AfterSaveDisplay.this, Soyl_Green_MainActivity.class);
            startActivity(i);
        }

        position = 0;

        bmOptions = new BitmapFactory.Options();

        viewPager = findViewById(R.id.view_pager);

        // Created after the list is filled, so the first getCount sees every file.
        adapter = new ImageAdapter(Soyl_Green_AfterSaveDisplay.this);

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(position);

        // The counter is 1-based: page 0 shows as 1.
        currentpositiontextview.setText((position + 1) + "");

        totalnumberofimagestextview.setText(arrayList.size() + "");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                currentpositiontextview.setText((i + 1) + "");

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // The file is deleted from disk first, and the list entry is dropped only if that
                // succeeds, so the list and the folder stay in step. With no files left there is
                // nothing to delete.
                if ( arrayList.isEmpty() ) return;

                // Taken from the pager, since the position field may hold an older index after
                // swipes.
                position = viewPager.getCurrentItem();

                path = arrayList.get(position).getImage();

                File fdelete = new File(path);

                if ( fdelete.exists() ) {

                    if ( fdelete.delete() ) {

                        // removeView drops the item and notifies the adapter, but PagerAdapter's
                        // default getItemPosition answers POSITION_UNCHANGED, so existing pages
                        // stay. Setting the adapter again rebuilds them, and the same index then
                        // shows the file that followed the deleted one, when there is one.
                        adapter.removeView(position);

                        viewPager.setAdapter(adapter);

                        viewPager.setCurrentItem(position);

                        // Deleting the last file opens Soyl_Green_MainActivity.
                        if ( arrayList.size() == 0 ) {

                            Intent intent = new Intent(Soyl_Green_AfterSaveDisplay.this, Soyl_Green_MainActivity.class);

                            startActivity(intent);

                        }

                        totalnumberofimagestextview.setText(arrayList.size() + "");

                    }
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Intent intent2 = new Intent(Intent.ACTION_SEND);

                intent2.setType("image/*");

                // The current file is decoded at full size and inserted into MediaStore to get a
                // content URI that other apps can read. Each share adds another gallery entry
                // titled "title". Nothing is shared when there is no file, or when it cannot be
                // decoded or stored, in which case insertImage returns null.
                if ( arrayList.isEmpty() ) return;

                // getCurrentItem is read here rather than the position field, so the page on
                // screen is the one shared.
                bitmap = BitmapFactory.decodeFile(arrayList.get(viewPager.getCurrentItem()).getImage(), bmOptions);

                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);

                if ( path == null ) return;

                Uri screenshotUri = Uri.parse(path);

                intent2.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                startActivity(Intent.createChooser(intent2, "Share Image"));

            }
        });

        next.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                size = arrayList.size();

                // Advances one page; on the last page ViewPager clamps the index to the last item,
                // so nothing moves.
                int currentposition = viewPager.getCurrentItem();

                if ( currentposition < size || currentposition >= 0 ) {

                    int nextposition = currentposition + 1;

                    viewPager.setCurrentItem(nextposition);
                }
            }
        });

        prev.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                int currentposition = viewPager.getCurrentItem();

                // At the first page, -1 is clamped by ViewPager to 0, so nothing moves.
                int nextposition = currentposition - 1;

                viewPager.setCurrentItem(nextposition);

            }

        });

        wall.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);

                setAs.addCategory(Intent.CATEGORY_DEFAULT);

                // Same MediaStore copy as share; ACTION_ATTACH_DATA lets the user pick a target
                // such as the wallpaper, and is skipped in the same cases.
                if ( arrayList.isEmpty() ) return;

                bitmap = BitmapFactory.decodeFile(arrayList.get(viewPager.getCurrentItem()).getImage(), bmOptions);

                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);

                if ( path == null ) return;

                Uri screenshotUri2 = Uri.parse(path);

                setAs.setDataAndType(screenshotUri2, "image/*");

                setAs.putExtra("mimeType", "image/*");

                startActivity(Intent.createChooser(setAs, "Set as:"));

            }
        });
    }

    /**
     * Finishes this screen and starts Soyl_Green_MainActivity; the back icon and every failure
     * path in onCreate take the same route.
     */
    public void onBackPressed() {
        finish();
        Intent homeIntent = new Intent(Soyl_Green_AfterSaveDisplay.this, Soyl_Green_MainActivity.class);
        startActivity(homeIntent);
    }

    /**
     * Appends one Soyl_Green_JayItem per entry of parentDir to arrayList, subfolders included, in
     * reverse path order; the returned list is always empty.
     */
    private List<File> getListFiles(File parentDir) throws FileNotFoundException, IOException, ClassNotFoundException {

        ArrayList<File> inFiles = new ArrayList<>();

        File[] files = parentDir.listFiles();

        // listFiles gives null when the folder cannot be read; the caller then shows "No Files".
        if (files == null) throw new FileNotFoundException(parentDir.getPath());

        ArrayList<File> fileList =new ArrayList<>(Arrays.asList(files));

        // File.compareTo orders by path name, so a.jpg, b.jpg and c.jpg sort in that order and are
        // added as c, b, a.
        Collections.sort(fileList);

        File[] files1 =new File[fileList.size()];

        for (int u = 0; u < fileList.size(); u++) {

            files1[u]=  fileList.get(u);
        }
        // Newest first: walk the sorted files from the end
        for (int i = 0, j = 1; i < files1.length; i++, j++) {

            // j starts at 1, so files1.length - j runs from the last index down to 0; with 3 files
            // that is 2, 1, 0.
            String newPath = files1[files1.length - j].getAbsolutePath();

            Soyl_Green_JayItem item = new Soyl_Green_JayItem(newPath);

            arrayList.add(item);
        }
        return inFiles;
    }

    /**
     * Pages are plain ImageViews built from arrayList on demand. The view itself is the page key,
     * which is why isViewFromObject compares by identity.
     */
    public class ImageAdapter extends PagerAdapter {
        Context context;

        ImageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            // Each page decodes its file at full size with fresh default options; a file that
            // cannot be decoded gives a null bitmap and an empty page.
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            int padding = 5;
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            Bitmap bitmap = BitmapFactory.decodeFile(arrayList.get(position).getImage(), bmOptions);

            imageView.setImageBitmap(bitmap);

            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, which is the key object itself.
            container.removeView((View) object);
        }

        /**
         * Callers must set the adapter on the pager again afterwards for existing pages to change;
         * the delete handler does this.
         */
        public void removeView(int i) {
            arrayList.remove(i);
            notifyDataSetChanged();
        }
    }
}
