/*
 * Function object that returns the given activity's ViewModelStore each time it is invoked.
 */
package com.prilator.bgw.delivery.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
