/*
 * Lays out the FAQ screen as a Scaffold: the tagged top bar passes back presses to
 * onBackPressClick, and the body fills the remaining space with AllosPromotionFaqList.
 */
package br.com.garrora.allospromotion.faq.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun AllosPromotionFaqScreenContent(
    activity: ComponentActivity,
    onBackPressClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            AllosPromotionFaqScreenTopBar(
                modifier = Modifier.testTag(promotionFaqScreenTopAppBarTestTag),
                onBackPressClick = onBackPressClick,
            )
        },
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(it),
        ) {
            AllosPromotionFaqList()
        }
    }
}
