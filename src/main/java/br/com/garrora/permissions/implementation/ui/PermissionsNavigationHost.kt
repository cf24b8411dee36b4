/*
 * Hosts the permission flow in a navigation graph of two routes: the camera explanation and a
 * not-found page. On the camera screen, back, the other-ways button and a granted permission each
 * write a CameraClosingState to the view model. HandleNavigationEffect, recreated under key for
 * every new state, then acts on that state. A camera check on each resume lets a grant made in
 * system settings close the screen too.
 */
package br.com.garrora.permissions.implementation.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.permissions.implementation.tracking.PermissionTrackingViewModel
import br.com.garrora.permissions.implementation.ui.screens.common.NotFoundBackLabel
import br.com.garrora.permissions.shared.navigation.PermissionsNavigation
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.buttons.ButtonSecondaryInverseLg
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.SubtitleSmall
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/** The permission screens, starting at the one the intent asked for. */
@Composable
internal fun PermissionsNavigationHost(startDestination: PermissionsScreen, tracking: PermissionTrackingViewModel) {
    // The host must run inside a ComponentActivity; any other context makes this cast throw.
    val activity = LocalContext.current as ComponentActivity
    // The view model comes from Koin, scoped to the activity, and remember keeps the same instance
    // across recompositions.
    val viewModel = remember { activity.getViewModel<PermissionsViewModel>() }
    // The navigation is taken from Koin's global context once and kept by remember.
    val navigation = remember { GlobalContext.get().get<PermissionsNavigation>() }
    // startDestination.route must be one of the two routes registered below.
    NavHost(navController = rememberNavController(), startDestination = startDestination.route) {
        composable(PermissionsScreen.NotFoundScreen.CAMERA_REQUEST_EXPLANATION.route) {
            CameraPermissionExplanationScreen(viewModel, navigation, tracking)
        }
        // Its back button finishes the whole activity rather than popping the graph.
        composable(PermissionsScreen.NotFoundScreen.INSTANCE.route) {
            NotFoundScreen(goBack = { activity.finish() })
        }
    }
}

/**
 * Explains why the camera is needed: settings open the app's page there, and coming back with the
 * permission granted closes with RESULT_OK; "other ways" closes asking the caller to send the
 * invoice another way; back closes as cancelled.
 */
@Composable
internal fun CameraPermissionExplanationScreen(
    viewModel: PermissionsViewModel,
    navigation: PermissionsNavigation,
    tracking: PermissionTrackingViewModel,
) {
    val context = LocalContext.current
    // Hands the screen-view tracking to PermissionScreenViewTracking, with the shared tracking
    // view model.
    PermissionScreenViewTracking(tracking)
    // The effect runs again for each new state, so a state set by an action closes the screen
    key(viewModel.cameraClosingState.value) {
        HandleNavigationEffect(viewModel, navigation)
    }
    // Checks on every resume, the first one included, so an already granted permission closes the
    // screen at once. After a grant in settings, coming back sets PERMISSION_GRANTED, and the key
    // above recreates the effect.
    ResumedEffect {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel._cameraClosingState.value = CameraClosingState.PERMISSION_GRANTED
        }
    }
    // System back writes the cancel state instead of popping, so this way out goes through the
    // same effect as the buttons.
    BackHandler { viewModel._cameraClosingState.value = CameraClosingState.PERMISSION_USER_CANCELED }
    Column(
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.colorPrimary)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.camera_permission_not_allowed),
            contentDescription = null,
            modifier = Modifier.layoutId("image").size(dimensionResource(R.dimen.permissions_screen_camera_explanation_icon_size)),
        )
        // Title and subtitle are white and centered on the primary-color background.
        SubtitleSmall(
            text = stringResource(R.string.camera_permisions_screen_main_label),
            modifier = Modifier.layoutId("title").padding(top = 16.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        BodyMedium(
            text = stringResource(R.string.camera_permisions_screen_secondary_label),
            modifier = Modifier.layoutId("subtitle"),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        // Leaves 32dp between the texts and the buttons.
        Spacer(modifier = Modifier.height(32.dp))
        // Only opens the app's details page in system settings, built from a package URI; the
        // state changes on return, through the resume check.
        ButtonPrimaryLg(
            modifier = Modifier.layoutId("openSettingsButton").fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.camera_permisions_screen_open_settings),
            onClick = {
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            },
        )
        // Writes SEND_INVOICE_ALTERNATIVELY, which the keyed effect turns into the closing.
        ButtonSecondaryInverseLg(
            modifier = Modifier.layoutId("otherWaysButton").fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.camera_permisions_screen_send_alternatively),
            onClick = { viewModel._cameraClosingState.value = CameraClosingState.SEND_INVOICE_ALTERNATIVELY },
        )
    }
}

/**
 * Fallback page: a centered problem message and a button whose label comes from NotFoundBackLabel.
 */
@Composable
private fun NotFoundScreen(goBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(R.string.we_have_a_problem), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        // goBack runs on tap; from the host, that finishes the activity.
        Button(onClick = goBack, modifier = Modifier.padding(16.dp), content = NotFoundBackLabel)
    }
}
