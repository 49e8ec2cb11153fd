/*
 * One static helper that hands any address string to the system as a view intent.
 */
package com.utils.library.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ParseXml {

    /**
     * Opens the address with whatever app views it, the store app for a store page.
     */
    public static void goToUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
