/*
 * Supplies the tutorial's three steps as StepItems, with text resolved from string resources
 * through the injected context. The first step uses a drawable and the other two raw animation
 * resources. The feature manager and the design system use case are held, but stepList does not
 * read them.
 */
package br.com.garrora.customer.features.benefits.data.tutorialbenefit

import android.content.Context
import br.com.garrora.customer.benefitcomponent.data.StepItem
import br.com.garrora.customer.benefitcomponent.data.TutorialSlideFactory
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase

/**
 * Builds the benefits tutorial's slides: the benefits program, scanning the receipt and getting
 * the benefits, in that order.
 */
class TutorialBenefitFactory(
    val context: Context,
    val featureManager: FeatureManager,
    val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : TutorialSlideFactory {

    /**
     * A new list with freshly resolved strings is built on each call; the list's order is the
     * order of the steps.
     */
    override fun stepList(): List<StepItem> = listOf(
        StepItem(
            R.drawable.onboarding_programa_viva,
            context.getString(R.string.onboarding_benefits_title),
            context.getString(R.string.onboarding_benefits_description),
        ),
        StepItem(
            R.raw.tutorial_send_receipt_two_step_animation,
            context.getString(R.string.benefit_tutorial_scan_title),
            context.getString(R.string.benefit_tutorial_scan_subtitle),
        ),
        StepItem(
            R.raw.tutorial_send_receipt_three_step_animation,
            context.getString(R.string.tutorial_send_receip_title_three_step),
            context.getString(R.string.tutorial_send_receipt_description_three_step),
        ),
    )
}
