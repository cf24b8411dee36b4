/*
 * Defines a private no-op lambda, usable only inside this file.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

private val EMPTY_GENDER_FORM_SCREEN_ACTION = {}
