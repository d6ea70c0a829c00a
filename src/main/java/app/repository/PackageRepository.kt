/*
 * Builds package-station requests on PackageService: outbound history, package lookup, pickup
 * codes, temporary packages, stock clearing and number recognition from images. Most calls add the
 * shop ID from preferences. Most return a composed stream that the caller must subscribe to;
 * loadShopStock subscribes by itself. The history paging follows the same pattern as the other
 * repositories: the first-page call resets the inherited page to 1, and the next-page call
 * pre-increments it and attaches an adapter that steps it back.
 */
package app.repository

import android.util.Base64

import app.keepalive.AppPrefs as PrefUtil

import app.network.ApiClient
import observer.ApiObserver
import app.network.observer.ObserverAdapter
import app.network.transform.DataTransformer as DefaultTransformer
import app.network.transform.ResponseTransformer as RawTransformer
import app.service.PackageService

import com.alibaba.fastjson.JSON
import com.prilator.bgw.delivery.model.OutStockRecord
import com.prilator.bgw.delivery.model.PlainPackage

import java.net.URLEncoder

class PackageRepository : BaseRepository() {
    private val service = ApiClient.create(PackageService::class.java)

    /**
     * Resets page to 1 and requests 20 records; a null phoneNum is passed through as is.
     */
    fun getOutHistory(startTime: String, endTime: String, phoneNum: String?) = run {
        page = 1
        service.getZtPageList(
            PrefUtil.getString(PrefUtil.KEY_SHOP_ID), startTime, endTime, phoneNum, page, "20"
        ).compose(DefaultTransformer())
    }

    /**
     * Sends ++page, so this needs a prior getOutHistory call. The adapter's hook undoes the
     * increment afterwards.
     */
    fun getNextOutHistory(startTime: String, endTime: String, phoneNum: String?) = service.getZtPageList(
        PrefUtil.getString(PrefUtil.KEY_SHOP_ID), startTime, endTime, phoneNum, ++page, "20"
    ).compose(DefaultTransformer()).doOnNext(object : ObserverAdapter<OutStockRecord>() {
        override fun onNext() {
            page--//回退页码
        }
    })

    /**
     * The stream is returned unsubscribed, so nothing is sent until the caller subscribes.
     */
    fun getPckInfo(expressNum: String?) = service.getPckInfo(expressNum).compose(DefaultTransformer())

    fun getClearStockPack(shelves: String?, id: String?) = service.getClearStockPck(shelves, id).compose(DefaultTransformer())

    /**
     * 获取包裹取件码并保存
     */
    fun getPckSnAndSave(label: String?, userPhone: String?, userPackage: PlainPackage) = service.getPckSnAndSave(
        PrefUtil.getString(PrefUtil.KEY_SHOP_ID),
        label,
        userPackage.expressCode,
        userPackage.expressName,
        userPhone,
        JSON.toJSONString(userPackage),
        userPackage.shelves
    ).compose(RawTransformer())

    fun getExpress() = service.getExpress(PrefUtil.getString(PrefUtil.KEY_SHOP_ID)).compose(DefaultTransformer())

    /**
     * 获取临时包裹列表
     */
    fun getTempPckList() = service.getTempPckList().compose(DefaultTransformer())

    fun getUserInfo(phone: String?) = service.getUserInfo(PrefUtil.getString(PrefUtil.KEY_SHOP_ID), phone).compose(DefaultTransformer())

    /**
     * 回收包裹串号
     */
    fun recyclePckSn(serialNums: String?, packId: String?) =
        service.recyclePckSn(serialNums, packId).compose(DefaultTransformer(true))

    /**
     * The image is encoded eagerly on the calling thread while the request is built, so large
     * images cost time here, not at subscription.
     */
    fun recognizeNumber(imgData: ByteArray) = service.number(encodeImageData(imgData)).compose(DefaultTransformer())

    /**
     * 把图片数据进行Base64编码后再做URL编码
     */
    fun encodeImageData(imgData: ByteArray): String {
        // Prints the current thread so a developer can check whether encoding runs off the main
        // thread.
        println("NLPdaAddPackActivity:encode thread name = ${Thread.currentThread().name}")
        val start = System.currentTimeMillis()
        // Base64.CRLF wraps the output with CR LF line breaks. URL encoding then escapes those
        // breaks and the Base64 symbols, e.g. '+' becomes %2B, '=' becomes %3D and CR LF becomes
        // %0D%0A.
        val result = URLEncoder.encode(Base64.encodeToString(imgData, Base64.CRLF), "UTF-8")
        // Logs the wall-clock milliseconds taken by the two encoding steps.
        logOcr("编码耗时${System.currentTimeMillis() - start}ms")
        return result
    }

    /**
     * 搜索暂存件
     */
    fun searchTempPack(keyword: String) = service.searchTempPck(keyword).compose(DefaultTransformer())

    /**
     * 退件
     */
    fun refuseSign(expressNum: String?) = service.refuseSign(expressNum).compose(DefaultTransformer(true))

    /**
     * 扫码出库
     */
    fun scanQrOut(expressNum: String?) = service.scanQrOut(expressNum).compose(RawTransformer())

    /**
     * 扫码出库确认
     */
    fun scanQrSureZt(pckIds: String?) = service.scanQrSureZt(pckIds).compose(DefaultTransformer(true))

    /**
     * 提交暂存件
     */
    fun submitTempPack(pckIds: String? = "") = service.submitTempPck(pckIds).compose(DefaultTransformer(true))

    /**
     * A null plainPackage sends null for the express code and name, while changeLabel is passed
     * through unchanged.
     */
    fun updatePack(packId: String?, label: String?, changeLabel: Boolean, plainPackage: PlainPackage?) = service.updatePack(
        packId, label,
        plainPackage?.expressCode, plainPackage?.expressName,
        changeLabel,
        JSON.toJSONString(plainPackage)

    ).compose(DefaultTransformer())

    /**
     * 清空库存
     */
    fun clearStock(shelves: String?, pckIds: String?) = service
        .clearStock(PrefUtil.getString(PrefUtil.KEY_SHOP_ID), shelves, pckIds)
        .compose(DefaultTransformer())

    /**
     * Starts the request at once and hands the result to an ApiObserver. The caller gets no stream
     * back, so it cannot observe the outcome.
     */
    fun loadShopStock() {
        service.loadShopStock(PrefUtil.getString(PrefUtil.KEY_SHOP_ID))
            .compose(DefaultTransformer()).subscribe(ApiObserver())
    }

    /**
     * Writes to standard output with the thread name in brackets, the same tag format as
     * encodeImageData uses.
     */
    fun logOcr(msg: String) {
        println("OCRNumbers:[${Thread.currentThread().name}] $msg")
    }

}
