/*
 * A reusable no-op action: invoke takes nothing and does nothing.
 */
package br.com.garrora.customer.profile.implementation.ui

import kotlin.jvm.functions.Function0

object EmptyAction : Function0<Unit> {
	override operator fun invoke() { }
}
