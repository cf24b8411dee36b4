/*
 * Sets up the personal shopper check-in screen for one store inside StoreDetailsActivity. It
 * builds the check-in fragment with the store's name, category and screen path as arguments. It
 * chooses a description string from two feature flags and writes it into the passed view. Then it
 * swaps the fragment into the activity's check-in container.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonwhatsapp

import android.os.Bundle
import android.view.View
import android.widget.TextView

import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperCheckInFragment
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.implementation.domain.FeatureManagerImpl
import br.com.garrora.featuremanager.shared.domain.FeatureManager

internal class CheckInFragmentOpener(
    private val activity: StoreDetailsActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val featureManager: FeatureManager
) {

    /**
     * Class.newInstance, called below, is deprecated on the Java side, and this suppresses that
     * warning.
     */
    @Suppress("DEPRECATION")
    operator fun invoke(view: View) {
        val fragmentManager = activity.supportFragmentManager
        val fragment = PersonalShopperCheckInFragment::class.java.newInstance()
        fragment.arguments = Bundle().apply {
            putCharSequence("ARGS_STORE", storeDetailsHeader.storeName)
            putCharSequence("ARGS_CATEGORY", storeDetailsHeader.category)
            // The store name is used raw, so "Loja X" gives "mkt-lojas/Loja X".
            putCharSequence("ARGS_SCREEN", "mkt-lojas/${storeDetailsHeader.storeName}")
        }

        // featureManager must be a FeatureManagerImpl, or this cast throws ClassCastException.
        val isKartEnabled = (featureManager as FeatureManagerImpl).isFeatureEnabled("marketplace")
        val isBenefitsEnabled = (featureManager as FeatureManagerImpl).isFeatureEnabled("benefit")
        // Description 1 is shown only when both flags are on; if either is off, description 2 is
        // shown.
        val descriptionText = if (isKartEnabled && isBenefitsEnabled)
            activity.resources.getString(R.string.personal_shopper_short_description_1)
        else
            activity.resources.getString(R.string.personal_shopper_short_description_2)

        // The view must contain tvDescription; otherwise findViewById returns null and this
        // assignment throws.
        view.findViewById<TextView>(R.id.tvDescription).text = descriptionText

        // replace removes any fragment already in the container, so calling this again still
        // leaves one check-in fragment there.
        fragmentManager.beginTransaction()
            .replace(R.id.checkInFragmentContainer, fragment)
            .commit()
    }
}
