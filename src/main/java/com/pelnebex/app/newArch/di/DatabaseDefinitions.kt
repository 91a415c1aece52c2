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
 * (the others, 4 to 9 and 37 to 39, stand in their own files).
 */
internal object DatabaseDefinition1 : (Scope, DefinitionParameters) -> PelneBexDataBase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = provideRoom(scope.androidApplication())
}

internal object DatabaseDefinition2 : (Scope, DefinitionParameters) -> CountryDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().countryDao()
}

internal object DatabaseDefinition3 : (Scope, DefinitionParameters) -> NotificationDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().notificationDao()
}

internal object DatabaseDefinition10 : (Scope, DefinitionParameters) -> PaykiiBillersDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().paykiiBillersDao()
}

internal object DatabaseDefinition11 : (Scope, DefinitionParameters) -> PaykiiServiceDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().paykiiServiceDao()
}

internal object DatabaseDefinition12 : (Scope, DefinitionParameters) -> BillersSkuIODao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().billersSkuIODao()
}

internal object DatabaseDefinition13 : (Scope, DefinitionParameters) -> BillersSkuDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().billersSkuDao()
}

internal object DatabaseDefinition14 : (Scope, DefinitionParameters) -> BrandDetailsDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().brandDetailsDao()
}

internal object DatabaseDefinition15 : (Scope, DefinitionParameters) -> RemittanceCountryDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().remittanceCountryDao()
}

internal object DatabaseDefinition16 : (Scope, DefinitionParameters) -> EgyPayServiceDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().egyPayServiceDao()
}

internal object DatabaseDefinition17 : (Scope, DefinitionParameters) -> ProviderDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().providerDao()
}

internal object DatabaseDefinition18 : (Scope, DefinitionParameters) -> RemittanceCityDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().remittanceCitiesDao()
}

internal object DatabaseDefinition19 : (Scope, DefinitionParameters) -> CityBranchesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().cityBranchesDao()
}

internal object DatabaseDefinition20 : (Scope, DefinitionParameters) -> PurposeCodesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().purposeCodes()
}

internal object DatabaseDefinition21 : (Scope, DefinitionParameters) -> CryptoCurrencyDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().cryptoCurrencies()
}

internal object DatabaseDefinition22 : (Scope, DefinitionParameters) -> ActiveCurrenciesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().activeCurrencies()
}

internal object DatabaseDefinition23 : (Scope, DefinitionParameters) -> AmbassadorOrderDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().ambassadorOrderDao()
}

internal object DatabaseDefinition24 : (Scope, DefinitionParameters) -> CityMondiaDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().cityMondiaDao()
}

internal object DatabaseDefinition25 : (Scope, DefinitionParameters) -> OpratorMondiaDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().opratorMondiaDao()
}

internal object DatabaseDefinition26 : (Scope, DefinitionParameters) -> MondiaProductDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().mondiaProductDao()
}

internal object DatabaseDefinition27 : (Scope, DefinitionParameters) -> MasterCardCityDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().masterCardCityDao()
}

internal object DatabaseDefinition28 : (Scope, DefinitionParameters) -> DeliveryCouponCountryDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().deliveryCouponCountryDao()
}

internal object DatabaseDefinition29 : (Scope, DefinitionParameters) -> AmbassadorQuestionDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().ambassadorQuestionDao()
}

internal object DatabaseDefinition30 : (Scope, DefinitionParameters) -> VendorDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().vendorDao()
}

internal object DatabaseDefinition31 : (Scope, DefinitionParameters) -> BazaarProductsDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarProductsDao()
}

internal object DatabaseDefinition32 : (Scope, DefinitionParameters) -> BazaarCategoriesDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarCategoriesDao()
}

internal object DatabaseDefinition33 : (Scope, DefinitionParameters) -> BazaarQuizDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarQuizDao()
}

internal object DatabaseDefinition34 : (Scope, DefinitionParameters) -> BazaarSettingDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarSettingDao()
}

internal object DatabaseDefinition35 : (Scope, DefinitionParameters) -> BazaarLinksDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarLinksDao()
}

internal object DatabaseDefinition36 : (Scope, DefinitionParameters) -> BazaarOrdersDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PelneBexDataBase>().bazaarOrdersDao()
}
