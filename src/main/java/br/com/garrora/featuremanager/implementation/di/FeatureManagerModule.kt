/*
 * Registers the feature manager's object graph with Koin, from the network API through the
 * mappers, the transform, the repository and the use case, up to the FeatureManager facade. Every
 * definition is a single, so Koin builds each object once per container when it is first requested
 * and then reuses it. The order of declarations here does not matter, because Koin resolves each
 * get() when the object is created.
 */
package br.com.garrora.featuremanager.implementation.di

import android.content.Context
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.featuremanager.implementation.data.FeatureManagerRepositoryImpl
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerImpl
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerUseCaseImpl
import br.com.garrora.featuremanager.implementation.mapper.BottomBarMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.FeatureConfigMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.FeatureManagerLocalMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.FeatureMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.GoalAchievedAlertManagerMapper
import br.com.garrora.featuremanager.implementation.mapper.MenuMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.MosaicMapperImpl
import br.com.garrora.featuremanager.implementation.mapper.NavigationMapperImpl
import br.com.garrora.featuremanager.implementation.transform.FeatureManagerTransform
import br.com.garrora.featuremanager.shared.data.FeatureManagerRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.featuremanager.shared.service.FeatureManagerApi
import br.com.garrora.bifrost.shared.service.provideApi
import org.koin.dsl.bind
import org.koin.dsl.module

val featureManagerModule = module {
    single<FeatureManagerApi> {
        // BifrostUseCase and Context must be defined in another module loaded into the same Koin
        // application, or creating this API fails when it is first requested.
        provideApi(get<BifrostUseCase>(), get<Context>(), FeatureManagerApi::class.java)
    }
    // Mapper
    single { BottomBarMapperImpl() }
    single { FeatureConfigMapperImpl() }
    single { FeatureMapperImpl() }
    single { MosaicMapperImpl() }
    // FeatureMapperImpl is registered only under its concrete class, since it has no bind, so the
    // lookup has to name that class.
    single { MenuMapperImpl(get<FeatureMapperImpl>()) }
    single { NavigationMapperImpl(get<BottomBarMapperImpl>(), get(), get()) }
    single { FeatureManagerLocalMapperImpl(get(), get()) }
    // Transform
    single { FeatureManagerTransform() }

    single { GoalAchievedAlertManagerMapper() }

    // bind also registers this same single instance under the FeatureManagerRepository type.
    single { FeatureManagerRepositoryImpl(get(), get()) } bind FeatureManagerRepository::class

    // The untyped get() calls take their types from the constructor parameters, and each type must
    // be defined in a loaded module.
    single { FeatureManagerUseCaseImpl(get(), get(), get(), get()) } bind FeatureManagerUseCase::class

    single { FeatureManagerImpl(get()) } bind FeatureManager::class
}
