package com.prilator.bgw.delivery.model.event

import com.prilator.bgw.delivery.model.UserPackage

/**
 * 包裹标签修改成功事件通知
 */
class PackageLabelChangedEvent(val userPackage: UserPackage)
