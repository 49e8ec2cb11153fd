/*
 * The query starts in the constructor. getSize blocks the calling thread until it ends and copies
 * its result into apps. showInternalAd then cycles through that list.
 */
package com.utils.library.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.utils.library.ads.commons.ParseAdsInfo;

import java.util.ArrayList;
import java.util.List;

import bolts.Task;

/**
 * The maker's other apps: the Configuracion rows whose PackageName is not this app's, fetched in
 * the background. getSize waits for them; none when the query fails.
 */
public class InternalAdsList {
    private Context context;
    /**
     * Empty until getSize sees a result, so a failed query leaves the size at 0.
     */
    private List<ParseAdsInfo> apps = new ArrayList<ParseAdsInfo>();
    private Task<List<ParseAdsInfo>> query;
    /**
     * Counts calls to showInternalAd; the remainder by the list size picks the app, e.g. with 3
     * apps calls go 0, 1, 2, 0.
     */
    private int next = 0;

    public InternalAdsList(Context context) {
        this.context = context;
        query = ParseAdsInfo.getQuery()
                .whereNotEqualTo("PackageName", context.getString(R.string.packagename))
                .findInBackground();
    }

    public int getSize() {
        try {
            // Blocks the calling thread until the background query ends.
            query.waitForCompletion();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the result check below still runs on whatever the task
            // holds at that point.
            Thread.currentThread().interrupt();
        }
        if (query.getResult() != null)
            apps = query.getResult();
        return apps.size();
    }

    /**
     * Offers the apps in turn, one a call; the positive button opens its store page.
     */
    public void showInternalAd() {
        // Needs a non-empty list, i.e. getSize has returned more than 0; the remainder by size
        // cannot be taken with 0 apps.
        final String packageName = apps.get(next++ % apps.size()).getPackageName();
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Try our app");
        alert.setIcon(R.drawable.ic_launcher);
        alert.setMessage(packageName);
        alert.setPositiveButton(context.getString(R.string.positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                ParseXml.goToUrl(context, context.getString(R.string.google_play_url) + packageName);
            }
        });
        alert.setNegativeButton(context.getString(R.string.negative), null);
        // show returns the dialog, so the window animation is set on a dialog that is already
        // showing.
        alert.show().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
