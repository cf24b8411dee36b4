/*
 * Loads the feature manager from the repository, maps it to the local model and drops bottom-bar
 * and menu features whose names are not in the implemented-features lists. The trimmed model is
 * written to Hawk storage and also returned, so both hold the same navigation. Other fields pass
 * through unchanged.
 */
package br.com.garrora.featuremanager.implementation.domain

import br.com.garrora.featuremanager.domain.FeatureManagerLocalDomain
import br.com.garrora.featuremanager.implementation.mapper.FeatureManagerLocalMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.GoalAchievedAlertManagerMapper
import br.com.garrora.featuremanager.implementation.transform.FeatureManagerTransform
import br.com.garrora.featuremanager.shared.data.FeatureManagerRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.featuremanager.shared.model.MenuModel
import br.com.garrora.featuremanager.shared.model.NavigationModel

import com.orhanobut.hawk.Hawk

class FeatureManagerUseCaseImpl(
    @JvmField val repository: FeatureManagerRepository,
    private val transform: FeatureManagerTransform,
    @JvmField val mapper: FeatureManagerLocalMapperImpl,
    @JvmField val alertGoalMapper: GoalAchievedAlertManagerMapper
) : FeatureManagerUseCase {

    /**
     * Suspends while the repository loads; a failure there propagates before anything is written
     * to storage.
     */
    override suspend fun getFeatureManager(): FeatureManagerLocalModel {
        val response = repository.getFeatureManager()
        val model = mapper.transformDomainToEntity(response)
        // Inside this apply block, return exits getFeatureManager with the rebuilt model.
        transform.apply {
            val mainButtonAction = model.navigation.mainButtonAction
            //Tratando os validadores para as features
            val bottomBar = model.navigation.bottomBar?.filter { bottom ->
                (implementedFeaturesBottomBar.contains(bottom.name))
            }
            // A null menu list becomes an empty list, unlike bottomBar, which stays null when
            // absent.
            val menu = model.navigation.menu?.map { menu ->
                val features = mutableListOf<FeatureModel>()
                features.addAll(menu.features)
                // A missing context title is stored as an empty string.
                val contextTitle = menu.contextTitle ?: ""
                // Menus whose features are all unimplemented are kept with an empty feature list,
                // e.g. features X and Y with only Y implemented leave [Y].
                val filteredFeatures: List<FeatureModel> = features.filter { features ->
                    (implementedFeaturesMenu.contains(features.name))
                }
                MenuModel(
                    contextTitle = contextTitle,
                    features = filteredFeatures,
                    menuLocation = menu.menuLocation
                )
            } ?: mutableListOf()

            val mosaic = model.navigation.mosaic
            val navigation = NavigationModel(
                mainButtonAction = mainButtonAction,
                bottomBar = bottomBar,
                menu = menu,
                mosaic = mosaic
            )
            val navigationModel = FeatureManagerLocalModel(
                features = model.features,
                featuresConfig = model.featuresConfig,
                navigation = navigation,
                version = model.version
            )
            // Local copy of the feature manager kept in Hawk storage
            val cache: FeatureManagerLocalDomain? = Hawk.get("LOCAL_FEATURE_MANAGER")
            if (cache != null) {
                // Stores the filtered model converted back to the domain type, so the stored copy
                // matches what this method returns.
                Hawk.put("LOCAL_FEATURE_MANAGER", mapper.transformEntityToDomain(navigationModel))
            } else {
                Hawk.put("LOCAL_FEATURE_MANAGER", mapper.transformEntityToDomain(navigationModel))
            }
            return navigationModel
        }
    }
}
