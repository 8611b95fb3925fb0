/*
 * Implements a view-click function that forwards each click to the activity's back handling.
 */
package com.solnovio.clean.ui.main.task

import android.view.View

internal class BackClickListener(private val activity: ApplyDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.onBackPressed()
    }
}
