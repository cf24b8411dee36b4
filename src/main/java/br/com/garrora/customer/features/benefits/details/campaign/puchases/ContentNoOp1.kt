/*
 * An empty () -> Unit lambda for content callbacks that need no action.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

private val ContentNoOp1: () -> Unit = {}
