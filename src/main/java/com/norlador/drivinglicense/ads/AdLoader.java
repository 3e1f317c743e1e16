package com.norlador.drivinglicense.ads;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Handles ad loading tasks.
 */
public final class AdLoader {

    /**
     * Load an ad into the given view, if there is one.
     *
     * @param ad the {@link AdView} to place the {@link AdRequest} on
     */
    public static void loadAd(final AdView ad) {
        // A null view is skipped so layouts without an ad view still work.
        if (ad != null) {
            final AdRequest request = new AdRequest();
            // Each b call adds one value to the request before loading.
            request.b(AdRequest.a);
            request.b("9C33E1866450F51A76101A58E9C25027");
            request.b("A88BC1EA9BF02C9C14EA4F525B8CEA43");
            ad.loadAd(request);
        }
    }
}
