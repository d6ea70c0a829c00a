/*
 * Sends image bytes to remote recognition endpoints as form posts and returns the raw response
 * text. recognizeNumbers Base64-encodes the image, URL-encodes it into a form body and posts it
 * with an access token read from AppPrefs, logging each step's elapsed milliseconds.
 * recognizeExpress builds a similar form body and sends it with postForm. Both methods print any
 * exception and return null, so callers must treat null as failure.
 */
package app.ocr

import android.util.Base64

import app.keepalive.AppPrefs

import http.BaseRequest
import http.HttpUtils

import java.net.URLEncoder

object OcrNumbersClient {

    fun recognizeNumbers(imgData:ByteArray?):String?{


        try {
            var t = System.currentTimeMillis()
            // The CRLF flag ends encoded lines with CRLF instead of LF. The text is then
            // URL-encoded so that '+', '/' and '=' survive inside the form body.
            val imgStr = Base64.encodeToString(imgData,Base64.CRLF)
            log(""+(System.currentTimeMillis() - t)+"")
            t = System.currentTimeMillis()
            val imgParam = URLEncoder.encode(imgStr,"UTF-8")
            log(""+(System.currentTimeMillis() - t)+"")
            t = System.currentTimeMillis()
            var params = "image="+imgParam+"&detect_direction=true&recognize_granularity=big"
            val result = HttpUtils.post("https://aip.baidubce.com/rest/2.0/ocr/v1/numbers",
                AppPrefs.getString("KEY_BAIDU_ACCESS_TOKEN"),params
            )
            log(""+(System.currentTimeMillis() - t)+"")
            println("result$result")
            return result
        } catch ( e :Exception) {
            e.printStackTrace()
            return  null
        }

    }

    fun recognizeExpress(imgData: ByteArray?):String? {
        try {
            val headers: MutableMap<String?, String?> = HashMap<String?, String?>()
            //最后在header中的格式(中间是英文空格)为Authorization:APPCODE
            headers["Authorization"] = "APPCODE " + ""
            headers["Content-Type"] = "application/x-www-form-urlencoded; charset=UTF-8"
            val querys: MutableMap<String?, String?> = HashMap<String?, String?>()
            val bodys: MutableMap<String?, String?> = HashMap<String?, String?>()
            val url = "https://aikuaidi.market.alicloudapi.com"
            val bodys2 = "IMAGE=" + URLEncoder.encode(BaseRequest.encode(imgData), "UTF-8")+"&IMAGE_TYPE=0"
            bodys["IMAGE"] = BaseRequest.encode(imgData)
            bodys["IMAGE_TYPE"] = "0"

            val result = HttpUtils.postForm(
                "$url",
                "application/x-www-form-urlencoded; charset=UTF-8",
                bodys2,
                "UTF-8"
            )
            println(result)
            return  result
        } catch ( e :Exception) {
            e.printStackTrace()
            return  null
        }
    }

    /**
     * The prefix and the thread name let the timing lines be told apart when calls run on several
     * threads.
     */
    fun log(str: String) {
        println( "OCRNumbers:" + "[" + Thread.currentThread().name + "]" + " " + str)
    }
}
