/*
 * Holds a lazy-list item body that only adds an empty 16 dp wide spacer, giving horizontal space
 * between items.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val FutureBenefitsComponentLambda1: @Composable LazyItemScope.() -> Unit = {Spacer(Modifier.width(16.dp))}
