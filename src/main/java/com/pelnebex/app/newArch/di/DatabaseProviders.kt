/*
 * Supplies the Room database and the DAOs read from it as Koin definition functions. Each provider
 * object is a function of the Koin Scope and DefinitionParameters. PelneBexDataBaseProvider builds
 * the database from the Android application, and every DAO provider asks the scope for
 * PelneBexDataBase and calls the matching accessor on it. The DAO providers therefore need the
 * database definition to be resolvable from the same scope, and none of them reads its parameters.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao
import com.pelnebex.app.newArch.data.dao.BazaarLinksDao
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.dao.BazaarQuizDao
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao
import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.ActiveCurrenciesDao
import com.pelnebex.app.repo.db.dao.AmbassadorOrderDao
import com.pelnebex.app.repo.db.dao.AmbassadorQuestionDao
import com.pelnebex.app.repo.db.dao.BillersSkuDao
import com.pelnebex.app.repo.db.dao.BillersSkuIODao
import com.pelnebex.app.repo.db.dao.BrandDetailsDao
import com.pelnebex.app.repo.db.dao.CityBranchesDao
import com.pelnebex.app.repo.db.dao.CityMondiaDao
import com.pelnebex.app.repo.db.dao.CountryDao
import com.pelnebex.app.repo.db.dao.CryptoCurrencyDao
import com.pelnebex.app.repo.db.dao.DeliveryCouponCountryDao
import com.pelnebex.app.repo.db.dao.EgyPayServiceDao
import com.pelnebex.app.repo.db.dao.MasterCardCityDao
import com.pelnebex.app.repo.db.dao.MondiaProductDao
import com.pelnebex.app.repo.db.dao.NotificationDao
import com.pelnebex.app.repo.db.dao.OpratorMondiaDao
import com.pelnebex.app.repo.db.dao.PaykiiBillersDao
import com.pelnebex.app.repo.db.dao.PaykiiServiceDao
import com.pelnebex.app.repo.db.dao.ProviderDao
import com.pelnebex.app.repo.db.dao.PurposeCodesDao
import com.pelnebex.app.repo.db.dao.RemittanceCityDao
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao
import com.pelnebex.app.repo.db.dao.VendorDao
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definitions DatabaseModuleConfig registers: the Room database, and each DAO taken from it
 * (the providers of FetcherCityDao, FetcherOrderDao, CategoryDao, RemittanceDao, BrandDao,
 * PaykiiCountriesDao, BazaarStoresDao, AmbassadorUsersDetailDao and TransactionsDao stand in
 * their own files).
 */
internal object PelneBexDataBaseProvider : (Scope, DefinitionParameters) -> PelneBexDataBase {
    /**
     * scope.androidApplication reads the Android application given to Koin at start-up, so it
     * needs one to have been supplied; provideRoom builds the database from it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = provideRoom(scope.androidApplication())
}

internal object CountryDaoProvider : (Scope, DefinitionParameters) -> CountryDao {
    /**
     * The database comes from the scope, so whether all these DAOs share one database depends on
     * how PelneBexDataBase is registered, not on this provider.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().countryDao()
}

internal object NotificationDaoProvider : (Scope, DefinitionParameters) -> NotificationDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().notificationDao()
}

internal object PaykiiBillersDaoProvider : (Scope, DefinitionParameters) -> PaykiiBillersDao {
    /**
     * Paykii billers and services below come from two separate accessors on the same database.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().paykiiBillersDao()
}

internal object PaykiiServiceDaoProvider : (Scope, DefinitionParameters) -> PaykiiServiceDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().paykiiServiceDao()
}

internal object BillersSkuIODaoProvider : (Scope, DefinitionParameters) -> BillersSkuIODao {
    /**
     * BillersSkuIODao and BillersSkuDao are distinct types with distinct accessors; neither
     * provider reaches the other's DAO.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().billersSkuIODao()
}

internal object BillersSkuDaoProvider : (Scope, DefinitionParameters) -> BillersSkuDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().billersSkuDao()
}

internal object BrandDetailsDaoProvider : (Scope, DefinitionParameters) -> BrandDetailsDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().brandDetailsDao()
}

internal object RemittanceCountryDaoProvider : (Scope, DefinitionParameters) -> RemittanceCountryDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().remittanceCountryDao()
}

internal object EgyPayServiceDaoProvider : (Scope, DefinitionParameters) -> EgyPayServiceDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().egyPayServiceDao()
}

internal object ProviderDaoProvider : (Scope, DefinitionParameters) -> ProviderDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().providerDao()
}

internal object RemittanceCityDaoProvider : (Scope, DefinitionParameters) -> RemittanceCityDao {
    /**
     * The accessor is named remittanceCitiesDao while the type is RemittanceCityDao, so the two
     * names must be matched by hand when either changes.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().remittanceCitiesDao()
}

internal object CityBranchesDaoProvider : (Scope, DefinitionParameters) -> CityBranchesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().cityBranchesDao()
}

internal object PurposeCodesDaoProvider : (Scope, DefinitionParameters) -> PurposeCodesDao {
    /**
     * This accessor, purposeCodes, has no Dao suffix, unlike most of the others here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().purposeCodes()
}

internal object CryptoCurrencyDaoProvider : (Scope, DefinitionParameters) -> CryptoCurrencyDao {
    /**
     * The accessor cryptoCurrencies also drops the Dao suffix.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().cryptoCurrencies()
}

internal object ActiveCurrenciesDaoProvider : (Scope, DefinitionParameters) -> ActiveCurrenciesDao {
    /**
     * The accessor activeCurrencies also drops the Dao suffix.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().activeCurrencies()
}

internal object AmbassadorOrderDaoProvider : (Scope, DefinitionParameters) -> AmbassadorOrderDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().ambassadorOrderDao()
}

internal object CityMondiaDaoProvider : (Scope, DefinitionParameters) -> CityMondiaDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().cityMondiaDao()
}

internal object OpratorMondiaDaoProvider : (Scope, DefinitionParameters) -> OpratorMondiaDao {
    /**
     * The type and the accessor share the spelling OpratorMondia, so a rename of one needs the
     * same change to the other.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().opratorMondiaDao()
}

internal object MondiaProductDaoProvider : (Scope, DefinitionParameters) -> MondiaProductDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().mondiaProductDao()
}

internal object MasterCardCityDaoProvider : (Scope, DefinitionParameters) -> MasterCardCityDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().masterCardCityDao()
}

internal object DeliveryCouponCountryDaoProvider : (Scope, DefinitionParameters) -> DeliveryCouponCountryDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().deliveryCouponCountryDao()
}

internal object AmbassadorQuestionDaoProvider : (Scope, DefinitionParameters) -> AmbassadorQuestionDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().ambassadorQuestionDao()
}

internal object VendorDaoProvider : (Scope, DefinitionParameters) -> VendorDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().vendorDao()
}

internal object BazaarProductsDaoProvider : (Scope, DefinitionParameters) -> BazaarProductsDao {
    /**
     * The Bazaar DAOs from here down come from the same PelneBexDataBase as the repo.db DAOs
     * above, although their types live in newArch.data.dao.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarProductsDao()
}

internal object BazaarCategoriesDaoProvider : (Scope, DefinitionParameters) -> BazaarCategoriesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarCategoriesDao()
}

internal object BazaarQuizDaoProvider : (Scope, DefinitionParameters) -> BazaarQuizDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarQuizDao()
}

internal object BazaarSettingDaoProvider : (Scope, DefinitionParameters) -> BazaarSettingDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarSettingDao()
}

internal object BazaarLinksDaoProvider : (Scope, DefinitionParameters) -> BazaarLinksDao {
    /**
     * The links DAO follows the same pattern: the database is fetched from the scope and the
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarLinksDao()
}

internal object BazaarOrdersDaoProvider : (Scope, DefinitionParameters) -> BazaarOrdersDao {
    /**
     * A new DAO accessor on PelneBexDataBase needs its own object of this shape before it can be
     * injected.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarOrdersDao()
}
