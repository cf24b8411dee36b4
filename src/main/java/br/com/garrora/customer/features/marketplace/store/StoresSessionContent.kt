/*
 * Composable entry point for the stores screen. It hands every argument to StoresSession
 * unchanged.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.Shop

/**
 * The callbacks are marked noinline so that they stay ordinary function values and can be passed
 * on to StoresSession.
 */
@Composable
internal inline fun StoresSessionContent(
    activity: ComponentActivity,
    viewModel: StoresViewModel,
    extraBundleShopDepartmentId: Int,
    extraBundleShopCategoryId: Int,
    noinline onItemSelected: (Shop) -> Unit,
    noinline onRetryClick: () -> Unit,
    noinline onBackPressClick: () -> Unit,
    showBottomBar: Boolean,
) {
    StoresSession(
        activity = activity,
        viewModel = viewModel,
        extraBundleShopDepartmentId = extraBundleShopDepartmentId,
        extraBundleShopCategoryId = extraBundleShopCategoryId,
        onItemSelected = onItemSelected,
        onRetryClick = onRetryClick,
        onBackPressClick = onBackPressClick,
        showBottomBar = showBottomBar,
    )
}
