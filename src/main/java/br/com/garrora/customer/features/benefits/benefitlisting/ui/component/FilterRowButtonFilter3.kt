/*
 * Shows the four parts of a level-downgrade notice, all in white: an image, a bold label, a
 * centred secondary label and an outlined acknowledge button. Each part carries a layout id, and
 * nothing here measures or places them, so the ids are what the hosting layout uses to find each
 * child. Renaming an id means changing that layout to match. The only interaction is the button,
 * which passes taps to onClickFilter.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

// Children are placed by the parent layout through their layout ids.
@Composable
fun ButtonFilter(
    quantity: Int,
    primaryLabelValue: Int,
    onClickFilter: () -> Unit,
) {
    // quantity goes straight into painterResource, so it must be a drawable resource id rather
    // than a count.
    Image(
        modifier =
            Modifier
                .size(dimensionResource(R.dimen.benefit_level_downgrade_primary_image_size))
                .layoutId("downgrade_primary_image"),
        painter = painterResource(quantity),
        contentDescription = null,
    )

    // primaryLabelValue fills the format argument of the primary label string; for example, 3
    // yields that string with 3 put in its placeholder.
    MallBody(
        modifier = Modifier.layoutId("downgrade_primary_label"),
        text = stringResource(R.string.benefit_downgrade_primary_label, primaryLabelValue),
        fontSize = Dimensions.dimen_16sp,
        color = Color.White,
        fontWeight = FontWeight.Bold,
    )

    MallTitle3(
        modifier =
            Modifier
                .layoutId("downgrade_secondary_label")
                .width(dimensionResource(R.dimen.benefit_level_downgrade_secondary_label)),
        text = stringResource(R.string.benefit_downgrade_secondary_label),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        color = Color.White,
        fontSize = Dimensions.dimen_14sp,
    )

    // This caption is a fixed literal rather than a string resource, unlike the two labels above.
    MallTextOutlineButton(
        modifier =
            Modifier
                .layoutId("downgrade_understood_cta")
                .padding(horizontal = Dimensions.dimen_16dp),
        description = "Ok, entendi",
        colorLine = Color.White,
        colorText = Color.White,
        heightButton = Dimensions.dimen_24dp,
        fontWeight = FontWeight.Bold,
        onClick = onClickFilter,
    )
}
