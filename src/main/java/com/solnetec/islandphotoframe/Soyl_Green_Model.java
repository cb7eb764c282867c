/*
 * Holds process-wide static values any screen can share: one int and an x and y float, each with
 * plain static getters and setters. The fields are public, so they can also be written without the
 * setters, and all start at zero.
 */
package com.solnetec.islandphotoframe;

public class Soyl_Green_Model {
    public static int bikesforOnActivityResult;
    public static float xforFinal;
    public static float yforFinal ;

    public static float getXforFinal() {
        return xforFinal;
    }

    public static void setXforFinal(float xforFinal) {
        Soyl_Green_Model.xforFinal = xforFinal;
    }

    public static float getYforFinal() {
        return yforFinal;
    }

    public static void setYforFinal(float yforFinal) {
        Soyl_Green_Model.yforFinal = yforFinal;
    }

    public static int getBikesforOnActivityResult() {
        return bikesforOnActivityResult;
    }

    public static void setBikesforOnActivityResult(int bikesforOnActivityResult) {
        Soyl_Green_Model.bikesforOnActivityResult = bikesforOnActivityResult;
    }

}
