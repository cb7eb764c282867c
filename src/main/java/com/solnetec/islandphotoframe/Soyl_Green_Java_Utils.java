/*
 * Holds app-wide static lists and flags, all starting as null or false, in two matching sets of
 * two lists and two flags, the second set suffixed One.
 */
package com.solnetec.islandphotoframe;

import java.util.ArrayList;

public class Soyl_Green_Java_Utils {
    public static ArrayList<String> packArr = null;
    public static boolean packageisLoad = false;
    public static ArrayList<String> namearr = null;
    public static boolean load = false;
    public static ArrayList<String> packArrOne = null;
    public static boolean packageisLoadOne = false;
    public static ArrayList<String> namearrOne = null;
    public static boolean loadOne = false;
}
