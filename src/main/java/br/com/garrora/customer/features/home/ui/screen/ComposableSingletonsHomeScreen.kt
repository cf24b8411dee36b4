/*
 * One top-level lambda that supplies a bottom spacer as lazy-list item content.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.Dimensions

/**
 * The spacer has no size of its own, so its bottom padding alone gives it height.
 */
internal val homeBottomSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable { Spacer(modifier = Modifier.padding(bottom = Dimensions.dimen_70dp)) }
