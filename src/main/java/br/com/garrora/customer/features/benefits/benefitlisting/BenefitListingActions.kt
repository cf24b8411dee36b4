/*
 * Lays out the benefit listing's action area: a full-width primary button that triggers
 * loadBenefits, followed by a list of social login options whose clicks go to onAllosOptionClick.
 * The social options appear only when showToolbarClear is true. The button's enabled and loading
 * flags are read from State holders, so changes to those states recompose it without the caller
 * passing new values.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
fun BenefitListingActions(
    modifier: Modifier,
    showToolbarClear: Boolean,
    isLoading: State<Boolean>,
    isClickable: State<Boolean>,
    loadBenefits: () -> Unit,
    allosSocialLoginOptions: List<AllosSocialLoginOption>,
    onAllosOptionClick: (AllosSocialLoginOption) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading isClickable.value and isLoading.value during composition subscribes this
            // call to both states, so toggling either one redraws the button's enabled look or its
            // spinner.
            ButtonPrimaryMd(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AllosDimensions.Padding.paddingXl)
                    .padding(horizontal = AllosDimensions.Padding.paddingSm),
                text = stringResource(R.string.enter),
                enabled = isClickable.value,
                loading = isLoading.value,
                onClick = loadBenefits
            )

            // When showToolbarClear is false, nothing follows the button; when it is true, a small
            // spacer plus extra top padding separate the social options from it.
            if (showToolbarClear) {
                Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm))
                AllosSocialLoginOptions(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AllosDimensions.Padding.paddingXl),
                    socialLoginOptions = allosSocialLoginOptions,
                    onSocialLoginOptionPressed = onAllosOptionClick
                )
            }
        }
    }
}
