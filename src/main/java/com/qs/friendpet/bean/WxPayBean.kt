/*
 * Holds signed WeChat Pay order fields that wxPay copies into PayReq.
 */
package com.qs.friendpet.bean

data class WxPayBean (
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timestamp: String,
    val packageValue: String,
    val sign: String
)
