package app.repository

import app.network.ApiClient
import app.network.transform.DataTransformer
import app.service.PackageService

/**
 * Puts a customer's phone on the gray list with a remark.
 */
class AddGrayListViewModel : BaseRepository() {
    private val service = ApiClient.create(PackageService::class.java)

    fun addGrayList(phone: String?, remark: String?) =
        service.addGrayList(phone, remark).compose(DataTransformer(true))
}
