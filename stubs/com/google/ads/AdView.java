/*
 * Stand-in for the ad service's banner view: no ad service can be had here. It shows a plain grey
 * strip, keeps the last request it was given as its tag and does no network.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Keeps the request; nothing is fetched. */
    public void loadAd(final AdRequest request) {
        setTag(request);
    }
}
