/*
 * Builds the title block of the create-password step as ready-made lazy list item content. The
 * block is a heading over a description, stacked in a column on the theme's grayscale background.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * This is a lambda value with a LazyItemScope receiver, so it can be handed straight to
 * item(content = ...). Colors come from the composition local, so they follow whatever theme
 * encloses the list.
 */
internal val createPasswordTitleItem: @Composable LazyItemScope.() -> Unit = {
    val colors = LocalAllosColors.current
    Column(
        modifier = Modifier
            .background(colors.ambientGrayscale10, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both texts share this horizontal inset, which keeps them aligned. The heading also uses
        // it for its bottom gap.
        val paddingSm = AllosDimensions.Padding.paddingSm
        Heading5(
            modifier = Modifier
                .padding(horizontal = paddingSm)
                .padding(
                    top = AllosDimensions.Padding.paddingLg,
                    bottom = paddingSm,
                ),
            text = stringResource(R.string.allos_create_password),
        )
        // The paddingXl bottom padding sets the space between this title block and whatever item
        // the list places after it.
        BodyMedium(
            modifier = Modifier
                .padding(horizontal = paddingSm)
                .padding(bottom = AllosDimensions.Padding.paddingXl),
            text = stringResource(R.string.allos_create_password_desc),
        )
    }
}
