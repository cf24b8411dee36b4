/*
 * Registers the home-screen widget dependencies into a Koin Module. These cover APIs,
 * repositories, use cases, tracking helpers, view models and section views, all declared as
 * Factory definitions in the root scope. One class plays two roles chosen by classId: id 0 is the
 * module body and takes a Module, and every other id is a small callback that appends one
 * interface to a BeanDefinition's secondaryTypes. For each definition the body builds it, wraps it
 * in a FactoryInstanceFactory and indexes it under its concrete class. It then runs an options
 * callback, indexes again if the qualifier changed, and maps every secondary type to the same
 * factory. Nothing is instantiated while this runs; instances come from the definition lambdas
 * only when Koin resolves a key.
 */
package co.callarel.customer.widget.implementation.di

import androidx.transition.ViewOverlayApi18
import co.callarel.customer.widget.implementation.allosappreview.data.AppReviewDialogRepositoryImpl
import co.callarel.customer.widget.implementation.allosappreview.domain.usecase.ShouldShowReviewModalUseCaseImpl
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogImpl
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepositoryImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.service.AllosUserBenefitsApi
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitStatusStatusSectionImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetFirstNameUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.ui.AllosBottomBarNavigationImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenBenefitHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenBenefitHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenMenuUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenMenuUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenScanReceiptUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenScanReceiptUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenStoresHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenStoresHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.ShowCookieBannerUserCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.ShowCookieBannerUserCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.viewmodel.AllosBottomBarViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepositoryImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigationImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosParkingAndWifiTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTrackingImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosHomeHomeShortcutSectionImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosShortcutViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitReceiptHistoryUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitReceiptHistoryUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi
import co.callarel.customer.widget.implementation.allosmainbanner.tracking.MainBannerTracking
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerImpl
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerViewModel
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesSectionImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesViewModel
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.service.AllosRestaurantsCarouselApi
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselUseCases
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselViewModel
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCaseImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepositoryImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.service.AllosShoppingInfoApi
import co.callarel.customer.widget.implementation.allosshoppinginfo.ui.AllosShoppingInfoImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.ui.AllosShoppingInfoViewModel
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCase
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCaseImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.data.AllosStayTunedRepositoryImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.service.AllosStayTunedApi
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.tracking.AllosStayTunedTracking
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedCarouselImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedViewModel
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCase
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCaseImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCase
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.data.AllosStoreCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.service.AllosStoreCarouselApi
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselViewModel
import co.callarel.customer.widget.implementation.allosunlockbenefits.ui.AllosUnlockBenefitSectionImpl
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.AllosWelcomeSectionImpl
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.AllosWelcomeViewModel
import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepository
import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepositoryImpl
import co.callarel.customer.widget.implementation.optionmix.service.OptionsMixApi
import co.callarel.customer.widget.implementation.optionmix.tracking.OptionMixTracking
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixSectionImpl
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixViewModel
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCaseImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import ui.allosappreview.ShouldShowReviewModalUseCase

/**
 * A single function object whose classId picks its behaviour. Lambda(1) declares arity one,
 * matching the Function1 it implements, so an instance fits wherever a one-argument callback is
 * expected. Ids 1 to 26 each append a specific interface, and the body below uses each of them
 * exactly once. Any other id, including 0 when it reaches the typed invoke, appends
 * OptionsMixRepository.
 */
public class WidgetModuleLambda(
  val classId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Untyped entry point reached through Function1. For id 0 the argument must be a Module; for
   * every other id it must be a BeanDefinition. The as-casts throw ClassCastException for any
   * other value, null included, so a mismatched id and argument fails at once instead of
   * registering part of the module.
   */
  public override fun invoke(p1: Any?) {
		when(classId) {
			// Module body. Each definition with bindings follows the same order, and the order
			// matters. The primary index is written first, so the concrete class is always
			// resolvable. The qualifier is saved before the callback, so a qualifier set by the
			// callback can trigger a second index. Secondary types are read only after the
			// callback, because the callback is what adds them.
			0-> {
				// After this cast p1 is smart-cast to Module for the rest of the branch. A wrong
				// argument fails here, before any definition has been indexed, so the module is
				// never left half filled by a bad call.
				p1 as Module
				// Every BeanDefinition in this branch gets this same scope qualifier. All index
				// keys built below therefore carry the root scope, and none of these definitions
				// is tied to a custom scope.
				val rootScopeQualifier = ScopeRegistry.rootScopeQualifier

				// The API definitions take the short path: a null qualifier, no options callback
				// and no secondary types. OptionsMixApi is therefore reachable only under its own
				// class. Because the kind is Factory, each resolution runs
				// WidgetModuleDefinitionLambda(0) again and yields a new instance.
				val optionsMixApiDefinition = BeanDefinition(rootScopeQualifier,
						OptionsMixApi::class,
						null,WidgetModuleDefinitionLambda(0), Kind.Factory)
				// indexPrimaryType stores the factory under the key indexKey builds from
				// OptionsMixApi, the null qualifier and the root scope qualifier. That is the only
				// key this definition gets.
				p1.indexPrimaryType(FactoryInstanceFactory(optionsMixApiDefinition))

				// Koin resolves by exact key, not by supertype. With no secondary types, only a
				// request for AllosUserBenefitsApi itself reaches this factory.
				val allosUserBenefitsApiDefinition = BeanDefinition(rootScopeQualifier,
						AllosUserBenefitsApi::class,
						null,WidgetModuleDefinitionLambda(1), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosUserBenefitsApiDefinition))

				// The factory is created inline and not kept in a local. With no options step it
				// is needed for exactly one index call, unlike the longer blocks further down that
				// reuse it for several keys.
				val allosStoreCarouselApiDefinition = BeanDefinition(rootScopeQualifier,
						AllosStoreCarouselApi::class,
						null,WidgetModuleDefinitionLambda(2), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosStoreCarouselApiDefinition))

				val allosRestaurantsCarouselApiDefinition = BeanDefinition(rootScopeQualifier,
						AllosRestaurantsCarouselApi::class,
						null,WidgetModuleDefinitionLambda(3), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosRestaurantsCarouselApiDefinition))

				val allosStayTunedApiDefinition = BeanDefinition(rootScopeQualifier,
						AllosStayTunedApi::class,
						null,WidgetModuleDefinitionLambda(4), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosStayTunedApiDefinition))

				val allosMainBannerApiDefinition = BeanDefinition(rootScopeQualifier,
						AllosMainBannerApi::class,
						null,WidgetModuleDefinitionLambda(5), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosMainBannerApiDefinition))

				// Last API definition. The seven APIs use WidgetModuleDefinitionLambda indexes 0
				// to 6 in registration order. From here on, most definitions take the longer path
				// with an options callback.
				val allosShoppingInfoApiDefinition = BeanDefinition(rootScopeQualifier,
						AllosShoppingInfoApi::class,
						null,WidgetModuleDefinitionLambda(6), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosShoppingInfoApiDefinition))

				// First definition with bindings, built by WidgetModuleDefinitionLambda(17). Index
				// 17 of that family goes here, so the use cases below skip it: 16 is followed by
				// 18.
				val optionsMixRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						OptionsMixRepositoryImpl::class,
						null,WidgetModuleDefinitionLambda(17), Kind.Factory)
				// Kept in a local because the same factory object is indexed up to twice and is
				// also the value for every secondary mapping. All keys for this definition then
				// share one factory.
				val optionMixRepositoryImplFactory = FactoryInstanceFactory(optionsMixRepositoryImplDefinition)
				p1.indexPrimaryType(optionMixRepositoryImplFactory)
				// Reads the definition back from the factory. It is the object passed to the
				// constructor, so changes the callback makes through this reference are the ones
				// the checks below see.
				val optionsMixRepositoryImplDef = optionMixRepositoryImplFactory.beanDefinition

				// Snapshot taken before the callback. The later != test uses equality, so a
				// qualifier that stays null, or is replaced by an equal one, skips the second
				// index.
				val qualifier = optionsMixRepositoryImplDef.qualifier
				// Trace for id 27. invoke(Any?) matches no numbered branch, so its else casts the
				// definition and calls the typed invoke. The typed invoke's else then appends
				// OptionsMixRepository. The qualifier stays null, no second index happens, and the
				// loop below writes one extra key: OptionsMixRepository with a null qualifier,
				// pointing at this factory.
				WidgetModuleLambda(27).invoke(optionsMixRepositoryImplDef)
				// If the callback set a qualifier, the earlier key with the null qualifier is not
				// removed. A second key with the new qualifier is added, so the concrete class
				// then resolves both with and without it.
				if(optionsMixRepositoryImplDef.qualifier != qualifier) {
					p1.indexPrimaryType(optionMixRepositoryImplFactory)
				}
				// The isEmpty guard only avoids an empty loop. The keys inside use the qualifier
				// as it stands after the callback, so a qualified definition binds its interfaces
				// only under that qualifier.
				if(!optionsMixRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(optionsMixRepositoryImplIndex in optionsMixRepositoryImplDef.secondaryTypes) {
						// One key per secondary type, built from that type, the current qualifier
						// and the root scope. Every such key maps to the same factory as the
						// primary key, so the interface and the class resolve through one
						// definition.
						p1.saveMapping(indexKey(optionsMixRepositoryImplIndex, optionsMixRepositoryImplDef.qualifier, optionsMixRepositoryImplDef.scopeQualifier), optionMixRepositoryImplFactory)
					}
				}

				// The benefit-level repository takes its bindings from
				// WidgetModuleOptionsLambda(0) rather than from this class. The extra keys written
				// below are exactly what that callback leaves in qualifier and secondaryTypes.
				val allosUserBenefitsImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosUserBenefitsLevelRepositoryImpl::class,
						null,WidgetModuleDefinitionLambda(28), Kind.Factory)
				val allosUserBenefitsImplFactory = FactoryInstanceFactory(allosUserBenefitsImplDefinition)
				p1.indexPrimaryType(allosUserBenefitsImplFactory)
				val allosUserBenefitsImplDef = allosUserBenefitsImplFactory.beanDefinition

				val allosUserBenefitsImplDefinitionQualifier = allosUserBenefitsImplDef.qualifier
				// Runs the options callback on the live definition. It may change qualifier and
				// secondaryTypes, which is why both are read again on the next lines and not
				// before.
				WidgetModuleOptionsLambda(0).invoke(allosUserBenefitsImplDef)
				if(allosUserBenefitsImplDef.qualifier != allosUserBenefitsImplDefinitionQualifier) {
					p1.indexPrimaryType(allosUserBenefitsImplFactory)
				}
				if(!allosUserBenefitsImplDef.secondaryTypes.isEmpty()) {
					for(allosUserBenefitsImplIndex in allosUserBenefitsImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosUserBenefitsImplIndex, allosUserBenefitsImplDef.qualifier, allosUserBenefitsImplDef.scopeQualifier), allosUserBenefitsImplFactory)
					}
				}

				// The store carousel repository is built by WidgetModuleFactoryOfLambda(0). The
				// construction lambda only decides how an instance is made; the indexing steps
				// that follow are the same whichever lambda family supplies it.
				val allosStoreRepositoryDefinition = BeanDefinition(rootScopeQualifier,
						AllosStoreCarouselRepositoryImpl::class,
						null,WidgetModuleFactoryOfLambda(0), Kind.Factory)
				val allosStoreRepositoryFactory = FactoryInstanceFactory(allosStoreRepositoryDefinition)
				p1.indexPrimaryType(allosStoreRepositoryFactory)
				val allosStoreRepositoryDef = allosStoreRepositoryFactory.beanDefinition

				val allosStoreRepositoryDefinitionQualifier = allosStoreRepositoryDef.qualifier
				// WidgetModuleOptionsLambda(15) is used here, while 1 to 14 and 16 serve view and
				// section definitions near the end. Option indexes follow no single order across
				// the branch.
				WidgetModuleOptionsLambda(15).invoke(allosStoreRepositoryDef)
				if(allosStoreRepositoryDef.qualifier != allosStoreRepositoryDefinitionQualifier) {
					p1.indexPrimaryType(allosStoreRepositoryFactory)
				}
				if(!allosStoreRepositoryDef.secondaryTypes.isEmpty()) {
					for(allosStoreRepositoryIndex in allosStoreRepositoryDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosStoreRepositoryIndex, allosStoreRepositoryDef.qualifier, allosStoreRepositoryDef.scopeQualifier), allosStoreRepositoryFactory)
					}
				}

				// The repository blocks from here to the app-review one differ only in class and
				// in the two lambda indexes. A new repository added by copying a block needs
				// unused indexes in both families; reusing an index would run another definition's
				// construction or options routine.
				val allosStayTunedRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosStayTunedRepositoryImpl::class,
						null,WidgetModuleFactoryOfLambda(20), Kind.Factory)
				val allosStayTunedRepositoryImplFactory = FactoryInstanceFactory(allosStayTunedRepositoryImplDefinition)
				p1.indexPrimaryType(allosStayTunedRepositoryImplFactory)
				val allosStayTunedRepositoryImplDef = allosStayTunedRepositoryImplFactory.beanDefinition
				val allosStayTunedRepositoryImplDefQualifier = allosStayTunedRepositoryImplDef.qualifier
				WidgetModuleOptionsLambda(17).invoke(allosStayTunedRepositoryImplDef)
				if(allosStayTunedRepositoryImplDef.qualifier != allosStayTunedRepositoryImplDefQualifier) {
					p1.indexPrimaryType(allosStayTunedRepositoryImplFactory)
				}
				if(!allosStayTunedRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(allosStayTunedRepositoryImplIndex in allosStayTunedRepositoryImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosStayTunedRepositoryImplIndex, allosStayTunedRepositoryImplDef.qualifier, allosStayTunedRepositoryImplDef.scopeQualifier), allosStayTunedRepositoryImplFactory)
					}
				}

				// If WidgetModuleOptionsLambda(18) set a qualifier, the secondary keys would carry
				// it. A lookup without the qualifier would then reach only the concrete class,
				// through the first index written above.
				val allosRestaurantsCarouselRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosRestaurantsCarouselRepositoryImpl::class,
						null,WidgetModuleFactoryOfLambda(29), Kind.Factory)
				val allosRestaurantsCarouselRepositoryImplFactory = FactoryInstanceFactory(allosRestaurantsCarouselRepositoryImplDefinition)
				p1.indexPrimaryType(allosRestaurantsCarouselRepositoryImplFactory)
				val allosRestaurantsCarouselRepositoryImplDef = allosRestaurantsCarouselRepositoryImplFactory.beanDefinition
				val allosRestaurantsCarouselRepositoryImplDefinitionQualifier = allosRestaurantsCarouselRepositoryImplDef.qualifier
				WidgetModuleOptionsLambda(18).invoke(allosRestaurantsCarouselRepositoryImplDef)
				if(allosRestaurantsCarouselRepositoryImplDef.qualifier != allosRestaurantsCarouselRepositoryImplDefinitionQualifier) {
					p1.indexPrimaryType(allosRestaurantsCarouselRepositoryImplFactory)
				}
				if(!allosRestaurantsCarouselRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(allosRestaurantsCarouselRepositoryImplIndex in allosRestaurantsCarouselRepositoryImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosRestaurantsCarouselRepositoryImplIndex, allosRestaurantsCarouselRepositoryImplDef.qualifier, allosRestaurantsCarouselRepositoryImplDef.scopeQualifier), allosRestaurantsCarouselRepositoryImplFactory)
					}
				}

				// Construction here comes from WidgetModuleInlinedFactoryLambda(0) and bindings
				// from WidgetModuleOptionsLambda(19). Each lambda family has its own numbering, so
				// index 0 here is unrelated to WidgetModuleFactoryOfLambda(0) used for the store
				// repository.
				val allosShortcutsCarouselRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosShortcutRepositoryImpl::class,
						null,WidgetModuleInlinedFactoryLambda(0), Kind.Factory)
				val allosShortcutsCarouselRepositoryImplFactory = FactoryInstanceFactory(allosShortcutsCarouselRepositoryImplDefinition)
				p1.indexPrimaryType(allosShortcutsCarouselRepositoryImplFactory)
				val allosShortcutsCarouselRepositoryImplDef = allosShortcutsCarouselRepositoryImplFactory.beanDefinition
				val allosShortcutsCarouselRepositoryImplDefinitionQualifier = allosShortcutsCarouselRepositoryImplDef.qualifier
				WidgetModuleOptionsLambda(19).invoke(allosShortcutsCarouselRepositoryImplDef)
				if(allosShortcutsCarouselRepositoryImplDef.qualifier != allosShortcutsCarouselRepositoryImplDefinitionQualifier) {
					p1.indexPrimaryType(allosShortcutsCarouselRepositoryImplFactory)
				}
				if(!allosShortcutsCarouselRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(allosShortcutsCarouselRepositoryImplIndex in allosShortcutsCarouselRepositoryImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosShortcutsCarouselRepositoryImplIndex, allosShortcutsCarouselRepositoryImplDef.qualifier, allosShortcutsCarouselRepositoryImplDef.scopeQualifier), allosShortcutsCarouselRepositoryImplFactory)
					}
				}

				// Indexing checks no dependencies. A repository whose construction needs an API
				// registered above only fails when it is first resolved, not while this branch
				// runs.
				val allosShoppingInfoRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosShoppingInfoRepositoryImpl::class,
						null,WidgetModuleInlinedFactoryLambda(1), Kind.Factory)
				val allosShoppingInfoRepositoryImplFactory = FactoryInstanceFactory(allosShoppingInfoRepositoryImplDefinition)
				p1.indexPrimaryType(allosShoppingInfoRepositoryImplFactory)
				val allosShoppingInfoRepositoryImplDef = allosShoppingInfoRepositoryImplFactory.beanDefinition
				val allosShoppingInfoRepositoryImplDefQualifier = allosShoppingInfoRepositoryImplDef.qualifier
				WidgetModuleOptionsLambda(20).invoke(allosShoppingInfoRepositoryImplDef)
				if(allosShoppingInfoRepositoryImplDef.qualifier != allosShoppingInfoRepositoryImplDefQualifier) {
					p1.indexPrimaryType(allosShoppingInfoRepositoryImplFactory)
				}
				if(!allosShoppingInfoRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(allosShoppingInfoRepositoryImplIndex in
					allosShoppingInfoRepositoryImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosShoppingInfoRepositoryImplIndex, allosShoppingInfoRepositoryImplDef.qualifier, allosShoppingInfoRepositoryImplDef.scopeQualifier), allosShoppingInfoRepositoryImplFactory)
					}
				}

				// Main banner repository, built by WidgetModuleInlinedFactoryLambda(2). Its keys
				// follow the same rule: the concrete class always, plus whatever
				// WidgetModuleOptionsLambda(21) binds.
				val allosMainBannerRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosMainBannerRepositoryImpl::class,
						null,WidgetModuleInlinedFactoryLambda(2), Kind.Factory)
				val allosMainBannerRepositoryImplFactory = FactoryInstanceFactory(allosMainBannerRepositoryImplDefinition)
				p1.indexPrimaryType(allosMainBannerRepositoryImplFactory)
				val allosMainBannerRepositoryImplDef = allosMainBannerRepositoryImplFactory.beanDefinition
				val allosMainBannerRepositoryImplDefQualifier = allosMainBannerRepositoryImplDef.qualifier
				WidgetModuleOptionsLambda(21).invoke(allosMainBannerRepositoryImplDef)
				if(allosMainBannerRepositoryImplDef.qualifier != allosMainBannerRepositoryImplDefQualifier) {
					p1.indexPrimaryType(allosMainBannerRepositoryImplFactory)
				}
				if(!allosMainBannerRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(allosMainBannerRepositoryImplIndex in
					allosMainBannerRepositoryImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(allosMainBannerRepositoryImplIndex, allosMainBannerRepositoryImplDef.qualifier, allosMainBannerRepositoryImplDef.scopeQualifier), allosMainBannerRepositoryImplFactory)
					}
				}

				// Last repository. The use cases that follow mix three construction families and
				// two option sources, so an index on its own does not tell which type it serves.
				val appReviewDialogRepositoryImplDefinition = BeanDefinition(rootScopeQualifier,
						AppReviewDialogRepositoryImpl::class,
						null,WidgetModuleInlinedFactoryLambda(3), Kind.Factory)
				val appReviewDialogRepositoryImplFactory = FactoryInstanceFactory(appReviewDialogRepositoryImplDefinition)
				p1.indexPrimaryType(appReviewDialogRepositoryImplFactory)
				val appReviewDialogRepositoryImplDef = appReviewDialogRepositoryImplFactory.beanDefinition
				val appReviewDialogRepositoryImplDefQualifier = appReviewDialogRepositoryImplDef.qualifier
				WidgetModuleOptionsLambda(22).invoke(appReviewDialogRepositoryImplDef)
				if(appReviewDialogRepositoryImplDef.qualifier != appReviewDialogRepositoryImplDefQualifier) {
					p1.indexPrimaryType(appReviewDialogRepositoryImplFactory)
				}
				if(!appReviewDialogRepositoryImplDef.secondaryTypes.isEmpty()) {
					for(appReviewDialogRepositoryImplDefIndex in
					appReviewDialogRepositoryImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(appReviewDialogRepositoryImplDefIndex, appReviewDialogRepositoryImplDef.qualifier, appReviewDialogRepositoryImplDef.scopeQualifier), appReviewDialogRepositoryImplFactory)
					}
				}

				// The options-mix use case is built by WidgetModuleDefinitionLambda(7), which
				// continues the run after the seven APIs (0 to 6). Its bindings come from
				// WidgetModuleOptionsLambda(23).
				val getOptionsMixUseCaseDefinition = BeanDefinition(rootScopeQualifier,
						GetOptionsMixUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(7), Kind.Factory)
				val getOptionsMixUseCaseFactory = FactoryInstanceFactory(getOptionsMixUseCaseDefinition)
				p1.indexPrimaryType(getOptionsMixUseCaseFactory)
				val getOptionsMixUseCaseImplDef = getOptionsMixUseCaseFactory.beanDefinition
				val getOptionsMixUseCaseImplDefQualifier = getOptionsMixUseCaseImplDef.qualifier
				WidgetModuleOptionsLambda(23).invoke(getOptionsMixUseCaseImplDef)
				if(getOptionsMixUseCaseImplDef.qualifier != getOptionsMixUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getOptionsMixUseCaseFactory)
				}
				if(!getOptionsMixUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getOptionsMixUseCaseImplDefIndex in getOptionsMixUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getOptionsMixUseCaseImplDefIndex, getOptionsMixUseCaseImplDef.qualifier, getOptionsMixUseCaseImplDef.scopeQualifier), getOptionsMixUseCaseFactory)
					}
				}

				// Same steps for the first-name use case. WidgetModuleOptionsLambda(24) decides
				// which interfaces, if any, also resolve to this factory.
				val getFirstNameUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						GetFirstNameUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(8), Kind.Factory)
				val getFirstNameUseCaseImplFactory = FactoryInstanceFactory(getFirstNameUseCaseImplDefinition)
				p1.indexPrimaryType(getFirstNameUseCaseImplFactory)
				val getFirstNameUseCaseImplDef = getFirstNameUseCaseImplFactory.beanDefinition
				val getFirstNameUseCaseImplDefQualifier = getFirstNameUseCaseImplDef.qualifier
				WidgetModuleOptionsLambda(24).invoke(getFirstNameUseCaseImplDef)
				if(getFirstNameUseCaseImplDef.qualifier != getFirstNameUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getFirstNameUseCaseImplFactory)
				}
				if(!getFirstNameUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getFirstNameUseCaseImplDefIndex in getFirstNameUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getFirstNameUseCaseImplDefIndex, getFirstNameUseCaseImplDef.qualifier, getFirstNameUseCaseImplDef.scopeQualifier), getFirstNameUseCaseImplFactory)
					}
				}

				// Secondary keys are written only if WidgetModuleOptionsLambda(25) leaves
				// secondaryTypes non-empty. If it adds nothing, GetUserBenefitLevelsUseCaseImpl
				// resolves only by its concrete class.
				val getUserBenefitLevelsUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						GetUserBenefitLevelsUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(9), Kind.Factory)
				val getUserBenefitLevelsUseCaseImplFactory = FactoryInstanceFactory(getUserBenefitLevelsUseCaseImplDefinition)
				p1.indexPrimaryType(getUserBenefitLevelsUseCaseImplFactory)
				val getUserBenefitLevelsUseCaseImplDef = getUserBenefitLevelsUseCaseImplFactory.beanDefinition
				val getUserBenefitLevelsUseCaseImplDefQualifier = getUserBenefitLevelsUseCaseImplDef.qualifier
				WidgetModuleOptionsLambda(25).invoke(getUserBenefitLevelsUseCaseImplDef)
				if(getUserBenefitLevelsUseCaseImplDef.qualifier != getUserBenefitLevelsUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getUserBenefitLevelsUseCaseImplFactory)
				}
				if(!getUserBenefitLevelsUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getUserBenefitLevelsImplDefIndex in getUserBenefitLevelsUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getUserBenefitLevelsImplDefIndex, getUserBenefitLevelsUseCaseImplDef.qualifier, getUserBenefitLevelsUseCaseImplDef.scopeQualifier), getUserBenefitLevelsUseCaseImplFactory)
					}
				}


				val saveCurrentBenefitLevelImplDefinition = BeanDefinition(rootScopeQualifier,
						SaveCurrentBenefitLevelUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(10), Kind.Factory)
				val saveCurrentBenefitLevelImplFactory = FactoryInstanceFactory(saveCurrentBenefitLevelImplDefinition)
				p1.indexPrimaryType(saveCurrentBenefitLevelImplFactory)
				val saveCurrentBenefitLevelImplDef = saveCurrentBenefitLevelImplFactory.beanDefinition
				val saveCurrentBenefitLevelImplDefQualifier = saveCurrentBenefitLevelImplDef.qualifier
				WidgetModuleOptionsLambda(26).invoke(saveCurrentBenefitLevelImplDef)
				if(saveCurrentBenefitLevelImplDef.qualifier != saveCurrentBenefitLevelImplDefQualifier) {
					p1.indexPrimaryType(saveCurrentBenefitLevelImplFactory)
				}
				if(!saveCurrentBenefitLevelImplDef.secondaryTypes.isEmpty()) {
					for(saveCurrentBenefitLevelImplIndex in saveCurrentBenefitLevelImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(saveCurrentBenefitLevelImplIndex, saveCurrentBenefitLevelImplDef.qualifier, saveCurrentBenefitLevelImplDef.scopeQualifier), saveCurrentBenefitLevelImplFactory)
					}
				}

				// This and the benefit-level saver above are separate definitions with separate
				// factories. Resolving one never produces an instance of the other, even though
				// both belong to the benefit-level section.
				val saveCurrentLevelBenefitIdImplDefinition = BeanDefinition(rootScopeQualifier,
						SaveCurrentLevelBenefitIdUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(11), Kind.Factory)
				val saveCurrentLevelBenefitIdImplFactory = FactoryInstanceFactory(saveCurrentLevelBenefitIdImplDefinition)
				p1.indexPrimaryType(saveCurrentLevelBenefitIdImplFactory)
				val saveCurrentLevelBenefitIdImplDef = saveCurrentLevelBenefitIdImplFactory.beanDefinition
				val saveCurrentLevelBenefitIdImplDefQualifier = saveCurrentLevelBenefitIdImplDef.qualifier
				WidgetModuleOptionsLambda(27).invoke(saveCurrentLevelBenefitIdImplDef)
				if(saveCurrentLevelBenefitIdImplDef.qualifier != saveCurrentLevelBenefitIdImplDefQualifier) {
					p1.indexPrimaryType(saveCurrentLevelBenefitIdImplFactory)
				}
				if(!saveCurrentLevelBenefitIdImplDef.secondaryTypes.isEmpty()) {
					for(saveCurrentLevelBenefitIdIndex in saveCurrentLevelBenefitIdImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(saveCurrentLevelBenefitIdIndex, saveCurrentLevelBenefitIdImplDef.qualifier, saveCurrentLevelBenefitIdImplDef.scopeQualifier), saveCurrentLevelBenefitIdImplFactory)
					}
				}

				// This local holds the BeanDefinition for GetCarouselMovieUseCaseImpl, not a
				// factory. The factory is the next local, and only the factory is passed to
				// indexPrimaryType and saveMapping.
				val movieCarouselUseCasesImpl = BeanDefinition(rootScopeQualifier,
						GetCarouselMovieUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(12), Kind.Factory)
				val movieCarouselUseCasesImplFactory = FactoryInstanceFactory(movieCarouselUseCasesImpl)
				p1.indexPrimaryType(movieCarouselUseCasesImplFactory)
				val movieCarouselUseCasesImplDef = movieCarouselUseCasesImplFactory.beanDefinition
				val movieCarouselUseCasesImplDefQualifier = movieCarouselUseCasesImplDef.qualifier
				WidgetModuleOptionsLambda(28).invoke(movieCarouselUseCasesImplDef)
				if(movieCarouselUseCasesImplDef.qualifier != movieCarouselUseCasesImplDefQualifier) {
					p1.indexPrimaryType(movieCarouselUseCasesImplFactory)
				}
				if(!movieCarouselUseCasesImplDef.secondaryTypes.isEmpty()) {
					for(movieCarouselUseCasesIndex in movieCarouselUseCasesImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(movieCarouselUseCasesIndex, movieCarouselUseCasesImplDef.qualifier, movieCarouselUseCasesImplDef.scopeQualifier), movieCarouselUseCasesImplFactory)
					}
				}

				// GetRestaurantsUseCaseImpl ends the run that takes options from
				// WidgetModuleOptionsLambda (23 to 29). From the next block on, the options
				// callback is a WidgetModuleLambda.
				val getRestaurantsUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						GetRestaurantsUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(13), Kind.Factory)
				val getRestaurantsUseCaseImplFactory = FactoryInstanceFactory(getRestaurantsUseCaseImplDefinition)
				p1.indexPrimaryType(getRestaurantsUseCaseImplFactory)
				val getRestaurantsUseCaseImplDef = getRestaurantsUseCaseImplFactory.beanDefinition
				val getRestaurantsUseCaseImplDefQualifier = getRestaurantsUseCaseImplDef.qualifier
				WidgetModuleOptionsLambda(29).invoke(getRestaurantsUseCaseImplDef)
				if(getRestaurantsUseCaseImplDef.qualifier != getRestaurantsUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getRestaurantsUseCaseImplFactory)
				}
				if(!getRestaurantsUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getRestaurantsUseCaseImplIndex in getRestaurantsUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getRestaurantsUseCaseImplIndex, getRestaurantsUseCaseImplDef.qualifier, getRestaurantsUseCaseImplDef.scopeQualifier), getRestaurantsUseCaseImplFactory)
					}
				}

				// From here the options callbacks are instances of this class. Id 1 appends
				// OpenAllRestaurantsUseCase and the qualifier stays null. The loop therefore
				// writes exactly one extra key, OpenAllRestaurantsUseCase with no qualifier,
				// pointing at this factory.
				val openAllRestaurantsUseCaseDefinition = BeanDefinition(rootScopeQualifier,
						OpenAllRestaurantsUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(14), Kind.Factory)
				val openAllRestaurantsUseCaseFactory = FactoryInstanceFactory(openAllRestaurantsUseCaseDefinition)
				p1.indexPrimaryType(openAllRestaurantsUseCaseFactory)
				val openAllRestaurantsUseCaseImplDef = openAllRestaurantsUseCaseFactory.beanDefinition
				val openAllRestaurantsUseCaseImplDefQualifier = openAllRestaurantsUseCaseImplDef.qualifier
				// The definition goes through invoke(Any?), which works only because the id is not
				// 0. Id 0 would try to cast the BeanDefinition to Module and throw.
				WidgetModuleLambda(1).invoke(openAllRestaurantsUseCaseImplDef)
				if(openAllRestaurantsUseCaseImplDef.qualifier != openAllRestaurantsUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openAllRestaurantsUseCaseFactory)
				}
				if(!openAllRestaurantsUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openAllRestaurantsUseCaseIndex in openAllRestaurantsUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openAllRestaurantsUseCaseIndex, openAllRestaurantsUseCaseImplDef.qualifier, openAllRestaurantsUseCaseImplDef.scopeQualifier), openAllRestaurantsUseCaseFactory)
					}
				}

				// Id 2 appends OpenRestaurantsByCategoryUseCase. It and OpenAllRestaurantsUseCase
				// resolve through two different factories, although both serve the restaurants
				// carousel.
				val openRestaurantsByCategoryUseCaseDefinition = BeanDefinition(rootScopeQualifier,
						OpenRestaurantsByCategoryUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(15), Kind.Factory)
				val openRestaurantsByCategoryUseCaseFactory = FactoryInstanceFactory(openRestaurantsByCategoryUseCaseDefinition)
				p1.indexPrimaryType(openRestaurantsByCategoryUseCaseFactory)
				val openRestaurantsByCategoryUseCaseImplDef = openRestaurantsByCategoryUseCaseFactory.beanDefinition
				val openRestaurantsByCategoryUseCaseImplDefQualifier = openRestaurantsByCategoryUseCaseImplDef.qualifier
				WidgetModuleLambda(2).invoke(openRestaurantsByCategoryUseCaseImplDef)
				if(openRestaurantsByCategoryUseCaseImplDef.qualifier != openRestaurantsByCategoryUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openRestaurantsByCategoryUseCaseFactory)
				}
				if(!openRestaurantsByCategoryUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openRestaurantsByCategoryUseCaseIndex in openRestaurantsByCategoryUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openRestaurantsByCategoryUseCaseIndex, openRestaurantsByCategoryUseCaseImplDef.qualifier, openRestaurantsByCategoryUseCaseImplDef.scopeQualifier), openRestaurantsByCategoryUseCaseFactory)
					}
				}

				// Reachable only under its own class, with no options step. It is registered after
				// the two open use cases, but registration order in this branch creates nothing,
				// so it does not decide when any instance is built.
				val allosRestaurantsCarouselUseCases = BeanDefinition(rootScopeQualifier,
						AllosRestaurantsCarouselUseCases::class,
						null,WidgetModuleInlinedFactoryLambda(4), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosRestaurantsCarouselUseCases))


				// Id 3 binds GetAllosStayTunedUseCase to this factory. Definition lambda 17
				// belongs to the options-mix repository, so this run goes 16 then 18.
				val getAllosStayTunedUseCaseDefinition = BeanDefinition(rootScopeQualifier,
						GetAllosStayTunedUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(16), Kind.Factory)
				val getAllosStayTunedUseCaseFactory = FactoryInstanceFactory(getAllosStayTunedUseCaseDefinition)
				p1.indexPrimaryType(getAllosStayTunedUseCaseFactory)
				val getAllosStayTunedUseCaseImplDef = getAllosStayTunedUseCaseFactory.beanDefinition
				val getAllosStayTunedUseCaseImplDefQualifier = getAllosStayTunedUseCaseImplDef.qualifier
				WidgetModuleLambda(3).invoke(getAllosStayTunedUseCaseImplDef)
				if(getAllosStayTunedUseCaseImplDef.qualifier != getAllosStayTunedUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getAllosStayTunedUseCaseFactory)
				}
				if(!getAllosStayTunedUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getAllosStayTunedUseCaseImplDefIndex in getAllosStayTunedUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getAllosStayTunedUseCaseImplDefIndex, getAllosStayTunedUseCaseImplDef.qualifier, getAllosStayTunedUseCaseImplDef.scopeQualifier), getAllosStayTunedUseCaseFactory)
					}
				}

				// Id 4 appends OpenHappensDetailsUseCase, giving one extra unqualified key. A
				// lookup for OpenHappensDetailsUseCaseImpl and one for the interface both run
				// WidgetModuleDefinitionLambda(18).
				val openHappensDetailsUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenHappensDetailsUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(18), Kind.Factory)
				val openHappensDetailsUseCaseImplFactory = FactoryInstanceFactory(openHappensDetailsUseCaseImplDefinition)
				p1.indexPrimaryType(openHappensDetailsUseCaseImplFactory)
				val openHappensDetailsUseCaseImplDef = openHappensDetailsUseCaseImplFactory.beanDefinition
				val openHappensDetailsUseCaseImplDefQualifier = openHappensDetailsUseCaseImplDef.qualifier
				WidgetModuleLambda(4).invoke(openHappensDetailsUseCaseImplDef)
				if(openHappensDetailsUseCaseImplDef.qualifier != openHappensDetailsUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openHappensDetailsUseCaseImplFactory)
				}
				if(!openHappensDetailsUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openHappensDetailsUseCaseImplDefIndex in
					openHappensDetailsUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openHappensDetailsUseCaseImplDefIndex, openHappensDetailsUseCaseImplDef.qualifier, openHappensDetailsUseCaseImplDef.scopeQualifier), openHappensDetailsUseCaseImplFactory)
					}
				}

				// Id 5 binds OpenMovieUseCase. The movie-details definition below uses id 6, so
				// the two interfaces get separate keys and separate factories.
				val openMovieUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenMovieUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(19), Kind.Factory)
				val openMovieUseCaseImplFactory = FactoryInstanceFactory(openMovieUseCaseImplDefinition)
				p1.indexPrimaryType(openMovieUseCaseImplFactory)
				val openMovieUseCaseImplDef = openMovieUseCaseImplFactory.beanDefinition
				val openMovieUseCaseImplDefQualifier = openMovieUseCaseImplDef.qualifier
				WidgetModuleLambda(5).invoke(openMovieUseCaseImplDef)
				if(openMovieUseCaseImplDef.qualifier != openMovieUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openMovieUseCaseImplFactory)
				}
				if(!openMovieUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openMovieUseCaseImplDefIndex in openMovieUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openMovieUseCaseImplDefIndex, openMovieUseCaseImplDef.qualifier, openMovieUseCaseImplDef.scopeQualifier), openMovieUseCaseImplFactory)
					}
				}

				// Id 6 binds OpenMovieDetailsUseCase. A consumer has to ask for this interface by
				// name; it is not reachable through OpenMovieUseCase.
				val openMovieDetailsUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenMovieDetailsUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(20), Kind.Factory)
				val openMovieDetailsUseCaseImplFactory = FactoryInstanceFactory(openMovieDetailsUseCaseImplDefinition)
				p1.indexPrimaryType(openMovieDetailsUseCaseImplFactory)
				val openMovieDetailsUseCaseImplDef = openMovieDetailsUseCaseImplFactory.beanDefinition
				val openMovieDetailsUseCaseImplDefQualifier = openMovieDetailsUseCaseImplDef.qualifier
				WidgetModuleLambda(6).invoke(openMovieDetailsUseCaseImplDef)
				if(openMovieDetailsUseCaseImplDef.qualifier != openMovieDetailsUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openMovieDetailsUseCaseImplFactory)
				}
				if(!openMovieDetailsUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openMovieDetailsUseCaseImplDefIndex in openMovieDetailsUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openMovieDetailsUseCaseImplDefIndex, openMovieDetailsUseCaseImplDef.qualifier, openMovieDetailsUseCaseImplDef.scopeQualifier), openMovieDetailsUseCaseImplFactory)
					}
				}

				// Id 7 appends OpenStoresUseCase. That is the only interface this block maps,
				// since the typed invoke adds exactly one type per call.
				val openStoresUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenStoresUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(21), Kind.Factory)
				val openStoresUseCaseImplFactory = FactoryInstanceFactory(openStoresUseCaseImplDefinition)
				p1.indexPrimaryType(openStoresUseCaseImplFactory)
				val openStoresUseCaseImplDef = openStoresUseCaseImplFactory.beanDefinition
				val openStoresUseCaseImplDefQualifier = openStoresUseCaseImplDef.qualifier
				WidgetModuleLambda(7).invoke(openStoresUseCaseImplDef)
				if(openStoresUseCaseImplDef.qualifier != openStoresUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openStoresUseCaseImplFactory)
				}
				if(!openStoresUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openStoresUseCaseImplDefIndex in openStoresUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openStoresUseCaseImplDefIndex, openStoresUseCaseImplDef.qualifier, openStoresUseCaseImplDef.scopeQualifier), openStoresUseCaseImplFactory)
					}
				}

				// Id 8 binds GetAvailableShortcutComponentsUseCase. The for header below is split
				// over two lines but walks the same secondaryTypes list as the other blocks.
				val getAvailableShortcutComponentsUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						GetAvailableShortcutComponentsUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(22), Kind.Factory)
				val getAvailableShortcutComponentsUseCaseImplFactory = FactoryInstanceFactory(getAvailableShortcutComponentsUseCaseImplDefinition)
				p1.indexPrimaryType(getAvailableShortcutComponentsUseCaseImplFactory)
				val getAvailableShortcutComponentsUseCaseImplDef = getAvailableShortcutComponentsUseCaseImplFactory.beanDefinition
				val getAvailableShortcutComponentsUseCaseImplDefQualifier = getAvailableShortcutComponentsUseCaseImplDef.qualifier
				WidgetModuleLambda(8).invoke(getAvailableShortcutComponentsUseCaseImplDef)
				if(getAvailableShortcutComponentsUseCaseImplDef.qualifier != getAvailableShortcutComponentsUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getAvailableShortcutComponentsUseCaseImplFactory)
				}
				if(!getAvailableShortcutComponentsUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getAvailableShortcutComponentsUseCaseImplDefIndex in
					getAvailableShortcutComponentsUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getAvailableShortcutComponentsUseCaseImplDefIndex, getAvailableShortcutComponentsUseCaseImplDef.qualifier, getAvailableShortcutComponentsUseCaseImplDef.scopeQualifier), getAvailableShortcutComponentsUseCaseImplFactory)
					}
				}

				// Id 9 binds OpenBenefitReceiptHistoryUseCase.
				val openBenefitReceiptHistoryUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenBenefitReceiptHistoryUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(23), Kind.Factory)
				val openBenefitReceiptHistoryUseCaseImplFactory = FactoryInstanceFactory(openBenefitReceiptHistoryUseCaseImplDefinition)
				p1.indexPrimaryType(openBenefitReceiptHistoryUseCaseImplFactory)
				// This local holds the BeanDefinition despite its name; the next local holds its
				// qualifier. The test below compares the definition's current qualifier with that
				// saved value.
				val openBenefitReceiptHistoryUseCaseImplDefinitionQualifier =
						openBenefitReceiptHistoryUseCaseImplFactory.beanDefinition
				val openBenefitReceiptHistoryUseCaseImplDefQualifier =
						openBenefitReceiptHistoryUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(9).invoke(openBenefitReceiptHistoryUseCaseImplDefinitionQualifier)
				if(openBenefitReceiptHistoryUseCaseImplDefinitionQualifier.qualifier !=
						openBenefitReceiptHistoryUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openBenefitReceiptHistoryUseCaseImplFactory)
				}
				if(!openBenefitReceiptHistoryUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty())
        {
					for(openBenefitReceiptHistoryUseCaseImplDefIndex in
					openBenefitReceiptHistoryUseCaseImplDefinitionQualifier.secondaryTypes) {
						p1.saveMapping(indexKey(openBenefitReceiptHistoryUseCaseImplDefIndex, openBenefitReceiptHistoryUseCaseImplDefinitionQualifier.qualifier, openBenefitReceiptHistoryUseCaseImplDefinitionQualifier.scopeQualifier), openBenefitReceiptHistoryUseCaseImplFactory)
					}
				}

				// Id 10 appends OpenParkingHomeUseCase. With the qualifier still null after the
				// callback, no second primary index is written.
				val openParkingHomeUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenParkingHomeUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(24), Kind.Factory)
				val openParkingHomeUseCaseImplFactory = FactoryInstanceFactory(openParkingHomeUseCaseImplDefinition)
				p1.indexPrimaryType(openParkingHomeUseCaseImplFactory)
				val openParkingHomeUseCaseImplDef = openParkingHomeUseCaseImplFactory.beanDefinition
				val openParkingHomeUseCaseImplDefQualifier = openParkingHomeUseCaseImplDef.qualifier
				WidgetModuleLambda(10).invoke(openParkingHomeUseCaseImplDef)
				if(openParkingHomeUseCaseImplDef.qualifier != openParkingHomeUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openParkingHomeUseCaseImplFactory)
				}
				if(!openParkingHomeUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openParkingHomeUseCaseImplDefIndex in openParkingHomeUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openParkingHomeUseCaseImplDefIndex, openParkingHomeUseCaseImplDef.qualifier, openParkingHomeUseCaseImplDef.scopeQualifier), openParkingHomeUseCaseImplFactory)
					}
				}

				// Id 11 binds GetShoppingInfoUseCase. The shopping-info repository registered
				// earlier is a separate definition with its own keys.
				val getShoppingInfoUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						GetShoppingInfoUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(25), Kind.Factory)
				val getShoppingInfoUseCaseImplFactory = FactoryInstanceFactory(getShoppingInfoUseCaseImplDefinition)
				p1.indexPrimaryType(getShoppingInfoUseCaseImplFactory)
				val getShoppingInfoUseCaseImplDef = getShoppingInfoUseCaseImplFactory.beanDefinition
				val getShoppingInfoUseCaseImplDefQualifier = getShoppingInfoUseCaseImplDef.qualifier
				WidgetModuleLambda(11).invoke(getShoppingInfoUseCaseImplDef)
				if(getShoppingInfoUseCaseImplDef.qualifier != getShoppingInfoUseCaseImplDefQualifier) {
					p1.indexPrimaryType(getShoppingInfoUseCaseImplFactory)
				}
				if(!getShoppingInfoUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(getShoppingInfoUseCaseImplDefIndex in getShoppingInfoUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(getShoppingInfoUseCaseImplDefIndex, getShoppingInfoUseCaseImplDef.qualifier, getShoppingInfoUseCaseImplDef.scopeQualifier), getShoppingInfoUseCaseImplFactory)
					}
				}

				// Id 12 binds OpenHomeUseCase. The blocks from here down to the benefit-home one
				// register the bottom-bar use cases, each with one interface key.
				val openHomeUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenHomeUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(26), Kind.Factory)
				val openHomeUseCaseImplFactory = FactoryInstanceFactory(openHomeUseCaseImplDefinition)
				p1.indexPrimaryType(openHomeUseCaseImplFactory)
				val openHomeUseCaseImplDef = openHomeUseCaseImplFactory.beanDefinition
				val openHomeUseCaseImplDefQualifier = openHomeUseCaseImplDef.qualifier
				WidgetModuleLambda(12).invoke(openHomeUseCaseImplDef)
				if(openHomeUseCaseImplDef.qualifier != openHomeUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openHomeUseCaseImplFactory)
				}
				if(!openHomeUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openHomeUseCaseImplDefIndex in openHomeUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openHomeUseCaseImplDefIndex, openHomeUseCaseImplDef.qualifier, openHomeUseCaseImplDef.scopeQualifier), openHomeUseCaseImplFactory)
					}
				}

				// Id 13 appends OpenStoresHomeUseCase. It is a different interface from
				// OpenStoresUseCase (id 7), so the two never share a key.
				val openStoresHomeUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenStoresHomeUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(27), Kind.Factory)
				val openStoresHomeUseCaseImplFactory = FactoryInstanceFactory(openStoresHomeUseCaseImplDefinition)
				p1.indexPrimaryType(openStoresHomeUseCaseImplFactory)
				val openStoresHomeUseCaseImplDef = openStoresHomeUseCaseImplFactory.beanDefinition
				val openStoresHomeUseCaseImplDefQualifier = openStoresHomeUseCaseImplDef.qualifier
				WidgetModuleLambda(13).invoke(openStoresHomeUseCaseImplDef)
				if(openStoresHomeUseCaseImplDef.qualifier != openStoresHomeUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openStoresHomeUseCaseImplFactory)
				}
				if(!openStoresHomeUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openStoresHomeUseCaseImplDefIndex in openStoresHomeUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openStoresHomeUseCaseImplDefIndex, openStoresHomeUseCaseImplDef.qualifier, openStoresHomeUseCaseImplDef.scopeQualifier), openStoresHomeUseCaseImplFactory)
					}
				}

				// Id 14 binds OpenMenuUseCase. Definition lambda 28 went to the benefit-level
				// repository, so this run ends with 29 after the 27 used above.
				val openMenuUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenMenuUseCaseImpl::class,
						null,WidgetModuleDefinitionLambda(29), Kind.Factory)
				val openMenuUseCaseImplFactory = FactoryInstanceFactory(openMenuUseCaseImplDefinition)
				p1.indexPrimaryType(openMenuUseCaseImplFactory)
				val openMenuUseCaseImplDef = openMenuUseCaseImplFactory.beanDefinition
				val openMenuUseCaseImplDefQualifier = openMenuUseCaseImplDef.qualifier
				WidgetModuleLambda(14).invoke(openMenuUseCaseImplDef)
				if(openMenuUseCaseImplDef.qualifier != openMenuUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openMenuUseCaseImplFactory)
				}
				if(!openMenuUseCaseImplDef.secondaryTypes.isEmpty()) {
					for(openMenuUseCaseImplDefIndex in openMenuUseCaseImplDef.secondaryTypes) {
						p1.saveMapping(indexKey(openMenuUseCaseImplDefIndex, openMenuUseCaseImplDef.qualifier, openMenuUseCaseImplDef.scopeQualifier), openMenuUseCaseImplFactory)
					}
				}

				// Construction switches to WidgetModuleFactoryOfLambda(1), and id 15 appends
				// OpenCouponHomeUseCase. Changing construction family leaves the indexing steps as
				// they are.
				val openCouponHomeUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenCouponHomeUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(1), Kind.Factory)
				val openCouponHomeUseCaseImplFactory = FactoryInstanceFactory(openCouponHomeUseCaseImplDefinition)
				p1.indexPrimaryType(openCouponHomeUseCaseImplFactory)
				val openCouponHomeUseCaseImplDefinitionQualifier = openCouponHomeUseCaseImplFactory.beanDefinition
				val openCouponHomeUseCaseImplDefQualifier =
						openCouponHomeUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(15).invoke(openCouponHomeUseCaseImplDefinitionQualifier)
				if(openCouponHomeUseCaseImplDefinitionQualifier.qualifier !=
						openCouponHomeUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(openCouponHomeUseCaseImplFactory)
				}
				if(!openCouponHomeUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty())
        {
					for(openCouponHomeUseCaseImplDefIndex in
              openCouponHomeUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(openCouponHomeUseCaseImplDefIndex, openCouponHomeUseCaseImplDefinitionQualifier.qualifier, openCouponHomeUseCaseImplDefinitionQualifier.scopeQualifier), openCouponHomeUseCaseImplFactory)
					}
				}

				// Id 16 appends ShowCookieBannerUserCase, under the type name as written. The key
				// uses the full class name, so a lookup must name that exact type.
				val showCookieBannerUserCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						ShowCookieBannerUserCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(2), Kind.Factory)
				val showCookieBannerUserCaseImplFactory = FactoryInstanceFactory(showCookieBannerUserCaseImplDefinition)
				p1.indexPrimaryType(showCookieBannerUserCaseImplFactory)
				val showCookieBannerUserCaseImplDefinitionQualifier = showCookieBannerUserCaseImplFactory.beanDefinition
				val showCookieBannerUserCaseImplDefQualifier =
						showCookieBannerUserCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(16).invoke(showCookieBannerUserCaseImplDefinitionQualifier)
				if(showCookieBannerUserCaseImplDefinitionQualifier.qualifier !=
						showCookieBannerUserCaseImplDefQualifier)
        {
					p1.indexPrimaryType(showCookieBannerUserCaseImplFactory)
				}
				if(!showCookieBannerUserCaseImplDefinitionQualifier.secondaryTypes.isEmpty())
        {
					for(showCookieBannerUserCaseImplDefIndex in
              showCookieBannerUserCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(showCookieBannerUserCaseImplDefIndex, showCookieBannerUserCaseImplDefinitionQualifier.qualifier, showCookieBannerUserCaseImplDefinitionQualifier.scopeQualifier), showCookieBannerUserCaseImplFactory)
					}
				}

				// Id 17 binds SetAcceptTermsUseCase. As a Factory, every resolution creates a new
				// instance, so no state is shared between resolutions.
				val setAcceptTermsUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						SetAcceptTermsUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(3), Kind.Factory)
				val setAcceptTermsUseCaseImplFactory = FactoryInstanceFactory(setAcceptTermsUseCaseImplDefinition)
				p1.indexPrimaryType(setAcceptTermsUseCaseImplFactory)
				val setAcceptTermsUseCaseImplDefinitionQualifier = setAcceptTermsUseCaseImplFactory.beanDefinition
				val setAcceptTermsUseCaseImplDefQualifier =
						setAcceptTermsUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(17).invoke(setAcceptTermsUseCaseImplDefinitionQualifier)
				if(setAcceptTermsUseCaseImplDefinitionQualifier.qualifier !=
						setAcceptTermsUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(setAcceptTermsUseCaseImplFactory)
				}
				if(!setAcceptTermsUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty())
        {
					for(setAcceptTermsUseCaseImplDefIndex in
              setAcceptTermsUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(setAcceptTermsUseCaseImplDefIndex, setAcceptTermsUseCaseImplDefinitionQualifier.qualifier, setAcceptTermsUseCaseImplDefinitionQualifier.scopeQualifier), setAcceptTermsUseCaseImplFactory)
					}
				}

				// Id 18 appends OpenScanReceiptUseCase, giving one unqualified interface key next
				// to the concrete class key.
				val openScanReceiptUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenScanReceiptUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(4), Kind.Factory)
				val openScanReceiptUseCaseImplFactory = FactoryInstanceFactory(openScanReceiptUseCaseImplDefinition)
				p1.indexPrimaryType(openScanReceiptUseCaseImplFactory)
				val openScanReceiptUseCaseImplDefinitionQualifier = openScanReceiptUseCaseImplFactory.beanDefinition
				val openScanReceiptUseCaseImplDefQualifier =
						openScanReceiptUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(18).invoke(openScanReceiptUseCaseImplDefinitionQualifier)
				if(openScanReceiptUseCaseImplDefinitionQualifier.qualifier != openScanReceiptUseCaseImplDefQualifier) {
					p1.indexPrimaryType(openScanReceiptUseCaseImplFactory)
				}
				if(!openScanReceiptUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty())
        {
					for(openScanReceiptUseCaseImplDefIndex in
              openScanReceiptUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(openScanReceiptUseCaseImplDefIndex, openScanReceiptUseCaseImplDefinitionQualifier.qualifier, openScanReceiptUseCaseImplDefinitionQualifier.scopeQualifier), openScanReceiptUseCaseImplFactory)
					}
				}

				// Id 19 binds the bottom-bar OpenBenefitHomeUseCase from its import. The next
				// block registers a different class with the same simple name.
				val openBenefitHomeUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenBenefitHomeUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(5), Kind.Factory)
				val openBenefitHomeUseCaseImplFactory = FactoryInstanceFactory(openBenefitHomeUseCaseImplDefinition)
				p1.indexPrimaryType(openBenefitHomeUseCaseImplFactory)
				val openBenefitHomeUseCaseImplDefinitionQualifier = openBenefitHomeUseCaseImplFactory.beanDefinition
				val openBenefitHomeUseCaseImplDefQualifier =
						openBenefitHomeUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(19).invoke(openBenefitHomeUseCaseImplDefinitionQualifier)
				if(openBenefitHomeUseCaseImplDefinitionQualifier.qualifier !=
						openBenefitHomeUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(openBenefitHomeUseCaseImplFactory)
				}
				if(!openBenefitHomeUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(openBenefitHomeUseCaseImplDefIndex in
              openBenefitHomeUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(openBenefitHomeUseCaseImplDefIndex, openBenefitHomeUseCaseImplDefinitionQualifier.qualifier, openBenefitHomeUseCaseImplDefinitionQualifier.scopeQualifier), openBenefitHomeUseCaseImplFactory)
					}
				}

				// Registers the shortcut-carousel OpenBenefitHomeUseCaseImpl, written with its
				// full package. indexKey uses the full class name, so its key does not clash with
				// the bottom-bar class above. Id 20 binds the matching shortcut-carousel
				// interface.
				val openParkingUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(6), Kind.Factory)
				val openParkingUseCaseImplFactory = FactoryInstanceFactory(openParkingUseCaseImplDefinition)
				p1.indexPrimaryType(openParkingUseCaseImplFactory)
				val openParkingUseCaseImplDefinitionQualifier =
						openParkingUseCaseImplFactory.beanDefinition
				val openParkingUseCaseImplDefQualifier =
						openParkingUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(20).invoke(openParkingUseCaseImplDefinitionQualifier)
				if(openParkingUseCaseImplDefinitionQualifier.qualifier !=
						openParkingUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(openParkingUseCaseImplFactory)
				}
				if(!openParkingUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(openParkingUseCaseImplDefIndex in
              openParkingUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(openParkingUseCaseImplDefIndex, openParkingUseCaseImplDefinitionQualifier.qualifier, openParkingUseCaseImplDefinitionQualifier.scopeQualifier), openParkingUseCaseImplFactory)
					}
				}

				// Id 21 binds OpenWhatsappByLinkUseCase. Like the other store-carousel use case
				// (id 7), it resolves through its own factory.
				val openWhatsappByLinkUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						OpenWhatsappByLinkUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(7), Kind.Factory)
				val openWhatsappByLinkUseCaseImplDefinitionFactory = FactoryInstanceFactory(openWhatsappByLinkUseCaseImplDefinition)
				p1.indexPrimaryType(openWhatsappByLinkUseCaseImplDefinitionFactory)
				val openWhatsappByLinkUseCaseImplDefinitionQualifier =
						openWhatsappByLinkUseCaseImplDefinitionFactory.beanDefinition
				val openWhatsappByLinkUseCaseImplDefQualifier =
						openWhatsappByLinkUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(21).invoke(openWhatsappByLinkUseCaseImplDefinitionQualifier)
				if(openWhatsappByLinkUseCaseImplDefinitionQualifier.qualifier !=
						openWhatsappByLinkUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(openWhatsappByLinkUseCaseImplDefinitionFactory)
				}
				if(!openWhatsappByLinkUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(openWhatsAppByLinkUseCaseIndex in
              openWhatsappByLinkUseCaseImplDefinitionQualifier.secondaryTypes) {
						p1.saveMapping(indexKey(openWhatsAppByLinkUseCaseIndex, openWhatsappByLinkUseCaseImplDefinitionQualifier.qualifier, openWhatsappByLinkUseCaseImplDefinitionQualifier.scopeQualifier), openWhatsappByLinkUseCaseImplDefinitionFactory)
					}
				}

				// Id 22 appends GetMainBannerUseCase. The main banner repository registered
				// earlier holds its own separate keys.
				val getMainBannerUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						GetMainBannerUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(8), Kind.Factory)
				val getMainBannerUseCaseImpDefinitionFactory = FactoryInstanceFactory(getMainBannerUseCaseImplDefinition)
				p1.indexPrimaryType(getMainBannerUseCaseImpDefinitionFactory)
				val getMainBannerUseCaseImplDefinitionQualifier =
						getMainBannerUseCaseImpDefinitionFactory.beanDefinition
				val getMainBannerUseCaseImplDefQualifier =
						getMainBannerUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(22).invoke(getMainBannerUseCaseImplDefinitionQualifier)
				if(getMainBannerUseCaseImplDefinitionQualifier.qualifier !=
						getMainBannerUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(getMainBannerUseCaseImpDefinitionFactory)
				}
				if(!getMainBannerUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(getMainBannerUseCaseIndex in
              getMainBannerUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(getMainBannerUseCaseIndex, getMainBannerUseCaseImplDefinitionQualifier.qualifier, getMainBannerUseCaseImplDefinitionQualifier.scopeQualifier), getMainBannerUseCaseImpDefinitionFactory)
					}
				}

				// Id 23 binds NavigateToUsaCase. The loop variable name has no effect on the keys;
				// only the type, qualifier and scope go into indexKey.
				val navigateToUsaCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						NavigateToUsaCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(9), Kind.Factory)
				val navigateToUsaCaseImplDefinitionFactory = FactoryInstanceFactory(navigateToUsaCaseImplDefinition)
				p1.indexPrimaryType(navigateToUsaCaseImplDefinitionFactory)
				val navigateToUsaCaseImplDefinitionQualifier =
						navigateToUsaCaseImplDefinitionFactory.beanDefinition
				val navigateToUsaCaseImplDefQualifier =
						navigateToUsaCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(23).invoke(navigateToUsaCaseImplDefinitionQualifier)
				if(navigateToUsaCaseImplDefinitionQualifier.qualifier !=
						navigateToUsaCaseImplDefQualifier)
        {
					p1.indexPrimaryType(navigateToUsaCaseImplDefinitionFactory)
				}
				if(!navigateToUsaCaseImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(navigateToSupportedCountriesIndex in
              navigateToUsaCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(navigateToSupportedCountriesIndex, navigateToUsaCaseImplDefinitionQualifier.qualifier, navigateToUsaCaseImplDefinitionQualifier.scopeQualifier), navigateToUsaCaseImplDefinitionFactory)
					}
				}

				// Id 24 binds SendEventUseCase, the last of the main banner use cases.
				val sendEventUseCaseImplDefinition = BeanDefinition(rootScopeQualifier,
						SendEventUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(10), Kind.Factory)
				val sendEventUseCaseImplDefinitionFactory = FactoryInstanceFactory(sendEventUseCaseImplDefinition)
				p1.indexPrimaryType(sendEventUseCaseImplDefinitionFactory)
				val sendEventUseCaseImplDefinitionQualifier =
						sendEventUseCaseImplDefinitionFactory.beanDefinition
				val sendEventUseCaseImplDefQualifier =
						sendEventUseCaseImplDefinitionQualifier.qualifier
				WidgetModuleLambda(24).invoke(sendEventUseCaseImplDefinitionQualifier)
				if(sendEventUseCaseImplDefinitionQualifier.qualifier !=
						sendEventUseCaseImplDefQualifier)
        {
					p1.indexPrimaryType(sendEventUseCaseImplDefinitionFactory)
				}
				if(!sendEventUseCaseImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(sendEventIndex in
              sendEventUseCaseImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(sendEventIndex, sendEventUseCaseImplDefinitionQualifier.qualifier, sendEventUseCaseImplDefinitionQualifier.scopeQualifier), sendEventUseCaseImplDefinitionFactory)
					}
				}

				// Id 25 appends ShouldShowReviewModalUseCase, imported from the ui.allosappreview
				// package. That import path decides the full name used in the key.
				val shouldShowReviewModalImplDefinition = BeanDefinition(rootScopeQualifier,
						ShouldShowReviewModalUseCaseImpl::class,
						null,WidgetModuleFactoryOfLambda(11), Kind.Factory)
				val shouldShowReviewModalImplFactory = FactoryInstanceFactory(shouldShowReviewModalImplDefinition)
				p1.indexPrimaryType(shouldShowReviewModalImplFactory)
				val shouldShowReviewModalImplDefinitionQualifier = shouldShowReviewModalImplFactory.beanDefinition
				val shouldShowReviewModalImplDefQualifier =
						shouldShowReviewModalImplDefinitionQualifier.qualifier
				WidgetModuleLambda(25).invoke(shouldShowReviewModalImplDefinitionQualifier)
				if(shouldShowReviewModalImplDefinitionQualifier.qualifier !=
						shouldShowReviewModalImplDefQualifier)
        {
					p1.indexPrimaryType(shouldShowReviewModalImplFactory)
				}
				if(!shouldShowReviewModalImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(shouldShowReviewModalUseCaseIndex in
              shouldShowReviewModalImplDefinitionQualifier.secondaryTypes)
          {
						p1.saveMapping(indexKey(shouldShowReviewModalUseCaseIndex, shouldShowReviewModalImplDefinitionQualifier.qualifier, shouldShowReviewModalImplDefinitionQualifier.scopeQualifier), shouldShowReviewModalImplFactory)
					}
				}

				// The tracking helpers take the short path again: no options and no secondary
				// types. Each resolves only by its concrete class, so consumers must ask for
				// OptionMixTracking and the others by those exact types.
				val allosOptionsMixTracking = BeanDefinition(rootScopeQualifier,
						OptionMixTracking::class,
						null,WidgetModuleInlinedFactoryLambda(5), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosOptionsMixTracking))

				// Each tracking definition has its own WidgetModuleInlinedFactoryLambda index (5
				// to 11 across these blocks), so every tracker type gets its own construction
				// routine.
				val allosBenefitLevelTracking = BeanDefinition(rootScopeQualifier,
						AllosBenefitLevelTracking::class,
						null,WidgetModuleInlinedFactoryLambda(6), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosBenefitLevelTracking))

				val allosStoreCarouselTracking = BeanDefinition(rootScopeQualifier,
						AllosStoreCarouselTracking::class,
						null,WidgetModuleInlinedFactoryLambda(7), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosStoreCarouselTracking))

				val allosStayTunedTracking = BeanDefinition(rootScopeQualifier,
						AllosStayTunedTracking::class,
						null,WidgetModuleInlinedFactoryLambda(8), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosStayTunedTracking))

				val allosRestaurantsTracking = BeanDefinition(rootScopeQualifier,
						AllosRestaurantsTracking::class,
						null,WidgetModuleInlinedFactoryLambda(9), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosRestaurantsTracking))

				val allosParkingAndWifiTracking = BeanDefinition(rootScopeQualifier,
						AllosParkingAndWifiTracking::class,
						null,WidgetModuleInlinedFactoryLambda(10), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosParkingAndWifiTracking))

				// The one tracking class with bindings. Id 26 appends AllosShortcutTracking, so
				// AllosShortcutTrackingImpl resolves both as itself and through that interface,
				// from one factory.
				val allosShortcutTrackingDefinition = BeanDefinition(rootScopeQualifier,
						AllosShortcutTrackingImpl::class,
						null,WidgetModuleFactoryOfLambda(12), Kind.Factory)
				val allosShortcutTrackingFactory = FactoryInstanceFactory(allosShortcutTrackingDefinition)
				p1.indexPrimaryType(allosShortcutTrackingFactory)
				val allosShortcutTrackingImplDefinitionQualifier =
						allosShortcutTrackingFactory.beanDefinition
				val allosShortcutTrackingImplDefQualifier =
						allosShortcutTrackingImplDefinitionQualifier.qualifier
				WidgetModuleLambda(26).invoke(allosShortcutTrackingImplDefinitionQualifier)
				if(allosShortcutTrackingImplDefinitionQualifier.qualifier !=
						allosShortcutTrackingImplDefQualifier)
        {
					p1.indexPrimaryType(allosShortcutTrackingFactory)
				}
				if(!allosShortcutTrackingImplDefinitionQualifier.secondaryTypes.isEmpty()) {
					for(allosShortcutTrackingIndex in
              allosShortcutTrackingImplDefinitionQualifier.secondaryTypes) {
						p1.saveMapping(indexKey(allosShortcutTrackingIndex, allosShortcutTrackingImplDefinitionQualifier.qualifier, allosShortcutTrackingImplDefinitionQualifier.scopeQualifier), allosShortcutTrackingFactory)
					}
				}

				// Main banner tracking is reachable only as MainBannerTracking. Inlined factory
				// index 11 ends the tracking run; 12 to 14 go to view models further down.
				val allosMainBannerTracking = BeanDefinition(rootScopeQualifier,
						MainBannerTracking::class,
						null,WidgetModuleInlinedFactoryLambda(11), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosMainBannerTracking));

				// ViewOverlayApi18 is indexed like the other classes: under its own class first,
				// then under whatever WidgetModuleOptionsLambda(1) puts into qualifier and
				// secondaryTypes.
				val viewOverlayApi18Definition = BeanDefinition(rootScopeQualifier,
						ViewOverlayApi18::class,
						null,WidgetModuleFactoryOfLambda(13), Kind.Factory)
				val viewOverlayApi18Factory = FactoryInstanceFactory(viewOverlayApi18Definition)
				p1.indexPrimaryType(viewOverlayApi18Factory)
				val viewOverlayApi18FactoryDefinition =
						viewOverlayApi18Factory.beanDefinition
				val viewOverlayApi18FactoryDefinitionQualifier =
						viewOverlayApi18FactoryDefinition.qualifier
				WidgetModuleOptionsLambda(1).invoke(viewOverlayApi18FactoryDefinition)
				if(viewOverlayApi18FactoryDefinition.qualifier !=
						viewOverlayApi18FactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(viewOverlayApi18Factory)
				}
				if(!viewOverlayApi18FactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewOverlayApi18Index in
              viewOverlayApi18FactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewOverlayApi18Index, viewOverlayApi18FactoryDefinition.qualifier, viewOverlayApi18FactoryDefinition.scopeQualifier), viewOverlayApi18Factory)
					}
				}

				// View models are registered as plain Factory definitions with no bindings. A
				// direct lookup of OptionsMixViewModel builds a new instance every time, and only
				// the concrete class finds it.
				val allosOptionsMixViewModelDefinition = BeanDefinition(rootScopeQualifier,
						OptionsMixViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(15), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosOptionsMixViewModelDefinition));

				val allosBenefitLevelViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosBenefitLevelViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(16), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosBenefitLevelViewModelDefinition));

				val allosWelcomeViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosWelcomeViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(17), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosWelcomeViewModelDefinition));

				val allosMoviesViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosMoviesViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(18), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosMoviesViewModelDefinition));

				val allosStoreCarouselViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosStoreCarouselViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(19), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosStoreCarouselViewModelDefinition));

				val allosRestaurantCarouselViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosRestaurantsCarouselViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(20), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosRestaurantCarouselViewModelDefinition));

				val allosStayTunedViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosStayTunedViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(21), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosStayTunedViewModelDefinition));

				val allosShortcutViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosShortcutViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(22), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosShortcutViewModelDefinition));

				val allosShoppingInfoViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosShoppingInfoViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(23), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosShoppingInfoViewModelDefinition));

				// Inlined factory indexes are not in registration order here: 12, 13 and 14 come
				// after 15 to 23. Each number only selects which construction routine runs for
				// this class.
				val allosBottomBarViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosBottomBarViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(12), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosBottomBarViewModelDefinition));

				val allosMainBannerViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosMainBannerViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(13), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosMainBannerViewModelDefinition));

				// Last view model. Like the others, it has no options step, so there is no second
				// index and no secondary mapping.
				val allosAppReviewDialogViewModelDefinition = BeanDefinition(rootScopeQualifier,
						AllosAppReviewDialogViewModel::class,
						null,WidgetModuleInlinedFactoryLambda(14), Kind.Factory)
				p1.indexPrimaryType(FactoryInstanceFactory(allosAppReviewDialogViewModelDefinition));

				// The section views and navigation use WidgetModuleOptionsLambda 2 to 14 and 16,
				// one per class. The interface each is reachable through therefore depends on that
				// index alone.
				val allosShortcutNavlImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosShortcutNavigationImpl::class,
						null,WidgetModuleFactoryOfLambda(14), Kind.Factory)
				val allosShortcutNavImplFactory = FactoryInstanceFactory(allosShortcutNavlImplDefinition)
				p1.indexPrimaryType(allosShortcutNavImplFactory)
				val allosShortcutNavImplFactoryDefinition =
						allosShortcutNavImplFactory.beanDefinition
				val allosShortcutNavImplFactoryDefinitionQualifier =
						allosShortcutNavImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(2).invoke(allosShortcutNavImplFactoryDefinition)
				if(allosShortcutNavImplFactoryDefinition.qualifier !=
						allosShortcutNavImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosShortcutNavImplFactory)
				}
				if(!allosShortcutNavImplFactoryDefinition.secondaryTypes.isEmpty())
        {
					for(allosShortcutNavigationImplIndex in
              allosShortcutNavImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(allosShortcutNavigationImplIndex, allosShortcutNavImplFactoryDefinition.qualifier, allosShortcutNavImplFactoryDefinition.scopeQualifier), allosShortcutNavImplFactory)
					}
				}

				// OptionsMixSectionImpl with WidgetModuleOptionsLambda(3). Every section block
				// names its loop variable viewStubFactoryIndex; it holds the secondary type being
				// mapped.
				val optionsMixReputImplDefinition = BeanDefinition(rootScopeQualifier,
						OptionsMixSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(15), Kind.Factory)
				val optionsMixReputImplDefinitionFactory = FactoryInstanceFactory(optionsMixReputImplDefinition)
				p1.indexPrimaryType(optionsMixReputImplDefinitionFactory)
				val optionsMixReputImplDefinitionFactoryDefinition =
						optionsMixReputImplDefinitionFactory.beanDefinition
				val optionsMixReputImplDefinitionQualifier =
						optionsMixReputImplDefinitionFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(3).invoke(optionsMixReputImplDefinitionFactoryDefinition)
				if(optionsMixReputImplDefinitionFactoryDefinition.qualifier !=
						optionsMixReputImplDefinitionQualifier)
        {
					p1.indexPrimaryType(optionsMixReputImplDefinitionFactory)
				}
				if(!optionsMixReputImplDefinitionFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              optionsMixReputImplDefinitionFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, optionsMixReputImplDefinitionFactoryDefinition.qualifier, optionsMixReputImplDefinitionFactoryDefinition.scopeQualifier), optionsMixReputImplDefinitionFactory)
					}
				}

				// Welcome section, built by WidgetModuleFactoryOfLambda(16). Any interface that
				// WidgetModuleOptionsLambda(4) adds is mapped to this same factory.
				val allosWelcomeSectionImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosWelcomeSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(16), Kind.Factory)
				val allosWelcomeSectionImplFactory = FactoryInstanceFactory(allosWelcomeSectionImplDefinition)
				p1.indexPrimaryType(allosWelcomeSectionImplFactory)
				val allosWelcomeSectionImplFactoryDefinition =
						allosWelcomeSectionImplFactory.beanDefinition
				val allosWelcomeSectionImplFactoryDefinitionQualifier =
						allosWelcomeSectionImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(4).invoke(allosWelcomeSectionImplFactoryDefinition)
				if(allosWelcomeSectionImplFactoryDefinition.qualifier !=
						allosWelcomeSectionImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosWelcomeSectionImplFactory)
				}
				if(!allosWelcomeSectionImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosWelcomeSectionImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosWelcomeSectionImplFactoryDefinition.qualifier, allosWelcomeSectionImplFactoryDefinition.scopeQualifier), allosWelcomeSectionImplFactory)
					}
				}

				// AllosBenefitStatusStatusSectionImpl is indexed under that exact class name. The
				// local names that mention a level view refer to this definition.
				val allosBenefitLevelViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosBenefitStatusStatusSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(17), Kind.Factory)
				val allosBenefitLevelImplFactory = FactoryInstanceFactory(allosBenefitLevelViewImplDefinition)
				p1.indexPrimaryType(allosBenefitLevelImplFactory)
				val allosBenefitLevelViewImplFactoryDefinition =
						allosBenefitLevelImplFactory.beanDefinition
				val allosBenefitLevelViewImplFactoryDefinitionQualifier =
						allosBenefitLevelViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(5).invoke(allosBenefitLevelViewImplFactoryDefinition)
				if(allosBenefitLevelViewImplFactoryDefinition.qualifier !=
						allosBenefitLevelViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosBenefitLevelImplFactory)
				}
				if(!allosBenefitLevelViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosBenefitLevelViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosBenefitLevelViewImplFactoryDefinition.qualifier, allosBenefitLevelViewImplFactoryDefinition.scopeQualifier), allosBenefitLevelImplFactory)
					}
				}

				// Unlock-benefits section, with options from WidgetModuleOptionsLambda(6). It
				// follows the same steps as the sections around it.
				val allosUnlockBenefitsImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosUnlockBenefitSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(18), Kind.Factory)
				val allosUnlockBenefitsImplFactory = FactoryInstanceFactory(allosUnlockBenefitsImplDefinition)
				p1.indexPrimaryType(allosUnlockBenefitsImplFactory)
				val allosUnlockBenefitsImplFactoryDefinition =
						allosUnlockBenefitsImplFactory.beanDefinition
				val allosUnlockBenefitsImplDefinitionQualifier =
						allosUnlockBenefitsImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(6).invoke(allosUnlockBenefitsImplFactoryDefinition)
				if(allosUnlockBenefitsImplFactoryDefinition.qualifier !=
						allosUnlockBenefitsImplDefinitionQualifier)
        {
					p1.indexPrimaryType(allosUnlockBenefitsImplFactory)
				}
				if(!allosUnlockBenefitsImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosUnlockBenefitsImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosUnlockBenefitsImplFactoryDefinition.qualifier, allosUnlockBenefitsImplFactoryDefinition.scopeQualifier), allosUnlockBenefitsImplFactory)
					}
				}

				// Movies section, built by WidgetModuleFactoryOfLambda(19). Its view model is the
				// separate AllosMoviesViewModel definition registered above.
				val allosMoviesViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosMoviesSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(19), Kind.Factory)
				val allosMoviesViewImplFactory = FactoryInstanceFactory(allosMoviesViewImplDefinition)
				p1.indexPrimaryType(allosMoviesViewImplFactory)
				val allosMoviesViewImplFactoryDefinition =
						allosMoviesViewImplFactory.beanDefinition
				val allosMoviesViewImplFactoryDefinitionQualifier =
						allosMoviesViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(7).invoke(allosMoviesViewImplFactoryDefinition)
				if(allosMoviesViewImplFactoryDefinition.qualifier !=
						allosMoviesViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosMoviesViewImplFactory)
				}
				if(!allosMoviesViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosMoviesViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosMoviesViewImplFactoryDefinition.qualifier, allosMoviesViewImplFactoryDefinition.scopeQualifier), allosMoviesViewImplFactory)
					}
				}

				// Store carousel section uses WidgetModuleFactoryOfLambda(21). Index 20 of that
				// family already built the stay-tuned repository.
				val allosStoreCarouselViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosStoreCarouselSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(21), Kind.Factory)
				val allosStoreCarouselViewImplFactory = FactoryInstanceFactory(allosStoreCarouselViewImplDefinition)
				p1.indexPrimaryType(allosStoreCarouselViewImplFactory)
				val allosStoreCarouselViewImplFactoryDefinition =
						allosStoreCarouselViewImplFactory.beanDefinition
				val allosStoreCarouselViewImplFactoryDefinitionQualifier =
						allosStoreCarouselViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(8).invoke(allosStoreCarouselViewImplFactoryDefinition)
				if(allosStoreCarouselViewImplFactoryDefinition.qualifier !=
						allosStoreCarouselViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosStoreCarouselViewImplFactory)
				}
				if(!allosStoreCarouselViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosStoreCarouselViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosStoreCarouselViewImplFactoryDefinition.qualifier, allosStoreCarouselViewImplFactoryDefinition.scopeQualifier), allosStoreCarouselViewImplFactory)
					}
				}

				// Restaurants carousel section, with options from WidgetModuleOptionsLambda(9). If
				// the qualifier changes, the concrete class is indexed a second time under the new
				// qualifier.
				val allosRestaurantsViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosRestaurantsCarouselSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(22), Kind.Factory)
				val allosRestaurantsViewImplFactory =
						FactoryInstanceFactory(allosRestaurantsViewImplDefinition)
				p1.indexPrimaryType(allosRestaurantsViewImplFactory)
				val allosRestaurantsViewImplFactoryDefinition =
						allosRestaurantsViewImplFactory.beanDefinition
				val allosRestaurantsViewImplFactoryDefinitionQualifier =
						allosRestaurantsViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(9).invoke(allosRestaurantsViewImplFactoryDefinition)
				if(allosRestaurantsViewImplFactoryDefinition.qualifier !=
						allosRestaurantsViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosRestaurantsViewImplFactory)
				}
				if(!allosRestaurantsViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosRestaurantsViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosRestaurantsViewImplFactoryDefinition.qualifier, allosRestaurantsViewImplFactoryDefinition.scopeQualifier), allosRestaurantsViewImplFactory)
					}
				}

				// Stay-tuned carousel view, built by WidgetModuleFactoryOfLambda(23), with
				// bindings from WidgetModuleOptionsLambda(10).
				val allosStayTunedViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosStayTunedCarouselImpl::class,
						null,WidgetModuleFactoryOfLambda(23), Kind.Factory)
				val allosStayTunedViewImplFactory =
						FactoryInstanceFactory(allosStayTunedViewImplDefinition)
				p1.indexPrimaryType(allosStayTunedViewImplFactory)
				val allosStayTunedViewImplFactoryDefinition =
						allosStayTunedViewImplFactory.beanDefinition
				val allosStayTunedViewImplFactoryDefinitionQualifier =
						allosStayTunedViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(10).invoke(allosStayTunedViewImplFactoryDefinition)
				if(allosStayTunedViewImplFactoryDefinition.qualifier !=
						allosStayTunedViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosStayTunedViewImplFactory)
				}
				if(!allosStayTunedViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosStayTunedViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosStayTunedViewImplFactoryDefinition.qualifier, allosStayTunedViewImplFactoryDefinition.scopeQualifier), allosStayTunedViewImplFactory)
					}
				}

				// AllosHomeHomeShortcutSectionImpl is the shortcut section view. It is separate
				// from AllosShortcutNavigationImpl, registered above with its own factory.
				val allosShortcutViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosHomeHomeShortcutSectionImpl::class,
						null,WidgetModuleFactoryOfLambda(24), Kind.Factory)
				val allosShortcutViewImplFactory =
						FactoryInstanceFactory(allosShortcutViewImplDefinition)
				p1.indexPrimaryType(allosShortcutViewImplFactory)
				val allosShortcutViewImplFactoryDefinition =
						allosShortcutViewImplFactory.beanDefinition
				val allosShortcutViewImplFactoryDefinitionQualifier =
						allosShortcutViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(11).invoke(allosShortcutViewImplFactoryDefinition)
				if(allosShortcutViewImplFactoryDefinition.qualifier !=
						allosShortcutViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosShortcutViewImplFactory)
				}
				if(!allosShortcutViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosShortcutViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosShortcutViewImplFactoryDefinition.qualifier, allosShortcutViewImplFactoryDefinition.scopeQualifier), allosShortcutViewImplFactory)
					}
				}

				// Shopping info section with WidgetModuleOptionsLambda(12). Its repository, use
				// case and view model are each separate definitions registered earlier.
				val allosShoppingInfoViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosShoppingInfoImpl::class,
						null,WidgetModuleFactoryOfLambda(25), Kind.Factory)
				val allosShoppingInfoViewImplFactory =
						FactoryInstanceFactory(allosShoppingInfoViewImplDefinition)
				p1.indexPrimaryType(allosShoppingInfoViewImplFactory)
				val allosShoppingInfoViewImplFactoryDefinition =
						allosShoppingInfoViewImplFactory.beanDefinition
				val allosShoppingInfoViewImplFactoryDefinitionQualifier =
						allosShoppingInfoViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(12).invoke(allosShoppingInfoViewImplFactoryDefinition)
				if(allosShoppingInfoViewImplFactoryDefinition.qualifier !=
						allosShoppingInfoViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosShoppingInfoViewImplFactory)
				}
				if(!allosShoppingInfoViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosShoppingInfoViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosShoppingInfoViewImplFactoryDefinition.qualifier, allosShoppingInfoViewImplFactoryDefinition.scopeQualifier), allosShoppingInfoViewImplFactory)
					}
				}

				// Main banner section, built by WidgetModuleFactoryOfLambda(26), with bindings
				// from WidgetModuleOptionsLambda(13).
				val allosBannerViewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosMainBannerImpl::class,
						null,WidgetModuleFactoryOfLambda(26), Kind.Factory)
				val allosBannerViewImplFactory =
						FactoryInstanceFactory(allosBannerViewImplDefinition)
				p1.indexPrimaryType(allosBannerViewImplFactory)
				val allosBannerViewImplFactoryDefinition =
						allosBannerViewImplFactory.beanDefinition
				val allosBannerViewImplFactoryDefinitionQualifier =
						allosBannerViewImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(13).invoke(allosBannerViewImplFactoryDefinition)
				if(allosBannerViewImplFactoryDefinition.qualifier !=
						allosBannerViewImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosBannerViewImplFactory)
				}
				if(!allosBannerViewImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosBannerViewImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosBannerViewImplFactoryDefinition.qualifier, allosBannerViewImplFactoryDefinition.scopeQualifier), allosBannerViewImplFactory)
					}
				}

				// Bottom bar navigation, with options from WidgetModuleOptionsLambda(14). The
				// bottom-bar use cases it may consume were registered above, each under its own
				// interface key.
				val allosBottomBarImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosBottomBarNavigationImpl::class,
						null,WidgetModuleFactoryOfLambda(27), Kind.Factory)
				val allosBottomBarImplFactory =
						FactoryInstanceFactory(allosBottomBarImplDefinition)
				p1.indexPrimaryType(allosBottomBarImplFactory)
				val allosBottomBarImplFactoryDefinition =
						allosBottomBarImplFactory.beanDefinition
				val allosBottomBarImplFactoryDefinitionQualifier =
						allosBottomBarImplFactoryDefinition.qualifier
				WidgetModuleOptionsLambda(14).invoke(allosBottomBarImplFactoryDefinition)
				if(allosBottomBarImplFactoryDefinition.qualifier !=
						allosBottomBarImplFactoryDefinitionQualifier)
        {
					p1.indexPrimaryType(allosBottomBarImplFactory)
				}
				if(!allosBottomBarImplFactoryDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in
              allosBottomBarImplFactoryDefinition.secondaryTypes)
          {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosBottomBarImplFactoryDefinition.qualifier, allosBottomBarImplFactoryDefinition.scopeQualifier), allosBottomBarImplFactory)
					}
				}

				// Last definition. WidgetModuleOptionsLambda(16) is used here, while 15 went to
				// the store repository near the top.
				val allosAppReviewImplDefinition = BeanDefinition(rootScopeQualifier,
						AllosAppReviewDialogImpl::class,
						null,WidgetModuleFactoryOfLambda(28), Kind.Factory)
				val allosAppReviewFactory =
						FactoryInstanceFactory(allosAppReviewImplDefinition)
				p1.indexPrimaryType(allosAppReviewFactory)
				val allosAppReviewDefinition =
						allosAppReviewFactory.beanDefinition
				val allosAppReviewDefinitionDefinitionQualifier =
						allosAppReviewDefinition.qualifier
				WidgetModuleOptionsLambda(16).invoke(allosAppReviewDefinition)
				if(allosAppReviewDefinition.qualifier !=
						allosAppReviewDefinitionDefinitionQualifier)
        {
					p1.indexPrimaryType(allosAppReviewFactory)
				}
				if(!allosAppReviewDefinition.secondaryTypes.isEmpty()) {
					for(viewStubFactoryIndex in allosAppReviewDefinition.secondaryTypes) {
						p1.saveMapping(indexKey(viewStubFactoryIndex, allosAppReviewDefinition.qualifier, allosAppReviewDefinition.scopeQualifier), allosAppReviewFactory)
					}
				}
			}
			// Ids 1 to 26 only forward to the typed invoke after casting. The else below does the
			// same for 27 and any other non-zero id, which is how id 27 binds
			// OptionsMixRepository.
			1->invoke(p1 as BeanDefinition<*>)
			2->invoke(p1 as BeanDefinition<*>)
			3->invoke(p1 as BeanDefinition<*>)
			4->invoke(p1 as BeanDefinition<*>)
			5->invoke(p1 as BeanDefinition<*>)
			6->invoke(p1 as BeanDefinition<*>)
			7->invoke(p1 as BeanDefinition<*>)
			8->invoke(p1 as BeanDefinition<*>)
			9->invoke(p1 as BeanDefinition<*>)
			10->invoke(p1 as BeanDefinition<*>)
			11->invoke(p1 as BeanDefinition<*>)
			12->invoke(p1 as BeanDefinition<*>)
			13->invoke(p1 as BeanDefinition<*>)
			14->invoke(p1 as BeanDefinition<*>)
			15->invoke(p1 as BeanDefinition<*>)
			16->invoke(p1 as BeanDefinition<*>)
			17->invoke(p1 as BeanDefinition<*>)
			18->invoke(p1 as BeanDefinition<*>)
			19->invoke(p1 as BeanDefinition<*>)
			20->invoke(p1 as BeanDefinition<*>)
			21->invoke(p1 as BeanDefinition<*>)
			22->invoke(p1 as BeanDefinition<*>)
			23->invoke(p1 as BeanDefinition<*>)
			24->invoke(p1 as BeanDefinition<*>)
			25->invoke(p1 as BeanDefinition<*>)
			26->invoke(p1 as BeanDefinition<*>)
			else -> invoke(p1 as BeanDefinition<*>)
		}
	}

  /**
   * Typed callback. It appends exactly one interface chosen by classId and does not touch the
   * qualifier, so definitions bound through this class keep a null qualifier. Nothing checks
   * whether the type is already present, so calling it twice on one definition adds the type
   * twice.
   */
  public operator fun invoke(p1: BeanDefinition<*>) {
		when(classId) {
			// Each id from 1 to 26 is used exactly once by the module body, in registration order
			// from the restaurant use cases through the shortcut tracker.
			1->p1.secondaryTypes += OpenAllRestaurantsUseCase::class
			2->p1.secondaryTypes += OpenRestaurantsByCategoryUseCase::class
			3->p1.secondaryTypes += GetAllosStayTunedUseCase::class
			4->p1.secondaryTypes += OpenHappensDetailsUseCase::class
			5->p1.secondaryTypes += OpenMovieUseCase::class
			6->p1.secondaryTypes += OpenMovieDetailsUseCase::class
			7->p1.secondaryTypes += OpenStoresUseCase::class
			8->p1.secondaryTypes += GetAvailableShortcutComponentsUseCase::class
			9->p1.secondaryTypes += OpenBenefitReceiptHistoryUseCase::class
			10->p1.secondaryTypes += OpenParkingHomeUseCase::class
			11->p1.secondaryTypes += GetShoppingInfoUseCase::class
			12->p1.secondaryTypes += OpenHomeUseCase::class
			13->p1.secondaryTypes += OpenStoresHomeUseCase::class
			14->p1.secondaryTypes += OpenMenuUseCase::class
			15->p1.secondaryTypes += OpenCouponHomeUseCase::class
			16->p1.secondaryTypes += ShowCookieBannerUserCase::class
			17->p1.secondaryTypes += SetAcceptTermsUseCase::class
			18->p1.secondaryTypes += OpenScanReceiptUseCase::class
			19->p1.secondaryTypes += OpenBenefitHomeUseCase::class
			// Written with its full package because id 19 already names the bottom-bar
			// OpenBenefitHomeUseCase. This entry binds the shortcut-carousel interface used by the
			// definition with WidgetModuleFactoryOfLambda(6).
			20->p1.secondaryTypes += co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCase::class
			21->p1.secondaryTypes += OpenWhatsappByLinkUseCase::class
			22->p1.secondaryTypes += GetMainBannerUseCase::class
			23->p1.secondaryTypes += NavigateToUsaCase::class
			24->p1.secondaryTypes += SendEventUseCase::class
			// Bound for ShouldShowReviewModalUseCaseImpl. The interface comes from the
			// ui.allosappreview package, and that full name is what goes into the index key.
			25->p1.secondaryTypes += ShouldShowReviewModalUseCase::class
			// The one binding in this table that is not a use case. It makes
			// AllosShortcutTrackingImpl resolvable through AllosShortcutTracking.
			26->p1.secondaryTypes += AllosShortcutTracking::class
			else -> p1.secondaryTypes += OptionsMixRepository::class
		}
	}

  public companion object {
    // Module body: registers all widget definitions when invoked with a Koin module.
    @JvmField
    public val INSTANCE: WidgetModuleLambda = WidgetModuleLambda(0)
  }
}
