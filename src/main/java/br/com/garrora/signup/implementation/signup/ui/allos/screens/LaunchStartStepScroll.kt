/*
 * Only for start step 3, the last page, does it launch an animated scroll to that page on scope,
 * and it returns without waiting.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun launchStartStepScroll(startFromStep: Int, scope: CoroutineScope, pagerState: PagerState) {
	if (startFromStep == 3) {
		scope.launch {
			pagerState.animateScrollToPage(startFromStep)
		}
	}
}
