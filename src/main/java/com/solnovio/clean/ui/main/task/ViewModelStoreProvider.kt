/*
 * Returns the activity's ViewModelStore on each call, wrapped as a function that produces a store.
 */
package com.solnovio.clean.ui.main.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
