package app.repository

import androidx.lifecycle.ViewModel

/**
 * A screen's data source, kept as its view model; page is the number of the list page last asked
 * for.
 */
open class BaseRepository : ViewModel() {
    var page = 1
}
