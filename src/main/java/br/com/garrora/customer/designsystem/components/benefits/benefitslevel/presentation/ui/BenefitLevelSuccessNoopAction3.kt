/*
 * Gives a do-nothing click action for callers that need a lambda.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

fun BenefitLevelSuccessNoopAction3(): () -> Unit = { }
