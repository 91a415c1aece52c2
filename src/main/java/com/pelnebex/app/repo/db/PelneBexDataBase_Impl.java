/*
 * Defines the SQLite schema behind PelneBexDataBase and runs its lifecycle through Room's open
 * helper. createOpenHelper wraps a delegate whose callbacks create the tables and the
 * room_master_table row, drop the tables for a destructive recreation, forward create and open
 * events to builder callbacks, and compare each live table with an expected description.
 * createInvalidationTracker registers the same table names so observers can watch them, and
 * clearAllTables empties them in one transaction before checkpointing and compacting the file. The
 * volatile fields are shared caches: each DAO accessor builds its implementation once under the
 * database's own lock and then returns that object. The table list recurs in the create, drop,
 * tracker and clear code, and those lists have to stay in step.
 */
package com.pelnebex.app.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao;
import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao_Impl;
import com.pelnebex.app.newArch.data.dao.BazaarLinksDao;
import com.pelnebex.app.newArch.data.dao.BazaarLinksDao_Impl;
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao;
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao_Impl;
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao;
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao_Impl;
import com.pelnebex.app.newArch.data.dao.BazaarQuizDao;
import com.pelnebex.app.newArch.data.dao.BazaarQuizDao_Impl;
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao;
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao_Impl;
import com.pelnebex.app.newArch.data.dao.BazaarStoresDao;
import com.pelnebex.app.newArch.data.dao.BazaarStoresDao_Impl;
import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao;
import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao_Impl;
import com.pelnebex.app.repo.db.dao.ActiveCurrenciesDao;
import com.pelnebex.app.repo.db.dao.ActiveCurrenciesDao_Impl;
import com.pelnebex.app.repo.db.dao.AmbassadorOrderDao;
import com.pelnebex.app.repo.db.dao.AmbassadorOrderDao_Impl;
import com.pelnebex.app.repo.db.dao.AmbassadorQuestionDao;
import com.pelnebex.app.repo.db.dao.AmbassadorQuestionDao_Impl;
import com.pelnebex.app.repo.db.dao.AmbassadorUsersDetailDao;
import com.pelnebex.app.repo.db.dao.AmbassadorUsersDetailDao_Impl;
import com.pelnebex.app.repo.db.dao.BillersSkuDao;
import com.pelnebex.app.repo.db.dao.BillersSkuDao_Impl;
import com.pelnebex.app.repo.db.dao.BillersSkuIODao;
import com.pelnebex.app.repo.db.dao.BillersSkuIODao_Impl;
import com.pelnebex.app.repo.db.dao.BrandDao;
import com.pelnebex.app.repo.db.dao.BrandDao_Impl;
import com.pelnebex.app.repo.db.dao.BrandDetailsDao;
import com.pelnebex.app.repo.db.dao.BrandDetailsDao_Impl;
import com.pelnebex.app.repo.db.dao.CategoryDao;
import com.pelnebex.app.repo.db.dao.CategoryDao_Impl;
import com.pelnebex.app.repo.db.dao.CityBranchesDao;
import com.pelnebex.app.repo.db.dao.CityBranchesDao_Impl;
import com.pelnebex.app.repo.db.dao.CityMondiaDao;
import com.pelnebex.app.repo.db.dao.CityMondiaDao_Impl;
import com.pelnebex.app.repo.db.dao.CountryDao;
import com.pelnebex.app.repo.db.dao.CountryDao_Impl;
import com.pelnebex.app.repo.db.dao.CryptoCurrencyDao;
import com.pelnebex.app.repo.db.dao.CryptoCurrencyDao_Impl;
import com.pelnebex.app.repo.db.dao.DeliveryCouponCountryDao;
import com.pelnebex.app.repo.db.dao.DeliveryCouponCountryDao_Impl;
import com.pelnebex.app.repo.db.dao.EgyPayServiceDao;
import com.pelnebex.app.repo.db.dao.EgyPayServiceDao_Impl;
import com.pelnebex.app.repo.db.dao.FetcherCityDao;
import com.pelnebex.app.repo.db.dao.FetcherCityDao_Impl;
import com.pelnebex.app.repo.db.dao.FetcherOrderDao;
import com.pelnebex.app.repo.db.dao.FetcherOrderDao_Impl;
import com.pelnebex.app.repo.db.dao.MasterCardCityDao;
import com.pelnebex.app.repo.db.dao.MasterCardCityDao_Impl;
import com.pelnebex.app.repo.db.dao.MondiaProductDao;
import com.pelnebex.app.repo.db.dao.MondiaProductDao_Impl;
import com.pelnebex.app.repo.db.dao.NotificationDao;
import com.pelnebex.app.repo.db.dao.NotificationDao_Impl;
import com.pelnebex.app.repo.db.dao.OpratorMondiaDao;
import com.pelnebex.app.repo.db.dao.OpratorMondiaDao_Impl;
import com.pelnebex.app.repo.db.dao.PaykiiBillersDao;
import com.pelnebex.app.repo.db.dao.PaykiiBillersDao_Impl;
import com.pelnebex.app.repo.db.dao.PaykiiCountriesDao;
import com.pelnebex.app.repo.db.dao.PaykiiCountriesDao_Impl;
import com.pelnebex.app.repo.db.dao.PaykiiServiceDao;
import com.pelnebex.app.repo.db.dao.PaykiiServiceDao_Impl;
import com.pelnebex.app.repo.db.dao.ProviderDao;
import com.pelnebex.app.repo.db.dao.ProviderDao_Impl;
import com.pelnebex.app.repo.db.dao.PurposeCodesDao;
import com.pelnebex.app.repo.db.dao.PurposeCodesDao_Impl;
import com.pelnebex.app.repo.db.dao.RemittanceCityDao;
import com.pelnebex.app.repo.db.dao.RemittanceCityDao_Impl;
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao;
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao_Impl;
import com.pelnebex.app.repo.db.dao.RemittanceDao;
import com.pelnebex.app.repo.db.dao.RemittanceDao_Impl;
import com.pelnebex.app.repo.db.dao.VendorDao;
import com.pelnebex.app.repo.db.dao.VendorDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete implementation of PelneBexDataBase. It defines 49 tables and the master table, creates,
 * validates and destroys the schema, clears all data on request, and hands out one lazily built
 * instance of each of the 38 DAOs.
 */
@SuppressWarnings("unchecked")
public final class PelneBexDataBase_Impl extends PelneBexDataBase {
  /**
   * Cache for countryDao(). Like every DAO field below, it starts null, is assigned once inside
   * the synchronized block of its accessor and is never cleared by this class, not even by
   * clearAllTables. Being volatile means that when a thread sees a non-null value on the unlocked
   * fast path, it also sees the fully constructed object.
   */
  private volatile CountryDao _countryDao;

  /**
   * Holds the NotificationDao_Impl once notificationDao() has run, and is null before that.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Cache for fetcherCityDao(). It is filled under the database lock on the first request.
   */
  private volatile FetcherCityDao _fetcherCityDao;

  /**
   * Cache for fetcherOrderDao(). After it is set, every later call returns this object without
   * taking a lock.
   */
  private volatile FetcherOrderDao _fetcherOrderDao;

  /**
   * Cache for categoryDao(). One instance serves every thread that uses this database.
   */
  private volatile CategoryDao _categoryDao;

  /**
   * Cache for remittanceDao(). It stays null on a database where that accessor is never called, so
   * no RemittanceDao_Impl is ever constructed there.
   */
  private volatile RemittanceDao _remittanceDao;

  /**
   * Cache for brandDao(). It is written at most once per database instance.
   */
  private volatile BrandDao _brandDao;

  /**
   * Cache for paykiiCountriesDao(). It is null until the first call.
   */
  private volatile PaykiiCountriesDao _paykiiCountriesDao;

  /**
   * Cache for paykiiBillersDao(). It is assigned only inside that accessor's locked branch.
   */
  private volatile PaykiiBillersDao _paykiiBillersDao;

  /**
   * Cache for paykiiServiceDao().
   */
  private volatile PaykiiServiceDao _paykiiServiceDao;

  /**
   * Cache for billersSkuIODao(). It is separate from _billersSkuDao, so the two accessors never
   * share an instance.
   */
  private volatile BillersSkuIODao _billersSkuIODao;

  /**
   * Cache for billersSkuDao().
   */
  private volatile BillersSkuDao _billersSkuDao;

  /**
   * Cache for brandDetailsDao().
   */
  private volatile BrandDetailsDao _brandDetailsDao;

  /**
   * Cache for remittanceCountryDao().
   */
  private volatile RemittanceCountryDao _remittanceCountryDao;

  /**
   * Cache for egyPayServiceDao().
   */
  private volatile EgyPayServiceDao _egyPayServiceDao;

  /**
   * Cache for providerDao().
   */
  private volatile ProviderDao _providerDao;

  /**
   * Cache for remittanceCitiesDao(). The accessor's plural name does not match the singular field
   * and type names.
   */
  private volatile RemittanceCityDao _remittanceCityDao;

  /**
   * Cache for cityBranchesDao().
   */
  private volatile CityBranchesDao _cityBranchesDao;

  /**
   * Cache for purposeCodes(), an accessor whose name has no Dao suffix.
   */
  private volatile PurposeCodesDao _purposeCodesDao;

  /**
   * Cache for cryptoCurrencies().
   */
  private volatile CryptoCurrencyDao _cryptoCurrencyDao;

  /**
   * Cache for activeCurrencies().
   */
  private volatile ActiveCurrenciesDao _activeCurrenciesDao;

  /**
   * Cache for ambassadorUsersDetils(). The field and the accessor are spelled differently.
   */
  private volatile AmbassadorUsersDetailDao _ambassadorUsersDetailDao;

  /**
   * Cache for ambassadorOrderDao().
   */
  private volatile AmbassadorOrderDao _ambassadorOrderDao;

  /**
   * Cache for cityMondiaDao().
   */
  private volatile CityMondiaDao _cityMondiaDao;

  /**
   * Cache for opratorMondiaDao(). The spelling Oprator is used consistently by the field, the type
   * and the accessor.
   */
  private volatile OpratorMondiaDao _opratorMondiaDao;

  /**
   * Cache for mondiaProductDao().
   */
  private volatile MondiaProductDao _mondiaProductDao;

  /**
   * Cache for masterCardCityDao().
   */
  private volatile MasterCardCityDao _masterCardCityDao;

  /**
   * Cache for deliveryCouponCountryDao().
   */
  private volatile DeliveryCouponCountryDao _deliveryCouponCountryDao;

  /**
   * Cache for ambassadorQuestionDao().
   */
  private volatile AmbassadorQuestionDao _ambassadorQuestionDao;

  /**
   * Cache for vendorDao().
   */
  private volatile VendorDao _vendorDao;

  /**
   * Cache for bazaarProductsDao().
   */
  private volatile BazaarProductsDao _bazaarProductsDao;

  /**
   * Cache for bazaarOrdersDao().
   */
  private volatile BazaarOrdersDao _bazaarOrdersDao;

  /**
   * Cache for bazaarCategoriesDao().
   */
  private volatile BazaarCategoriesDao _bazaarCategoriesDao;

  /**
   * Cache for bazaarQuizDao().
   */
  private volatile BazaarQuizDao _bazaarQuizDao;

  /**
   * Cache for bazaarSettingDao().
   */
  private volatile BazaarSettingDao _bazaarSettingDao;

  /**
   * Cache for bazaarLinksDao().
   */
  private volatile BazaarLinksDao _bazaarLinksDao;

  /**
   * Cache for bazaarStoresDao().
   */
  private volatile BazaarStoresDao _bazaarStoresDao;

  /**
   * Cache behind dapiTransactionsDao(), not behind a method named after the field. Searching for
   * transactionsDao() finds no accessor in this class.
   */
  private volatile TransactionsDao _transactionsDao;

  /**
   * The Room base class calls this with the builder's configuration to get the helper that opens
   * the file. It builds the schema delegate below, wraps it in a RoomOpenHelper together with two
   * fixed hash literals, and passes the result to the configured factory. Nothing is opened here:
   * the helper opens the database the first time a readable or writable handle is requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's schema version is 170. The helper compares it with the version stored in the
    // file and runs migrations or a recreation when they differ. The first literal after the
    // delegate has to equal the identity_hash that createAllTables inserts, because the helper
    // checks the stored value against it on open. Changing one without the other makes opening
    // fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(170) {
      // Builds the full schema on an empty or just-dropped database. Every statement uses IF NOT
      // EXISTS, so a table that already exists keeps its old shape and rows, and only
      // onValidateSchema detects that kind of mismatch. No table declares foreign keys or indices,
      // so the order of the statements carries no dependency.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // country_table keys on the TEXT column countryId, which is also its only NOT NULL column.
        // DecimalNumber and verifyAmount are TEXT, so any SQL comparison on them is done on
        // strings: '10' sorts before '9' because the character 1 is compared with 9 first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_table` (`arrayIndex` INTEGER, `countryId` TEXT NOT NULL, `countryCode3` TEXT, `restricted` TEXT, `countryCode2` TEXT, `countryNameAR` TEXT, `countryNameEN` TEXT, `countryVl` TEXT, `phoneCode` TEXT, `currency` TEXT, `nationalityNameAR` TEXT, `nationalityNameEN` TEXT, `countryName` TEXT, `DecimalNumber` TEXT, `verifyAmount` TEXT, `apiName` TEXT, PRIMARY KEY(`countryId`))");
        // category_table keys on categoryId, declared INTEGER NOT NULL. A single-column INTEGER
        // primary key becomes the SQLite rowid, so a lookup by categoryId goes straight to the
        // row. feature is NOT NULL while total may be NULL, and brands is one TEXT value per
        // category rather than a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`categoryName` TEXT, `categoryId` INTEGER NOT NULL, `image` TEXT, `url` TEXT, `total` INTEGER, `categoryNameEn` TEXT, `categoryNameAr` TEXT, `feature` INTEGER NOT NULL, `brands` TEXT, PRIMARY KEY(`categoryId`))");
        // brand_table keys on brandId. categoryId is NOT NULL but has no foreign key to
        // category_table, so a brand naming a category that does not exist, or that was deleted,
        // is stored without error. rank is also NOT NULL with no default, so every insert has to
        // supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_table` (`brandId` INTEGER NOT NULL, `nameEn` TEXT, `nameAr` TEXT, `rank` INTEGER NOT NULL, `orginalBrandUrl` TEXT, `gocardiBrandUrl` TEXT, `brandUrlAr` TEXT, `brandUrlEn` TEXT, `categoryId` INTEGER NOT NULL, `categoryEn` TEXT, `categoryAr` TEXT, `shortDescriptionEn` TEXT, `shortDescriptionAr` TEXT, `platform` TEXT, `isFeature` TEXT, `brandIcon` TEXT, PRIMARY KEY(`brandId`))");
        // The primary key id is declared last, and SQLite does not require the key column to come
        // first. seen is the only other NOT NULL column, so every row has a definite seen value
        // while seenat and pushtime can be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`seenat` TEXT, `seen` INTEGER NOT NULL, `pushtime` TEXT, `link` TEXT, `keyword` TEXT, `ar_pushDetails` TEXT, `en_pushDetails` TEXT, `en_title` TEXT, `ar_title` TEXT, `en_body` TEXT, `ar_body` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // remittance_table has 58 columns keyed on the TEXT id. Every money and rate column, such
        // as costRate, payinAmount, transactionFees and totalReceivedAmount, is TEXT, so sums or
        // range filters written in SQL work on strings rather than numbers. branchDetails and
        // remitOrderStatusDetails are single TEXT values, not links to the status or branch
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remittance_table` (`id` TEXT NOT NULL, `userAccountID` TEXT, `payoutBranchCode` TEXT, `costRate` TEXT, `customerRate` TEXT, `serviceCharges` TEXT, `payinAmount` TEXT, `payinCurrencyCode` TEXT, `payoutAmount` TEXT, `payoutCurrencyCode` TEXT, `userSelectedCurrencyCode` TEXT, `remitTransactionCode` TEXT, `referenceNo` TEXT, `remitPurposeCodeId` TEXT, `senderFirstName` TEXT, `senderLastName` TEXT, `senderAddress` TEXT, `senderMobileNo` TEXT, `senderTelephoneNo` TEXT, `senderEmail` TEXT, `senderDOB` TEXT, `remitIdTypeCodeId` TEXT, `senderIdPlaceOfIssue` TEXT, `senderIdNumber` TEXT, `senderIdExpiryDate` TEXT, `senderNationality` TEXT, `receiverFirstName` TEXT, `receiverMiddleName` TEXT, `receiverFourthName` TEXT, `receiverLastName` TEXT, `receiverAddress` TEXT, `receiverMobileNo` TEXT, `receiverTelephoneNo` TEXT, `receiverNationality` TEXT, `receiverMessage` TEXT, `transferToMySelfFlag` TEXT, `smsVerifyId` TEXT, `status` TEXT, `remitType` TEXT, `userCurrencyCode` TEXT, `userRemitAmount` TEXT, `userRemitGCCFees` TEXT, `userRemitPELNEBEXFees` TEXT, `remitFeesType` TEXT, `receiverCountryCode2` TEXT, `receiverCityName` TEXT, `resendOTPCounter` TEXT, `createTs` TEXT, `updateTs` TEXT, `senderNationalityName` TEXT, `receiverNationalityName` TEXT, `receiverCountryName` TEXT, `remitPurposeDetails` TEXT, `transactionFees` TEXT, `totalTransactionAmountIncludingFees` TEXT, `totalReceivedAmount` TEXT, `branchDetails` TEXT, `remitOrderStatusDetails` TEXT, PRIMARY KEY(`id`))");
        // country_remittance_table keys on code2, declared TEXT NOT NULL. code3 has no uniqueness
        // constraint, so two rows may share a code3 value as long as their code2 differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_remittance_table` (`phonecode` TEXT, `countryname` TEXT, `code3` TEXT, `code2` TEXT NOT NULL, `remitSettings` TEXT, PRIMARY KEY(`code2`))");
        // remittance_setting_table uses snake_case column names, unlike the tables around it.
        // min_amount and max_amount are both nullable TEXT and nothing ties them together, so a
        // row whose min_amount exceeds its max_amount is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remittance_setting_table` (`id` TEXT NOT NULL, `min_amount` TEXT, `max_amount` TEXT, `fees_type` TEXT, `fee_value` TEXT, `verify_OTP_attempt` TEXT, `resend_OTP_attempt` TEXT, `create_date` TEXT, `update_date` TEXT, `remit_type` TEXT, PRIMARY KEY(`id`))");
        // purposed_codes_table holds only an id key and two descriptions. The schema declares no
        // ON CONFLICT clause, so a second insert with an existing id fails unless the insert
        // statement itself asks to replace or ignore the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purposed_codes_table` (`descriptionAr` TEXT, `descriptionEn` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // city_branches_table keys on branchname alone, not on branchcode or city. Two branches
        // with the same name in different cities therefore map to the same key and cannot exist as
        // separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_branches_table` (`branchaddress` TEXT, `branchcode` TEXT, `branchname` TEXT NOT NULL, `city` TEXT, `paymentmode` TEXT, `currencycode` TEXT, `countrycode` TEXT, `country` TEXT, PRIMARY KEY(`branchname`))");
        // A two-column lookup keyed on enName. arName is optional, so a row may have an English
        // name with no Arabic counterpart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receiver_country_name_table` (`enName` TEXT NOT NULL, `arName` TEXT, PRIMARY KEY(`enName`))");
        // remitt_order_status_details_table keys on an INTEGER NOT NULL id, which acts as the
        // rowid. All four description columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remitt_order_status_details_table` (`id` INTEGER NOT NULL, `description` TEXT, `descriptionAr` TEXT, `userDescription` TEXT, `userDescriptionAr` TEXT, PRIMARY KEY(`id`))");
        // It has the same two-column shape as receiver_country_name_table but is a separate table.
        // The same enName can exist in both, and deleting from one leaves the other unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sender_reciver_nationality_name_table` (`enName` TEXT NOT NULL, `arName` TEXT, PRIMARY KEY(`enName`))");
        // country_paykii_table keys on code. name, enName, arName and icon are all optional TEXT
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_paykii_table` (`name` TEXT, `code` TEXT NOT NULL, `enName` TEXT, `arName` TEXT, `icon` TEXT, PRIMARY KEY(`code`))");
        // paykii_billers_table keys on billerId. billerCountryCode is plain TEXT with no foreign
        // key to country_paykii_table.code, so billers remain when their country row is removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paykii_billers_table` (`billerId` TEXT NOT NULL, `billerName` TEXT, `category` TEXT, `code` TEXT, `billerEnName` TEXT, `billerArName` TEXT, `typeName` TEXT, `typeEnName` TEXT, `typeArName` TEXT, `billerDesc` TEXT, `billerEnDesc` TEXT, `billerArDesc` TEXT, `billerCountryCode` TEXT, `billerStatus` TEXT, `icon` TEXT, PRIMARY KEY(`billerId`))");
        // paykii_billers_category_table declares its key in column form with AUTOINCREMENT. SQLite
        // assigns an id when NULL is supplied and never reuses one: after ids 1 to 5 are inserted
        // and all deleted, the next assigned id is 6, not 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paykii_billers_category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `en` TEXT, `ar` TEXT, `icon` TEXT, `countryCode` TEXT)");
        // biller_sku_io_table keys on its own TEXT id. Its billerId and skuId are nullable and are
        // not checked against paykii_billers_table or biller_sku_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biller_sku_io_table` (`id` TEXT NOT NULL, `billerId` TEXT, `skuId` TEXT, `ioCatalogId` TEXT, `type` TEXT, `operation` TEXT, `name` TEXT, `enName` TEXT, `arName` TEXT, `description` TEXT, `enDesc` TEXT, `arDesc` TEXT, `dataType` TEXT, `minLength` TEXT, `maxLength` TEXT, `validLength` TEXT, `status` TEXT, `version` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `input` TEXT, PRIMARY KEY(`id`))");
        // biller_sku_table keys on skuId, not on id. id is nullable and not unique, so two rows
        // may share an id as long as their skuId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biller_sku_table` (`id` TEXT, `billerId` TEXT, `skuId` TEXT NOT NULL, `currency` TEXT, `typeId` TEXT, `description` TEXT, `enDesc` TEXT, `arDesc` TEXT, `inquiryAvailable` TEXT, `partialPaymentAllowed` TEXT, `excessPaymentAllowed` TEXT, `pastDuePaymentAllowed` TEXT, `amount` TEXT, `minAmount` TEXT, `maxAmount` TEXT, `daysToPost` TEXT, `businessDays` TEXT, `status` TEXT, `version` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`skuId`))");
        // brand_details_table keys on an INTEGER column named billerId. No constraint links it to
        // brand_table's brandId or to the TEXT billerId of paykii_billers_table. countries is a
        // single TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_details_table` (`billerId` INTEGER NOT NULL, `brandTitleEn` TEXT, `brandTitleAr` TEXT, `termsEn` TEXT, `termsAr` TEXT, `shortDescriptionEn` TEXT, `shortDescriptionAr` TEXT, `image` TEXT, `hasDiscount` TEXT, `countries` TEXT, PRIMARY KEY(`billerId`))");
        // brand_country_table keys on countryId as INTEGER, whereas country_table and
        // delivery_coupon_country declare a TEXT countryId. The same column name carries a
        // different type in each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_country_table` (`countryId` INTEGER NOT NULL, `countryNameEn` TEXT, `countryNameAr` TEXT, `flag` TEXT, `denominations` TEXT, PRIMARY KEY(`countryId`))");
        // brand_denomination_table keys on denoId and has both a `key` and a `kry` column. The
        // backticks let `key`, an SQL keyword, be used as a column name. quantity and hasDiscount
        // are NOT NULL INTEGER, while counter may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_denomination_table` (`cardName` TEXT, `key` TEXT, `denoId` INTEGER NOT NULL, `price` TEXT, `originalPrice` TEXT, `counter` INTEGER, `kry` TEXT, `quantity` INTEGER NOT NULL, `hasDiscount` INTEGER NOT NULL, PRIMARY KEY(`denoId`))");
        // action_egypay_table keys on the TEXT serviceValue. minValue and maxValue are the only
        // REAL columns in the schema, and both are NOT NULL. Nothing checks that minValue does not
        // exceed maxValue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `action_egypay_table` (`type` TEXT, `priceType` INTEGER NOT NULL, `serviceValue` TEXT NOT NULL, `serviceValueList` TEXT, `minValue` REAL NOT NULL, `maxValue` REAL NOT NULL, `commissionType` TEXT, `parameters` TEXT, `commissionValueType` TEXT, PRIMARY KEY(`serviceValue`))");
        // paranter_egypay_table keys on an INTEGER id. Its minLength and maxLength are NOT NULL
        // INTEGER, unlike the nullable TEXT columns of the same names in biller_sku_io_table.
        // parameterInquiryId is also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paranter_egypay_table` (`id` INTEGER NOT NULL, `key` TEXT, `nameAr` TEXT, `nameEn` TEXT, `sort` INTEGER NOT NULL, `required` TEXT, `type` TEXT, `isClientId` TEXT, `minLength` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `customValidation` TEXT, `parameterInquiryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // service_egypay_table keys on id and requires sort. action is a single TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_egypay_table` (`id` INTEGER NOT NULL, `type` TEXT, `nameAr` TEXT, `nameEn` TEXT, `descriptionAr` TEXT, `descriptionEn` TEXT, `requestAmountInput` TEXT, `changePaidAmount` TEXT, `sort` INTEGER NOT NULL, `action` TEXT, PRIMARY KEY(`id`))");
        // providers_service_egypay_table keys on serviceId, while providerId is an ordinary NOT
        // NULL column. Only one row per serviceId can exist, so two providers with the same
        // serviceId cannot both be stored here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `providers_service_egypay_table` (`rate` TEXT, `sort` INTEGER NOT NULL, `image` TEXT, `serviceId` INTEGER NOT NULL, `serviceNameEn` TEXT, `changePaidAmount` TEXT, `serviceNameAr` TEXT, `serviceSort` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, `services` TEXT, `providerNameEn` TEXT, `providerNameAr` TEXT, PRIMARY KEY(`serviceId`))");
        // providers_egypay_table keys on its own id and repeats serviceId, serviceSort and
        // providerId as NOT NULL non-key columns. Several rows may therefore share a providerId or
        // a serviceId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `providers_egypay_table` (`rate` TEXT, `providersServices` TEXT, `id` INTEGER NOT NULL, `providerNameEn` TEXT, `providerNameAr` TEXT, `sort` INTEGER NOT NULL, `image` TEXT, `serviceId` INTEGER NOT NULL, `serviceNameEn` TEXT, `serviceNameAr` TEXT, `serviceSort` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, `services` TEXT, PRIMARY KEY(`id`))");
        // service_list_egypay_table stores image as INTEGER NOT NULL, while most other tables keep
        // image as TEXT. sort is also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_list_egypay_table` (`id` INTEGER NOT NULL, `serviceNameEn` TEXT, `serviceNameAr` TEXT, `sort` INTEGER NOT NULL, `providers` TEXT, `image` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // remittance_city_table keys on cityName only. countryName is nullable and not part of the
        // key, so a city name used in two countries occupies a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remittance_city_table` (`countryName` TEXT, `cityName` TEXT NOT NULL, PRIMARY KEY(`cityName`))");
        // crypto_currency_table has 22 columns keyed on the TEXT orderId. symbol is optional here,
        // unlike active_currency_table where symbol is the key. image is INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crypto_currency_table` (`data` TEXT, `symbol` TEXT, `high` TEXT, `low` TEXT, `buy` TEXT, `sell` TEXT, `vol` TEXT, `change` TEXT, `orderId` TEXT NOT NULL, `userAccountID` TEXT, `cryptoAmount` TEXT, `amount` TEXT, `value` TEXT, `price` TEXT, `fee` TEXT, `type` TEXT, `status` TEXT, `rate` TEXT, `processedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `image` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        // active_currency_table keys on symbol, so it holds at most one row per symbol. image is
        // INTEGER NOT NULL, and the numeric-looking amount, value and rate columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_currency_table` (`data` TEXT, `symbol` TEXT NOT NULL, `amount` TEXT, `value` TEXT, `rate` TEXT, `image` INTEGER NOT NULL, PRIMARY KEY(`symbol`))");
        // ambassador_user_detail_table keys on userAccountId. userFundHistory and
        // ambassadorUsersDetails are single TEXT columns, and nothing links them to
        // ambassador_user_fun_history_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ambassador_user_detail_table` (`userAccountId` TEXT NOT NULL, `fullName` TEXT, `email` TEXT, `countryCode` TEXT, `nationality` TEXT, `code3` TEXT, `mobilePhone` TEXT, `kycStatus` TEXT, `registerDate` TEXT, `totalEarn` TEXT, `userFundHistory` TEXT, `ambassadorUsersDetails` TEXT, PRIMARY KEY(`userAccountId`))");
        // ambassador_user_fun_history_table keys on transferId. The other eight columns are
        // nullable TEXT, including the amounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ambassador_user_fun_history_table` (`ambassadorId` TEXT, `receiverId` TEXT, `transferId` TEXT NOT NULL, `fundAmount` TEXT, `fundStatus` TEXT, `fundDate` TEXT, `incentiveType` TEXT, `incentiveAmount` TEXT, `incentiveStatus` TEXT, PRIMARY KEY(`transferId`))");
        // ambassador_order_table has exactly the same nine columns and key as
        // ambassador_user_fun_history_table but is a separate table. A transferId may appear in
        // both, and deleting from one leaves the other intact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ambassador_order_table` (`ambassadorId` TEXT, `receiverId` TEXT, `transferId` TEXT NOT NULL, `fundAmount` TEXT, `fundStatus` TEXT, `fundDate` TEXT, `incentiveType` TEXT, `incentiveAmount` TEXT, `incentiveStatus` TEXT, PRIMARY KEY(`transferId`))");
        // mastercard_city_table keys on an INTEGER id. It has cities and countries TEXT columns
        // that mondia_city_table lacks; otherwise the two tables have the same columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mastercard_city_table` (`cities` TEXT, `countries` TEXT, `id` INTEGER NOT NULL, `shippingFees` TEXT, `nameEn` TEXT, `nameAr` TEXT, `currency` TEXT, `countryCode` TEXT, PRIMARY KEY(`id`))");
        // operators_mondia_table keys on operatorId. Its country column is named country_id in
        // snake_case, unlike countryId in mondia_product_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `operators_mondia_table` (`operatorId` TEXT NOT NULL, `operatorNameEn` TEXT, `operatorNameAr` TEXT, `country_id` TEXT, `countryName` TEXT, PRIMARY KEY(`operatorId`))");
        // mondia_product_table keys on a TEXT id. Its operator column is spelled opratorId, which
        // differs from operatorId in operators_mondia_table, so SQL joining the two has to use
        // both exact spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mondia_product_table` (`id` TEXT NOT NULL, `name` TEXT, `value` TEXT, `price` TEXT, `currency` TEXT, `code` TEXT, `opratorId` TEXT, `countryId` TEXT, PRIMARY KEY(`id`))");
        // mondia_city_table keys on an INTEGER id. shippingFees is optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mondia_city_table` (`id` INTEGER NOT NULL, `shippingFees` TEXT, `nameEn` TEXT, `nameAr` TEXT, `currency` TEXT, `countryCode` TEXT, PRIMARY KEY(`id`))");
        // fetcher_order_table has 24 columns keyed on the TEXT id. Amounts such as orgAmount,
        // amount, fetchrFees and totalAmount, and flags such as canceled and success, are TEXT, so
        // what they hold depends on the strings written into them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fetcher_order_table` (`id` TEXT NOT NULL, `userAccountID` TEXT, `resellerId` TEXT, `resellerAccount` TEXT, `phoneNumber` TEXT, `code3` TEXT, `cityId` TEXT, `address` TEXT, `timeslot` TEXT, `trackingId` TEXT, `orderReference` TEXT, `orgAmount` TEXT, `amount` TEXT, `currency` TEXT, `fetchrDelivery` TEXT, `fetchrFees` TEXT, `status` TEXT, `canceled` TEXT, `canceledBy` TEXT, `success` TEXT, `updatedDate` TEXT, `createdDate` TEXT, `sendCancelEmail` TEXT, `totalAmount` TEXT, PRIMARY KEY(`id`))");
        // fetcher_city_table keys on a TEXT id. Its delivery column is named fetchr_delivery,
        // while the order table uses fetchrDelivery.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fetcher_city_table` (`id` TEXT NOT NULL, `city` TEXT, `cityAr` TEXT, `code` TEXT, `code3` TEXT, `fetchr_delivery` TEXT, PRIMARY KEY(`id`))");
        // delivery_coupon_country has the same columns as country_table except apiName, 15 instead
        // of 16, and keys on the same TEXT countryId. It lacks the _table suffix that most table
        // names here use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_coupon_country` (`arrayIndex` INTEGER, `countryId` TEXT NOT NULL, `countryCode3` TEXT, `restricted` TEXT, `countryCode2` TEXT, `countryNameAR` TEXT, `countryNameEN` TEXT, `countryVl` TEXT, `phoneCode` TEXT, `currency` TEXT, `nationalityNameAR` TEXT, `nationalityNameEN` TEXT, `countryName` TEXT, `DecimalNumber` TEXT, `verifyAmount` TEXT, PRIMARY KEY(`countryId`))");
        // vendor_table keys on resellerId. fetcher_order_table also has a resellerId column, but
        // no foreign key connects the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendor_table` (`resellerId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `mobile` TEXT, `email` TEXT, `code3` TEXT, `descriptionEn` TEXT, `descriptionAr` TEXT, PRIMARY KEY(`resellerId`))");
        // ambassador_questions keys on a TEXT id. The `order` column needs its backticks because
        // ORDER is a reserved SQL word, and any hand-written query on this table has to quote it
        // the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ambassador_questions` (`choices` TEXT, `order` TEXT, `en_question` TEXT, `ar_question` TEXT, `language` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // bazaar_products keys on id, declared INTEGER without NOT NULL. Because it is the single
        // INTEGER primary key it aliases the rowid, so inserting NULL for id makes SQLite assign
        // the next rowid instead of storing NULL. storeId and categoryId are not checked against
        // BazaarStore or bazaar_categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bazaar_products` (`storeId` INTEGER, `active` INTEGER, `nameAr` TEXT, `descriptionEn` TEXT, `status` TEXT, `shareable_link` TEXT, `createdAt` TEXT, `quantities` INTEGER, `favorite` INTEGER, `categoryId` INTEGER, `price` TEXT, `links` TEXT, `category` TEXT, `store` TEXT, `id` INTEGER, `updatedAt` TEXT, `nameEn` TEXT, `descriptionAr` TEXT, PRIMARY KEY(`id`))");
        // bazaar_orders uses the same nullable INTEGER key pattern. productId and sellerId are
        // plain INTEGER columns, so an order can outlive the product row it names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bazaar_orders` (`feesAmount` TEXT, `amount` TEXT, `quantity` INTEGER, `actionTakenBy` TEXT, `createdAt` TEXT, `categorySellerSettings` TEXT, `userAccountID` TEXT, `productId` INTEGER, `actionTakenTS` TEXT, `id` INTEGER, `productDetails` TEXT, `actionTakenByUserType` TEXT, `sellerId` INTEGER, `updatedAt` TEXT, `status` TEXT, `notes` TEXT, `userDetails` TEXT, PRIMARY KEY(`id`))");
        // bazaar_categories keys on a nullable INTEGER id. isActive is INTEGER and may be NULL, so
        // a stored category can have no active value at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bazaar_categories` (`createdAt` TEXT, `isActive` INTEGER, `nameAr` TEXT, `id` INTEGER, `link` TEXT, `updatedAt` TEXT, `nameEn` TEXT, `setting` TEXT, PRIMARY KEY(`id`))");
        // bazaar_question differs from the other bazaar tables: id is INTEGER NOT NULL and
        // QuestionChoices is TEXT NOT NULL. An insert with NULL choices fails with a constraint
        // error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bazaar_question` (`QuestionChoices` TEXT NOT NULL, `ar_question` TEXT, `created_at` TEXT, `en_question` TEXT, `id` INTEGER NOT NULL, `question_order` INTEGER, `status` TEXT, `target_type` TEXT, `unique_number` INTEGER, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // bazaar_links keys on a nullable INTEGER id. targetType and targetId are not checked
        // against any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bazaar_links` (`linkType` TEXT, `createdAt` TEXT, `isActive` INTEGER, `targetType` TEXT, `link` TEXT, `targetId` INTEGER, `id` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // bazaar_setting has four columns keyed on a nullable INTEGER id. links is its one NOT
        // NULL column, unlike the nullable links column of bazaar_products.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bazaar_setting` (`numOfDaysValidPendingOrder` INTEGER, `numOfProductsForNewSeller` INTEGER, `links` TEXT NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        // BazaarStore is the only table named in CamelCase. SQL table names are case-insensitive,
        // but the name appears in exactly this form in the drop, tracker and clear lists. products
        // and sellerInfo are single TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BazaarStore` (`createdAt` TEXT, `address` TEXT, `isActive` INTEGER, `mobileCountryCode` TEXT, `nameAr` TEXT, `mobile` TEXT, `shareable_link` TEXT, `id` INTEGER, `sellerId` INTEGER, `link` TEXT, `updatedAt` TEXT, `nameEn` TEXT, `sellerInfo` TEXT, `products` TEXT, `productsCount` INTEGER, PRIMARY KEY(`id`))");
        // dapi_transactions is the second AUTOINCREMENT table. Ids assigned by SQLite only grow
        // and are not reused after deletes, including the deletes done by clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dapi_transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feesUSD` TEXT, `requestNumber` TEXT, `amountUSD` TEXT, `totalUSD` TEXT, `totalAmountBankCurrency` TEXT, `amountBankCurrency` TEXT, `requestDate` TEXT, `bankName` TEXT, `currency` TEXT, `statusEn` TEXT, `statusAr` TEXT)");
        // room_master_table is created after all entity tables. It is absent from the drop,
        // tracker and clear lists, so it survives both a destructive recreation and
        // clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42. Because dropAllTables leaves
        // room_master_table in place, a create that follows a drop finds the old row and
        // overwrites it instead of failing on the primary key. The stored string has to equal the
        // first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53f151066b435d5401a69a49f3754866')");
      }

      // Used when the helper recreates the schema destructively. It drops each entity table by
      // name with IF EXISTS, so a table that is already gone is skipped without error, and then
      // notifies the registered callbacks. A table added to createAllTables but not here would
      // keep its old shape and rows through the recreation, because the create uses IF NOT EXISTS.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `country_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_table`");
        _db.execSQL("DROP TABLE IF EXISTS `remittance_table`");
        _db.execSQL("DROP TABLE IF EXISTS `country_remittance_table`");
        _db.execSQL("DROP TABLE IF EXISTS `remittance_setting_table`");
        _db.execSQL("DROP TABLE IF EXISTS `purposed_codes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `city_branches_table`");
        _db.execSQL("DROP TABLE IF EXISTS `receiver_country_name_table`");
        _db.execSQL("DROP TABLE IF EXISTS `remitt_order_status_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sender_reciver_nationality_name_table`");
        _db.execSQL("DROP TABLE IF EXISTS `country_paykii_table`");
        _db.execSQL("DROP TABLE IF EXISTS `paykii_billers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `paykii_billers_category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `biller_sku_io_table`");
        _db.execSQL("DROP TABLE IF EXISTS `biller_sku_table`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_country_table`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_denomination_table`");
        _db.execSQL("DROP TABLE IF EXISTS `action_egypay_table`");
        _db.execSQL("DROP TABLE IF EXISTS `paranter_egypay_table`");
        _db.execSQL("DROP TABLE IF EXISTS `service_egypay_table`");
        _db.execSQL("DROP TABLE IF EXISTS `providers_service_egypay_table`");
        _db.execSQL("DROP TABLE IF EXISTS `providers_egypay_table`");
        _db.execSQL("DROP TABLE IF EXISTS `service_list_egypay_table`");
        _db.execSQL("DROP TABLE IF EXISTS `remittance_city_table`");
        _db.execSQL("DROP TABLE IF EXISTS `crypto_currency_table`");
        _db.execSQL("DROP TABLE IF EXISTS `active_currency_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ambassador_user_detail_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ambassador_user_fun_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ambassador_order_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mastercard_city_table`");
        _db.execSQL("DROP TABLE IF EXISTS `operators_mondia_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mondia_product_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mondia_city_table`");
        _db.execSQL("DROP TABLE IF EXISTS `fetcher_order_table`");
        _db.execSQL("DROP TABLE IF EXISTS `fetcher_city_table`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_coupon_country`");
        _db.execSQL("DROP TABLE IF EXISTS `vendor_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ambassador_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `bazaar_products`");
        _db.execSQL("DROP TABLE IF EXISTS `bazaar_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `bazaar_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `bazaar_question`");
        _db.execSQL("DROP TABLE IF EXISTS `bazaar_links`");
        _db.execSQL("DROP TABLE IF EXISTS `bazaar_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `BazaarStore`");
        _db.execSQL("DROP TABLE IF EXISTS `dapi_transactions`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. Each callback gets onDestructiveMigration only after all drops, so it sees a
        // database with no entity tables in it.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added to the list during
          // iteration is not called in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once a brand-new database has its tables and identity row. It only notifies the
      // builder callbacks, so with none registered it does nothing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after the helper has accepted the stored identity hash.
      // The connection is recorded and the invalidation tracker prepared before any callback runs,
      // so a callback already works against a database the tracker has been set up on.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase keeps the opened connection in the base class. It is reassigned on every open,
        // replacing any earlier handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. This schema declares no FTS tables, and the tracker's
      // shadow-table map is empty, so the trigger removal finds none of its own triggers to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table in the file with the shape the entities expect, in the same order as
      // createAllTables, and stops at the first difference. A false result carries a message
      // naming the table and entity class, with both descriptions, and the helper then refuses the
      // database, for example after a migration that left a table wrong. Once one table fails the
      // rest are not checked, so several mismatches show up one at a time.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column map is sized to its column count, 16 here. A HashMap with capacity 16
        // resizes after 12 entries, so this map grows once while it is filled. The capacity
        // affects only allocation, never which columns are compared.
        final HashMap<String, TableInfo.Column> _columnsCountryTable = new HashMap<String, TableInfo.Column>(16);
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (0 for none, 1 for the sole key column), default value and origin. arrayIndex is a
        // nullable INTEGER outside the key, matching its CREATE definition.
        _columnsCountryTable.put("arrayIndex", new TableInfo.Column("arrayIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // countryId is the only not-null column and sits at key position 1. Changing either value
        // here without changing createAllTables makes every existing file fail validation.
        _columnsCountryTable.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("countryCode3", new TableInfo.Column("countryCode3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("restricted", new TableInfo.Column("restricted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("countryCode2", new TableInfo.Column("countryCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("countryNameAR", new TableInfo.Column("countryNameAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("countryNameEN", new TableInfo.Column("countryNameEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("countryVl", new TableInfo.Column("countryVl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("nationalityNameAR", new TableInfo.Column("nationalityNameAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("nationalityNameEN", new TableInfo.Column("nationalityNameEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("DecimalNumber", new TableInfo.Column("DecimalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("verifyAmount", new TableInfo.Column("verifyAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("apiName", new TableInfo.Column("apiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema has foreign keys or indices, so every set of this kind starts
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryTable = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo bundles the name, columns, foreign keys and indices, and is
        // compared for equality with what TableInfo.read reports for the live table.
        final TableInfo _infoCountryTable = new TableInfo("country_table", _columnsCountryTable, _foreignKeysCountryTable, _indicesCountryTable);
        // TableInfo.read takes the table's description from the file's own metadata. For a table
        // that does not exist it finds no columns, so the comparison below fails rather than
        // throwing.
        final TableInfo _existingCountryTable = TableInfo.read(_db, "country_table");
        if (!_infoCountryTable.equals(_existingCountryTable)) {
          // The message puts the expected and found descriptions on separate lines after the table
          // and entity names, and only this first mismatching table is reported.
          return new RoomOpenHelper.ValidationResult(false, "country_table(com.pelnebex.app.entities.Country).\n"
                  + " Expected:\n" + _infoCountryTable + "\n"
                  + " Found:\n" + _existingCountryTable);
        }
        // category_table expects nine columns. notNull is true only for categoryId, at key
        // position 1, and for feature, the same two NOT NULL columns as its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryNameEn", new TableInfo.Column("categoryNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryNameAr", new TableInfo.Column("categoryNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("feature", new TableInfo.Column("feature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.pelnebex.app.entities.pelnebex_store.Category).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // brand_table expects sixteen entries, with brandId at key position 1 and rank and
        // categoryId as the other not-null columns.
        final HashMap<String, TableInfo.Column> _columnsBrandTable = new HashMap<String, TableInfo.Column>(16);
        _columnsBrandTable.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("orginalBrandUrl", new TableInfo.Column("orginalBrandUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("gocardiBrandUrl", new TableInfo.Column("gocardiBrandUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("brandUrlAr", new TableInfo.Column("brandUrlAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("brandUrlEn", new TableInfo.Column("brandUrlEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("categoryEn", new TableInfo.Column("categoryEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("categoryAr", new TableInfo.Column("categoryAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("shortDescriptionEn", new TableInfo.Column("shortDescriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("shortDescriptionAr", new TableInfo.Column("shortDescriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("isFeature", new TableInfo.Column("isFeature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandTable.put("brandIcon", new TableInfo.Column("brandIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandTable = new TableInfo("brand_table", _columnsBrandTable, _foreignKeysBrandTable, _indicesBrandTable);
        final TableInfo _existingBrandTable = TableInfo.read(_db, "brand_table");
        if (!_infoBrandTable.equals(_existingBrandTable)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_table(com.pelnebex.app.entities.pelnebex_store.Brand).\n"
                  + " Expected:\n" + _infoBrandTable + "\n"
                  + " Found:\n" + _existingBrandTable);
        }
        // notification_table expects twelve entries. id is the key even though it is put last,
        // because map order plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(12);
        _columnsNotificationTable.put("seenat", new TableInfo.Column("seenat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("pushtime", new TableInfo.Column("pushtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("ar_pushDetails", new TableInfo.Column("ar_pushDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("en_pushDetails", new TableInfo.Column("en_pushDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("en_title", new TableInfo.Column("en_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("ar_title", new TableInfo.Column("ar_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("en_body", new TableInfo.Column("en_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("ar_body", new TableInfo.Column("ar_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "notification_table");
        if (!_infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_table(com.pelnebex.app.entities.Notification).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // remittance_table expects 58 entries, the largest map here. Only id is not null, so a NOT
        // NULL added in the file to any of the other 57 TEXT columns fails validation.
        final HashMap<String, TableInfo.Column> _columnsRemittanceTable = new HashMap<String, TableInfo.Column>(58);
        _columnsRemittanceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("userAccountID", new TableInfo.Column("userAccountID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("payoutBranchCode", new TableInfo.Column("payoutBranchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("costRate", new TableInfo.Column("costRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("customerRate", new TableInfo.Column("customerRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("serviceCharges", new TableInfo.Column("serviceCharges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("payinAmount", new TableInfo.Column("payinAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("payinCurrencyCode", new TableInfo.Column("payinCurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("payoutAmount", new TableInfo.Column("payoutAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("payoutCurrencyCode", new TableInfo.Column("payoutCurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("userSelectedCurrencyCode", new TableInfo.Column("userSelectedCurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitTransactionCode", new TableInfo.Column("remitTransactionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("referenceNo", new TableInfo.Column("referenceNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitPurposeCodeId", new TableInfo.Column("remitPurposeCodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderFirstName", new TableInfo.Column("senderFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderLastName", new TableInfo.Column("senderLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderAddress", new TableInfo.Column("senderAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderMobileNo", new TableInfo.Column("senderMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderTelephoneNo", new TableInfo.Column("senderTelephoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderEmail", new TableInfo.Column("senderEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderDOB", new TableInfo.Column("senderDOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitIdTypeCodeId", new TableInfo.Column("remitIdTypeCodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderIdPlaceOfIssue", new TableInfo.Column("senderIdPlaceOfIssue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderIdNumber", new TableInfo.Column("senderIdNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderIdExpiryDate", new TableInfo.Column("senderIdExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderNationality", new TableInfo.Column("senderNationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverFirstName", new TableInfo.Column("receiverFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverMiddleName", new TableInfo.Column("receiverMiddleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverFourthName", new TableInfo.Column("receiverFourthName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverLastName", new TableInfo.Column("receiverLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverAddress", new TableInfo.Column("receiverAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverMobileNo", new TableInfo.Column("receiverMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverTelephoneNo", new TableInfo.Column("receiverTelephoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverNationality", new TableInfo.Column("receiverNationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverMessage", new TableInfo.Column("receiverMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("transferToMySelfFlag", new TableInfo.Column("transferToMySelfFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("smsVerifyId", new TableInfo.Column("smsVerifyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitType", new TableInfo.Column("remitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("userCurrencyCode", new TableInfo.Column("userCurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("userRemitAmount", new TableInfo.Column("userRemitAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("userRemitGCCFees", new TableInfo.Column("userRemitGCCFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("userRemitPELNEBEXFees", new TableInfo.Column("userRemitPELNEBEXFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitFeesType", new TableInfo.Column("remitFeesType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverCountryCode2", new TableInfo.Column("receiverCountryCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverCityName", new TableInfo.Column("receiverCityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("resendOTPCounter", new TableInfo.Column("resendOTPCounter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("createTs", new TableInfo.Column("createTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("updateTs", new TableInfo.Column("updateTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("senderNationalityName", new TableInfo.Column("senderNationalityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverNationalityName", new TableInfo.Column("receiverNationalityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("receiverCountryName", new TableInfo.Column("receiverCountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitPurposeDetails", new TableInfo.Column("remitPurposeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("transactionFees", new TableInfo.Column("transactionFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("totalTransactionAmountIncludingFees", new TableInfo.Column("totalTransactionAmountIncludingFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("totalReceivedAmount", new TableInfo.Column("totalReceivedAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("branchDetails", new TableInfo.Column("branchDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceTable.put("remitOrderStatusDetails", new TableInfo.Column("remitOrderStatusDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemittanceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemittanceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemittanceTable = new TableInfo("remittance_table", _columnsRemittanceTable, _foreignKeysRemittanceTable, _indicesRemittanceTable);
        final TableInfo _existingRemittanceTable = TableInfo.read(_db, "remittance_table");
        if (!_infoRemittanceTable.equals(_existingRemittanceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remittance_table(com.pelnebex.app.entities.remittance.OneRemittance).\n"
                  + " Expected:\n" + _infoRemittanceTable + "\n"
                  + " Found:\n" + _existingRemittanceTable);
        }
        // country_remittance_table expects five entries keyed on code2. The lowercase names
        // phonecode and countryname have to match the file exactly.
        final HashMap<String, TableInfo.Column> _columnsCountryRemittanceTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCountryRemittanceTable.put("phonecode", new TableInfo.Column("phonecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryRemittanceTable.put("countryname", new TableInfo.Column("countryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryRemittanceTable.put("code3", new TableInfo.Column("code3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryRemittanceTable.put("code2", new TableInfo.Column("code2", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryRemittanceTable.put("remitSettings", new TableInfo.Column("remitSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryRemittanceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryRemittanceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryRemittanceTable = new TableInfo("country_remittance_table", _columnsCountryRemittanceTable, _foreignKeysCountryRemittanceTable, _indicesCountryRemittanceTable);
        final TableInfo _existingCountryRemittanceTable = TableInfo.read(_db, "country_remittance_table");
        if (!_infoCountryRemittanceTable.equals(_existingCountryRemittanceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "country_remittance_table(com.pelnebex.app.entities.remittance.CountryRemittance).\n"
                  + " Expected:\n" + _infoCountryRemittanceTable + "\n"
                  + " Found:\n" + _existingCountryRemittanceTable);
        }
        // remittance_setting_table expects ten entries with snake_case names, and id is both the
        // sole not-null column and the key.
        final HashMap<String, TableInfo.Column> _columnsRemittanceSettingTable = new HashMap<String, TableInfo.Column>(10);
        _columnsRemittanceSettingTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("min_amount", new TableInfo.Column("min_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("max_amount", new TableInfo.Column("max_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("fees_type", new TableInfo.Column("fees_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("fee_value", new TableInfo.Column("fee_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("verify_OTP_attempt", new TableInfo.Column("verify_OTP_attempt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("resend_OTP_attempt", new TableInfo.Column("resend_OTP_attempt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceSettingTable.put("remit_type", new TableInfo.Column("remit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemittanceSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemittanceSettingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemittanceSettingTable = new TableInfo("remittance_setting_table", _columnsRemittanceSettingTable, _foreignKeysRemittanceSettingTable, _indicesRemittanceSettingTable);
        final TableInfo _existingRemittanceSettingTable = TableInfo.read(_db, "remittance_setting_table");
        if (!_infoRemittanceSettingTable.equals(_existingRemittanceSettingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remittance_setting_table(com.pelnebex.app.entities.remittance.RemitSettings).\n"
                  + " Expected:\n" + _infoRemittanceSettingTable + "\n"
                  + " Found:\n" + _existingRemittanceSettingTable);
        }
        // purposed_codes_table expects three entries. The key id is put last, and descriptionAr
        // and descriptionEn may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPurposedCodesTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPurposedCodesTable.put("descriptionAr", new TableInfo.Column("descriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposedCodesTable.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposedCodesTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurposedCodesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurposedCodesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurposedCodesTable = new TableInfo("purposed_codes_table", _columnsPurposedCodesTable, _foreignKeysPurposedCodesTable, _indicesPurposedCodesTable);
        final TableInfo _existingPurposedCodesTable = TableInfo.read(_db, "purposed_codes_table");
        if (!_infoPurposedCodesTable.equals(_existingPurposedCodesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "purposed_codes_table(com.pelnebex.app.entities.remittance.PurposeCodes).\n"
                  + " Expected:\n" + _infoPurposedCodesTable + "\n"
                  + " Found:\n" + _existingPurposedCodesTable);
        }
        // city_branches_table expects eight entries, with branchname, not branchcode, at key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsCityBranchesTable = new HashMap<String, TableInfo.Column>(8);
        _columnsCityBranchesTable.put("branchaddress", new TableInfo.Column("branchaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("branchcode", new TableInfo.Column("branchcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("branchname", new TableInfo.Column("branchname", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("paymentmode", new TableInfo.Column("paymentmode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("currencycode", new TableInfo.Column("currencycode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("countrycode", new TableInfo.Column("countrycode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityBranchesTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityBranchesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityBranchesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityBranchesTable = new TableInfo("city_branches_table", _columnsCityBranchesTable, _foreignKeysCityBranchesTable, _indicesCityBranchesTable);
        final TableInfo _existingCityBranchesTable = TableInfo.read(_db, "city_branches_table");
        if (!_infoCityBranchesTable.equals(_existingCityBranchesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "city_branches_table(com.pelnebex.app.entities.remittance.CityBranches).\n"
                  + " Expected:\n" + _infoCityBranchesTable + "\n"
                  + " Found:\n" + _existingCityBranchesTable);
        }
        // receiver_country_name_table expects two entries: enName as the not-null key and arName
        // as optional.
        final HashMap<String, TableInfo.Column> _columnsReceiverCountryNameTable = new HashMap<String, TableInfo.Column>(2);
        _columnsReceiverCountryNameTable.put("enName", new TableInfo.Column("enName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiverCountryNameTable.put("arName", new TableInfo.Column("arName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiverCountryNameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiverCountryNameTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiverCountryNameTable = new TableInfo("receiver_country_name_table", _columnsReceiverCountryNameTable, _foreignKeysReceiverCountryNameTable, _indicesReceiverCountryNameTable);
        final TableInfo _existingReceiverCountryNameTable = TableInfo.read(_db, "receiver_country_name_table");
        if (!_infoReceiverCountryNameTable.equals(_existingReceiverCountryNameTable)) {
          return new RoomOpenHelper.ValidationResult(false, "receiver_country_name_table(com.pelnebex.app.entities.remittance.ReceiverCountryName).\n"
                  + " Expected:\n" + _infoReceiverCountryNameTable + "\n"
                  + " Found:\n" + _existingReceiverCountryNameTable);
        }
        // remitt_order_status_details_table expects five entries. id is INTEGER here, so a file
        // whose id column had a different type would be reported.
        final HashMap<String, TableInfo.Column> _columnsRemittOrderStatusDetailsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRemittOrderStatusDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittOrderStatusDetailsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittOrderStatusDetailsTable.put("descriptionAr", new TableInfo.Column("descriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittOrderStatusDetailsTable.put("userDescription", new TableInfo.Column("userDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittOrderStatusDetailsTable.put("userDescriptionAr", new TableInfo.Column("userDescriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemittOrderStatusDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemittOrderStatusDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemittOrderStatusDetailsTable = new TableInfo("remitt_order_status_details_table", _columnsRemittOrderStatusDetailsTable, _foreignKeysRemittOrderStatusDetailsTable, _indicesRemittOrderStatusDetailsTable);
        final TableInfo _existingRemittOrderStatusDetailsTable = TableInfo.read(_db, "remitt_order_status_details_table");
        if (!_infoRemittOrderStatusDetailsTable.equals(_existingRemittOrderStatusDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remitt_order_status_details_table(com.pelnebex.app.entities.remittance.RemitOrderStatusDetails).\n"
                  + " Expected:\n" + _infoRemittOrderStatusDetailsTable + "\n"
                  + " Found:\n" + _existingRemittOrderStatusDetailsTable);
        }
        // This is the same two-entry description as receiver_country_name_table under another
        // table name, and each table is read and compared on its own.
        final HashMap<String, TableInfo.Column> _columnsSenderReciverNationalityNameTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSenderReciverNationalityNameTable.put("enName", new TableInfo.Column("enName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSenderReciverNationalityNameTable.put("arName", new TableInfo.Column("arName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSenderReciverNationalityNameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSenderReciverNationalityNameTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSenderReciverNationalityNameTable = new TableInfo("sender_reciver_nationality_name_table", _columnsSenderReciverNationalityNameTable, _foreignKeysSenderReciverNationalityNameTable, _indicesSenderReciverNationalityNameTable);
        final TableInfo _existingSenderReciverNationalityNameTable = TableInfo.read(_db, "sender_reciver_nationality_name_table");
        if (!_infoSenderReciverNationalityNameTable.equals(_existingSenderReciverNationalityNameTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sender_reciver_nationality_name_table(com.pelnebex.app.entities.remittance.SenderReceiverNationalityName).\n"
                  + " Expected:\n" + _infoSenderReciverNationalityNameTable + "\n"
                  + " Found:\n" + _existingSenderReciverNationalityNameTable);
        }
        // country_paykii_table expects five entries, with code at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCountryPaykiiTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCountryPaykiiTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryPaykiiTable.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryPaykiiTable.put("enName", new TableInfo.Column("enName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryPaykiiTable.put("arName", new TableInfo.Column("arName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryPaykiiTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryPaykiiTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryPaykiiTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryPaykiiTable = new TableInfo("country_paykii_table", _columnsCountryPaykiiTable, _foreignKeysCountryPaykiiTable, _indicesCountryPaykiiTable);
        final TableInfo _existingCountryPaykiiTable = TableInfo.read(_db, "country_paykii_table");
        if (!_infoCountryPaykiiTable.equals(_existingCountryPaykiiTable)) {
          return new RoomOpenHelper.ValidationResult(false, "country_paykii_table(com.pelnebex.app.entities.paykii.PayKiiCountries).\n"
                  + " Expected:\n" + _infoCountryPaykiiTable + "\n"
                  + " Found:\n" + _existingCountryPaykiiTable);
        }
        // paykii_billers_table expects fifteen entries, and only billerId is not null.
        final HashMap<String, TableInfo.Column> _columnsPaykiiBillersTable = new HashMap<String, TableInfo.Column>(15);
        _columnsPaykiiBillersTable.put("billerId", new TableInfo.Column("billerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerName", new TableInfo.Column("billerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerEnName", new TableInfo.Column("billerEnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerArName", new TableInfo.Column("billerArName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("typeEnName", new TableInfo.Column("typeEnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("typeArName", new TableInfo.Column("typeArName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerDesc", new TableInfo.Column("billerDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerEnDesc", new TableInfo.Column("billerEnDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerArDesc", new TableInfo.Column("billerArDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerCountryCode", new TableInfo.Column("billerCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("billerStatus", new TableInfo.Column("billerStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaykiiBillersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaykiiBillersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaykiiBillersTable = new TableInfo("paykii_billers_table", _columnsPaykiiBillersTable, _foreignKeysPaykiiBillersTable, _indicesPaykiiBillersTable);
        final TableInfo _existingPaykiiBillersTable = TableInfo.read(_db, "paykii_billers_table");
        if (!_infoPaykiiBillersTable.equals(_existingPaykiiBillersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "paykii_billers_table(com.pelnebex.app.entities.paykii.PayKiiBillers).\n"
                  + " Expected:\n" + _infoPaykiiBillersTable + "\n"
                  + " Found:\n" + _existingPaykiiBillersTable);
        }
        // paykii_billers_category_table expects six entries, with id as a not-null INTEGER at key
        // position 1. AUTOINCREMENT is not among the Column arguments, so this description does
        // not include it.
        final HashMap<String, TableInfo.Column> _columnsPaykiiBillersCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsPaykiiBillersCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersCategoryTable.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersCategoryTable.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersCategoryTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaykiiBillersCategoryTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaykiiBillersCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaykiiBillersCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaykiiBillersCategoryTable = new TableInfo("paykii_billers_category_table", _columnsPaykiiBillersCategoryTable, _foreignKeysPaykiiBillersCategoryTable, _indicesPaykiiBillersCategoryTable);
        final TableInfo _existingPaykiiBillersCategoryTable = TableInfo.read(_db, "paykii_billers_category_table");
        if (!_infoPaykiiBillersCategoryTable.equals(_existingPaykiiBillersCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "paykii_billers_category_table(com.pelnebex.app.entities.paykii.PayKiiServicesList).\n"
                  + " Expected:\n" + _infoPaykiiBillersCategoryTable + "\n"
                  + " Found:\n" + _existingPaykiiBillersCategoryTable);
        }
        // biller_sku_io_table expects 21 entries keyed on id, with minLength, maxLength and
        // validLength declared as TEXT.
        final HashMap<String, TableInfo.Column> _columnsBillerSkuIoTable = new HashMap<String, TableInfo.Column>(21);
        _columnsBillerSkuIoTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("billerId", new TableInfo.Column("billerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("ioCatalogId", new TableInfo.Column("ioCatalogId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("enName", new TableInfo.Column("enName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("arName", new TableInfo.Column("arName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("enDesc", new TableInfo.Column("enDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("arDesc", new TableInfo.Column("arDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("minLength", new TableInfo.Column("minLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("maxLength", new TableInfo.Column("maxLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("validLength", new TableInfo.Column("validLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuIoTable.put("input", new TableInfo.Column("input", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillerSkuIoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillerSkuIoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillerSkuIoTable = new TableInfo("biller_sku_io_table", _columnsBillerSkuIoTable, _foreignKeysBillerSkuIoTable, _indicesBillerSkuIoTable);
        final TableInfo _existingBillerSkuIoTable = TableInfo.read(_db, "biller_sku_io_table");
        if (!_infoBillerSkuIoTable.equals(_existingBillerSkuIoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "biller_sku_io_table(com.pelnebex.app.entities.paykii.BillerSkuIO).\n"
                  + " Expected:\n" + _infoBillerSkuIoTable + "\n"
                  + " Found:\n" + _existingBillerSkuIoTable);
        }
        // biller_sku_table expects 21 entries. id is nullable at key position 0 and skuId is at
        // position 1, so a file keyed on id instead would fail here.
        final HashMap<String, TableInfo.Column> _columnsBillerSkuTable = new HashMap<String, TableInfo.Column>(21);
        _columnsBillerSkuTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("billerId", new TableInfo.Column("billerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("skuId", new TableInfo.Column("skuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("enDesc", new TableInfo.Column("enDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("arDesc", new TableInfo.Column("arDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("inquiryAvailable", new TableInfo.Column("inquiryAvailable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("partialPaymentAllowed", new TableInfo.Column("partialPaymentAllowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("excessPaymentAllowed", new TableInfo.Column("excessPaymentAllowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("pastDuePaymentAllowed", new TableInfo.Column("pastDuePaymentAllowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("minAmount", new TableInfo.Column("minAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("maxAmount", new TableInfo.Column("maxAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("daysToPost", new TableInfo.Column("daysToPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("businessDays", new TableInfo.Column("businessDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillerSkuTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillerSkuTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillerSkuTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillerSkuTable = new TableInfo("biller_sku_table", _columnsBillerSkuTable, _foreignKeysBillerSkuTable, _indicesBillerSkuTable);
        final TableInfo _existingBillerSkuTable = TableInfo.read(_db, "biller_sku_table");
        if (!_infoBillerSkuTable.equals(_existingBillerSkuTable)) {
          return new RoomOpenHelper.ValidationResult(false, "biller_sku_table(com.pelnebex.app.entities.paykii.BillerSku).\n"
                  + " Expected:\n" + _infoBillerSkuTable + "\n"
                  + " Found:\n" + _existingBillerSkuTable);
        }
        // brand_details_table expects ten entries, with billerId as an INTEGER at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBrandDetailsTable = new HashMap<String, TableInfo.Column>(10);
        _columnsBrandDetailsTable.put("billerId", new TableInfo.Column("billerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("brandTitleEn", new TableInfo.Column("brandTitleEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("brandTitleAr", new TableInfo.Column("brandTitleAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("termsEn", new TableInfo.Column("termsEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("termsAr", new TableInfo.Column("termsAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("shortDescriptionEn", new TableInfo.Column("shortDescriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("shortDescriptionAr", new TableInfo.Column("shortDescriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("hasDiscount", new TableInfo.Column("hasDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetailsTable.put("countries", new TableInfo.Column("countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandDetailsTable = new TableInfo("brand_details_table", _columnsBrandDetailsTable, _foreignKeysBrandDetailsTable, _indicesBrandDetailsTable);
        final TableInfo _existingBrandDetailsTable = TableInfo.read(_db, "brand_details_table");
        if (!_infoBrandDetailsTable.equals(_existingBrandDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_details_table(com.pelnebex.app.entities.pelnebex_store.BrandDetails).\n"
                  + " Expected:\n" + _infoBrandDetailsTable + "\n"
                  + " Found:\n" + _existingBrandDetailsTable);
        }
        // brand_country_table expects five entries, with countryId as an INTEGER key, unlike the
        // TEXT countryId expected for country_table.
        final HashMap<String, TableInfo.Column> _columnsBrandCountryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBrandCountryTable.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandCountryTable.put("countryNameEn", new TableInfo.Column("countryNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandCountryTable.put("countryNameAr", new TableInfo.Column("countryNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandCountryTable.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandCountryTable.put("denominations", new TableInfo.Column("denominations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandCountryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandCountryTable = new TableInfo("brand_country_table", _columnsBrandCountryTable, _foreignKeysBrandCountryTable, _indicesBrandCountryTable);
        final TableInfo _existingBrandCountryTable = TableInfo.read(_db, "brand_country_table");
        if (!_infoBrandCountryTable.equals(_existingBrandCountryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_country_table(com.pelnebex.app.entities.pelnebex_store.BrandCountry).\n"
                  + " Expected:\n" + _infoBrandCountryTable + "\n"
                  + " Found:\n" + _existingBrandCountryTable);
        }
        // brand_denomination_table expects nine entries. denoId is the key, quantity and
        // hasDiscount are the other not-null columns, and counter is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsBrandDenominationTable = new HashMap<String, TableInfo.Column>(9);
        _columnsBrandDenominationTable.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("denoId", new TableInfo.Column("denoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("counter", new TableInfo.Column("counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("kry", new TableInfo.Column("kry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDenominationTable.put("hasDiscount", new TableInfo.Column("hasDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandDenominationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandDenominationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandDenominationTable = new TableInfo("brand_denomination_table", _columnsBrandDenominationTable, _foreignKeysBrandDenominationTable, _indicesBrandDenominationTable);
        final TableInfo _existingBrandDenominationTable = TableInfo.read(_db, "brand_denomination_table");
        if (!_infoBrandDenominationTable.equals(_existingBrandDenominationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_denomination_table(com.pelnebex.app.entities.pelnebex_store.BrandDenomination).\n"
                  + " Expected:\n" + _infoBrandDenominationTable + "\n"
                  + " Found:\n" + _existingBrandDenominationTable);
        }
        // action_egypay_table expects nine entries. serviceValue is the TEXT key, and priceType,
        // minValue and maxValue are not null, the last two as REAL.
        final HashMap<String, TableInfo.Column> _columnsActionEgypayTable = new HashMap<String, TableInfo.Column>(9);
        _columnsActionEgypayTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("priceType", new TableInfo.Column("priceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("serviceValue", new TableInfo.Column("serviceValue", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("serviceValueList", new TableInfo.Column("serviceValueList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("minValue", new TableInfo.Column("minValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("maxValue", new TableInfo.Column("maxValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("commissionType", new TableInfo.Column("commissionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("parameters", new TableInfo.Column("parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionEgypayTable.put("commissionValueType", new TableInfo.Column("commissionValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionEgypayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionEgypayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionEgypayTable = new TableInfo("action_egypay_table", _columnsActionEgypayTable, _foreignKeysActionEgypayTable, _indicesActionEgypayTable);
        final TableInfo _existingActionEgypayTable = TableInfo.read(_db, "action_egypay_table");
        if (!_infoActionEgypayTable.equals(_existingActionEgypayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "action_egypay_table(com.pelnebex.app.entities.egypay.Action).\n"
                  + " Expected:\n" + _infoActionEgypayTable + "\n"
                  + " Found:\n" + _existingActionEgypayTable);
        }
        // paranter_egypay_table expects twelve entries, five of them not null: id, sort,
        // minLength, maxLength and parameterInquiryId.
        final HashMap<String, TableInfo.Column> _columnsParanterEgypayTable = new HashMap<String, TableInfo.Column>(12);
        _columnsParanterEgypayTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("required", new TableInfo.Column("required", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("isClientId", new TableInfo.Column("isClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("minLength", new TableInfo.Column("minLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("customValidation", new TableInfo.Column("customValidation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParanterEgypayTable.put("parameterInquiryId", new TableInfo.Column("parameterInquiryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParanterEgypayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParanterEgypayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParanterEgypayTable = new TableInfo("paranter_egypay_table", _columnsParanterEgypayTable, _foreignKeysParanterEgypayTable, _indicesParanterEgypayTable);
        final TableInfo _existingParanterEgypayTable = TableInfo.read(_db, "paranter_egypay_table");
        if (!_infoParanterEgypayTable.equals(_existingParanterEgypayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "paranter_egypay_table(com.pelnebex.app.entities.egypay.Parameter).\n"
                  + " Expected:\n" + _infoParanterEgypayTable + "\n"
                  + " Found:\n" + _existingParanterEgypayTable);
        }
        // service_egypay_table expects ten entries, with id and sort as the not-null columns.
        final HashMap<String, TableInfo.Column> _columnsServiceEgypayTable = new HashMap<String, TableInfo.Column>(10);
        _columnsServiceEgypayTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("descriptionAr", new TableInfo.Column("descriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("requestAmountInput", new TableInfo.Column("requestAmountInput", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("changePaidAmount", new TableInfo.Column("changePaidAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEgypayTable.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceEgypayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceEgypayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceEgypayTable = new TableInfo("service_egypay_table", _columnsServiceEgypayTable, _foreignKeysServiceEgypayTable, _indicesServiceEgypayTable);
        final TableInfo _existingServiceEgypayTable = TableInfo.read(_db, "service_egypay_table");
        if (!_infoServiceEgypayTable.equals(_existingServiceEgypayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "service_egypay_table(com.pelnebex.app.entities.egypay.Service).\n"
                  + " Expected:\n" + _infoServiceEgypayTable + "\n"
                  + " Found:\n" + _existingServiceEgypayTable);
        }
        // providers_service_egypay_table expects twelve entries. serviceId holds key position 1,
        // while sort, serviceSort and providerId are not-null columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsProvidersServiceEgypayTable = new HashMap<String, TableInfo.Column>(12);
        _columnsProvidersServiceEgypayTable.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("serviceNameEn", new TableInfo.Column("serviceNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("changePaidAmount", new TableInfo.Column("changePaidAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("serviceNameAr", new TableInfo.Column("serviceNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("serviceSort", new TableInfo.Column("serviceSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("providerId", new TableInfo.Column("providerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("providerNameEn", new TableInfo.Column("providerNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersServiceEgypayTable.put("providerNameAr", new TableInfo.Column("providerNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvidersServiceEgypayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvidersServiceEgypayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvidersServiceEgypayTable = new TableInfo("providers_service_egypay_table", _columnsProvidersServiceEgypayTable, _foreignKeysProvidersServiceEgypayTable, _indicesProvidersServiceEgypayTable);
        final TableInfo _existingProvidersServiceEgypayTable = TableInfo.read(_db, "providers_service_egypay_table");
        if (!_infoProvidersServiceEgypayTable.equals(_existingProvidersServiceEgypayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "providers_service_egypay_table(com.pelnebex.app.entities.egypay.ProvidersService).\n"
                  + " Expected:\n" + _infoProvidersServiceEgypayTable + "\n"
                  + " Found:\n" + _existingProvidersServiceEgypayTable);
        }
        // providers_egypay_table expects thirteen entries. id is the key, and sort, serviceId,
        // serviceSort and providerId are also not null.
        final HashMap<String, TableInfo.Column> _columnsProvidersEgypayTable = new HashMap<String, TableInfo.Column>(13);
        _columnsProvidersEgypayTable.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("providersServices", new TableInfo.Column("providersServices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("providerNameEn", new TableInfo.Column("providerNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("providerNameAr", new TableInfo.Column("providerNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("serviceNameEn", new TableInfo.Column("serviceNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("serviceNameAr", new TableInfo.Column("serviceNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("serviceSort", new TableInfo.Column("serviceSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("providerId", new TableInfo.Column("providerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvidersEgypayTable.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvidersEgypayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvidersEgypayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvidersEgypayTable = new TableInfo("providers_egypay_table", _columnsProvidersEgypayTable, _foreignKeysProvidersEgypayTable, _indicesProvidersEgypayTable);
        final TableInfo _existingProvidersEgypayTable = TableInfo.read(_db, "providers_egypay_table");
        if (!_infoProvidersEgypayTable.equals(_existingProvidersEgypayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "providers_egypay_table(com.pelnebex.app.entities.egypay.Providers).\n"
                  + " Expected:\n" + _infoProvidersEgypayTable + "\n"
                  + " Found:\n" + _existingProvidersEgypayTable);
        }
        // service_list_egypay_table expects six entries, with id, sort and the INTEGER image not
        // null.
        final HashMap<String, TableInfo.Column> _columnsServiceListEgypayTable = new HashMap<String, TableInfo.Column>(6);
        _columnsServiceListEgypayTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceListEgypayTable.put("serviceNameEn", new TableInfo.Column("serviceNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceListEgypayTable.put("serviceNameAr", new TableInfo.Column("serviceNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceListEgypayTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceListEgypayTable.put("providers", new TableInfo.Column("providers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceListEgypayTable.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceListEgypayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceListEgypayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceListEgypayTable = new TableInfo("service_list_egypay_table", _columnsServiceListEgypayTable, _foreignKeysServiceListEgypayTable, _indicesServiceListEgypayTable);
        final TableInfo _existingServiceListEgypayTable = TableInfo.read(_db, "service_list_egypay_table");
        if (!_infoServiceListEgypayTable.equals(_existingServiceListEgypayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "service_list_egypay_table(com.pelnebex.app.entities.egypay.ServicesList).\n"
                  + " Expected:\n" + _infoServiceListEgypayTable + "\n"
                  + " Found:\n" + _existingServiceListEgypayTable);
        }
        // remittance_city_table expects two entries: cityName as the not-null key and countryName
        // as optional.
        final HashMap<String, TableInfo.Column> _columnsRemittanceCityTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRemittanceCityTable.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemittanceCityTable.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemittanceCityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemittanceCityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemittanceCityTable = new TableInfo("remittance_city_table", _columnsRemittanceCityTable, _foreignKeysRemittanceCityTable, _indicesRemittanceCityTable);
        final TableInfo _existingRemittanceCityTable = TableInfo.read(_db, "remittance_city_table");
        if (!_infoRemittanceCityTable.equals(_existingRemittanceCityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remittance_city_table(com.pelnebex.app.entities.remittance.RemittanceCity).\n"
                  + " Expected:\n" + _infoRemittanceCityTable + "\n"
                  + " Found:\n" + _existingRemittanceCityTable);
        }
        // crypto_currency_table expects 22 entries. orderId is the key and image is the only other
        // not-null column.
        final HashMap<String, TableInfo.Column> _columnsCryptoCurrencyTable = new HashMap<String, TableInfo.Column>(22);
        _columnsCryptoCurrencyTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("high", new TableInfo.Column("high", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("low", new TableInfo.Column("low", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("buy", new TableInfo.Column("buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("sell", new TableInfo.Column("sell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("vol", new TableInfo.Column("vol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("change", new TableInfo.Column("change", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("userAccountID", new TableInfo.Column("userAccountID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("cryptoAmount", new TableInfo.Column("cryptoAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("fee", new TableInfo.Column("fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("processedAt", new TableInfo.Column("processedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoCurrencyTable.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCryptoCurrencyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCryptoCurrencyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCryptoCurrencyTable = new TableInfo("crypto_currency_table", _columnsCryptoCurrencyTable, _foreignKeysCryptoCurrencyTable, _indicesCryptoCurrencyTable);
        final TableInfo _existingCryptoCurrencyTable = TableInfo.read(_db, "crypto_currency_table");
        if (!_infoCryptoCurrencyTable.equals(_existingCryptoCurrencyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "crypto_currency_table(com.pelnebex.app.entities.crypto.CryptoCurrency).\n"
                  + " Expected:\n" + _infoCryptoCurrencyTable + "\n"
                  + " Found:\n" + _existingCryptoCurrencyTable);
        }
        // active_currency_table expects six entries. symbol is the key, and image, an INTEGER, is
        // also not null.
        final HashMap<String, TableInfo.Column> _columnsActiveCurrencyTable = new HashMap<String, TableInfo.Column>(6);
        _columnsActiveCurrencyTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCurrencyTable.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCurrencyTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCurrencyTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCurrencyTable.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCurrencyTable.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCurrencyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveCurrencyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCurrencyTable = new TableInfo("active_currency_table", _columnsActiveCurrencyTable, _foreignKeysActiveCurrencyTable, _indicesActiveCurrencyTable);
        final TableInfo _existingActiveCurrencyTable = TableInfo.read(_db, "active_currency_table");
        if (!_infoActiveCurrencyTable.equals(_existingActiveCurrencyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "active_currency_table(com.pelnebex.app.entities.crypto.ActiveCurrencies).\n"
                  + " Expected:\n" + _infoActiveCurrencyTable + "\n"
                  + " Found:\n" + _existingActiveCurrencyTable);
        }
        // ambassador_user_detail_table expects twelve entries, with userAccountId as the sole
        // not-null key.
        final HashMap<String, TableInfo.Column> _columnsAmbassadorUserDetailTable = new HashMap<String, TableInfo.Column>(12);
        _columnsAmbassadorUserDetailTable.put("userAccountId", new TableInfo.Column("userAccountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("code3", new TableInfo.Column("code3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("kycStatus", new TableInfo.Column("kycStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("registerDate", new TableInfo.Column("registerDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("totalEarn", new TableInfo.Column("totalEarn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("userFundHistory", new TableInfo.Column("userFundHistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserDetailTable.put("ambassadorUsersDetails", new TableInfo.Column("ambassadorUsersDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmbassadorUserDetailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmbassadorUserDetailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmbassadorUserDetailTable = new TableInfo("ambassador_user_detail_table", _columnsAmbassadorUserDetailTable, _foreignKeysAmbassadorUserDetailTable, _indicesAmbassadorUserDetailTable);
        final TableInfo _existingAmbassadorUserDetailTable = TableInfo.read(_db, "ambassador_user_detail_table");
        if (!_infoAmbassadorUserDetailTable.equals(_existingAmbassadorUserDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ambassador_user_detail_table(com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail).\n"
                  + " Expected:\n" + _infoAmbassadorUserDetailTable + "\n"
                  + " Found:\n" + _existingAmbassadorUserDetailTable);
        }
        // ambassador_user_fun_history_table expects nine entries keyed on transferId.
        final HashMap<String, TableInfo.Column> _columnsAmbassadorUserFunHistoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAmbassadorUserFunHistoryTable.put("ambassadorId", new TableInfo.Column("ambassadorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("transferId", new TableInfo.Column("transferId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("fundAmount", new TableInfo.Column("fundAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("fundStatus", new TableInfo.Column("fundStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("fundDate", new TableInfo.Column("fundDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("incentiveType", new TableInfo.Column("incentiveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("incentiveAmount", new TableInfo.Column("incentiveAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorUserFunHistoryTable.put("incentiveStatus", new TableInfo.Column("incentiveStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmbassadorUserFunHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmbassadorUserFunHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmbassadorUserFunHistoryTable = new TableInfo("ambassador_user_fun_history_table", _columnsAmbassadorUserFunHistoryTable, _foreignKeysAmbassadorUserFunHistoryTable, _indicesAmbassadorUserFunHistoryTable);
        final TableInfo _existingAmbassadorUserFunHistoryTable = TableInfo.read(_db, "ambassador_user_fun_history_table");
        if (!_infoAmbassadorUserFunHistoryTable.equals(_existingAmbassadorUserFunHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ambassador_user_fun_history_table(com.pelnebex.app.entities.ambassador.AmbassadorUserFunHistory).\n"
                  + " Expected:\n" + _infoAmbassadorUserFunHistoryTable + "\n"
                  + " Found:\n" + _existingAmbassadorUserFunHistoryTable);
        }
        // ambassador_order_table uses the same nine-entry description as the fun-history table,
        // checked against its own table name.
        final HashMap<String, TableInfo.Column> _columnsAmbassadorOrderTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAmbassadorOrderTable.put("ambassadorId", new TableInfo.Column("ambassadorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("transferId", new TableInfo.Column("transferId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("fundAmount", new TableInfo.Column("fundAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("fundStatus", new TableInfo.Column("fundStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("fundDate", new TableInfo.Column("fundDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("incentiveType", new TableInfo.Column("incentiveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("incentiveAmount", new TableInfo.Column("incentiveAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorOrderTable.put("incentiveStatus", new TableInfo.Column("incentiveStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmbassadorOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmbassadorOrderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmbassadorOrderTable = new TableInfo("ambassador_order_table", _columnsAmbassadorOrderTable, _foreignKeysAmbassadorOrderTable, _indicesAmbassadorOrderTable);
        final TableInfo _existingAmbassadorOrderTable = TableInfo.read(_db, "ambassador_order_table");
        if (!_infoAmbassadorOrderTable.equals(_existingAmbassadorOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ambassador_order_table(com.pelnebex.app.entities.ambassador.AmbassadorOrder).\n"
                  + " Expected:\n" + _infoAmbassadorOrderTable + "\n"
                  + " Found:\n" + _existingAmbassadorOrderTable);
        }
        // mastercard_city_table expects eight entries, with id as the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsMastercardCityTable = new HashMap<String, TableInfo.Column>(8);
        _columnsMastercardCityTable.put("cities", new TableInfo.Column("cities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("countries", new TableInfo.Column("countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("shippingFees", new TableInfo.Column("shippingFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastercardCityTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMastercardCityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMastercardCityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMastercardCityTable = new TableInfo("mastercard_city_table", _columnsMastercardCityTable, _foreignKeysMastercardCityTable, _indicesMastercardCityTable);
        final TableInfo _existingMastercardCityTable = TableInfo.read(_db, "mastercard_city_table");
        if (!_infoMastercardCityTable.equals(_existingMastercardCityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mastercard_city_table(com.pelnebex.app.entities.City).\n"
                  + " Expected:\n" + _infoMastercardCityTable + "\n"
                  + " Found:\n" + _existingMastercardCityTable);
        }
        // operators_mondia_table expects five entries. operatorId is the key, and country_id keeps
        // its snake_case name.
        final HashMap<String, TableInfo.Column> _columnsOperatorsMondiaTable = new HashMap<String, TableInfo.Column>(5);
        _columnsOperatorsMondiaTable.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorsMondiaTable.put("operatorNameEn", new TableInfo.Column("operatorNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorsMondiaTable.put("operatorNameAr", new TableInfo.Column("operatorNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorsMondiaTable.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorsMondiaTable.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperatorsMondiaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperatorsMondiaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperatorsMondiaTable = new TableInfo("operators_mondia_table", _columnsOperatorsMondiaTable, _foreignKeysOperatorsMondiaTable, _indicesOperatorsMondiaTable);
        final TableInfo _existingOperatorsMondiaTable = TableInfo.read(_db, "operators_mondia_table");
        if (!_infoOperatorsMondiaTable.equals(_existingOperatorsMondiaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "operators_mondia_table(com.pelnebex.app.entities.Oprator).\n"
                  + " Expected:\n" + _infoOperatorsMondiaTable + "\n"
                  + " Found:\n" + _existingOperatorsMondiaTable);
        }
        // mondia_product_table expects eight entries. id is the TEXT key, and the spelling
        // opratorId has to match the file exactly.
        final HashMap<String, TableInfo.Column> _columnsMondiaProductTable = new HashMap<String, TableInfo.Column>(8);
        _columnsMondiaProductTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("opratorId", new TableInfo.Column("opratorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaProductTable.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMondiaProductTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMondiaProductTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMondiaProductTable = new TableInfo("mondia_product_table", _columnsMondiaProductTable, _foreignKeysMondiaProductTable, _indicesMondiaProductTable);
        final TableInfo _existingMondiaProductTable = TableInfo.read(_db, "mondia_product_table");
        if (!_infoMondiaProductTable.equals(_existingMondiaProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mondia_product_table(com.pelnebex.app.entities.MondiaProduct).\n"
                  + " Expected:\n" + _infoMondiaProductTable + "\n"
                  + " Found:\n" + _existingMondiaProductTable);
        }
        // mondia_city_table expects six entries, with id as the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsMondiaCityTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMondiaCityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaCityTable.put("shippingFees", new TableInfo.Column("shippingFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaCityTable.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaCityTable.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaCityTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMondiaCityTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMondiaCityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMondiaCityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMondiaCityTable = new TableInfo("mondia_city_table", _columnsMondiaCityTable, _foreignKeysMondiaCityTable, _indicesMondiaCityTable);
        final TableInfo _existingMondiaCityTable = TableInfo.read(_db, "mondia_city_table");
        if (!_infoMondiaCityTable.equals(_existingMondiaCityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mondia_city_table(com.pelnebex.app.entities.CityMondia).\n"
                  + " Expected:\n" + _infoMondiaCityTable + "\n"
                  + " Found:\n" + _existingMondiaCityTable);
        }
        // fetcher_order_table expects 24 entries, and only id is not null.
        final HashMap<String, TableInfo.Column> _columnsFetcherOrderTable = new HashMap<String, TableInfo.Column>(24);
        _columnsFetcherOrderTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("userAccountID", new TableInfo.Column("userAccountID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("resellerId", new TableInfo.Column("resellerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("resellerAccount", new TableInfo.Column("resellerAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("code3", new TableInfo.Column("code3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("timeslot", new TableInfo.Column("timeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("trackingId", new TableInfo.Column("trackingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("orderReference", new TableInfo.Column("orderReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("orgAmount", new TableInfo.Column("orgAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("fetchrDelivery", new TableInfo.Column("fetchrDelivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("fetchrFees", new TableInfo.Column("fetchrFees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("canceled", new TableInfo.Column("canceled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("canceledBy", new TableInfo.Column("canceledBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("success", new TableInfo.Column("success", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("sendCancelEmail", new TableInfo.Column("sendCancelEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherOrderTable.put("totalAmount", new TableInfo.Column("totalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFetcherOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFetcherOrderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFetcherOrderTable = new TableInfo("fetcher_order_table", _columnsFetcherOrderTable, _foreignKeysFetcherOrderTable, _indicesFetcherOrderTable);
        final TableInfo _existingFetcherOrderTable = TableInfo.read(_db, "fetcher_order_table");
        if (!_infoFetcherOrderTable.equals(_existingFetcherOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "fetcher_order_table(com.pelnebex.app.entities.fetcher.FetcherOrder).\n"
                  + " Expected:\n" + _infoFetcherOrderTable + "\n"
                  + " Found:\n" + _existingFetcherOrderTable);
        }
        // fetcher_city_table expects six entries. id is the TEXT key and fetchr_delivery is
        // optional.
        final HashMap<String, TableInfo.Column> _columnsFetcherCityTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFetcherCityTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherCityTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherCityTable.put("cityAr", new TableInfo.Column("cityAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherCityTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherCityTable.put("code3", new TableInfo.Column("code3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetcherCityTable.put("fetchr_delivery", new TableInfo.Column("fetchr_delivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFetcherCityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFetcherCityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFetcherCityTable = new TableInfo("fetcher_city_table", _columnsFetcherCityTable, _foreignKeysFetcherCityTable, _indicesFetcherCityTable);
        final TableInfo _existingFetcherCityTable = TableInfo.read(_db, "fetcher_city_table");
        if (!_infoFetcherCityTable.equals(_existingFetcherCityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "fetcher_city_table(com.pelnebex.app.entities.fetcher.FetcherCity).\n"
                  + " Expected:\n" + _infoFetcherCityTable + "\n"
                  + " Found:\n" + _existingFetcherCityTable);
        }
        // delivery_coupon_country expects fifteen entries: the country_table description without
        // apiName. A file in which apiName had been added to this table would fail.
        final HashMap<String, TableInfo.Column> _columnsDeliveryCouponCountry = new HashMap<String, TableInfo.Column>(15);
        _columnsDeliveryCouponCountry.put("arrayIndex", new TableInfo.Column("arrayIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryCode3", new TableInfo.Column("countryCode3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("restricted", new TableInfo.Column("restricted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryCode2", new TableInfo.Column("countryCode2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryNameAR", new TableInfo.Column("countryNameAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryNameEN", new TableInfo.Column("countryNameEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryVl", new TableInfo.Column("countryVl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("nationalityNameAR", new TableInfo.Column("nationalityNameAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("nationalityNameEN", new TableInfo.Column("nationalityNameEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("DecimalNumber", new TableInfo.Column("DecimalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCouponCountry.put("verifyAmount", new TableInfo.Column("verifyAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryCouponCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryCouponCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryCouponCountry = new TableInfo("delivery_coupon_country", _columnsDeliveryCouponCountry, _foreignKeysDeliveryCouponCountry, _indicesDeliveryCouponCountry);
        final TableInfo _existingDeliveryCouponCountry = TableInfo.read(_db, "delivery_coupon_country");
        if (!_infoDeliveryCouponCountry.equals(_existingDeliveryCouponCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_coupon_country(com.pelnebex.app.entities.DeliveryCouponCountry).\n"
                  + " Expected:\n" + _infoDeliveryCouponCountry + "\n"
                  + " Found:\n" + _existingDeliveryCouponCountry);
        }
        // vendor_table expects eight entries keyed on resellerId.
        final HashMap<String, TableInfo.Column> _columnsVendorTable = new HashMap<String, TableInfo.Column>(8);
        _columnsVendorTable.put("resellerId", new TableInfo.Column("resellerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("code3", new TableInfo.Column("code3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorTable.put("descriptionAr", new TableInfo.Column("descriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorTable = new TableInfo("vendor_table", _columnsVendorTable, _foreignKeysVendorTable, _indicesVendorTable);
        final TableInfo _existingVendorTable = TableInfo.read(_db, "vendor_table");
        if (!_infoVendorTable.equals(_existingVendorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "vendor_table(com.pelnebex.app.entities.Vendor).\n"
                  + " Expected:\n" + _infoVendorTable + "\n"
                  + " Found:\n" + _existingVendorTable);
        }
        // ambassador_questions expects six entries. The map key for the `order` column is the
        // plain name, without the backticks the SQL needs.
        final HashMap<String, TableInfo.Column> _columnsAmbassadorQuestions = new HashMap<String, TableInfo.Column>(6);
        _columnsAmbassadorQuestions.put("choices", new TableInfo.Column("choices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorQuestions.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorQuestions.put("en_question", new TableInfo.Column("en_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorQuestions.put("ar_question", new TableInfo.Column("ar_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorQuestions.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbassadorQuestions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmbassadorQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmbassadorQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmbassadorQuestions = new TableInfo("ambassador_questions", _columnsAmbassadorQuestions, _foreignKeysAmbassadorQuestions, _indicesAmbassadorQuestions);
        final TableInfo _existingAmbassadorQuestions = TableInfo.read(_db, "ambassador_questions");
        if (!_infoAmbassadorQuestions.equals(_existingAmbassadorQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "ambassador_questions(com.pelnebex.app.entities.ambassador.AmbassadorQuestions).\n"
                  + " Expected:\n" + _infoAmbassadorQuestions + "\n"
                  + " Found:\n" + _existingAmbassadorQuestions);
        }
        // bazaar_products expects eighteen entries, none of them not null. id is at key position 1
        // with notNull false, matching a primary key declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBazaarProducts = new HashMap<String, TableInfo.Column>(18);
        _columnsBazaarProducts.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("shareable_link", new TableInfo.Column("shareable_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("quantities", new TableInfo.Column("quantities", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("links", new TableInfo.Column("links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarProducts.put("descriptionAr", new TableInfo.Column("descriptionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarProducts = new TableInfo("bazaar_products", _columnsBazaarProducts, _foreignKeysBazaarProducts, _indicesBazaarProducts);
        final TableInfo _existingBazaarProducts = TableInfo.read(_db, "bazaar_products");
        if (!_infoBazaarProducts.equals(_existingBazaarProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "bazaar_products(com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem).\n"
                  + " Expected:\n" + _infoBazaarProducts + "\n"
                  + " Found:\n" + _existingBazaarProducts);
        }
        // bazaar_orders expects seventeen entries, again all nullable, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBazaarOrders = new HashMap<String, TableInfo.Column>(17);
        _columnsBazaarOrders.put("feesAmount", new TableInfo.Column("feesAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("actionTakenBy", new TableInfo.Column("actionTakenBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("categorySellerSettings", new TableInfo.Column("categorySellerSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("userAccountID", new TableInfo.Column("userAccountID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("actionTakenTS", new TableInfo.Column("actionTakenTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("productDetails", new TableInfo.Column("productDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("actionTakenByUserType", new TableInfo.Column("actionTakenByUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("sellerId", new TableInfo.Column("sellerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarOrders.put("userDetails", new TableInfo.Column("userDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarOrders = new TableInfo("bazaar_orders", _columnsBazaarOrders, _foreignKeysBazaarOrders, _indicesBazaarOrders);
        final TableInfo _existingBazaarOrders = TableInfo.read(_db, "bazaar_orders");
        if (!_infoBazaarOrders.equals(_existingBazaarOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "bazaar_orders(com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem).\n"
                  + " Expected:\n" + _infoBazaarOrders + "\n"
                  + " Found:\n" + _existingBazaarOrders);
        }
        // bazaar_categories expects eight nullable entries with id as the key.
        final HashMap<String, TableInfo.Column> _columnsBazaarCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsBazaarCategories.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarCategories.put("setting", new TableInfo.Column("setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarCategories = new TableInfo("bazaar_categories", _columnsBazaarCategories, _foreignKeysBazaarCategories, _indicesBazaarCategories);
        final TableInfo _existingBazaarCategories = TableInfo.read(_db, "bazaar_categories");
        if (!_infoBazaarCategories.equals(_existingBazaarCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "bazaar_categories(com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem).\n"
                  + " Expected:\n" + _infoBazaarCategories + "\n"
                  + " Found:\n" + _existingBazaarCategories);
        }
        // bazaar_question expects ten entries. QuestionChoices and id are not null, making it the
        // only bazaar table with a not-null key.
        final HashMap<String, TableInfo.Column> _columnsBazaarQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsBazaarQuestion.put("QuestionChoices", new TableInfo.Column("QuestionChoices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("ar_question", new TableInfo.Column("ar_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("en_question", new TableInfo.Column("en_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("question_order", new TableInfo.Column("question_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("target_type", new TableInfo.Column("target_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("unique_number", new TableInfo.Column("unique_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarQuestion.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarQuestion = new TableInfo("bazaar_question", _columnsBazaarQuestion, _foreignKeysBazaarQuestion, _indicesBazaarQuestion);
        final TableInfo _existingBazaarQuestion = TableInfo.read(_db, "bazaar_question");
        if (!_infoBazaarQuestion.equals(_existingBazaarQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "bazaar_question(com.pelnebex.app.newArch.model.apiResponse.marketplace.Question).\n"
                  + " Expected:\n" + _infoBazaarQuestion + "\n"
                  + " Found:\n" + _existingBazaarQuestion);
        }
        // bazaar_links expects eight nullable entries, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBazaarLinks = new HashMap<String, TableInfo.Column>(8);
        _columnsBazaarLinks.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("targetId", new TableInfo.Column("targetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarLinks.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarLinks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarLinks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarLinks = new TableInfo("bazaar_links", _columnsBazaarLinks, _foreignKeysBazaarLinks, _indicesBazaarLinks);
        final TableInfo _existingBazaarLinks = TableInfo.read(_db, "bazaar_links");
        if (!_infoBazaarLinks.equals(_existingBazaarLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "bazaar_links(com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem).\n"
                  + " Expected:\n" + _infoBazaarLinks + "\n"
                  + " Found:\n" + _existingBazaarLinks);
        }
        // bazaar_setting expects four entries. links is the one not-null column and id is the
        // nullable key.
        final HashMap<String, TableInfo.Column> _columnsBazaarSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsBazaarSetting.put("numOfDaysValidPendingOrder", new TableInfo.Column("numOfDaysValidPendingOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarSetting.put("numOfProductsForNewSeller", new TableInfo.Column("numOfProductsForNewSeller", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarSetting.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarSetting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarSetting = new TableInfo("bazaar_setting", _columnsBazaarSetting, _foreignKeysBazaarSetting, _indicesBazaarSetting);
        final TableInfo _existingBazaarSetting = TableInfo.read(_db, "bazaar_setting");
        if (!_infoBazaarSetting.equals(_existingBazaarSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "bazaar_setting(com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings).\n"
                  + " Expected:\n" + _infoBazaarSetting + "\n"
                  + " Found:\n" + _existingBazaarSetting);
        }
        // BazaarStore expects fifteen nullable entries. The table name is passed in CamelCase,
        // exactly as it was created.
        final HashMap<String, TableInfo.Column> _columnsBazaarStore = new HashMap<String, TableInfo.Column>(15);
        _columnsBazaarStore.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("mobileCountryCode", new TableInfo.Column("mobileCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("shareable_link", new TableInfo.Column("shareable_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("sellerId", new TableInfo.Column("sellerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("sellerInfo", new TableInfo.Column("sellerInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBazaarStore.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBazaarStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBazaarStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBazaarStore = new TableInfo("BazaarStore", _columnsBazaarStore, _foreignKeysBazaarStore, _indicesBazaarStore);
        final TableInfo _existingBazaarStore = TableInfo.read(_db, "BazaarStore");
        if (!_infoBazaarStore.equals(_existingBazaarStore)) {
          return new RoomOpenHelper.ValidationResult(false, "BazaarStore(com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore).\n"
                  + " Expected:\n" + _infoBazaarStore + "\n"
                  + " Found:\n" + _existingBazaarStore);
        }
        // dapi_transactions expects twelve entries, with id not null at key position 1, as in the
        // paykii category table.
        final HashMap<String, TableInfo.Column> _columnsDapiTransactions = new HashMap<String, TableInfo.Column>(12);
        _columnsDapiTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("feesUSD", new TableInfo.Column("feesUSD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("requestNumber", new TableInfo.Column("requestNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("amountUSD", new TableInfo.Column("amountUSD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("totalUSD", new TableInfo.Column("totalUSD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("totalAmountBankCurrency", new TableInfo.Column("totalAmountBankCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("amountBankCurrency", new TableInfo.Column("amountBankCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("statusEn", new TableInfo.Column("statusEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapiTransactions.put("statusAr", new TableInfo.Column("statusAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDapiTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDapiTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDapiTransactions = new TableInfo("dapi_transactions", _columnsDapiTransactions, _foreignKeysDapiTransactions, _indicesDapiTransactions);
        final TableInfo _existingDapiTransactions = TableInfo.read(_db, "dapi_transactions");
        if (!_infoDapiTransactions.equals(_existingDapiTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "dapi_transactions(com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem).\n"
                  + " Expected:\n" + _infoDapiTransactions + "\n"
                  + " Found:\n" + _existingDapiTransactions);
        }
        // Reached only when every table matched, so the null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty, so nothing is rebuilt after a migration. onPreMigrate removes only triggers, and
      // this schema has no FTS tables that would need them.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "53f151066b435d5401a69a49f3754866", "f4a6532281b8bd81ffb00ccea5065a9f");
    // The helper is configured with the builder's context, the database name and the open
    // callback. A null name, which Room uses for an in-memory database, gives a database that
    // exists only while it is open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which concrete helper is used. The default is backed by the
    // platform SQLite, and a custom factory receives the same callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers every entity table name so that observers can subscribe to changes by name. A table
   * left off this list could not be observed, which is why it mirrors createAllTables.
   * room_master_table is not listed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This map would link FTS tables to their content tables, and with no FTS tables in the schema
    // it stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // There are no database views, so no view needs its underlying tables mapped.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country_table","category_table","brand_table","notification_table","remittance_table","country_remittance_table","remittance_setting_table","purposed_codes_table","city_branches_table","receiver_country_name_table","remitt_order_status_details_table","sender_reciver_nationality_name_table","country_paykii_table","paykii_billers_table","paykii_billers_category_table","biller_sku_io_table","biller_sku_table","brand_details_table","brand_country_table","brand_denomination_table","action_egypay_table","paranter_egypay_table","service_egypay_table","providers_service_egypay_table","providers_egypay_table","service_list_egypay_table","remittance_city_table","crypto_currency_table","active_currency_table","ambassador_user_detail_table","ambassador_user_fun_history_table","ambassador_order_table","mastercard_city_table","operators_mondia_table","mondia_product_table","mondia_city_table","fetcher_order_table","fetcher_city_table","delivery_coupon_country","vendor_table","ambassador_questions","bazaar_products","bazaar_orders","bazaar_categories","bazaar_question","bazaar_links","bazaar_setting","BazaarStore","dapi_transactions");
  }

  /**
   * Deletes every row from every entity table but keeps the tables and room_master_table. All the
   * deletes run in one transaction: either every table ends up empty, or a statement throws and
   * the rollback leaves every table as it was. The file is then checkpointed and compacted.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // clearing every table and running VACUUM can block for some time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which first runs the
    // create, migrate and open callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than _db so that Room's invalidation
      // tracking sees it, and observers of these tables are notified after the transaction ends.
      super.beginTransaction();
      // A DELETE without a WHERE clause empties the table. With no foreign keys in the schema, the
      // order of these statements does not matter.
      _db.execSQL("DELETE FROM `country_table`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `brand_table`");
      _db.execSQL("DELETE FROM `notification_table`");
      _db.execSQL("DELETE FROM `remittance_table`");
      _db.execSQL("DELETE FROM `country_remittance_table`");
      _db.execSQL("DELETE FROM `remittance_setting_table`");
      _db.execSQL("DELETE FROM `purposed_codes_table`");
      _db.execSQL("DELETE FROM `city_branches_table`");
      _db.execSQL("DELETE FROM `receiver_country_name_table`");
      _db.execSQL("DELETE FROM `remitt_order_status_details_table`");
      _db.execSQL("DELETE FROM `sender_reciver_nationality_name_table`");
      _db.execSQL("DELETE FROM `country_paykii_table`");
      _db.execSQL("DELETE FROM `paykii_billers_table`");
      // Deleting from paykii_billers_category_table does not reset its AUTOINCREMENT counter. Ids
      // assigned after a clear continue above the largest id ever used.
      _db.execSQL("DELETE FROM `paykii_billers_category_table`");
      _db.execSQL("DELETE FROM `biller_sku_io_table`");
      _db.execSQL("DELETE FROM `biller_sku_table`");
      _db.execSQL("DELETE FROM `brand_details_table`");
      _db.execSQL("DELETE FROM `brand_country_table`");
      _db.execSQL("DELETE FROM `brand_denomination_table`");
      _db.execSQL("DELETE FROM `action_egypay_table`");
      _db.execSQL("DELETE FROM `paranter_egypay_table`");
      _db.execSQL("DELETE FROM `service_egypay_table`");
      _db.execSQL("DELETE FROM `providers_service_egypay_table`");
      _db.execSQL("DELETE FROM `providers_egypay_table`");
      _db.execSQL("DELETE FROM `service_list_egypay_table`");
      _db.execSQL("DELETE FROM `remittance_city_table`");
      _db.execSQL("DELETE FROM `crypto_currency_table`");
      _db.execSQL("DELETE FROM `active_currency_table`");
      _db.execSQL("DELETE FROM `ambassador_user_detail_table`");
      _db.execSQL("DELETE FROM `ambassador_user_fun_history_table`");
      _db.execSQL("DELETE FROM `ambassador_order_table`");
      _db.execSQL("DELETE FROM `mastercard_city_table`");
      _db.execSQL("DELETE FROM `operators_mondia_table`");
      _db.execSQL("DELETE FROM `mondia_product_table`");
      _db.execSQL("DELETE FROM `mondia_city_table`");
      _db.execSQL("DELETE FROM `fetcher_order_table`");
      _db.execSQL("DELETE FROM `fetcher_city_table`");
      _db.execSQL("DELETE FROM `delivery_coupon_country`");
      _db.execSQL("DELETE FROM `vendor_table`");
      _db.execSQL("DELETE FROM `ambassador_questions`");
      _db.execSQL("DELETE FROM `bazaar_products`");
      _db.execSQL("DELETE FROM `bazaar_orders`");
      _db.execSQL("DELETE FROM `bazaar_categories`");
      _db.execSQL("DELETE FROM `bazaar_question`");
      _db.execSQL("DELETE FROM `bazaar_links`");
      _db.execSQL("DELETE FROM `bazaar_setting`");
      _db.execSQL("DELETE FROM `BazaarStore`");
      // dapi_transactions likewise keeps its AUTOINCREMENT counter after this delete.
      _db.execSQL("DELETE FROM `dapi_transactions`");
      // Marks the transaction for commit only after all 49 deletes have succeeded. If an earlier
      // statement throws, this line is skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths, committing after success or rolling back after an
      // exception. In the exception case the exception still reaches the caller once the two steps
      // below have run.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had an
      // outer transaction open. In that case the freed pages stay in the file until a later
      // VACUUM.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single CountryDao_Impl for this database and builds it on first use. Every
   * accessor below follows the same pattern: an unlocked volatile read for the usual case, then a
   * second check under the database's monitor, so two threads racing on the first call still get
   * the same instance.
   */
  @Override
  public CountryDao countryDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      // The lock is this database object, shared by all accessors, so first-time creation of
      // different DAOs is also serialised.
      synchronized(this) {
        // Re-checked under the lock, so a thread that waited while another built the DAO finds it
        // set and builds none. Example: threads A and B both see null at the fast path; A enters
        // and builds the instance; B then enters, finds it non-null and returns A's object.
        if(_countryDao == null) {
          // The implementation receives this database, so its queries go through the same open
          // helper and invalidation tracker as the rest of this class.
          _countryDao = new CountryDao_Impl(this);
        }
        // Returning inside the block yields exactly the value that was just checked or assigned.
        return _countryDao;
      }
    }
  }

  /**
   * Creates the single NotificationDao_Impl lazily and then reuses it, with the same double check
   * as countryDao().
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Returns the cached FetcherCityDao and creates FetcherCityDao_Impl only on the first call.
   */
  @Override
  public FetcherCityDao fetcherCityDao() {
    if (_fetcherCityDao != null) {
      return _fetcherCityDao;
    } else {
      synchronized(this) {
        if(_fetcherCityDao == null) {
          _fetcherCityDao = new FetcherCityDao_Impl(this);
        }
        return _fetcherCityDao;
      }
    }
  }

  /**
   * The same once-only creation for FetcherOrderDao. Concurrent first callers all receive the
   * instance stored in _fetcherOrderDao.
   */
  @Override
  public FetcherOrderDao fetcherOrderDao() {
    if (_fetcherOrderDao != null) {
      return _fetcherOrderDao;
    } else {
      synchronized(this) {
        if(_fetcherOrderDao == null) {
          _fetcherOrderDao = new FetcherOrderDao_Impl(this);
        }
        return _fetcherOrderDao;
      }
    }
  }

  /**
   * Returns the single CategoryDao_Impl. The second null check inside the lock prevents a
   * duplicate when two threads ask at the same moment.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * RemittanceDao accessor. The instance is built at most once per database object and is never
   * replaced.
   */
  @Override
  public RemittanceDao remittanceDao() {
    if (_remittanceDao != null) {
      return _remittanceDao;
    } else {
      synchronized(this) {
        if(_remittanceDao == null) {
          _remittanceDao = new RemittanceDao_Impl(this);
        }
        return _remittanceDao;
      }
    }
  }

  /**
   * BrandDao accessor using the shared lazy pattern. Each new database instance gets its own
   * BrandDao_Impl.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Returns the PaykiiCountriesDao, creating it under the database monitor only while
   * _paykiiCountriesDao is still null.
   */
  @Override
  public PaykiiCountriesDao paykiiCountriesDao() {
    if (_paykiiCountriesDao != null) {
      return _paykiiCountriesDao;
    } else {
      synchronized(this) {
        if(_paykiiCountriesDao == null) {
          _paykiiCountriesDao = new PaykiiCountriesDao_Impl(this);
        }
        return _paykiiCountriesDao;
      }
    }
  }

  /**
   * PaykiiBillersDao accessor. After the first call it costs a single volatile read.
   */
  @Override
  public PaykiiBillersDao paykiiBillersDao() {
    if (_paykiiBillersDao != null) {
      return _paykiiBillersDao;
    } else {
      synchronized(this) {
        if(_paykiiBillersDao == null) {
          _paykiiBillersDao = new PaykiiBillersDao_Impl(this);
        }
        return _paykiiBillersDao;
      }
    }
  }

  /**
   * PaykiiServiceDao accessor. The implementation is bound to this database when it is
   * constructed.
   */
  @Override
  public PaykiiServiceDao paykiiServiceDao() {
    if (_paykiiServiceDao != null) {
      return _paykiiServiceDao;
    } else {
      synchronized(this) {
        if(_paykiiServiceDao == null) {
          _paykiiServiceDao = new PaykiiServiceDao_Impl(this);
        }
        return _paykiiServiceDao;
      }
    }
  }

  /**
   * BillersSkuIODao accessor, built lazily and kept in _billersSkuIODao.
   */
  @Override
  public BillersSkuIODao billersSkuIODao() {
    if (_billersSkuIODao != null) {
      return _billersSkuIODao;
    } else {
      synchronized(this) {
        if(_billersSkuIODao == null) {
          _billersSkuIODao = new BillersSkuIODao_Impl(this);
        }
        return _billersSkuIODao;
      }
    }
  }

  /**
   * BillersSkuDao accessor. It has its own field and instance, separate from billersSkuIODao().
   */
  @Override
  public BillersSkuDao billersSkuDao() {
    if (_billersSkuDao != null) {
      return _billersSkuDao;
    } else {
      synchronized(this) {
        if(_billersSkuDao == null) {
          _billersSkuDao = new BillersSkuDao_Impl(this);
        }
        return _billersSkuDao;
      }
    }
  }

  /**
   * BrandDetailsDao accessor with the same double-checked creation.
   */
  @Override
  public BrandDetailsDao brandDetailsDao() {
    if (_brandDetailsDao != null) {
      return _brandDetailsDao;
    } else {
      synchronized(this) {
        if(_brandDetailsDao == null) {
          _brandDetailsDao = new BrandDetailsDao_Impl(this);
        }
        return _brandDetailsDao;
      }
    }
  }

  /**
   * RemittanceCountryDao accessor. Creation happens at most once, even when several threads call
   * it together.
   */
  @Override
  public RemittanceCountryDao remittanceCountryDao() {
    if (_remittanceCountryDao != null) {
      return _remittanceCountryDao;
    } else {
      synchronized(this) {
        if(_remittanceCountryDao == null) {
          _remittanceCountryDao = new RemittanceCountryDao_Impl(this);
        }
        return _remittanceCountryDao;
      }
    }
  }

  /**
   * EgyPayServiceDao accessor, stored in _egyPayServiceDao on first use.
   */
  @Override
  public EgyPayServiceDao egyPayServiceDao() {
    if (_egyPayServiceDao != null) {
      return _egyPayServiceDao;
    } else {
      synchronized(this) {
        if(_egyPayServiceDao == null) {
          _egyPayServiceDao = new EgyPayServiceDao_Impl(this);
        }
        return _egyPayServiceDao;
      }
    }
  }

  /**
   * ProviderDao accessor. First-time creation waits for any other DAO currently being created
   * under the same lock.
   */
  @Override
  public ProviderDao providerDao() {
    if (_providerDao != null) {
      return _providerDao;
    } else {
      synchronized(this) {
        if(_providerDao == null) {
          _providerDao = new ProviderDao_Impl(this);
        }
        return _providerDao;
      }
    }
  }

  /**
   * The accessor name is fixed by the abstract declaration in PelneBexDataBase and differs from the
   * field and type name. Renaming it here alone breaks the override.
   */
  @Override
  public RemittanceCityDao remittanceCitiesDao() {
    // Uses the same fast path and locked re-check as countryDao(), filling _remittanceCityDao.
    if (_remittanceCityDao != null) {
      return _remittanceCityDao;
    } else {
      synchronized(this) {
        if(_remittanceCityDao == null) {
          _remittanceCityDao = new RemittanceCityDao_Impl(this);
        }
        return _remittanceCityDao;
      }
    }
  }

  /**
   * CityBranchesDao accessor, cached in _cityBranchesDao after the first call.
   */
  @Override
  public CityBranchesDao cityBranchesDao() {
    if (_cityBranchesDao != null) {
      return _cityBranchesDao;
    } else {
      synchronized(this) {
        if(_cityBranchesDao == null) {
          _cityBranchesDao = new CityBranchesDao_Impl(this);
        }
        return _cityBranchesDao;
      }
    }
  }

  /**
   * The accessor name comes from PelneBexDataBase. Only the returned type is a DAO.
   */
  @Override
  public PurposeCodesDao purposeCodes() {
    // Unlocked read of _purposeCodesDao. The lock is taken only while the field is still null.
    if (_purposeCodesDao != null) {
      return _purposeCodesDao;
    } else {
      synchronized(this) {
        if(_purposeCodesDao == null) {
          _purposeCodesDao = new PurposeCodesDao_Impl(this);
        }
        return _purposeCodesDao;
      }
    }
  }

  /**
   * The accessor name comes from PelneBexDataBase, and it returns the single CryptoCurrencyDao
   * instance.
   */
  @Override
  public CryptoCurrencyDao cryptoCurrencies() {
    // Fast path for _cryptoCurrencyDao. Creation falls to the locked branch below.
    if (_cryptoCurrencyDao != null) {
      return _cryptoCurrencyDao;
    } else {
      synchronized(this) {
        if(_cryptoCurrencyDao == null) {
          _cryptoCurrencyDao = new CryptoCurrencyDao_Impl(this);
        }
        return _cryptoCurrencyDao;
      }
    }
  }

  /**
   * The accessor name comes from PelneBexDataBase, and it returns the single ActiveCurrenciesDao
   * instance.
   */
  @Override
  public ActiveCurrenciesDao activeCurrencies() {
    // Fast path for _activeCurrenciesDao. Only the first callers reach the synchronized block.
    if (_activeCurrenciesDao != null) {
      return _activeCurrenciesDao;
    } else {
      synchronized(this) {
        if(_activeCurrenciesDao == null) {
          _activeCurrenciesDao = new ActiveCurrenciesDao_Impl(this);
        }
        return _activeCurrenciesDao;
      }
    }
  }

  /**
   * The accessor name ambassadorUsersDetils is the one declared in PelneBexDataBase. It has to stay
   * spelled exactly this way for the override to hold.
   */
  @Override
  public AmbassadorUsersDetailDao ambassadorUsersDetils() {
    // Fast path for _ambassadorUsersDetailDao. The locked branch creates the implementation
    // exactly once.
    if (_ambassadorUsersDetailDao != null) {
      return _ambassadorUsersDetailDao;
    } else {
      synchronized(this) {
        if(_ambassadorUsersDetailDao == null) {
          _ambassadorUsersDetailDao = new AmbassadorUsersDetailDao_Impl(this);
        }
        return _ambassadorUsersDetailDao;
      }
    }
  }

  /**
   * AmbassadorOrderDao accessor. It returns the object cached in _ambassadorOrderDao once that
   * field is set.
   */
  @Override
  public AmbassadorOrderDao ambassadorOrderDao() {
    if (_ambassadorOrderDao != null) {
      return _ambassadorOrderDao;
    } else {
      synchronized(this) {
        if(_ambassadorOrderDao == null) {
          _ambassadorOrderDao = new AmbassadorOrderDao_Impl(this);
        }
        return _ambassadorOrderDao;
      }
    }
  }

  /**
   * CityMondiaDao accessor with the same lazy, lock-once creation.
   */
  @Override
  public CityMondiaDao cityMondiaDao() {
    if (_cityMondiaDao != null) {
      return _cityMondiaDao;
    } else {
      synchronized(this) {
        if(_cityMondiaDao == null) {
          _cityMondiaDao = new CityMondiaDao_Impl(this);
        }
        return _cityMondiaDao;
      }
    }
  }

  /**
   * OpratorMondiaDao accessor. The spelling matches the type and field exactly.
   */
  @Override
  public OpratorMondiaDao opratorMondiaDao() {
    if (_opratorMondiaDao != null) {
      return _opratorMondiaDao;
    } else {
      synchronized(this) {
        if(_opratorMondiaDao == null) {
          _opratorMondiaDao = new OpratorMondiaDao_Impl(this);
        }
        return _opratorMondiaDao;
      }
    }
  }

  /**
   * MondiaProductDao accessor. After the first call, every caller shares one instance.
   */
  @Override
  public MondiaProductDao mondiaProductDao() {
    if (_mondiaProductDao != null) {
      return _mondiaProductDao;
    } else {
      synchronized(this) {
        if(_mondiaProductDao == null) {
          _mondiaProductDao = new MondiaProductDao_Impl(this);
        }
        return _mondiaProductDao;
      }
    }
  }

  /**
   * MasterCardCityDao accessor, cached in _masterCardCityDao.
   */
  @Override
  public MasterCardCityDao masterCardCityDao() {
    if (_masterCardCityDao != null) {
      return _masterCardCityDao;
    } else {
      synchronized(this) {
        if(_masterCardCityDao == null) {
          _masterCardCityDao = new MasterCardCityDao_Impl(this);
        }
        return _masterCardCityDao;
      }
    }
  }

  /**
   * DeliveryCouponCountryDao accessor using the double-checked creation.
   */
  @Override
  public DeliveryCouponCountryDao deliveryCouponCountryDao() {
    if (_deliveryCouponCountryDao != null) {
      return _deliveryCouponCountryDao;
    } else {
      synchronized(this) {
        if(_deliveryCouponCountryDao == null) {
          _deliveryCouponCountryDao = new DeliveryCouponCountryDao_Impl(this);
        }
        return _deliveryCouponCountryDao;
      }
    }
  }

  /**
   * AmbassadorQuestionDao accessor. It is built under the database monitor only while its field is
   * null.
   */
  @Override
  public AmbassadorQuestionDao ambassadorQuestionDao() {
    if (_ambassadorQuestionDao != null) {
      return _ambassadorQuestionDao;
    } else {
      synchronized(this) {
        if(_ambassadorQuestionDao == null) {
          _ambassadorQuestionDao = new AmbassadorQuestionDao_Impl(this);
        }
        return _ambassadorQuestionDao;
      }
    }
  }

  /**
   * VendorDao accessor. A single VendorDao_Impl exists per database instance.
   */
  @Override
  public VendorDao vendorDao() {
    if (_vendorDao != null) {
      return _vendorDao;
    } else {
      synchronized(this) {
        if(_vendorDao == null) {
          _vendorDao = new VendorDao_Impl(this);
        }
        return _vendorDao;
      }
    }
  }

  /**
   * BazaarProductsDao accessor, lazily created and then reused.
   */
  @Override
  public BazaarProductsDao bazaarProductsDao() {
    if (_bazaarProductsDao != null) {
      return _bazaarProductsDao;
    } else {
      synchronized(this) {
        if(_bazaarProductsDao == null) {
          _bazaarProductsDao = new BazaarProductsDao_Impl(this);
        }
        return _bazaarProductsDao;
      }
    }
  }

  /**
   * BazaarOrdersDao accessor with the same unlocked fast path.
   */
  @Override
  public BazaarOrdersDao bazaarOrdersDao() {
    if (_bazaarOrdersDao != null) {
      return _bazaarOrdersDao;
    } else {
      synchronized(this) {
        if(_bazaarOrdersDao == null) {
          _bazaarOrdersDao = new BazaarOrdersDao_Impl(this);
        }
        return _bazaarOrdersDao;
      }
    }
  }

  /**
   * BazaarCategoriesDao accessor. The second check inside the lock stops a racing thread from
   * building a duplicate.
   */
  @Override
  public BazaarCategoriesDao bazaarCategoriesDao() {
    if (_bazaarCategoriesDao != null) {
      return _bazaarCategoriesDao;
    } else {
      synchronized(this) {
        if(_bazaarCategoriesDao == null) {
          _bazaarCategoriesDao = new BazaarCategoriesDao_Impl(this);
        }
        return _bazaarCategoriesDao;
      }
    }
  }

  /**
   * BazaarQuizDao accessor, cached in _bazaarQuizDao.
   */
  @Override
  public BazaarQuizDao bazaarQuizDao() {
    if (_bazaarQuizDao != null) {
      return _bazaarQuizDao;
    } else {
      synchronized(this) {
        if(_bazaarQuizDao == null) {
          _bazaarQuizDao = new BazaarQuizDao_Impl(this);
        }
        return _bazaarQuizDao;
      }
    }
  }

  /**
   * BazaarSettingDao accessor following the shared pattern.
   */
  @Override
  public BazaarSettingDao bazaarSettingDao() {
    if (_bazaarSettingDao != null) {
      return _bazaarSettingDao;
    } else {
      synchronized(this) {
        if(_bazaarSettingDao == null) {
          _bazaarSettingDao = new BazaarSettingDao_Impl(this);
        }
        return _bazaarSettingDao;
      }
    }
  }

  /**
   * BazaarLinksDao accessor. It is constructed with this database on first use.
   */
  @Override
  public BazaarLinksDao bazaarLinksDao() {
    if (_bazaarLinksDao != null) {
      return _bazaarLinksDao;
    } else {
      synchronized(this) {
        if(_bazaarLinksDao == null) {
          _bazaarLinksDao = new BazaarLinksDao_Impl(this);
        }
        return _bazaarLinksDao;
      }
    }
  }

  /**
   * BazaarStoresDao accessor. Once set, its field is never reassigned.
   */
  @Override
  public BazaarStoresDao bazaarStoresDao() {
    if (_bazaarStoresDao != null) {
      return _bazaarStoresDao;
    } else {
      synchronized(this) {
        if(_bazaarStoresDao == null) {
          _bazaarStoresDao = new BazaarStoresDao_Impl(this);
        }
        return _bazaarStoresDao;
      }
    }
  }

  /**
   * The accessor name comes from PelneBexDataBase, while the field and type are named for
   * transactions.
   */
  @Override
  public TransactionsDao dapiTransactionsDao() {
    // Fast path for _transactionsDao. The locked branch below creates TransactionsDao_Impl once,
    // and every later call returns that same object.
    if (_transactionsDao != null) {
      return _transactionsDao;
    } else {
      synchronized(this) {
        if(_transactionsDao == null) {
          _transactionsDao = new TransactionsDao_Impl(this);
        }
        return _transactionsDao;
      }
    }
  }
}
