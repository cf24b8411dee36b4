/*
 * Holds a no-op lambda for any required () -> Unit callback.
 */
package br.com.garrora.allospromotion.faq.presentation.ui

val AllosPromotionFaqScreenEmptyAction: () -> Unit = {}
