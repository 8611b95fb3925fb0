// Stand-in for LoadSir's Callback: only the members this app's loadsir pages use.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state page (loading, empty, error). A subclass names its layout in onCreateView; the page
 * is inflated once, handed to onViewCreate, and a tap on it goes to onReloadEvent.
 */
public abstract class Callback {
    private View rootView;

    /** The layout id of this page. */
    protected abstract int onCreateView();

    /** Called once with the freshly inflated page. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called when the page is tapped; returning true keeps the tap from reaching onReload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Inflates the page on first use and returns it; onReload (may be null) runs on a tap that
     * onReloadEvent does not consume.
     */
    public View getRootView(Context context, Runnable onReload) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            onViewCreate(context, rootView);
        }
        rootView.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && onReload != null) {
                onReload.run();
            }
        });
        return rootView;
    }
}
