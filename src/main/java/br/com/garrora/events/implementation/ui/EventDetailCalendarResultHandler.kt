/*
 * Creates a launcher that starts an activity for a result and ignores that result. It is
 * remembered across recompositions, so it must be obtained during composition before `launch` is
 * called.
 */
package br.com.garrora.events.implementation.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable

@Composable
fun rememberEventDetailCalendarLauncher(): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // The calendar app's result is not used
    return rememberLauncherForActivityResult(contract = StartActivityForResult(), onResult = { result -> })
}
