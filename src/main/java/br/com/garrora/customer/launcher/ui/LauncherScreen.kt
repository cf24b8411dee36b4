package br.com.garrora.customer.launcher.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R

/**
 * The launcher: the splash while the features load, then the next screen.
 */
@Composable
fun LauncherScreen(launcherViewModel: LauncherViewModel, intentUri: String) {
    val content = remember(intentUri) { LauncherScreenLambda(intentUri, 0) }
    Scaffold { content(it) }
    observerCurrentState(launcherViewModel)
}

/**
 * The splash: the mall's logo on its colour. intentUri names the link the app was opened with.
 */
@Composable
fun LauncherContent(intentUri: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.colorPrimary)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.shopping_logo),
            contentDescription = intentUri,
            modifier = Modifier.size(96.dp)
        )
    }
}
