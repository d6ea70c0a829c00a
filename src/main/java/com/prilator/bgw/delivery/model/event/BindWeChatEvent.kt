package com.prilator.bgw.delivery.model.event

/**
 * Posted when WeChat hands back the auth code for binding the courier's WeChat account.
 */
data class BindWeChatEvent(val code: String?)
