/*
 * An empty lambda: calling it does nothing and returns Unit.
 */
package br.com.garrora.signup.implementation.social.ui.screens

private val SocialAccountLinkedSuccessNoOpAction: () -> Unit = {}
