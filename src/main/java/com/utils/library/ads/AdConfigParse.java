/*
 * The query starts in the constructor, so creating an instance is the whole call; the result
 * arrives later through the delegate.
 */
package com.utils.library.ads;

import android.app.Activity;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.utils.library.ads.commons.ParseAdsInfo;
import com.utils.library.interfaces.AsyncResponse;

import java.util.Locale;

/**
 * Fetches in the background the Configuracion row of this app (its packagename string) and hands
 * it, with the device's country set, to processFinish on the main thread. null when there is no
 * such row or the query fails.
 */
public class AdConfigParse {

    public AdConfigParse(final AsyncResponse delegate, Activity activity) {
        // Taken at construction, before the query runs, as the display name of the default
        // locale's country in that locale's language.
        final Country country = new Country(Locale.getDefault().getDisplayCountry());
        ParseAdsInfo.getQuery()
                .whereEqualTo("PackageName", activity.getString(R.string.packagename))
                .getFirstInBackground(new GetCallback<ParseAdsInfo>() {
                    @Override
                    public void done(ParseAdsInfo info, ParseException e) {
                        // A failed query is handled like a missing row: the delegate is called in
                        // every case, with null for both.
                        if (e != null)
                            info = null;
                        if (info != null)
                            info.setCountry(country);
                        delegate.processFinish(info);
                    }
                });
    }
}
