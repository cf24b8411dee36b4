package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val storeBenefitsTabLoading: @Composable () -> Unit = { StoreBenefitsTabLoading() }

/**
 * Each of these six identical RowScope slots emits only a 24.dp-high Spacer with no width, so
 * inside a Row it keeps the row at least 24.dp tall but adds no horizontal space.
 */
internal val nextBenefitsComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val nextBenefitsComponentSecond: @Composable RowScope.() -> Unit  = { Spacer(modifier = Modifier.height(24.dp)) }
internal val futureBenefitsComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val nextBenefitsForInitialCategoryComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val benefitCarouselOfflineComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val benefitCarouselOnlineComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
