/*
 * Shows the category downgrade screen body as a callable class that takes inner padding. It pads
 * and fills the space, paints the theme's primary colour behind it, and hands a constraint set and
 * CategoryDowngradeMainContent to ConstraintLayout.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * The three constructor values go unchanged to CategoryDowngradeMainContent on every composition.
 */
class CategoryDowngradeContentLambda(private val mainImageIcon: Int, private val daysToExpire: Int, private val onCloseRequest: () -> Unit) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val paddedModifier =
            Modifier.padding(innerPadding).fillMaxSize()
        // Padding comes before background in the chain, so the primary colour fills only the area
        // inside innerPadding.
        val contentModifier = paddedModifier
            .background(LocalAppColors.current.colorPrimary, RectangleShape)
        // Built again on each recomposition, because it is not held in remember.
        val constraintSet = createContentConstraintSet()
        val mainContent: @Composable () -> Unit = {
            CategoryDowngradeMainContent(
                mainImageIcon,
                daysToExpire,
                onCloseRequest,
            )
        }

        // Screen body laid out against the downgrade constraint set
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = contentModifier,
            content = mainContent,
        )
    }
}
