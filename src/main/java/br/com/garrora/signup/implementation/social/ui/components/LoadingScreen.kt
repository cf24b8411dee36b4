/*
 * Draws one indeterminate circular progress indicator, centered in a box that takes all the space
 * its parent allows.
 */
package br.com.garrora.signup.implementation.social.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Full-screen progress shown while a social step loads.
 */
@Composable
internal fun LoadingScreen() {
    // fillMaxSize with Alignment.Center keeps the spinner in the middle whatever size the parent
    // has.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
