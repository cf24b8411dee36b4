/*
 * Builds the update prompt as a centred column of heading, message and buttons, and leaves both
 * actions to the caller. The update button always shows. The later button shows only when
 * updateType matches UpdateType.OPTIONAL's value, so an empty or unrecognised type gets the
 * mandatory layout.
 */
package br.com.garrora.appupdate.implementation.ui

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
import br.com.garrora.appupdade.shared.enumeration.UpdateType
import br.com.garrora.customer.moocaplaza.R

/**
 * Asks the user to update the app. A mandatory update offers only the store; an optional one can
 * be left for later, which goes on into the app.
 */
@Composable
internal fun UpdateScreen(
    updateType: String,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
) {
    // Children sit 16dp apart, and the CenterVertically alignment inside spacedBy centres the
    // whole group on the screen's height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "Nova versão disponível", fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(text = "Atualize o aplicativo para continuar aproveitando todas as novidades.", textAlign = TextAlign.Center)
        Button(onClick = onUpdate, modifier = Modifier.fillMaxWidth()) {
            Text(text = "Atualizar")
        }
        // A plain string comparison against the enum's value, so case and spelling must match
        // exactly.
        if (updateType == UpdateType.OPTIONAL.value) {
            TextButton(onClick = onLater, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.benefit_downgrade_secondary_label))
            }
        }
    }
}
