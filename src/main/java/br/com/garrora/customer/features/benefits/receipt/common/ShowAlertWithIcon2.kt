/*
 * Declares a top-level value holding a lambda with no parameters and an empty body.
 */
package br.com.garrora.customer.features.benefits.receipt.common

val ShowAlertWithIcon_2 = {}
