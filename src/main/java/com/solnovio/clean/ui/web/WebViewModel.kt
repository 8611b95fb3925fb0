/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.solnovio.clean.ui.web

import com.solnovio.clean.base.BaseViewModel

class WebViewModel : BaseViewModel()
