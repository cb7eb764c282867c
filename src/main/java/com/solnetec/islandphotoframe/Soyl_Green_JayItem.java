/*
 * Wraps the file path of one saved picture, so that adapters and the viewer can list pictures.
 */
package com.solnetec.islandphotoframe;

/**
 * One saved picture, held by its file path.
 */
public class Soyl_Green_JayItem {

    private final String image;

    public Soyl_Green_JayItem(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
