/*
 * Shows the images saved in the app-named folder on external storage as a grid, in reverse path
 * order, and opens Soyl_Green_DisplayActivity for the tapped one. onCreate makes sure the folder
 * exists, fills the static filePaths through getListFiles, then binds Soyl_Green_CustomAdapterTwo
 * to it. A folder that cannot be read shows "No Files" and returns to Soyl_Green_MainActivity.
 * Because filePaths is public and static, the list built here can be read elsewhere, and
 * deleteFromList removes an entry and binds a fresh adapter.
 */
package com.solnetec.islandphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Soyl_Green_MyCreation extends AppCompatActivity implements  AdapterView.OnItemClickListener{

    ArrayList arrayList;

    Soyl_Green_CustomAdapterTwo adapter;

    GridView gridView;

    /**
     * Replaced by a new list on each onCreate, so entries from an earlier visit never carry over;
     * it stays set after this activity finishes.
     */
    public static ArrayList<Soyl_Green_JayItem> filePaths;

    ImageView back;

    ArrayList<Soyl_Green_JayItem> LIFOList;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.soyl_green_mycreation);

        back = findViewById(R.id.backButton);
        gridView = findViewById(R.id.stickerGridview);

        filePaths = new ArrayList<>();
        filePaths.clear();

        back.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                onBackPressed();

            }
        });

        try {
            String dir = Environment.getExternalStorageDirectory().getPath();
            String application_Name = getString(R.string.app_name);
            File fileDir = Environment.getExternalStorageDirectory();
            // The folder is created when missing, so a first run shows an empty grid rather than
            // taking the "No Files" path.
            File actualFolder = new File(fileDir, application_Name);
            if (!actualFolder.exists()) {
                actualFolder.mkdirs();
            }
            File directory = new File(dir + "/" + application_Name);
            // Return value unused; results land in filePaths.
            getListFiles(directory);


        } catch (FileNotFoundException e) {
            Toast toast = Toast.makeText(Soyl_Green_MyCreation.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_MyCreation.this, Soyl_Green_MainActivity.class);
            startActivity(i);

        } catch (ClassNotFoundException e) {
            Toast toast = Toast.makeText(Soyl_Green_MyCreation.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_MyCreation.this, Soyl_Green_MainActivity.class);
            startActivity(i);

        } catch (IOException e) {
            Toast toast = Toast.makeText(Soyl_Green_MyCreation.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_MyCreation.this, Soyl_Green_MainActivity.class);
            startActivity(i);

        }
        if (filePaths != null) {

            // Cells use the list_menu_item_icon layout.
            Soyl_Green_CustomAdapterTwo adapter = new Soyl_Green_CustomAdapterTwo(this, R.layout.soyl_green_list_menu_item_icon,filePaths);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(this);
        } else {
            Toast toast = Toast.makeText(Soyl_Green_MyCreation.this, "No Files", Toast.LENGTH_SHORT);
            toast.show();
            finish();
            Intent i = new Intent(Soyl_Green_MyCreation.this, Soyl_Green_MainActivity.class);
            startActivity(i);
        }
    }


    /**
     * Appends the absolute paths to filePaths in reverse path order. Callers use filePaths,
     * not the returned list.
     */
    private List<File> getListFiles(File parentDir) throws FileNotFoundException, IOException, ClassNotFoundException {
        // Stays empty; the method reports its work through filePaths.
        ArrayList<File> inFiles = new ArrayList<File>();

        File[] files = parentDir.listFiles();
        // listFiles gives null when the folder cannot be read; the caller then shows "No Files".
        if (files == null) throw new FileNotFoundException(parentDir.getPath());
        ArrayList<File> fileList =new ArrayList<File>(Arrays.asList(files));
        // File.compareTo orders by path name; with a.jpg, b.jpg and c.jpg the loop below adds c,
        // b, a.
        Collections.sort(fileList);

        File[] files1 =new File[fileList.size()];
        for (int u = 0; u < fileList.size(); u++) {

            files1[u]=  fileList.get(u);
        }

        // Newest first: walk the sorted files from the end
        for (int i = 0, j = 1; i < files1.length; i++, j++) {

            // j starts at 1, so files1.length - j runs from the last index down to 0.
            String newPath = files1[files1.length - j].getAbsolutePath();
            Soyl_Green_JayItem item = new Soyl_Green_JayItem(newPath);
            filePaths.add(item);


        }

        return inFiles;
    }

    /**
     * The tapped position indexes filePaths directly, since the adapter was built from that list.
     */
    public void onItemClick(AdapterView<?> parent,

                            View view,

                            int position,

                            long id) {

        Intent myIntent = new Intent(Soyl_Green_MyCreation.this, Soyl_Green_DisplayActivity.class);

        myIntent.putExtra("position", position);

        myIntent.putExtra("image", filePaths.get(position).getImage());

        // The total is sent as a string, not an int.
        myIntent.putExtra("totalnumberofimages", filePaths.size() + "");

        startActivity(myIntent);

        // This screen finishes once the display activity starts, so returning from it does not
        // come back here.
        finish();

    }

    /**
     * Removes the entry from filePaths only, leaving the file on disk, and binds a new adapter
     * built with the single_image layout rather than the icon layout used in onCreate.
     */
    public void deleteFromList(int position)
    {
        filePaths.remove(position);
        Soyl_Green_CustomAdapterTwo adapter=new Soyl_Green_CustomAdapterTwo(this,R.layout.soyl_green_single_image,filePaths);
        gridView.setAdapter(adapter);

    }


    /**
     * Finishes and starts Soyl_Green_MainActivity; the back icon and the action bar home item both
     * come here.
     */
    @Override

    public void onBackPressed() {
        finish();
        Intent homeIntent = new Intent(Soyl_Green_MyCreation.this, Soyl_Green_MainActivity.class);
        startActivity(homeIntent);

    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The action bar up arrow takes the same path as back.
            case android.R.id.home:

                onBackPressed();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

}
