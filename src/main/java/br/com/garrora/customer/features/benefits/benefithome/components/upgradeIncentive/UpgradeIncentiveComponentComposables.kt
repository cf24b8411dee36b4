/*
 * Provides fixed composable contents for the upgrade incentive card and for a see-rules button.
 * The four card lambdas build the same title, a description with one bold span, a 24dp dimension
 * and the category-one icon. Each passes these to UpgradeIncentiveContainerComponent with two
 * no-op callbacks. The lambdas differ only in the Modifier and in the two Boolean arguments:
 * true/true, true/false or false/false. The loading variant also draws a fading placeholder over
 * the card.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import br.com.garrora.components.Subtitle1Text
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

// Content drawn under a visible fading placeholder
val upgradeIncentiveLoadingContent: @Composable () -> Unit = {
    val painter: Painter = painterResource(R.drawable.ic_initial_category_one)
    val description: AnnotatedString = buildAnnotatedString {
        // The bold range uses hard-coded character offsets into this literal. Any edit to the
        // sentence means start and end must be recomputed, or the bold span will cover the wrong
        // words.
        append("Compre aqui mesmo pelo aplicativo, ou envie notas fiscais de compras realizadas em lojas físicas para desbloquear mais benefícios e avançar para a próxima categoria.")
        // Bold from "desbloquear" to the end of the text
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = 102,
            end = 165,
        )
    }
    UpgradeIncentiveContainerComponent(
        "Avance mais rápido\n e seja cliente 2 estrelas!",
        description, Dimensions.dimen_24dp, painter,
        Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.fade()), true, true,
        {}, {},
    )
}

/**
 * This uses the same text and icon as the loading content, but with a plain Modifier so the card
 * renders without a placeholder. It passes true for both Boolean arguments.
 */
val upgradeIncentiveBothFlagsContent: @Composable () -> Unit = {
    val description: AnnotatedString = buildAnnotatedString {
        append("Compre aqui mesmo pelo aplicativo, ou envie notas fiscais de compras realizadas em lojas físicas para desbloquear mais benefícios e avançar para a próxima categoria.")
        // These offsets repeat those of the loading content and depend on the identical literal
        // above.
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = 102,
            end = 165,
        )
    }
    UpgradeIncentiveContainerComponent(
        "Avance mais rápido\n e seja cliente 2 estrelas!",
        description, Dimensions.dimen_24dp, painterResource(R.drawable.ic_initial_category_one),
        Modifier, true, true,
        {}, {},
    )
}

/**
 * This differs from upgradeIncentiveBothFlagsContent only by passing false as the second Boolean
 * argument.
 */
val upgradeIncentiveFirstFlagContent: @Composable () -> Unit = {
    val description: AnnotatedString = buildAnnotatedString {
        append("Compre aqui mesmo pelo aplicativo, ou envie notas fiscais de compras realizadas em lojas físicas para desbloquear mais benefícios e avançar para a próxima categoria.")
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = 102,
            end = 165,
        )
    }
    UpgradeIncentiveContainerComponent(
        "Avance mais rápido\n e seja cliente 2 estrelas!",
        description, Dimensions.dimen_24dp, painterResource(R.drawable.ic_initial_category_one),
        Modifier, true, false,
        {}, {},
    )
}

/**
 * This passes false for both Boolean arguments. Everything else matches the other card variants.
 */
val upgradeIncentiveNoFlagsContent: @Composable () -> Unit = {
    val description: AnnotatedString = buildAnnotatedString {
        append("Compre aqui mesmo pelo aplicativo, ou envie notas fiscais de compras realizadas em lojas físicas para desbloquear mais benefícios e avançar para a próxima categoria.")
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = 102,
            end = 165,
        )
    }
    UpgradeIncentiveContainerComponent(
        "Avance mais rápido\n e seja cliente 2 estrelas!",
        description, Dimensions.dimen_24dp, painterResource(R.drawable.ic_initial_category_one),
        Modifier, false, false,
        {}, {},
    )
}

/**
 * The RowScope receiver lets this lambda be passed wherever Row-scoped content is expected, such
 * as a button slot. It draws the see_rules string at 12sp with W700 weight, passing the
 * colorPrimary resource as the color.
 */
val seeRulesButtonContent: @Composable RowScope.() -> Unit = {
    Subtitle1Text(
        stringResource(R.string.see_rules),
        color = R.color.colorPrimary,
        fontSize = Dimensions.dimen_12sp,
        fontWeight = FontWeight.W700,
    )
}
