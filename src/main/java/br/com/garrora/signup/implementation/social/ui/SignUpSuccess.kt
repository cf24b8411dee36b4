/*
 * Shows a fixed, centered confirmation and a full-width button. It keeps no state and reads no
 * view model, so the only way out it offers is the goToHome action, which the button calls
 * directly.
 */
package br.com.garrora.signup.implementation.social.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R

/**
 * Last step of the social sign-up: the account is ready and the button leaves the flow.
 */
@Composable
fun SignUpSuccess(goToHome: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Conta criada com sucesso!",
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        // Nothing here disables the button after a tap, so repeated taps call goToHome each time.
        Button(onClick = goToHome, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.go_home))
        }
    }
}
