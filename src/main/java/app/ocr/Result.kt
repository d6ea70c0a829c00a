/*
 * Mutable holder for one parse: express number, phone, and phone box height.
 */
package app.ocr

data class Result(
    var expressNo:String?="",
    var phone:String?="",
    var height:Int = 0
)
