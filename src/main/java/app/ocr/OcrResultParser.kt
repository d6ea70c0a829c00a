/*
 * Turns a JSON recognition response into a Result holding a phone number and an express number,
 * then hands it to the listener on the calling thread. Each word that matches a mobile or landline
 * pattern competes for phone by box height. Every other word competes for expressNo by length.
 */
package app.ocr

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.RegexUtils
import com.prilator.bgw.delivery.baidu.ocr.OCRModel

import logging.Logger

class OcrResultParser {
    companion object{
        @JvmStatic
        fun  parseOcrResult(json: String,listener: (Result)->Unit) {

            val ocrModel = JSON.parseObject(json,OCRModel::class.java)
            Logger.log(ocrModel.toString())

            val result = Result()
            var maxLength = 0
            // The loop bound is the reported count, not the list size. Null entries and empty
            // words are skipped.
            for(i in 0 until ocrModel.words_result_num) {
                val item = ocrModel.words_result?.get(i)
                val words = item?.words
                if(words.isNullOrEmpty()) continue
                if((RegexUtils.isMobileSimple(words) || RegexUtils.isTel(words))){
                    val height = item?.location?.height ?: 0

                    //优先判断高度大的,
                    if(height >= result.height  ){
                        result.height = height
                        result.phone = words
                        // A phone also raises maxLength, so a later express candidate must be at
                        // least as long as the longest accepted phone.
                        maxLength = maxOf(maxLength, words?.length ?: 0)
                    }
                    //12位且以01开头，去掉前导0
                    if((result.phone?.length ?: 0) == 12
                        && result.phone?.startsWith("01") != false){
                        result.phone = result.phone?.removePrefix("0")
                        continue
                    }
                    //11位且以0开头，不是手机号，清空
                    if((result.phone?.length ?: 0) == 11
                        && result.phone?.startsWith("0") != false){
                        result.phone = ""
                    }

                }else {
                    if(maxLength <= words.length) {
                        result.expressNo = words
                        maxLength = words.length
                    }
                }
            }
            listener(result)
        }
    }
}
