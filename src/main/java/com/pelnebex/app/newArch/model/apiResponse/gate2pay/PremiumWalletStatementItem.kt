/*
 * Describes one wallet statement entry as Gson reads it from JSON, with each property bound to a
 * fixed key by its SerializedName annotation.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so callers must parse and null-check
 * amounts, rates, balances and timestamps themselves. The keys mix snake_case and camelCase
 * (trnType_code, subWallet_id, userAccountId); a key that does not match the payload leaves its
 * field null.
 */
data class PremiumWalletStatementItem(
    @SerializedName("bad_trn")
    val badTrn: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("exchange_rate")
    val exchangeRate: String? = null,
    @SerializedName("trnType_code")
    val trnTypeCode: String? = null,
    @SerializedName("ip")
    val ip: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("ref2")
    val ref2: String? = null,
    @SerializedName("ref1")
    val ref1: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("wallet_id")
    val walletId: String? = null,
    @SerializedName("subWallet_id")
    val subWalletId: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("ref3")
    val ref3: String? = null,
    @SerializedName("userAccountId")
    val userAccountId: String? = null,
    @SerializedName("original_amount")
    val originalAmount: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("event_time")
    val eventTime: String? = null,
    @SerializedName("status")
    val status: String? = null
)
