/*
 * Immutable UI state carrying one first-name string. Equality, hash code and string form all use
 * that single field, so two states with the same name compare equal.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui;

import br.com.garrora.customer.base.BaseStateUI;

import kotlin.jvm.internal.Intrinsics;

public final class AllosWelcomeState implements BaseStateUI {
	public final String firstNameState;

	public AllosWelcomeState(String firstNameState) {
		// Null is rejected here, but an empty string is accepted and is the value the view model
		// starts with.
		Intrinsics.checkNotNullParameter(firstNameState, "firstNameState");
		this.firstNameState = firstNameState;
	}

	@Override  // java.lang.Object
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof AllosWelcomeState)) {
			return false;
		}
		AllosWelcomeState state = (AllosWelcomeState)other;
		return Intrinsics.areEqual(this.firstNameState, state.firstNameState);
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		// Relies on the constructor's null check, so no guard is needed before calling hashCode.
		return this.firstNameState.hashCode();
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "AllosWelcomeState(firstNameState=" + this.firstNameState + ')';
	}
}
