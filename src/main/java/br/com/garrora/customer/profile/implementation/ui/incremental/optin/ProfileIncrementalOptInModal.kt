/*
 * A stateless invitation with a bold centred title, a full-width continue button and a full-width
 * skip text button; both buttons only forward their clicks, so what skipping or continuing does is
 * up to the caller.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.optin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R

/**
 * Invites the user to complete the profile: skip closes the invitation, continue opens the form.
 */
@Composable
internal fun ProfileIncrementalOptInModal(
    onSkip: () -> Unit,
    onContinue: () -> Unit,
) {
    // spacedBy with CenterVertically keeps the three children 16dp apart and centres the group on
    // the screen, inside 24dp of padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.complete_your_registration),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // Continue gets the filled Material button and skip gets the plain text button below it,
        // both as wide as the column.
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.msg_continue))
        }
        TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.benefit_downgrade_secondary_label))
        }
    }
}
