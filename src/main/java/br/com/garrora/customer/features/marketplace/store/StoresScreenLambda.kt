/*
 * Composes the store screen's bottom navigation when invoked with a Composer, picking one of three
 * bar calls. Nothing is emitted when showBottomBar is false or the feature manager has no local
 * model. Otherwise typeNavBarState decides: ordinal 1 calls G.BottomBarNavigationSecondary. Every
 * other type lets a use case resolved from Koin choose between AllosBottomBarNavigation and
 * ChannelLogger.BottomBarNavigation. All three receive the local model's bottom bar, its main
 * button action and the "store" string.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerImpl
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.featuremanager.shared.model.FeatureManagerLocalModel
import br.com.garrora.remoteconfig.shared.domain.IsNavBarNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import com.useinsider.insider.G
import io.grpc.ChannelLogger
import org.koin.core.context.GlobalContext
import ui.allosbottombar.AllosBottomBarNavigation
import org.koin.core.annotation.KoinInternalApi

/**
 * typeNavBarState is read on each invocation rather than copied at construction, so a change of
 * nav bar type is picked up on the next pass.
 */
class StoresScreenLambda(
    private val showBottomBar: Boolean,
    private val featureManager: FeatureManager,
    private val activity: ComponentActivity,
    private val typeNavBarState: MutableState<TypeNavBar>
) : Function2<Composer, Int, Unit> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and the masked flags equal 2. changed 0x2 gives
        // 0x2 and 0xb = 2 and skips, while 0x3 gives 3 and runs the body, so a set lowest bit
        // always forces it to run.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (showBottomBar) {
            // The cast requires featureManager to be a FeatureManagerImpl; any other
            // implementation throws ClassCastException before anything is emitted.
            val featureApp: FeatureManagerLocalModel? =
                (featureManager as FeatureManagerImpl).featureManagerLocal
            // With no local feature model the bar is left out entirely and no group is opened.
            if (featureApp != null) {
                val typeNavBar = typeNavBarState.value
                // The navigation bar type with ordinal 1 shows the secondary bottom bar
                when (typeNavBar.ordinal) {

                    // Each branch runs inside its own replaceable group with a distinct key. This
                    // keeps the remembered slots of one branch apart from another's when the nav
                    // bar type changes.
                    1 -> {
                        composer.startReplaceableGroup(-2114979814)
                        G.BottomBarNavigationSecondary(
                            activity,
                            featureApp.navigation.bottomBar,
                            "store",
                            featureApp.navigation.mainButtonAction,
                            null,
                            null,
                            {},
                            null,
                            composer,
                            1572936,
                            176
                        )
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        composer.startReplaceableGroup(-2114979306)

                        // Resolves the use case from the Koin root scope, remembered across recompositions
                        composer.startReplaceableGroup(860969189)
                        // Throws IllegalStateException when Koin has not been started, so Koin
                        // must be running before this bar is composed.
                        val koin = GlobalContext.getOrNull()
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val rootScope = koin.scopeRegistry.rootScope
                        composer.startReplaceableGroup(511388516)
                        // Both keys are the constant null, so after the first composition they
                        // report no change. The use case is therefore fetched from the root scope
                        // only while the remembered slot is still empty.
                        val useCaseKeysChanged = composer.changed(null) or composer.changed(null)
                        var rememberedUseCase = composer.rememberedValue()
                        if (useCaseKeysChanged || rememberedUseCase === Composer.Empty) {
                            // get with no qualifier and no parameters returns the root scope's
                            // IsNavBarNewDesignSystemEnabledUseCase instance, which is then stored
                            // in the slot.
                            rememberedUseCase = rootScope.get<IsNavBarNewDesignSystemEnabledUseCase>(
                                IsNavBarNewDesignSystemEnabledUseCase::class, null, null
                            )
                            composer.updateRememberedValue(rememberedUseCase)
                        }
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        val isNavBarNewDesignSystemEnabledCache =
                            rememberedUseCase as IsNavBarNewDesignSystemEnabledUseCase

                        // Resolves the bottom bar navigation from the Koin root scope, remembered across recompositions
                        composer.startReplaceableGroup(860969189)
                        val navigationKoin = GlobalContext.getOrNull()
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val navigationRootScope = navigationKoin.scopeRegistry.rootScope
                        composer.startReplaceableGroup(511388516)
                        // Same pattern as the use case lookup: the null keys mean the navigation
                        // is fetched once per position in the composition and reused afterwards.
                        val navigationKeysChanged = composer.changed(null) or composer.changed(null)
                        var rememberedNavigation = composer.rememberedValue()
                        if (navigationKeysChanged || rememberedNavigation === Composer.Empty) {
                            rememberedNavigation = navigationRootScope.get<AllosBottomBarNavigation>(
                                AllosBottomBarNavigation::class, null, null
                            )
                            composer.updateRememberedValue(rememberedNavigation)
                        }
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        val allosBottomBarViewCache = rememberedNavigation as AllosBottomBarNavigation

                        // The use case is invoked as a function. true selects the
                        // AllosBottomBarNavigation call and false the
                        // ChannelLogger.BottomBarNavigation call, each wrapped in its own group.
                        if (isNavBarNewDesignSystemEnabledCache()) {
                            composer.startReplaceableGroup(-2114979002)
                            allosBottomBarViewCache.invoke(
                                featureApp.navigation.bottomBar,
                                "store",
                                featureApp.navigation.mainButtonAction,
                                null,
                                composer,
                                35848
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-2114978563)
                            ChannelLogger.BottomBarNavigation(
                                activity,
                                featureApp.navigation.bottomBar,
                                "store",
                                featureApp.navigation.mainButtonAction,
                                null,
                                null,
                                {},
                                null,
                                composer,
                                1572936,
                                176
                            )
                            composer.endReplaceableGroup()
                        }
                        // Closes the group opened for the non-secondary branch, after whichever
                        // inner bar group ran.
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
