/*
 * Empty () -> Unit lambda for error callbacks that should do nothing.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

private val ErrorNoOp: () -> Unit = {}
