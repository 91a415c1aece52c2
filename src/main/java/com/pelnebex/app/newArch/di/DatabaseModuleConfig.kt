/*
 * Registers the app's local database layer with Koin: one PelneBexDataBase definition of kind
 * Single and 38 DAO definitions of kind Factory, all in the root scope of the Module passed to
 * invoke. Each registration reuses the same local variables, pairing a DAO class with a provider
 * object in a BeanDefinition and adding it to module.definitions. Nothing is built while invoke
 * runs; a provider runs only when Koin resolves its class, once for the database and on every
 * request for a DAO. The only state touched is the module's definition set and, through
 * makeOptions, its override and createdAtStart flags.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao
import com.pelnebex.app.newArch.data.dao.BazaarLinksDao
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.dao.BazaarQuizDao
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao
import com.pelnebex.app.newArch.data.dao.BazaarStoresDao
import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao
import com.pelnebex.app.repo.db.PelneBexDataBase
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * As a Function1<Module, Unit> the object has the same type as a lambda with a Module receiver, so
 * any parameter typed Module.() -> Unit accepts it directly and invoke runs with that module as
 * its argument. Being an object it holds no state of its own, and calling it twice on the same
 * module would try to add every definition a second time.
 */
internal object DatabaseModuleConfig : Function1<Module, Unit> {
   // Registers the database as a single and every DAO as a factory in the root scope.
   override fun invoke(module: Module) {
      // Definition<Any?> erases the result type, so the compiler never checks that a
      // provider object builds the class it is registered under. A mismatched pair
      // compiles and fails only when that type is injected, as a cast error in the caller.
      var function: Definition<Any?> = PelneBexDataBaseProvider
      // This one null qualifier is shared by all 39 definitions, so each class is looked up by
      // type alone, as in get<CountryDao>(), and no two definitions made here may share a class.
      val qualifier: Qualifier? = null
      // makeOptions ORs each argument with the module's own flag, so false here only means this
      // call adds nothing. If the module was declared with createdAtStart true, the database is
      // built when Koin starts instead of on first request. Override and eager creation therefore
      // come from the module, not from these arguments.
      var options: Options = module.makeOptions(false, false)
      // The root scope qualifier places every definition outside any scoped lifetime, so the
      // single database lives as long as the Koin container and a DAO can be injected from any
      // component without opening a scope.
      var rootScope: Qualifier = module.rootScope
      // Single means the container caches one PelneBexDataBase for the root scope's lifetime. Every
      // factory that resolves the database during creation gets that same instance.
      val kind: Kind = Kind.Single
      // An empty list means the database resolves only by its exact class. Asking for a supertype
      // or interface of PelneBexDataBase finds no definition.
      var secondaryTypes: List<KClass<*>> = emptyList()
      // Arguments follow BeanDefinition's order: scope, primary class, qualifier, provider, kind,
      // secondary types, options. This is the only place the kind val is used; every later block
      // passes Kind.Factory inline.
      var definition: BeanDefinition<*> = BeanDefinition(rootScope, PelneBexDataBase::class, qualifier, function, kind, secondaryTypes, options)
      // Koin keeps definitions in a set keyed by primary type, qualifier and scope. Adding a
      // second definition with the same PelneBexDataBase class and null qualifier throws a
      // DefinitionOverrideException, unless override is enabled by this call's options or by the
      // module's own flag.
      module.definitions.addDefinition(definition)
      // Each function and class pair below must be replaced together: each provider object is
      // named after the DAO it builds.
      function = CountryDaoProvider
      // With one argument, createdAtStart takes its default of false, matching the explicit second
      // false used for the database; eager creation would still follow the module's own flag.
      options = module.makeOptions(false)
      // Read again for each block from the same module, so every DAO lands in the same scope as
      // the database.
      rootScope = module.rootScope
      // A fresh empty list per block keeps each DAO reachable by its own class only; adding an
      // interface here would let that DAO also be injected by the interface.
      secondaryTypes = emptyList()
      // Kind.Factory runs CountryDaoProvider on every injection. Holders of a CountryDao
      // therefore do not share one DAO object, even though any PelneBexDataBase resolved inside the
      // definition is the single above.
      definition = BeanDefinition(rootScope, CountryDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      // If this call throws on a duplicate key, invoke stops at that point and none of the later
      // DAO definitions are added, leaving the module only partly filled.
      module.definitions.addDefinition(definition)
      // Every block sets function first and then builds the BeanDefinition from it. A block that
      // skipped this assignment would register the previous block's provider under the new class,
      // because the variable keeps its last value.
      function = NotificationDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      // Kind.Factory is written inline rather than through the kind val, which still holds
      // Kind.Single; passing kind here would make this DAO a cached single like the database.
      definition = BeanDefinition(rootScope, NotificationDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      // Within invoke each of the 38 DAO classes is added once, so a duplicate key can only come
      // from another module or from a second call of invoke on the same module.
      module.definitions.addDefinition(definition)
      function = FetcherCityDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, FetcherCityDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = FetcherOrderDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, FetcherOrderDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = CategoryDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, CategoryDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = RemittanceDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, RemittanceDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BrandDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BrandDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      // Adding a DAO means a new import, a provider object and one more block in this same
      // pattern. Position in the list does not matter, since Koin looks definitions up by class,
      // not by the order they were added.
      function = PaykiiCountriesDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, PaykiiCountriesDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = PaykiiBillersDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, PaykiiBillersDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = PaykiiServiceDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, PaykiiServiceDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      // BillersSkuIODao and BillersSkuDao in the next block are distinct classes and so two
      // separate keys; each needs its own block, and a consumer asking for one never receives the
      // other.
      function = BillersSkuIODaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BillersSkuIODao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BillersSkuDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BillersSkuDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BrandDetailsDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BrandDetailsDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = RemittanceCountryDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, RemittanceCountryDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = EgyPayServiceDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, EgyPayServiceDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = ProviderDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, ProviderDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = RemittanceCityDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, RemittanceCityDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = CityBranchesDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, CityBranchesDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = PurposeCodesDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, PurposeCodesDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = CryptoCurrencyDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, CryptoCurrencyDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = ActiveCurrenciesDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, ActiveCurrenciesDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      // AmbassadorOrderDao here, AmbassadorQuestionDao further down and AmbassadorUsersDetailDao
      // near the end are registered apart; grouping in this list has no effect on lookup.
      function = AmbassadorOrderDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, AmbassadorOrderDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = CityMondiaDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, CityMondiaDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = OpratorMondiaDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, OpratorMondiaDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = MondiaProductDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, MondiaProductDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = MasterCardCityDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, MasterCardCityDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = DeliveryCouponCountryDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, DeliveryCouponCountryDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = AmbassadorQuestionDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, AmbassadorQuestionDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = VendorDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, VendorDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      // The Bazaar DAOs come from the newArch data package rather than repo.db, but Koin keys only
      // on the class, so they register and resolve in the same root scope as the others.
      function = BazaarProductsDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarProductsDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BazaarCategoriesDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarCategoriesDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BazaarQuizDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarQuizDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BazaarSettingDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarSettingDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BazaarLinksDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarLinksDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BazaarOrdersDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarOrdersDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = BazaarStoresDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, BazaarStoresDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      function = AmbassadorUsersDetailDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, AmbassadorUsersDetailDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      module.definitions.addDefinition(definition)
      // TransactionsDao, from the dapi subpackage, is the last registration; its block follows the
      // same pattern, so it too is a fresh factory per injection with no secondary types.
      function = TransactionsDaoProvider
      options = module.makeOptions(false)
      rootScope = module.rootScope
      secondaryTypes = emptyList()
      definition = BeanDefinition(rootScope, TransactionsDao::class, qualifier, function, Kind.Factory, secondaryTypes, options)
      // When this returns, invoke has added 39 definitions to module.definitions: the database
      // single and 38 DAO factories. Any of them can still fail later, at resolution time, if its
      // provider throws or returns an object of the wrong class.
      module.definitions.addDefinition(definition)
   }
}
