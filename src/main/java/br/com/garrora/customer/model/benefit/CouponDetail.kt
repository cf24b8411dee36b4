/*
 * Holds the coupon detail Gson builds from JSON: status, code, expiry, pickup place, the nested
 * Benefit, external code and password, copy flag and consumption date.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The JSON key couponCode fills couponId; pickupLocation and dateConsumed may be null.
 */
data class CouponDetail(

    @SerializedName("status")
    val status: BenefitStatus,

    @SerializedName("couponCode")
    val couponId: String,

    @SerializedName("expirationDate")
    val expirationDate: Date,

    @SerializedName("pickupLocation")
    val pickupLocation: String?,

    @SerializedName("benefit")
    val benefit: Benefit,

    @SerializedName("externalCode")
    val externalCode: String,

    @SerializedName("externalCodePassword")
    val externalCodePassword: String,

    @SerializedName("isCopyable")
    val isCopyable: Boolean,

    @SerializedName("fixedCode")
    val fixedCode: String,

    @SerializedName("dateConsumed")
    val dateConsumed: Date? = null

)
