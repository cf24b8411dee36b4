/*
 * Nine shared instances, told apart by kind, act as composable lambdas. Kind 1 draws the search
 * bar placeholder text, and every other kind returns a Color, either read from LocalAppColors or
 * fixed to white. invoke hands every kind except 1 to color, and RestaurantsServicesFilterStyle
 * groups the color instances into selected and unselected filter styles. Each branch opens and
 * closes its replaceable groups in matched pairs, so the composer's group stack is balanced again
 * when it returns.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.LocalAppColors
import androidx.compose.ui.res.stringResource
import co.callarel.apolo.core.components.texts.MallBody
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Shared composable lambdas: [kind] picks a filter item color or the search bar placeholder.
@OptIn(InternalComposeApi::class)
class RestaurantsServicesFilterItemColor(val kind: Int) : Lambda<Any>(2), Function2<Composer, Int, Any> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any = when (kind) {
        1 -> {
            // The body is skipped when the changed bits masked with 0xb equal 2 and the composer
            // reports skipping. For example, changed = 6 gives 6 and 11 = 2, which skips. changed
            // = 3 gives 3, which redraws, as does any value with bit 0 set.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = stringResource(R.string.restaurants_search_bar_placeholder)
                // The same group key wraps every LocalAppColors read in this class, so each read
                // sits in its own group.
                composer.startReplaceableGroup(586257468)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                MallBody(0, 0, 0, 0, 65530, colors.stepLightGray2, 0L, 0L, 0L, composer, null,
                    null, null, null, null, null, null, text, null, false)
            }
            // This branch yields Unit instead of a Color, which is why invoke returns Any.
            Unit
        }
        else -> color(composer)
    }

    /**
     * Kind 1 has no case here, so calling color directly on the placeholder instance falls to the
     * else branch and yields stepGrayMedium. Every branch opens an outer group under its own key.
     * Branches that read theme colors nest a second group around the LocalAppColors read.
     */
    fun color(composer: Composer): Color = when (kind) {
        // Kinds 0 and 4 give colorPrimary. Kinds 2, 3 and 5 give white without reading the theme.
        // Kinds 6 and 7 give stepDarkGray. Kind 8, or any other unmatched value, gives
        // stepGrayMedium.
        0 -> {
            composer.startReplaceableGroup(-856785108)
            composer.startReplaceableGroup(586257468)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            val colorPrimary = colors.colorPrimary
            composer.endReplaceableGroup()
            colorPrimary
        }
        2 -> {
            composer.startReplaceableGroup(-1530851893)
            // White branches read no composition local, so they need only their outer group.
            val white = Color.White
            composer.endReplaceableGroup()
            white
        }
        3 -> {
            composer.startReplaceableGroup(2090048618)
            val white = Color.White
            composer.endReplaceableGroup()
            white
        }
        4 -> {
            composer.startReplaceableGroup(1415981833)
            composer.startReplaceableGroup(586257468)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            val colorPrimary = colors.colorPrimary
            composer.endReplaceableGroup()
            colorPrimary
        }
        5 -> {
            composer.startReplaceableGroup(-714283259)
            val white = Color.White
            composer.endReplaceableGroup()
            white
        }
        6 -> {
            composer.startReplaceableGroup(47598052)
            composer.startReplaceableGroup(586257468)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            val stepDarkGray = colors.stepDarkGray
            composer.endReplaceableGroup()
            stepDarkGray
        }
        7 -> {
            composer.startReplaceableGroup(809479363)
            composer.startReplaceableGroup(586257468)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            val stepDarkGray = colors.stepDarkGray
            composer.endReplaceableGroup()
            stepDarkGray
        }
        else -> {
            composer.startReplaceableGroup(1571360674)
            composer.startReplaceableGroup(586257468)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            val stepGrayMedium = colors.stepGrayMedium
            composer.endReplaceableGroup()
            stepGrayMedium
        }
    }

    companion object {
        @JvmField
        val SELECTED_BACKGROUND = RestaurantsServicesFilterItemColor(0)

        @JvmField
        val SEARCH_PLACEHOLDER = RestaurantsServicesFilterItemColor(1)

        @JvmField
        val SELECTED_ICON_TINT = RestaurantsServicesFilterItemColor(2)

        @JvmField
        val SELECTED_LABEL_COLOR = RestaurantsServicesFilterItemColor(3)

        @JvmField
        val SELECTED_BORDER_COLOR = RestaurantsServicesFilterItemColor(4)

        @JvmField
        val UNSELECTED_BACKGROUND = RestaurantsServicesFilterItemColor(5)

        @JvmField
        val UNSELECTED_ICON_TINT = RestaurantsServicesFilterItemColor(6)

        @JvmField
        val UNSELECTED_LABEL_COLOR = RestaurantsServicesFilterItemColor(7)

        @JvmField
        val UNSELECTED_BORDER_COLOR = RestaurantsServicesFilterItemColor(8)
    }
}
