/*
 * Stores app settings and cached API objects in Hawk key-value storage under fixed string keys.
 * Each getter reads the key that its paired save or set method writes. Hawk must be initialized
 * before any of these calls, and each write returns Hawk's success flag.
 */
package com.pelnebex.app.newArch.managers

import com.pelnebex.app.newArch.model.apiResponse.coins.CoinDetailsBody
import com.pelnebex.app.newArch.model.apiResponse.dapi.PELNEBEXBeneficiaryItem
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.orhanobut.hawk.Hawk

open class StorageManager {


    companion object{
        const val KEY_LANGUAGE = "language"

        const val KEY_Merchant_INFO = "MerchantInfoResponse"
        const val KEY_DAPI_CONNECT_CONF = "DapiConnectConfigurationResponse"
        /**
         * The key is used exactly as spelled, so changing it hides any values already saved under
         * the old string.
         */
        const val KEY_DAPI_SELECTED_BENEFICIARY = "dapiSeletedBeneficiary"
        const val KEY_COIN_STATEMENT = "coinStatement"

        const val LANGUAGE_AR = "ar"
        const val LANGUAGE_EN = "en"

    }

    fun saveSelectedLang(lang: String): Boolean {
        return Hawk.put(KEY_LANGUAGE, lang)
    }

    fun getSelectedLang(): String {
        // If nothing is stored under the key, this returns LANGUAGE_EN.
        return Hawk.get(KEY_LANGUAGE, LANGUAGE_EN)
    }


    fun getMerchantInfo(): MerchantInfoResponse?{
        // Returns null when nothing is stored under the key. The stored object must match the type
        // being read.
        return Hawk.get<MerchantInfoResponse>(KEY_Merchant_INFO)
    }

    fun saveMerchantInfo(data: MerchantInfoResponse?): Boolean {
        return Hawk.put<MerchantInfoResponse>(KEY_Merchant_INFO,data)
    }

    fun getDapiConnectInfo(): DapiConnectConfiguration?{
        return Hawk.get<DapiConnectConfiguration>(KEY_DAPI_CONNECT_CONF)
    }

    fun saveDapiConnectInfo(data: DapiConnectConfiguration?): Boolean {
        return Hawk.put(KEY_DAPI_CONNECT_CONF,data)
    }

    fun getDapiSelectedBeneficiary(): PELNEBEXBeneficiaryItem?{
        return Hawk.get<PELNEBEXBeneficiaryItem>(KEY_DAPI_SELECTED_BENEFICIARY)
    }

    fun setDapiSelectedBeneficiary(data: PELNEBEXBeneficiaryItem?): Boolean {
        return Hawk.put(KEY_DAPI_SELECTED_BENEFICIARY,data)
    }

    fun getCoinStatement(): CoinDetailsBody?{
        return Hawk.get<CoinDetailsBody>(KEY_COIN_STATEMENT)
    }

    fun setCoinStatement(data: CoinDetailsBody?): Boolean {
        return Hawk.put(KEY_COIN_STATEMENT,data)
    }

}
