/*
 * Drives the benefits home screen. On construction it reads the remote-config "benefit_components"
 * toggle set and publishes it through LiveData, first as Loading and then as Success, with untyped
 * and hidden entries removed. A separate call to loadHomeComponents fills two Compose states: the
 * ranked and non-ranked home benefit components, and the bottom bar type. Each state holds a
 * default until that call finishes. The companion builds the level help text from string
 * resources, and the two open methods start activities named by class string, adding a new-task
 * flag when the context is not an activity.
 */
package br.com.garrora.customer.features.benefits.benefithome

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.model.LoyaltyToggleComponents
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.benefitremotecontroller.HomeBenefitComponents
import br.com.garrora.customer.model.benefit.benefitremotecontroller.filterBenefitComponentNonRanked
import br.com.garrora.customer.model.benefit.benefitremotecontroller.filterBenefitComponentRanked
import br.com.garrora.customer.model.home.VisibilityEnumHomeOrder
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import br.com.garrora.customer.extensions.isActivity
import kotlinx.coroutines.launch

/**
 * The navigation casts in this class require the injected BenefitNavigationImpl; any other
 * BenefitNavigation fails at runtime with ClassCastException.
 */
class BenefitsViewModel(
    private val useCase: BenefitsUseCase,
    val benefitNavigation: BenefitNavigation,
    private val benefitRepository: BenefitRepository,
    benefitTracking: BenefitTracking,
    private val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : ViewModel() {

    /**
     * Holds Loading from init until the coroutine posts Success; the Success payload is null when
     * the feature flag is off or the config object is null, so observers must handle null data.
     */
    private val _mutableListHomeComponent = MutableLiveData<Resource<LoyaltyToggleComponents?>>()
    val liveDataListHomeComponent: LiveData<Resource<LoyaltyToggleComponents?>> get() = _mutableListHomeComponent

    /**
     * Starts as BOTTOM_NAVIGATION_PRIMARY and keeps that value until loadHomeComponents resolves
     * the bottom bar config.
     */
    private val _getTypeNavBar = mutableStateOf(TypeNavBar.BOTTOM_NAVIGATION_PRIMARY)
    val getTypeNavBar: MutableState<TypeNavBar> = _getTypeNavBar

    /**
     * Holds an empty default instance until loadHomeComponents replaces it, so screens that read
     * it earlier see no components.
     */
    private val _homeBenefitComponents = mutableStateOf(HomeBenefitComponents())
    val homeBenefitComponents: MutableState<HomeBenefitComponents> = _homeBenefitComponents

    private val isNewDesignSystemEnabled by lazy { isBenefitsNewDesignSystemEnabledUseCase() }

    /**
     * Target classes are named as strings, so renaming or moving either activity is not caught at
     * compile time and startActivity throws ActivityNotFoundException.
     */
    companion object {
        // Named by class, as HomeNavigation names the home activity.
        private const val REDEEMED_BENEFITS_ACTIVITY =
            "br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsActivity"
        private const val UPGRADE_INCENTIVE_ACTIVITY =
            "br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveActivity"

        /**
         * Picks a help message by level, formatting name as the single argument; the flag chooses
         * the shopping-assistant variant of each level's text.
         */
        fun loadTextHelpMessage(
            resource: Resources,
            name: String,
            levelId: Int,
            isIncrementToJustifyPointIncluded: Boolean,
        ): String {
            return when (BenefitLevelId.from(levelId)) {
                // INITIAL_LEVEL shares the level one strings, so an initial-level id with the flag
                // false yields information_help_level_1_bottom_sheet_dialog_text formatted with
                // the given name.
                BenefitLevelId.INITIAL_LEVEL,
                BenefitLevelId.LEVEL_ONE,
                ->
                    if (isIncrementToJustifyPointIncluded) {
                        resource.getString(
                            R.string.information_help_level_1_bottom_sheet_dialog_text_shopping_assistant_enabled,
                            name,
                        )
                    } else {
                        resource.getString(
                            R.string.information_help_level_1_bottom_sheet_dialog_text,
                            name,
                        )
                    }

                BenefitLevelId.LEVEL_TWO ->
                    if (isIncrementToJustifyPointIncluded) {
                        resource.getString(
                            R.string.information_help_level_2_bottom_sheet_dialog_text_shopping_assistant_enabled,
                            name,
                        )
                    } else {
                        resource.getString(
                            R.string.information_help_level_2_bottom_sheet_dialog_text,
                            name,
                        )
                    }
                BenefitLevelId.LEVEL_THREE ->
                    if (isIncrementToJustifyPointIncluded) {
                        resource.getString(
                            R.string.information_help_level_3_bottom_sheet_dialog_text_shopping_assistant_enabled,
                            name,
                        )
                    } else {
                        resource.getString(
                            R.string.information_help_level_3_bottom_sheet_dialog_text,
                            name,
                        )
                    }
            }
        }
    }

    init {
        // Set synchronously so observers see Loading before any config read; setValue must run on
        // the main thread, so the ViewModel has to be created there.
        _mutableListHomeComponent.value = Resource.Loading()
        viewModelScope.launch {
            // Example of the filtering below: of three components, one typed and not HIDDEN, one
            // with a null type, and one typed but HIDDEN, only the first survives. The same rule
            // applies to the body, header and reserved lists, and copy keeps every other field.
            benefitRepository.remoteConfig.let { remoteConfig ->
                _mutableListHomeComponent.postValue(
                    (
                        if (remoteConfig.isActivatedFeature("benefit_components")) {
                            remoteConfig.getObject(
                                LoyaltyToggleComponents::class.java,
                                "benefit_components",
                            )
                        } else {
                            // A disabled feature is not treated as an error: this null passes
                            // through the safe copy and is posted as Success with null data.
                            null
                        }
                    ).let { loyaltyToggleComponents ->
                        // Keep only typed components that are not hidden
                        Resource.Success(
                            loyaltyToggleComponents?.copy(
                                benefitComponents =
                                    loyaltyToggleComponents.benefitComponents.filter { component ->
                                        component.type != null && component.visibility != VisibilityEnumHomeOrder.HIDDEN
                                    },
                                benefitHeaderComponents =
                                    loyaltyToggleComponents.benefitHeaderComponents.filter { component ->
                                        component.type != null && component.visibility != VisibilityEnumHomeOrder.HIDDEN
                                    },
                                reservedBenefitComponents =
                                    loyaltyToggleComponents.reservedBenefitComponents.filter { component ->
                                        component.type != null && component.visibility != VisibilityEnumHomeOrder.HIDDEN
                                    },
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Reads the home components and the bottom bar type from the remote config.
     */
    fun loadHomeComponents() {
        // Runs both loads in order in one coroutine tied to the ViewModel's lifetime, so
        // components are published before the nav bar type and clearing the ViewModel cancels
        // both.
        viewModelScope.launch {
            setHomeBenefitComponents(loadHomeBenefitComponents())
            setTypeNavBar(loadTypeNavBar())
        }
    }

    /**
     * Builds a fresh HomeBenefitComponents from the repository result, running the non-ranked list
     * through filterBenefitComponentNonRanked and the ranked list through
     * filterBenefitComponentRanked; any other constructor fields take their defaults.
     */
    private suspend fun loadHomeBenefitComponents(): HomeBenefitComponents {
        return HomeBenefitComponents(
            homeBenefitsComponentsNonRanked =
                useCase.benefitRepository.getHomeBenefitComponents().homeBenefitsComponentsNonRanked
                    .filterBenefitComponentNonRanked(),
            homeBenefitsComponentsRanked =
                useCase.benefitRepository.getHomeBenefitComponents().homeBenefitsComponentsRanked.filterBenefitComponentRanked(),
        )
    }

    /**
     * A null argument leaves the current state untouched rather than resetting it.
     */
    private fun setHomeBenefitComponents(homeBenefitComponents: HomeBenefitComponents?) {
        if (homeBenefitComponents != null) {
            _homeBenefitComponents.value = homeBenefitComponents
        }
    }

    /**
     * Returns null when the "bottom_bar" object is absent, which setTypeNavBar turns into the
     * primary default; otherwise the domain value's own toTypeNavBar mapping decides the bar type.
     */
    private suspend fun loadTypeNavBar(): TypeNavBar? {
        return useCase.benefitRepository.remoteConfig
            .getObject(BottomBarTypeDomain::class.java, "bottom_bar")
            ?.toTypeNavBar()
    }

    /**
     * Falling back to the same value the state starts with means a missing config never changes
     * the bar.
     */
    private fun setTypeNavBar(typeNavBar: TypeNavBar?) {
        _getTypeNavBar.value = typeNavBar ?: TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
    }

    /**
     * Inside apply, this is the context, so setClassName resolves the activity within the
     * context's own package.
     */
    fun openRedeemedBenefits(context: Context) {
        (benefitNavigation as BenefitNavigationImpl).run {
            context.apply {
                startActivity(
                    Intent().setClassName(this, REDEEMED_BENEFITS_ACTIVITY).apply {
                        // Starting an activity from a non-activity context, such as the
                        // application context, needs FLAG_ACTIVITY_NEW_TASK or the platform
                        // throws; an activity context keeps the new screen in its current task.
                        if (!context.isActivity()) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    },
                )
            }
        }
    }

    /**
     * Follows the same launch rules as openRedeemedBenefits, targeting the upgrade incentive
     * activity instead.
     */
    fun openUpgradeIncentive(context: Context) {
        (benefitNavigation as BenefitNavigationImpl).run {
            context.apply {
                startActivity(
                    Intent().setClassName(this, UPGRADE_INCENTIVE_ACTIVITY).apply {
                        if (!context.isActivity()) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    },
                )
            }
        }
    }
}
