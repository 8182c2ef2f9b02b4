/*
 * Holds fixed integer IDs named activity, data, fragment and viewModel, with _all zero.
 */
package com.elmetia.jaldatec;

public class BR {
    public static final int _all = 0;
    public static final int activity = 2;
    public static final int data = 3;
    public static final int fragment = 1;
    public static final int viewModel = 4;
}
