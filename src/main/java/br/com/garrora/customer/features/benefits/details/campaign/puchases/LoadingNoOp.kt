/*
 * Empty () -> Unit lambda for loading callbacks that should do nothing.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

private val LoadingNoOp: () -> Unit = {}
