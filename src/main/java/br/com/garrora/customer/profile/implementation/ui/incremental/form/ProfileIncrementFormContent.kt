/*
 * Builds the incremental profile form screen: a close toolbar, a NavHost with a single destination
 * chosen from the applied form, and a classic ButtonLoading view hosted in Compose as the bottom
 * button. The destination's content comes from ProfileIncrementFormNavHostContent, which receives
 * the hosting activity, the injected ProfileNavigation and the form.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import org.koin.compose.koinInject

/**
 * Shows only the close icon; what it does is left to onButtonClick.
 */
@Composable
internal fun ProfileIncrementFormTopBar(onButtonClick: () -> Unit) {
    MallToolbar(mainIconResource = R.drawable.ic_close, mainIconOnPressClick = onButtonClick)
}

/**
 * Shows the applied form; the form saves on the bottom button's clicks and then opens the success
 * screen.
 */
@Composable
internal fun ProfileIncrementFormContent(
    navButtonControl: ProfileIncrementNavButtonControl,
    navController: NavHostController,
    appliedForm: IncrementalProfileForm,
    modifier: Modifier = Modifier,
) {
    // The activity is null when the composition's context is not an Activity.
    val content = ProfileIncrementFormNavHostContent(
        activity = LocalContext.current as? Activity,
        navigation = koinInject<ProfileNavigation>(),
        form = appliedForm,
    )
    // Maps each listed form to its route, e.g. INCOME starts at INCOME's route. Any other form
    // value falls to MARITALSTATUS.
    val startRoute = when (appliedForm) {
        IncrementalProfileForm.BIRTHDAY -> ProfileIncrementFormNavHostRoutes.BIRTHDAY.INSTANCE
        IncrementalProfileForm.GENDER -> ProfileIncrementFormNavHostRoutes.GENDER.INSTANCE
        IncrementalProfileForm.INCOME -> ProfileIncrementFormNavHostRoutes.INCOME.INSTANCE
        IncrementalProfileForm.ZIPCODE -> ProfileIncrementFormNavHostRoutes.ZIPCODE.INSTANCE
        else -> ProfileIncrementFormNavHostRoutes.MARITALSTATUS.INSTANCE
    }.route
    // The graph registers only the start route, so this host shows one form per launch.
    NavHost(navController = navController, startDestination = startRoute, modifier = modifier) {
        composable(startRoute) { entry -> content(entry) }
    }
}

@Composable
internal fun IncrementalProfileLoadingButton(
    buttonLoading: MutableState<ButtonLoading>,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val label = stringResource(R.string.msg_continue)
    // The factory runs once, so the label and click listener are set only at first composition,
    // and the listener keeps the onClick captured then. The update block runs on recomposition and
    // only syncs enabled.
    AndroidView(
        factory = {
            buttonLoading.value.apply {
                setText(label)
                setOnClickListener { onClick() }
            }
        },
        update = { it.isEnabled = enabled },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp),
    )
}
