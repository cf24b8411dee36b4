/*
 * Builds a four-slot bottom bar whose slots follow the order of FeatureManager.availableFeatures,
 * so the slot at position i shows the icon, label and click target of the i-th available feature.
 * The XML attribute string at index 1 names the selected entry. That entry is mapped to a feature,
 * and the feature's slot gets the filled icon and a primary-colored label, while the other slots
 * get unselected icons. All setup runs once in init, and tapping a slot builds a
 * BottomNavigationClickAction with a fixed id for that feature kind.
 */
package br.com.garrora.customer.custombottomnavigation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.garrora.customer.designsystem.core.general.CookieBannerHelper
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.featuremanager.shared.enumeration.FeaturesEnum
import br.com.garrora.navigation.BenefitNavigation
import core.ui_components.custombottomnavigation.R.styleable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BottomNavigation(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet), KoinComponent {

    /**
     * The containers, icons and labels are parallel lists in left-to-right order, and index i of
     * each list refers to the same slot and to availableFeatures[i].
     */
    lateinit var items: List<ConstraintLayout>

    lateinit var images: List<AppCompatImageView>

    lateinit var labels: List<AppCompatTextView>
    /**
     * Holds the styled attributes only during init, where it is recycled, so it must not be read
     * after construction.
     */
    lateinit var attributes: TypedArray
    /**
     * Only "menu", "home", "marketplace" or "benefit" select a slot; any other value, or no value,
     * leaves every slot unselected.
     */
    val selectedItem: String?
    internal val benefitNavigation by inject<BenefitNavigation>()
    private val cookieBannerHelper: CookieBannerHelper by inject()
    private val featureManager by inject<FeatureManager>()

    init {
        View.inflate(context, R.layout.custom_bottom_navigation, this)

        items = listOf(
            findViewById(R.id.bottomOptionTwoContainer),
            findViewById(R.id.bottomOptionThreeContainer),
            findViewById(R.id.bottomOptionFourContainer),
            findViewById(R.id.bottomOptionFiveContainer)
        )

        images = listOf(
            findViewById(R.id.bottomOptionTwoImage),
            findViewById(R.id.bottomOptionThreeImage),
            findViewById(R.id.bottomOptionFourImage),
            findViewById(R.id.bottomOptionFiveImage)
        )

        labels = listOf(
            findViewById(R.id.bottomOptionTwoLabel),
            findViewById(R.id.bottomOptionThreeLabel),
            findViewById(R.id.bottomOptionFourLabel),
            findViewById(R.id.bottomOptionFiveLabel)
        )

        attributes = context.theme.obtainStyledAttributes(
            attributeSet,
            styleable.custom_bottom_navigation_attr,
            0,
            0
        )
        // Attribute indexes within custom_bottom_navigation_attr
        selectedItem = attributes.getString(1)
        attributes.getString(0)
        attributes.recycle()

        // Finds the slot of the selected feature. indexOf yields -1 when that feature is not
        // available, which becomes null and skips the highlight. Example: features [HOME, MENU,
        // BENEFITS] with selectedItem "menu" give index 1, so labels[1] turns colorPrimary.
        getFeature()?.let {
            featureManager.availableFeatures.let { features ->
                val selectItemIndex = features.indexOf(it)
                val itemIndexToSelect = if (selectItemIndex < 0) {
                    null
                } else {
                    selectItemIndex
                }

                itemIndexToSelect?.let { itemIndex ->
                    images[itemIndex].setImageResource(R.drawable.ic_bottom_home)
                    labels[itemIndex].setTextColor(context.getColor(R.color.colorPrimary))
                }
            }
        }

        // Gives each slot its selected or unselected icon by comparing selectedItem with that
        // feature's key. Feature kinds other than the four handled ones leave their slot
        // untouched. A handled feature at index 4 or later would index past the four-element
        // lists.
        featureManager.availableFeatures.forEachIndexed { index, feature ->
            when (feature) {
                FeaturesEnum.MENU -> {
                    if (selectedItem == "menu") {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_menu
                        )
                    } else {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_menu_unselected
                        )
                    }
                }

                FeaturesEnum.HOME -> {
                    if (selectedItem == "home") {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_home
                        )
                    } else {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_home_unselected
                        )
                    }
                }

                FeaturesEnum.MARKETPLACE -> {
                    if (selectedItem == "marketplace") {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_marketplace
                        )
                    } else {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_marketplace_unselected
                        )
                    }
                }

                FeaturesEnum.BENEFITS -> {
                    if (selectedItem == "benefit") {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_benefit
                        )
                    } else {
                        images[index].setImageResource(
                            R.drawable.ic_bottom_benefit_unselected
                        )
                    }
                }

                else -> {}
            }
        }

        // Sets each slot's label text from the feature at its position, independently of the
        // selection.
        featureManager.availableFeatures.forEachIndexed { index, feature ->
            when (feature) {
                FeaturesEnum.MENU -> {
                    labels[index].text = context.getString(R.string.menu_bottom_label)
                }

                FeaturesEnum.HOME -> {
                    labels[index].text = context.getString(R.string.home_bottom_label)
                }

                FeaturesEnum.MARKETPLACE -> {
                    labels[index].text = context.getString(R.string.stores_bottom_label)
                }

                FeaturesEnum.BENEFITS -> {
                    labels[index].text = context.getString(R.string.benefits_bottom_label)
                }

                else -> {}
            }
        }

        // An empty listener makes the bar itself clickable, so taps between slots are consumed by
        // the bar instead of reaching views beneath it.
        setOnClickListener { }
        val availableFeatures = featureManager.availableFeatures
        items.forEachIndexed { index, item ->
            item.setOnClickListener {
                // Each item opens the screen of the feature shown at its position
                when (availableFeatures.getOrNull(index)) {
                    FeaturesEnum.MENU -> BottomNavigationClickAction(navigation = this, 0).invoke()
                    FeaturesEnum.HOME -> BottomNavigationClickAction(navigation = this, 1).invoke()
                    FeaturesEnum.MARKETPLACE -> BottomNavigationClickAction(navigation = this, 2).invoke()
                    FeaturesEnum.BENEFITS -> BottomNavigationClickAction(navigation = this, 3).invoke()
                    else -> {}
                }
            }
        }
        cookieBannerHelper.getCookieBanner(null)
    }

    /**
     * Maps the selectedItem key to its feature using the same keys the icon loop compares, and
     * returns null for an unknown or null key.
     */
    private fun getFeature(): FeaturesEnum? {
        return when (selectedItem) {
            "menu" -> FeaturesEnum.MENU
            "home" -> FeaturesEnum.HOME
            "marketplace" -> FeaturesEnum.MARKETPLACE
            "benefit" -> FeaturesEnum.BENEFITS
            else -> null
        }
    }
}
