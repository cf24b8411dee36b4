/*
 * Wraps BottomBarNavigation in a composable lambda that takes no parameters and captures every
 * argument.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect

import br.com.garrora.featuremanager.shared.model.BottomBarModel

/**
 * The arguments are passed by position. selectedItem and mainButtonAction are both String?, and
 * the last two callbacks share a type. Swapping either pair would still compile but silently
 * change the behaviour.
 */
internal fun BottomBarNavigation5(
    activity: ComponentActivity,
    features: List<BottomBarModel>?,
    selectedItem: String?,
    mainButtonAction: String?,
    origin: String,
    nfButtonPosition: (Rect) -> Unit,
    othersMenuTAGEvent: () -> Unit,
    onMainButtonClick: () -> Unit,
): @Composable () -> Unit =
    {
        BottomBarNavigation(
            activity,
            features,
            selectedItem,
            mainButtonAction,
            origin,
            nfButtonPosition,
            othersMenuTAGEvent,
            onMainButtonClick
        )
    }
