package app.repository

import app.network.ApiClient
import app.network.transform.DataTransformer
import app.service.AccountService

/**
 * The courier's account for the wallet screens: income over a period and the WeChat binding.
 */
class AccountViewModel : BaseRepository() {
    private val service = ApiClient.create(AccountService::class.java)

    fun loadStaffIncome(startDate: String?, endDate: String?) =
        service.getIncomeInfo(startDate, endDate).compose(DataTransformer())

    fun bindWeChat(code: String?) = service.bindWeChat(code).compose(DataTransformer(true))

    fun unbindWeChat() = service.unbindWeChat().compose(DataTransformer(true))
}
