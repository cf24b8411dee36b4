/*
 * Draws the create-account title as a Heading5 with the allos_title_create_account string
 * resource, using small horizontal and extra-large vertical padding from the Allos theme.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions.Padding

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item.
 */
@Composable
internal fun LazyItemScope.CreateAccountTitleItem() {
    val modifier = Modifier
        .padding(
            horizontal = Padding.paddingSm,
            vertical = Padding.paddingXl
        )
    Heading5(
        text = stringResource(R.string.allos_title_create_account),
        modifier = modifier
    )
}
