/*
 * Three private composable lambdas, each of which draws one vertical Spacer: rowSpacer is 24dp
 * tall for use in a RowScope, and the two item spacers are 64dp tall for use in a LazyItemScope.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.Dimensions

private val rowSpacer: @Composable (RowScope.() -> Unit) = { Spacer(modifier = Modifier.height(Dimensions.dimen_24dp)) }
private val itemSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(Dimensions.dimen_64dp)) }
/**
 * Has the same body and height as itemSpacer.
 */
private val itemSpacer2: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(Dimensions.dimen_64dp)) }
