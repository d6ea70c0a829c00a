package com.prilator.bgw.delivery.model

/**
 * 认证结果
 */
data class AuthResult(
    var isAuthMail: Boolean = false,
    var isAuthPackagek: Boolean = false,
    var isAuthCoupon: Boolean = false,
    var isPckSnRole: Boolean = false
)
