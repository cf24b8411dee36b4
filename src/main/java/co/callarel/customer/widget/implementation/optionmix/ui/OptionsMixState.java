/*
 * Immutable UI state wrapping one ViewStates value. Equality, hash code and string form all come
 * from that field, so states holding equal ViewStates compare equal and hash alike.
 */
package co.callarel.customer.widget.implementation.optionmix.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsMixState implements BaseStateUI {
	public final ViewStates optionMixCurrentState;

	public OptionsMixState(ViewStates optionMixCurrentState) {
		// A null argument is rejected here, which lets hashCode call
		// optionMixCurrentState.hashCode() without a null guard.
		Intrinsics.checkNotNullParameter(optionMixCurrentState, "optionMixCurrentState");
		this.optionMixCurrentState = optionMixCurrentState;
	}

	@Override  // java.lang.Object
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof OptionsMixState)) {
			return false;
		}
		OptionsMixState state = (OptionsMixState)other;
		// Delegates to ViewStates.equals through areEqual; the constructor guarantees both fields
		// are non-null.
		return Intrinsics.areEqual(this.optionMixCurrentState, state.optionMixCurrentState);
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		return this.optionMixCurrentState.hashCode();
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "OptionsMixState(optionMixCurrentState=" + this.optionMixCurrentState + ')';
	}
}
