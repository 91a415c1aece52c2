/*
 * Converts entity objects and lists to JSON text and back so Room can keep each one in a single
 * text column. Room calls a from* method when it writes an entity field and the matching to*
 * method when it reads the field back, and it pairs them by parameter and return types, so both
 * directions must use the same JSON shape. Every method creates its own Gson instance, and the
 * class holds no state. Single objects are converted through a class token, and lists through an
 * anonymous TypeToken subclass that keeps the element type. The converters up to the City list
 * turn null into SQL NULL, while later ones write the text "null".
 */
package com.pelnebex.app.repo.db.entity

import androidx.room.TypeConverter
import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.ambassador.AmbassadorUserFunHistory
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail
import com.pelnebex.app.entities.ambassador.Choices
import com.pelnebex.app.entities.pelnebex_store.Brand
import com.pelnebex.app.entities.pelnebex_store.BrandCountry
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination
import com.pelnebex.app.entities.crypto.ActiveCurrencies
import com.pelnebex.app.entities.crypto.CryptoChange
import com.pelnebex.app.entities.crypto.CryptoCurrency
import com.pelnebex.app.entities.egypay.Action
import com.pelnebex.app.entities.egypay.CommissionValueType
import com.pelnebex.app.entities.egypay.Parameter
import com.pelnebex.app.entities.egypay.Providers
import com.pelnebex.app.entities.egypay.ProvidersService
import com.pelnebex.app.entities.egypay.Service
import com.pelnebex.app.entities.remittance.CityBranches
import com.pelnebex.app.entities.remittance.CountryRemittance
import com.pelnebex.app.entities.remittance.PurposeCodes
import com.pelnebex.app.entities.remittance.ReceiverCountryName
import com.pelnebex.app.entities.remittance.RemitOrderStatusDetails
import com.pelnebex.app.entities.remittance.RemitSettings
import com.pelnebex.app.entities.remittance.SenderReceiverNationalityName
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarUser
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CategorySellerSettings
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CategorySetting
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfo
import com.pelnebex.app.newArch.model.apiResponse.marketplace.OrderNoteItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.QuestionChoice
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken as GsonTypeToken

// Gson-based JSON type converters used by Room.
class DataConverter {

    /**
     * Because T is reified, T::class.java resolves to the caller's concrete class at each inlined
     * call site. A class token carries no generic arguments, so this form fits only non-generic
     * types.
     */
    private inline fun <reified T> fromJson(jsonString: String) = Gson().fromJson(jsonString, T::class.java)

    /**
     * Gson serializes against the declared type T, so a subclass instance is written with only the
     * fields visible through T.
     */
    private inline fun <reified T> toJson(model: T): String? {
        val gson = Gson()
        return gson.toJson(model, T::class.java)
    }

    private inline fun <reified T> fromJsonArray(jsonString: String?): List<T> =
        Gson().fromJson(jsonString, object : GsonTypeToken<T>() {}.type)

    private inline fun <reified T> toJsonArray(model: T): String =
        Gson().toJson(model, object : GsonTypeToken<T>() {}.type)



    /**
     * A null Brand returns null, so Room stores SQL NULL and not the text "null". toBrand turns
     * that NULL back into null, so null round-trips cleanly.
     */
    @TypeConverter
    fun fromBrand(countryLang: Brand?): String? {
        if (countryLang == null) {
            return null
        }
        val gson = Gson()
        // Passing Brand::class.java makes Gson walk Brand's declared fields instead of the runtime
        // class of the argument.
        return gson.toJson(countryLang, Brand::class.java)
    }

    @TypeConverter
    fun toBrand(countryLangString: String?): Brand? {
        if (countryLangString == null) {
            return null
        }
        val gson = Gson()
        // Malformed text makes Gson throw a JsonSyntaxException instead of returning null. Keys in
        // the JSON with no matching field are skipped.
        return gson.fromJson(countryLangString, Brand::class.java)
    }


    /**
     * Uses the same null-to-NULL pairing as fromBrand. toCountryRemittance must read back exactly
     * the shape written here.
     */
    @TypeConverter
    fun fromCountryRemittance(countryRemittance: CountryRemittance?): String? {
        if (countryRemittance == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(countryRemittance, CountryRemittance::class.java)
    }

    @TypeConverter
    fun toCountryRemittance(countryRemittanceString: String?): CountryRemittance? {
        if (countryRemittanceString == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(countryRemittanceString, CountryRemittance::class.java)
    }


    /**
     * Serializes the whole SenderReceiverNationalityName object into one column. A null value
     * stays SQL NULL.
     */
    @TypeConverter
    fun fromSenderReceiverNationalityName(senderReceiverNationalityName: SenderReceiverNationalityName?): String? {
        if (senderReceiverNationalityName == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(senderReceiverNationalityName, SenderReceiverNationalityName::class.java)
    }

    @TypeConverter
    fun toSenderReceiverNationalityName(senderReceiverNationalityNameString: String?): SenderReceiverNationalityName? {
        if (senderReceiverNationalityNameString == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(senderReceiverNationalityNameString, SenderReceiverNationalityName::class.java)
    }


    /**
     * Paired with toReceiverCountryName by its ReceiverCountryName/String types, as Room requires
     * one converter per direction.
     */
    @TypeConverter
    fun fromReceiverCountryName(receiverCountryName: ReceiverCountryName?): String? {
        if (receiverCountryName == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(receiverCountryName, ReceiverCountryName::class.java)
    }

    @TypeConverter
    fun toReceiverCountryName(receiverCountryNameString: String?): ReceiverCountryName? {
        if (receiverCountryNameString == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(receiverCountryNameString, ReceiverCountryName::class.java)
    }


    /**
     * Uses the same null guard and class-token serialization as the other single-object converters
     * above.
     */
    @TypeConverter
    fun fromPurposeCodes(purposeCodes: PurposeCodes?): String? {
        if (purposeCodes == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(purposeCodes, PurposeCodes::class.java)
    }

    @TypeConverter
    fun toPurposeCodes(purposeCodesString: String?): PurposeCodes? {
        if (purposeCodesString == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(purposeCodesString, PurposeCodes::class.java)
    }

    /**
     * Writes a list as a JSON array. For example, two branches become "[{...},{...}]" and an empty
     * list becomes "[]", which reads back as an empty list. A null list stays SQL NULL, so empty
     * and absent remain distinguishable.
     */
    @TypeConverter
    fun fromCityBranchesList(cityBranches: List<CityBranches>?): String? {
        if (cityBranches == null) {
            return null
        }
        // This TypeToken is Guava's com.google.common.reflect version. Its type is a
        // java.lang.reflect.Type that Gson accepts, and the anonymous subclass is what preserves
        // List<CityBranches> past erasure.
        val type = object : TypeToken<List<CityBranches>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toCityBranchesList(json: String?): List<CityBranches>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<CityBranches>>() {}.type
        // Passing the full List<CityBranches> type makes Gson build each array element as a
        // CityBranches. A raw List.class would yield generic map objects instead.
        return Gson().fromJson(json, type)
    }


    /**
     * The Choices list uses the same Guava token as toChoicesList, so the array written here
     * parses back element for element.
     */
    @TypeConverter
    fun fromChoicesList(ambassadorQuestions: List<Choices>?): String? {
        if (ambassadorQuestions == null) {
            return null
        }
        val type = object : TypeToken<List<Choices>>() {}.type
        return Gson().toJson(ambassadorQuestions, type)
    }

    @TypeConverter
    fun toChoicesList(ambassadorQuestionsString: String?): List<Choices>? {
        if (ambassadorQuestionsString == null) {
            return null
        }
        val type = object : TypeToken<List<Choices>>() {}.type
        return Gson().fromJson(ambassadorQuestionsString, type)
    }

    /**
     * Room pairs this method with toRemitOrderStatusDetails by the RemitOrderStatusDetails and
     * String types, not by method name.
     */
    @TypeConverter
    fun fromremitOrderStatusDetails(remitOrderStatusDetails: RemitOrderStatusDetails?): String? {
        if (remitOrderStatusDetails == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(remitOrderStatusDetails, RemitOrderStatusDetails::class.java)
    }

    @TypeConverter
    fun toRemitOrderStatusDetails(remitOrderStatusDetailsString: String?): RemitOrderStatusDetails? {
        if (remitOrderStatusDetailsString == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(remitOrderStatusDetailsString, RemitOrderStatusDetails::class.java)
    }

    /**
     * Stores a whole RemitSettings object as one JSON text. A null value stays SQL NULL.
     */
    @TypeConverter
    fun fromRemitSettings(remitSettings: RemitSettings?): String? {
        if (remitSettings == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(remitSettings, RemitSettings::class.java)
    }

    @TypeConverter
    fun toRemitSettings(remitSettingsString: String?): RemitSettings? {
        if (remitSettingsString == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(remitSettingsString, RemitSettings::class.java)
    }

    /**
     * This single-object fromBrandDenomination coexists with the List overload further down.
     * Kotlin and Room tell them apart by parameter type, one serving a BrandDenomination column
     * and the other a List<BrandDenomination> column.
     */
    @TypeConverter
    fun fromBrandDenomination(brandDenomination: BrandDenomination?): String? {
        if (brandDenomination == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(brandDenomination, BrandDenomination::class.java)
    }

    @TypeConverter
    fun toBrandDenomination(brandDenomination: String?): BrandDenomination? {
        if (brandDenomination == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(brandDenomination, BrandDenomination::class.java)
    }

    /**
     * Converts one BrandCountry. The list form for the same type follows in fromBrandCountryList
     * and toBrandCountryList.
     */
    @TypeConverter
    fun fromBrandCountry(brandCountry: BrandCountry?): String? {
        if (brandCountry == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(brandCountry, BrandCountry::class.java)
    }

    @TypeConverter
    fun toBrandCountry(brandCountry: String?): BrandCountry? {
        if (brandCountry == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(brandCountry, BrandCountry::class.java)
    }

    /**
     * The list and single BrandCountry converters coexist because their parameter and return types
     * differ.
     */
    @TypeConverter
    fun fromBrandCountryList(cityBranches: List<BrandCountry>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<BrandCountry>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toBrandCountryList(json: String?): List<BrandCountry>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<BrandCountry>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Overloads the single-object fromBrandDenomination above. Its reading side is
     * toBrandDenominationList, which uses the identical List<BrandDenomination> token.
     */
    @TypeConverter
    fun fromBrandDenomination(cityBranches: List<BrandDenomination>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<BrandDenomination>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toBrandDenominationList(json: String?): List<BrandDenomination>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<BrandDenomination>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Writes a List<Parameter> as a JSON array. A null list stays SQL NULL.
     */
    @TypeConverter
    fun fromParameter(cityBranches: List<Parameter>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<Parameter>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toParameterList(json: String?): List<Parameter>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<Parameter>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * The List<Service> token here matches the one in toServiceList, so the stored array parses
     * back as Service elements.
     */
    @TypeConverter
    fun fromService(cityBranches: List<Service>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<Service>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toServiceList(json: String?): List<Service>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<Service>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Provides the list converter pair for ProvidersService. It keeps the same null guard as the
     * other list converters.
     */
    @TypeConverter
    fun fromProvidersService(cityBranches: List<ProvidersService>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<ProvidersService>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toProvidersServiceList(json: String?): List<ProvidersService>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<ProvidersService>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Provides the list converter pair for Providers, which is read back by toProvidersList with
     * the same token.
     */
    @TypeConverter
    fun fromProviders(cityBranches: List<Providers>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<Providers>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toProvidersList(json: String?): List<Providers>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<Providers>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Serializes a List<Action>, and toActionsList is its reading side.
     */
    @TypeConverter
    fun fromAction(cityBranches: List<Action>?): String? {
        if (cityBranches == null) {
            return null
        }
        val type = object : TypeToken<List<Action>>() {}.type
        return Gson().toJson(cityBranches, type)
    }

    @TypeConverter
    fun toActionsList(json: String?): List<Action>? {
        if (json == null) {
            return null
        }
        val type = object : TypeToken<List<Action>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Writes with an ArrayList<CryptoCurrency> token. The reading side uses a List token for the
     * same JSON array.
     */
    @TypeConverter
    fun fromCryptoCurrency(cryptoCurrencyList: java.util.ArrayList<CryptoCurrency>?): String? {
        if (cryptoCurrencyList == null) {
            return null
        }
        val type = object : TypeToken<ArrayList<CryptoCurrency>>() {}.type
        return Gson().toJson(cryptoCurrencyList, type)
    }

    @TypeConverter
    fun toCryptoCurrencyList(cryptoCurrency: String?): java.util.ArrayList<CryptoCurrency>? {
        if (cryptoCurrency == null) {
            return null
        }
        // The token says List, but Gson builds an ArrayList for a List target by default. The
        // result therefore fits the declared java.util.ArrayList return type.
        val type = object : TypeToken<List<CryptoCurrency>>() {}.type
        return Gson().fromJson(cryptoCurrency, type)
    }

    /**
     * Converts a single CryptoChange through its class token, turning null into SQL NULL.
     */
    @TypeConverter
    fun fromCryptoChange(cryptoChange: CryptoChange?): String? {
        if (cryptoChange == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(cryptoChange, CryptoChange::class.java)
    }

    @TypeConverter
    fun toCryptoChange(cryptoCurrency: String?): CryptoChange? {
        if (cryptoCurrency == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(cryptoCurrency, CryptoChange::class.java)
    }

    /**
     * This ArrayList overload of fromActiveCurrency coexists with the single ActiveCurrencies
     * overload below. Room picks the one whose parameter type matches the column's field.
     */
    @TypeConverter
    fun fromActiveCurrency(activeCurrenciesArrayList: java.util.ArrayList<ActiveCurrencies>?): String? {
        if (activeCurrenciesArrayList == null) {
            return null
        }
        val type = object : TypeToken<ArrayList<ActiveCurrencies>>() {}.type
        return Gson().toJson(activeCurrenciesArrayList, type)
    }

    @TypeConverter
    fun toActiveCurrencyList(activeCurrency: String?): java.util.ArrayList<ActiveCurrencies>? {
        if (activeCurrency == null) {
            return null
        }
        // Uses the same ArrayList<ActiveCurrencies> token as the writing side, so Gson returns an
        // ArrayList directly.
        val type = object : TypeToken<ArrayList<ActiveCurrencies>>() {}.type
        return Gson().fromJson(activeCurrency, type)
    }

    /**
     * Single-object counterpart of the list overload above, read back by toActiveCurrency.
     */
    @TypeConverter
    fun fromActiveCurrency(activeCurrency: ActiveCurrencies?): String? {
        if (activeCurrency == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(activeCurrency, ActiveCurrencies::class.java)
    }

    @TypeConverter
    fun toActiveCurrency(activeCurrency: String?): ActiveCurrencies? {
        if (activeCurrency == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(activeCurrency, ActiveCurrencies::class.java)
    }

    /**
     * Serializes AmbassadorUserFunHistory records as a JSON array for
     * toAmbassadorUserFunHistoryList to read.
     */
    @TypeConverter
    fun fromAmbassadorUserFunHistory(ambassadorUserFunHistory: List<AmbassadorUserFunHistory>?): String? {
        if (ambassadorUserFunHistory == null) {
            return null
        }
        val type = object : TypeToken<List<AmbassadorUserFunHistory>>() {}.type
        return Gson().toJson(ambassadorUserFunHistory, type)
    }

    @TypeConverter
    fun toAmbassadorUserFunHistoryList(ambassadorUserFunHistory: String?): List<AmbassadorUserFunHistory>? {
        if (ambassadorUserFunHistory == null) {
            return null
        }
        val type = object : TypeToken<List<AmbassadorUserFunHistory>>() {}.type
        return Gson().fromJson(ambassadorUserFunHistory, type)
    }

    /**
     * Provides the list converter pair for AmbassadorUsersDetail, using a Guava token on both
     * sides.
     */
    @TypeConverter
    fun fromAmbassadorUsersDetail(ambassadorUsersDetail: List<AmbassadorUsersDetail>?): String? {
        if (ambassadorUsersDetail == null) {
            return null
        }
        val type = object : TypeToken<List<AmbassadorUsersDetail>>() {}.type
        return Gson().toJson(ambassadorUsersDetail, type)
    }

    @TypeConverter
    fun toAmbassadorUsersDetailList(ambassadorUsersDetail: String?): List<AmbassadorUsersDetail>? {
        if (ambassadorUsersDetail == null) {
            return null
        }
        val type = object : TypeToken<List<AmbassadorUsersDetail>>() {}.type
        return Gson().fromJson(ambassadorUsersDetail, type)
    }


    /**
     * Provides the list converter pair for City. It is the last converter with an explicit null
     * guard.
     */
    @TypeConverter
    fun fromCity(cityList: List<City>?): String? {
        if (cityList == null) {
            return null
        }
        val type = object : TypeToken<List<City>>() {}.type
        return Gson().toJson(cityList, type)
    }

    @TypeConverter
    fun toCityList(city: String?): List<City>? {
        if (city == null) {
            return null
        }
        val type = object : TypeToken<List<City>>() {}.type
        return Gson().fromJson(city, type)
    }


    /**
     * From here on there is no null guard. A NULL column reaches Gson as a null string, and Gson
     * returns null for it. Stored text "null" also parses to null.
     */
    @TypeConverter
    fun toLinkList(links: String?): List<LinkItem>? {
        val type = object : TypeToken<List<LinkItem>>() {}.type

        return Gson().fromJson(links, type)
    }
    @TypeConverter
    fun fromLinkList(linkList: List<LinkItem>?): String {
        val type = object : TypeToken<List<LinkItem>>() {}.type

        return Gson().toJson(linkList, type)

    }
    @TypeConverter
    fun toLQuestionChoiceList(links: String?): List<QuestionChoice> {
        val type = object : TypeToken<List<QuestionChoice>>() {}.type

        return Gson().fromJson(links, type)
    }
    @TypeConverter
    fun fromQuestionChoiceList(linkList: List<QuestionChoice>?): String {
        val type = object : TypeToken<List<QuestionChoice>>() {}.type

        return Gson().toJson(linkList, type)

    }
    @TypeConverter
    fun fromBazaarCategory(category: BazaarCategoryItem?): String {
        val gson = Gson()
        return gson.toJson(category, BazaarCategoryItem::class.java)
    }
    @TypeConverter
    fun toBazaarCategory(jsonString: String?): BazaarCategoryItem? {
        val gson = Gson()
        return gson.fromJson(jsonString, BazaarCategoryItem::class.java)
    }

    @TypeConverter
    fun fromLink(link: LinkItem?): String {
        val gson = Gson()
        return gson.toJson(link, LinkItem::class.java)
    }
    @TypeConverter
    fun toLink(jsonString: String?): LinkItem? {
        val gson = Gson()
        return gson.fromJson(jsonString, LinkItem::class.java)
    }
    @TypeConverter
    fun fromBazaarStore(link: BazaarStore?): String {
        val gson = Gson()
        return gson.toJson(link, BazaarStore::class.java)
    }
    @TypeConverter
    fun toBazaarStore(jsonString: String?): BazaarStore? {
        val gson = Gson()
        return gson.fromJson(jsonString, BazaarStore::class.java)
    }
    /**
     * A null setting is written as the text "null", which toSellerCategorySetting reads back as
     * null.
     */
    @TypeConverter
    fun fromSellerCategorySetting(model: CategorySellerSettings?): String {
        val gson = Gson()
        return gson.toJson(model, CategorySellerSettings::class.java)
    }
    @TypeConverter
    fun toSellerCategorySetting(jsonString: String?): CategorySellerSettings? {
        val gson = Gson()
        return gson.fromJson(jsonString, CategorySellerSettings::class.java)
    }
    @TypeConverter
    fun fromBazzarProductItem(model: BazaarProductItem?): String {
        val gson = Gson()
        return gson.toJson(model, BazaarProductItem::class.java)
    }
    @TypeConverter
    fun toBazzarProductItem(jsonString: String?): BazaarProductItem? {
        val gson = Gson()
        return gson.fromJson(jsonString, BazaarProductItem::class.java)
    }
    @TypeConverter
    fun toOrderNotesList(links: String?): List<OrderNoteItem>? {
        val gson = Gson()
        // This is Gson's own TypeToken, imported as GsonTypeToken. It captures List<OrderNoteItem>
        // the same way the Guava token does above.
        val itemType = object : GsonTypeToken<List<OrderNoteItem>>() {}.type
        return gson.fromJson(links, itemType)
    }
    @TypeConverter
    fun fromOrderNotesList(linkList: List<OrderNoteItem>?): String {
        val gson = Gson()
        val itemType = object : GsonTypeToken<List<OrderNoteItem>>() {}.type

        return gson.toJson(linkList, itemType)

    }
    @TypeConverter
    fun toCommissionValueTypeList(links: String?): List<CommissionValueType> {
        val gson = Gson()
        val itemType = object : GsonTypeToken<List<CommissionValueType>>() {}.type
        return gson.fromJson(links, itemType)
    }
    @TypeConverter
    fun fromCommissionValueTypeList(linkList: List<CommissionValueType?>?): String? {
        val gson = Gson()
        // Kotlin's ? marks do not appear in the reflected Java type. This token is therefore
        // List<CommissionValueType> at runtime.
        val itemType =
            object : GsonTypeToken<List<CommissionValueType?>?>() {}.type

        return gson.toJson(linkList, itemType)
    }
    @TypeConverter
    fun fromMerchantInfo(model: MerchantInfo?): String {
        val gson = Gson()
        return gson.toJson(model, MerchantInfo::class.java)
    }
    @TypeConverter
    fun toMerchantInfo(jsonString: String?): MerchantInfo? {
        val gson = Gson()
        return gson.fromJson(jsonString, MerchantInfo::class.java)
    }
    @TypeConverter
    fun toProductsList(links: String?): List<BazaarProductItem?>? {
        val gson = Gson()
        // The nullable marks make no difference at runtime. A JSON null inside the array becomes a
        // null element in the returned list.
        val itemType = object : GsonTypeToken<List<BazaarProductItem?>?>() {}.type
        return gson.fromJson(links, itemType)
    }
    @TypeConverter
    fun fromProductsList(linkList: List<BazaarProductItem?>?): String? {
        val gson = Gson()
        // Null elements in linkList are written as JSON null entries. For example, [item, null]
        // becomes "[{...},null]", and toProductsList reads that back as two elements, the second
        // null.
        val itemType = object : GsonTypeToken<List<BazaarProductItem>>() {}.type

        return gson.toJson(linkList, itemType)
    }
    @TypeConverter
    fun fromBazzarUser(model: BazzarUser?): String {
        val gson = Gson()
        return gson.toJson(model, BazzarUser::class.java)
    }
    @TypeConverter
    fun toBazzarUser(jsonString: String?): BazzarUser? {
        val gson = Gson()
        return gson.fromJson(jsonString, BazzarUser::class.java)
    }
    @TypeConverter
    fun fromCategorySetting(model: CategorySetting?): String {
        val gson = Gson()
        return gson.toJson(model, CategorySetting::class.java)
    }
    @TypeConverter
    fun toCategorySetting(jsonString: String?): CategorySetting? {
        val gson = Gson()
        return gson.fromJson(jsonString, CategorySetting::class.java)
    }

}
