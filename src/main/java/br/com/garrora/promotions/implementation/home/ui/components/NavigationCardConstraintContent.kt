/*
 * Draws a navigation card's content inside a given ConstraintLayout scope: a leading icon, a title
 * and a trailing arrow, each tinted at half alpha when the card is disabled. The constructor only
 * stores the scope and values. invoke resets the scope, creates three references and places each
 * element against the parent or the title. Last, it calls onHelpersChanged when the scope's
 * helpers hash differs from the value read before layout.
 */
package br.com.garrora.promotions.implementation.home.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions.dimen_12dp
import co.callarel.apolo.core.theme.Dimensions.dimen_20dp

internal class NavigationCardConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val icon: Int,
    private val isEnabled: Boolean,
    private val title: AnnotatedString
) {

    @Composable
    fun invoke() {

        // Remember the helpers state so a change can be reported after the content is laid out again.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references left by the previous pass, so the createRefs call below starts
        // from a fresh set on each recomposition.
        scope.reset()
        with(scope) {
            // The title is centered on the parent and both icons are centered on the title, so the
            // title drives the card's vertical placement.
            val (cardIconRef, cardTitleRef, cardArrowRef) = createRefs()

            val cardIconModifier = Modifier
                .constrainAs(cardIconRef) {
                    start.linkTo(parent.start, dimen_12dp)
                    centerVerticallyTo(cardTitleRef)
                }
                .size(dimen_20dp)

            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = cardIconModifier,
                tint = colorResource(id = R.color.colorPrimary).let {
                    // A disabled card keeps the same hue and only halves its alpha; the title and
                    // arrow apply the same rule, so the whole card dims as one.
                    if (isEnabled) it else it.copy(alpha = 0.5f)
                }
            )

            AllosTheme.GarroRaBody(
                text = title,
                modifier = Modifier.constrainAs(cardTitleRef) {
                    start.linkTo(cardIconRef.end, dimen_12dp)
                    centerVerticallyTo(parent)
                },
                color = colorResource(id = R.color.stepDarkGray).let {
                    if (isEnabled) it else it.copy(alpha = 0.5f)
                },
                textAlign = TextAlign.Start
            )

            val nextIconModifier = Modifier
                .constrainAs(cardArrowRef) {
                    // The arrow is linked only to the parent end, independent of the title's
                    // width.
                    end.linkTo(parent.end, dimen_12dp)
                    centerVerticallyTo(cardTitleRef)
                }
                .size(dimen_12dp)

            Icon(
                painter = painterResource(id = R.drawable.ic_next),
                contentDescription = null,
                modifier = nextIconModifier,
                tint = colorResource(id = R.color.colorPrimary).let {
                    if (isEnabled) it else it.copy(alpha = 0.5f)
                }
            )
        }

        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
