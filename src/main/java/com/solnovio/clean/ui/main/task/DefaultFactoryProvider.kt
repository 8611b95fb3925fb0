/*
 * Supplies the activity's default ViewModel factory on each call, wrapped as a function that
 * produces a factory.
 */
package com.solnovio.clean.ui.main.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
