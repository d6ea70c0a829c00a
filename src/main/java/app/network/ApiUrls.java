/*
 * Holds the server endpoint addresses used by the network layer, each built by appending a
 * controller path and an action name to one shared base address. Every field is a static final
 * String built only from string literals, so each value is a compile-time constant that Java
 * inlines into the classes that read it. Editing the base address therefore means recompiling
 * those callers as well.
 */
package app.network;

public class ApiUrls {
    /**
     * Ends with a slash, so every path below is appended without a leading slash; adding one would
     * put a double slash into each address. For example, login becomes this base followed by
     * api_courier/LOGIN.
     */
    public static final String baseUrl = "https://api.courier.example/PACKAGEK/";

    /**
     * The first path segment names a server controller: api_common for shared actions, api_courier
     * for account actions, and api_courier_package, api_courier_mail, api_courier_salary and
     * similar for their own areas. The second segment is the action, mostly in upper case.
     */
    public static final String addressResolve = baseUrl + "api_common/ADDRESSRESOLVE";//公用：地址解析
    public static final String checkCourierAppVersion = baseUrl + "api_common/CHECKCOURIERAPPVERSION";//公用：检查配送员是否需要更新app

    public static final String login = baseUrl + "api_courier/LOGIN";//登录
    public static final String addressOcr = baseUrl + "api_common/ADDRESSOCR";//公用：地址OCR识别

    public static final String logout = baseUrl + "api_courier/LOGOUT";//登出
    public static final String aboutUrl = baseUrl + "api_common/ABOUTURL";//公用：关于
    /**
     * Paired with recyclePackageSerialNums further down, which hands serial numbers back through
     * the same controller.
     */
    public static final String packageSerialNum = baseUrl + "api_courier_package/GETPACKAGEKSERIALNUM";//获取包裹流水号


    public static final String clearPackage = baseUrl + "api_courier_package/CLEARPACKAGEK";//清理包裹
    public static final String packageDetail = baseUrl + "api_courier_package/GETPACKAGEDETAIL";//包裹管理：包裹详情
    public static final String userAddress = baseUrl + "api_courier_package/GETUSERADDRESS";//包裹管理：获取用户地址
    public static final String expressPackage = baseUrl + "api_courier_package/GETEXPRESS";//包裹管理：获取快递信息
    public static final String checkPackageAuth = baseUrl + "api_courier_package/CHECKPAUTH";//包裹管理：检查权限
    public static final String checkPhone = baseUrl + "api_courier_package/CHECKPHONE";//检查用户手机号码
    /**
     * Registration sits under api_common, not api_courier_package like the phone check above it,
     * so the two calls go to different controllers.
     */
    public static final String setUserRegister = baseUrl + "api_common/SETUSERREGISTER";//公用：用户注册


    /**
     * Housekeeping actions use their own api_courier_housekeeping controller and are interleaved
     * with package fields here, so grouping in this file does not follow the controller.
     */
    public static final String housekeepingDetail = baseUrl + "api_courier_housekeeping/GETHOUSEKEEPINGDETAIL";//家政：家政详情
    public static final String courierPackages = baseUrl + "api_courier_package/GETCOURIERPACKAGES";//获取配送员的包裹
    public static final String addExtraPrice = baseUrl + "api_courier_housekeeping/ADDEXTRAPRICE";//家政：加价
    public static final String addMultiPackage = baseUrl + "api_courier_package/ADDMULTIPACKAGE";//添加多个包裹
    public static final String housekeepingComplete = baseUrl + "api_courier_housekeeping/HOUSEKEEPINGCOMPLETE";//家政：完成

    public static final String searchCourierPackages = baseUrl + "api_courier_package/SEARCHCOURIERPACKAGES";//搜索配送员包裹
    /**
     * This order search goes to the service-order controller even though it is listed among the
     * package fields.
     */
    public static final String searchCourierOrders = baseUrl + "api_courier_service_order/SEARCHCOURIERORDERS";//搜索配送员订单
    public static final String changePackageStatus = baseUrl + "api_courier_package/CHANGEPACKAGESTATUS";//改变包裹状态
    /**
     * Unlike most actions, getCourierSalary is in mixed case; the string is sent exactly as
     * written, so changing its case changes the requested address.
     */
    public static final String courierSalary = baseUrl + "api_courier_salary/getCourierSalary";//获取配送员工资明细
    public static final String sureZt = baseUrl + "api_courier_package/SUREZT";//配送员确认自提
    public static final String daySalaryDetail = baseUrl + "api_courier_salary/GETDAYSALARYDETAIL";//当日工资详情
    /**
     * Income info lives under api_courier rather than api_courier_salary, although it sits among
     * the salary endpoints.
     */
    public static final String incomeInfo = baseUrl + "api_courier/getIncomeInfo";//获取配送员收入明细
    public static final String salaryStatistics = baseUrl + "api_courier_salary/GETSTATISTICS";//配送员收入统计
    public static final String recyclePackageSerialNums = baseUrl + "api_courier_package/RECYCLEPACKAGEKSERIALNUMS";//回收包裹流水号
    public static final String dayOvertimeDetail = baseUrl + "api_courier_salary/GETDAYOVERTIMEDETAIL";//当天加时信息
    public static final String couriers = baseUrl + "api_courier_package/GETCOURIERS";//获取配送员列表
    public static final String courierTakeDetail = baseUrl + "api_courier_take/GETCOURIERTAKEDETAIL";//配送员接单详情
    /**
     * take and endTake share the api_courier_take controller; the mail equivalents takeMail and
     * endMail are separate actions under api_courier_mail.
     */
    public static final String take = baseUrl + "api_courier_take/TAKEN";//接单
    public static final String endTake = baseUrl + "api_courier_take/ENDTAKE";//结束接单
    public static final String undistributedPackages = baseUrl + "api_courier_package/GETUNDISTRIBUTEDPACKAGE";//待分配包裹列表
    public static final String distributePackage = baseUrl + "api_courier_package/DISTRIBUTEPACKAGE";//分配包裹
    public static final String sureAssignPackage = baseUrl + "api_courier_package/SUREASSIGNPACKAGE";//配送员确认分配包裹
    public static final String assignPackage = baseUrl + "api_courier_package/ASSIGNPACKAGE";//指派包裹
    public static final String getUserJudge = baseUrl + "api_common/GETUSERJUDGE";//公用：获取用户所有评价
    public static final String judgeUser = baseUrl + "api_common/JUDGEUSER";//公用：评价用户
    public static final String deleteUserJudge = baseUrl + "api_common/DELUSERJUDGE";//公用：删除用户评价
    public static final String userRecommends = baseUrl + "api_common/GETUSERRECOMMENDS";//公用：获取用户推荐
    public static final String deleteUserAddress = baseUrl + "api_courier_package/DELETEUSERADDRESS";//删除用户地址


    /**
     * The three password-recovery actions all sit under api_courier, next to the account fields
     * for profile, avatar and invitations.
     */
    public static final String forgetPwdSendMsg = baseUrl + "api_courier/FORGETPWDSENDMSG";//发送手机验证码
    public static final String checkForgetCode = baseUrl + "api_courier/CHECKFORGETCODE";//校验验证码
    public static final String forgetSetPwd = baseUrl + "api_courier/FORGETSETPWD";//重置密码
    public static final String courierInfo = baseUrl + "api_courier/GETCOURIERINFO";//获取配送员信息
    public static final String inviteCode = baseUrl + "api_courier/GETINVITECODE";//获取邀请码
    public static final String inviteList = baseUrl + "api_courier/GETINVITELIST";//获取邀请列表
    public static final String courierAvatar = baseUrl + "api_courier/GETCOURIERAVATAR";//获取配送员头像
    public static final String updatePwd = baseUrl + "api_courier/UPDATEPWD";//修改密码
    public static final String updateAvatar = baseUrl + "api_courier/UPDATEAVATAR";//更新头像
    public static final String feedback = baseUrl + "api_courier/FEEDBACK";//反馈
    public static final String expressList = baseUrl + "api_courier_mail/GETEXPRESSLIST";//获取快递列表
    public static final String submitMail = baseUrl + "api_courier_mail/COURIERSUBMITMAIL";//配送员提交邮寄信息
    public static final String mailGoods = baseUrl + "api_courier_mail/GETMAILGOODS";//获取物件列表
    public static final String payQrCode = baseUrl + "api_courier_mail/GETPAYQRCODE";//获取收款码
    public static final String kuaidiToken = baseUrl + "api_courier_mail/GETKUAIDITOKEN";//获取快递token
    public static final String mailHistory = baseUrl + "api_courier_mail/GETMAILHISTORY";//邮寄历史
    public static final String mailInfo = baseUrl + "api_courier_mail/GETMAILINFO";//获取邮寄信息
    public static final String mailDetail = baseUrl + "api_courier_mail/GETMAILDETAIL";//获取邮寄详情
    public static final String courierMailDetail = baseUrl + "api_courier_mail/GETCOURIERMAILDETAIL";//获取配送员邮寄详情
    public static final String mailUserInfo = baseUrl + "api_courier_mail/GETMAILUSERINFO";//获取邮寄用户信息
    public static final String takeMail = baseUrl + "api_courier_mail/TAKENMAIL";//配送员接单
    public static final String endMail = baseUrl + "api_courier_mail/ENDMAIL";//结束邮寄
    public static final String printMailOrder = baseUrl + "api_courier_mail/PRINTMAILEORDER";//配送员打印邮寄订单
    public static final String realNameData = baseUrl + "api_courier_mail/getRealNameData";//获取实名认证信息

    /**
     * Service orders are listed and searched under api_courier_service_order, while delivery
     * outcomes, order details and order addresses go through api_courier_order, so order actions
     * span two controllers.
     */
    public static final String serviceOrders = baseUrl + "api_courier_service_order/GETSERVICEORDERS";//配送员订单列表
    public static final String findCourierOrders = baseUrl + "api_courier_service_order/FINDCOURIERORDERS";//查找配送员订单
    public static final String readyCourierOrders = baseUrl + "api_courier_service_order/READYCOURIERORDERS";//准备中的订单列表
    public static final String submitRemarkOrder = baseUrl + "api_courier_service_order/courierSubmitRemarkOrder";//订单评价
    public static final String sendComplete = baseUrl + "api_courier_order/SENDCOMPLETE";//订单送达
    public static final String sendUnfinished = baseUrl + "api_courier_order/SENDUNFINISHED";//订单未完成
    /**
     * The action names GETUPDATEUSERADDRESS and UPDATEUSERADDRESS also appear for packages below;
     * only the controller prefix separates the order and package versions.
     */
    public static final String getOrderUpdateUserAddress = baseUrl + "api_courier_order/GETUPDATEUSERADDRESS";//获取订单用户地址信息
    public static final String updateOrderUserAddress = baseUrl + "api_courier_order/UPDATEUSERADDRESS";//更新订单用户地址
    public static final String orderDetail = baseUrl + "api_courier_order/GETORDERDETAIL";//获取订单详情
    public static final String getPackageUpdateUserAddress = baseUrl + "api_courier_package/GETUPDATEUSERADDRESS";//获取用户包裹地址信息
    public static final String updatePackageUserAddress = baseUrl + "api_courier_package/UPDATEUSERADDRESS";//更新包裹用户地址
    public static final String sitePackageCount = baseUrl + "api_courier_package/GETSITEPACKAGECOUNT";//站点包裹数量
    public static final String searchPackageConditions = baseUrl + "api_courier_package/GETSEARCHPACKAGEKCONDITIONS";//获取搜索包裹条件
    /**
     * Print-order actions use api_courier_fileCopyPrint, the same controller as the photo-rinse
     * fields at the end of the file.
     */
    public static final String printOrderDetail = baseUrl + "api_courier_fileCopyPrint/getPrintOrderDetail"; // 获取打印订单详情
    public static final String endPrintOrder = baseUrl + "api_courier_fileCopyPrint/endPrintOrder"; // 结束打印订单

    // 复印洗图
    public static final String fileCopyOrderDetail = baseUrl + "api_fileCopyPrint/courierGetFileCopyOrderDetail"; // 获取文件复印详情
    /**
     * File-copy actions use the api_fileCopyPrint controller, without the courier part, unlike the
     * print and photo-rinse actions, so the two prefixes are not interchangeable.
     */
    public static final String updateFileCopyPrice = baseUrl + "api_fileCopyPrint/updateFileCopyPrice"; // 修改文件复印订单价格
    public static final String endFileCopyOrder = baseUrl + "api_fileCopyPrint/courierEndFileCopyOrder"; // 结束文件复印订单

    public static final String photoRinseOrderDetail = baseUrl + "api_courier_fileCopyPrint/getPhotoRinseOrderDetail"; // 获取照片冲洗订单详情
    public static final String endPhotoRinseOrder = baseUrl + "api_courier_fileCopyPrint/endPhotoRinseOrder"; // 结束照片冲洗订单
}
