/*
 * Declares the app's Room database: the entity tables, the converter class applied to them, one
 * abstract DAO getter per data area, and a process-wide instance built on first use. Repositories
 * get their DAOs here, for example RemittanceRepository through remittanceDao and
 * ResellerDetailsRepository through brandDetailsDao, and run their queries on a background
 * executor. getInstance and destroyInstance share one lock and one volatile field, so building and
 * closing cannot overlap. A schema change without a migration rebuilds the whole database and
 * discards every cached table.
 */
package com.pelnebex.app.repo.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.CityMondia
import com.pelnebex.app.entities.Country
import com.pelnebex.app.entities.DeliveryCouponCountry as DeliveryCubon
import com.pelnebex.app.entities.MondiaProduct
import com.pelnebex.app.entities.Notification as NotificationModel
import com.pelnebex.app.entities.Oprator as OperatorMondia
import com.pelnebex.app.entities.Vendor
import com.pelnebex.app.entities.ambassador.AmbassadorOrder
import com.pelnebex.app.entities.ambassador.AmbassadorQuestions as AmbassadorQuestion
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail
import com.pelnebex.app.entities.crypto.ActiveCurrencies as ActiveCurrency
import com.pelnebex.app.entities.crypto.CryptoCurrency
import com.pelnebex.app.entities.egypay.Providers as Provider
import com.pelnebex.app.entities.egypay.ServicesList as EgyPayService
import com.pelnebex.app.entities.fetcher.FetcherCity
import com.pelnebex.app.entities.fetcher.FetcherOrder
import com.pelnebex.app.entities.paykii.BillerSku as BillersSKU
import com.pelnebex.app.entities.paykii.BillerSkuIO as BillersSKUIO
import com.pelnebex.app.entities.paykii.PayKiiBillers as PaykiiBiller
import com.pelnebex.app.entities.paykii.PayKiiCountries as PaykiiCountry
import com.pelnebex.app.entities.paykii.PayKiiServicesList as PaykiiService
import com.pelnebex.app.entities.pelnebex_store.BrandDetails
import com.pelnebex.app.entities.pelnebex_store.Category
import com.pelnebex.app.entities.remittance.CityBranches as CityBranch
import com.pelnebex.app.entities.remittance.OneRemittance as Remittance
import com.pelnebex.app.entities.remittance.PurposeCodes
import com.pelnebex.app.entities.remittance.RemittanceCity as PaykiiCity
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem as Transactions
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem as BazaarCategories
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem as BazaarProducts
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarQuiz
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings as BazaarSetting
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore as BazaarStores
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem as BazaarOrders
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem as BazaarLinks
import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao
import com.pelnebex.app.newArch.data.dao.BazaarLinksDao
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.dao.BazaarQuizDao
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao
import com.pelnebex.app.newArch.data.dao.BazaarStoresDao
import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao
import com.pelnebex.app.repo.db.dao.ActiveCurrenciesDao
import com.pelnebex.app.repo.db.dao.AmbassadorOrderDao
import com.pelnebex.app.repo.db.dao.AmbassadorQuestionDao
import com.pelnebex.app.repo.db.dao.AmbassadorUsersDetailDao
import com.pelnebex.app.repo.db.dao.BillersSkuDao
import com.pelnebex.app.repo.db.dao.BillersSkuIODao
import com.pelnebex.app.repo.db.dao.BrandDao
import com.pelnebex.app.repo.db.dao.BrandDetailsDao
import com.pelnebex.app.repo.db.dao.CategoryDao
import com.pelnebex.app.repo.db.dao.CityBranchesDao
import com.pelnebex.app.repo.db.dao.CityMondiaDao
import com.pelnebex.app.repo.db.dao.CountryDao
import com.pelnebex.app.repo.db.dao.CryptoCurrencyDao
import com.pelnebex.app.repo.db.dao.DeliveryCouponCountryDao
import com.pelnebex.app.repo.db.dao.EgyPayServiceDao
import com.pelnebex.app.repo.db.dao.FetcherCityDao
import com.pelnebex.app.repo.db.dao.FetcherOrderDao
import com.pelnebex.app.repo.db.dao.MasterCardCityDao
import com.pelnebex.app.repo.db.dao.MondiaProductDao
import com.pelnebex.app.repo.db.dao.NotificationDao
import com.pelnebex.app.repo.db.dao.OpratorMondiaDao
import com.pelnebex.app.repo.db.dao.PaykiiBillersDao
import com.pelnebex.app.repo.db.dao.PaykiiCountriesDao
import com.pelnebex.app.repo.db.dao.PaykiiServiceDao
import com.pelnebex.app.repo.db.dao.ProviderDao
import com.pelnebex.app.repo.db.dao.PurposeCodesDao
import com.pelnebex.app.repo.db.dao.RemittanceCityDao
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao
import com.pelnebex.app.repo.db.dao.RemittanceDao
import com.pelnebex.app.repo.db.dao.VendorDao
import com.pelnebex.app.repo.db.entity.DataConverter as Converters

/**
 * Each listed class becomes a table, and Room checks at compile time that DAO queries match these
 * tables. Changing any entity needs a higher version, and because the builder uses destructive
 * fallback, an upgrade with no migration drops and recreates all tables. With exportSchema false,
 * Room writes no schema file during the build.
 */
@Database(version = 5, entities = [CryptoCurrency::class, ActiveCurrency::class, Provider::class, Category::class, Remittance::class, BillersSKU::class, PaykiiBiller::class, AmbassadorQuestion::class, AmbassadorOrder::class, AmbassadorUsersDetail::class, PaykiiCountry::class,
    Transactions::class, Country::class, PaykiiService::class, NotificationModel::class, City::class,
    PaykiiCity::class, Vendor::class,
    DeliveryCubon::class, PurposeCodes::class, EgyPayService::class, BazaarCategories::class, BazaarOrders::class, BazaarProducts::class, MondiaProduct::class,
    BrandDetails::class, BazaarLinks::class, BazaarSetting::class, BazaarStores::class, BazaarQuiz::class, FetcherOrder::class, FetcherCity::class, BillersSKUIO::class,
    CityMondia::class, OperatorMondia::class, CityBranch::class], exportSchema = false)
/**
 * Declared at database level, the converters in DataConverter apply to fields in every entity and
 * DAO here.
 */
@TypeConverters(Converters::class)
abstract class PelneBexDataBase : RoomDatabase() {

    /**
     * Each abstract DAO getter is generated by Room.
     */
    abstract fun paykiiBillersDao(): PaykiiBillersDao
    abstract fun cryptoCurrencies(): CryptoCurrencyDao
    abstract fun activeCurrencies(): ActiveCurrenciesDao
    abstract fun providerDao(): ProviderDao
    abstract fun categoryDao(): CategoryDao
    abstract fun brandDao(): BrandDao
    /**
     * RemittanceRepository uses this for the paged source, the full cached list and inserts of
     * downloaded pages.
     */
    abstract fun remittanceDao(): RemittanceDao
    abstract fun billersSkuDao(): BillersSkuDao
    abstract fun ambassadorQuestionDao(): AmbassadorQuestionDao
    abstract fun ambassadorOrderDao(): AmbassadorOrderDao
    abstract fun ambassadorUsersDetils(): AmbassadorUsersDetailDao
    abstract fun paykiiCountriesDao(): PaykiiCountriesDao
    abstract fun dapiTransactionsDao(): TransactionsDao
    abstract fun countryDao(): CountryDao
    abstract fun paykiiServiceDao(): PaykiiServiceDao
    abstract fun notificationDao(): NotificationDao
    abstract fun remittanceCountryDao(): RemittanceCountryDao
    abstract fun remittanceCitiesDao(): RemittanceCityDao
    abstract fun vendorDao(): VendorDao
    abstract fun deliveryCouponCountryDao(): DeliveryCouponCountryDao
    abstract fun purposeCodes(): PurposeCodesDao
    abstract fun egyPayServiceDao(): EgyPayServiceDao
    /**
     * The Bazaar DAOs and entities come from the newArch packages but share this database and its
     * version number, so changing their entities also needs the version raised.
     */
    abstract fun bazaarCategoriesDao(): BazaarCategoriesDao
    abstract fun bazaarOrdersDao(): BazaarOrdersDao
    abstract fun bazaarProductsDao(): BazaarProductsDao
    abstract fun mondiaProductDao(): MondiaProductDao
    /**
     * ResellerDetailsRepository uses this to read, delete and insert one brand's details by brand
     * id.
     */
    abstract fun brandDetailsDao(): BrandDetailsDao
    abstract fun bazaarLinksDao(): BazaarLinksDao
    abstract fun bazaarSettingDao(): BazaarSettingDao
    abstract fun bazaarStoresDao(): BazaarStoresDao
    abstract fun bazaarQuizDao(): BazaarQuizDao
    abstract fun fetcherOrderDao(): FetcherOrderDao
    abstract fun billersSkuIODao(): BillersSkuIODao
    abstract fun fetcherCityDao(): FetcherCityDao
    abstract fun cityMondiaDao(): CityMondiaDao
    abstract fun opratorMondiaDao(): OpratorMondiaDao
    abstract fun cityBranchesDao(): CityBranchesDao
    abstract fun masterCardCityDao(): MasterCardCityDao


    /**
     * Holds the one shared database object for the process.
     */
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that do the
         * unlocked first check.
         */
        @Volatile
        private var instance: PelneBexDataBase? = null
        /**
         * Only the application context is kept, so passing an Activity does not keep that Activity
         * alive along with the database.
         */
        fun getInstance(context: Context): PelneBexDataBase? {
            // Once the database is built, calls return without taking the lock.
            if (instance == null) {
                // The reference is checked again under the lock, so only one thread builds the
                // database.
                synchronized(PelneBexDataBase::class) {
                    if (instance == null) {
                        // pelnebex_database is the file name on the device. build() does not open
                        // the file; Room opens it on the first query. Because
                        // allowMainThreadQueries is not set, Room throws when a plain DAO call
                        // runs on the main thread, so repositories call DAOs on their executor.
                        instance = Room.databaseBuilder(context.applicationContext,
                                PelneBexDataBase::class.java, "pelnebex_database")
                                .fallbackToDestructiveMigration()
                                .build()
                    }
                }
            }
            // Every caller gets the same object until destroyInstance clears the field.
            return instance
        }

        /**
         * Closes the database and clears the reference; the next getInstance builds a new database object.
         */
        fun destroyInstance() {
            // This takes the same lock as getInstance, so a close cannot run while another thread
            // is building.
            synchronized(PelneBexDataBase::class) {
                // close releases the database connection; any DAOs or database references that
                // callers already hold still point at this closed object.
                instance?.close()
                instance = null
            }
        }
    }
}
