/*
 * A position callback that ignores the Rect it receives.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.ui.geometry.Rect

private val BenefitsHomeComponentRectAction: (Rect) -> Unit = {}
