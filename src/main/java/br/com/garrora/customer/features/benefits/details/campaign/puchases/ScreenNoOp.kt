/*
 * Empty () -> Unit lambda for screen-level callbacks that need no action.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

private val ScreenNoOp: () -> Unit = {}
