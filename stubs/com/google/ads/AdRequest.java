/*
 * Stand-in for the ad service's request class: no ad service can be had here. It keeps the values
 * that AdLoader adds and sends nothing anywhere.
 */
package com.google.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

    /** The value that marks the emulator among the request's values. */
    public static String a = "emulator";

    private final List<String> values = new ArrayList<String>();

    /** Adds one value to the request. */
    public void b(final String value) {
        values.add(value);
    }
}
