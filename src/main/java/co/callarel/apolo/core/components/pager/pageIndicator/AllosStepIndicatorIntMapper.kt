package co.callarel.apolo.core.components.pager.pageIndicator

/**
 * Slide-in offset for the step title: it starts one full width away.
 */
internal val AllosStepIndicatorIntMapper: (Int) -> Int = { it }
