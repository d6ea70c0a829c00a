/*
 * Bundles a staff income summary, a page of IncomeItem values and wx cash-out settings into one
 * Parcelable; every property has a default, so a no-argument call gives zero amounts, null text
 * and isBindWx false.
 */
package com.prilator.bgw.delivery.model

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class StaffIncomeDetail(
    var canCash: Double = 0.0,
    var cashDesc: String? = null,
    var conIncome: String? = null,
    var conOrderCnt: String? = null,
    var wxAppNickName: String? = null,
    var isBindWx: Boolean = false,
    var pageCount: Int = 0,
    var pagerNum: Int = 0,
    var todayIncome: Double = 0.0,
    var todayOrderCnt: String = "0",
    var values: List<IncomeItem>? = null,
    var wxCashRate: Double = 0.0,
    var wxMinCash: Double = 0.0
) : Parcelable
