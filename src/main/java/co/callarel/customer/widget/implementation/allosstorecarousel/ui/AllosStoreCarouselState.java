/*
 * Immutable UI state wrapping a single ViewStates value. Equality, hash code and string form all
 * derive from that one field, so two states holding equal ViewStates compare equal and hash alike.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosStoreCarouselState implements BaseStateUI {
	public final ViewStates storeCarouselState;

	/**
	 * A null argument is rejected by the Kotlin parameter check, which is why hashCode can call
	 * storeCarouselState.hashCode() without a null guard.
	 */
	public AllosStoreCarouselState(ViewStates storeCarouselState) {
		Intrinsics.checkNotNullParameter(storeCarouselState, "storeCarouselState");
		this.storeCarouselState = storeCarouselState;
	}

	@Override  // java.lang.Object
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof AllosStoreCarouselState)) {
			return false;
		}
		AllosStoreCarouselState state = (AllosStoreCarouselState)other;
		// Delegates to ViewStates.equals through areEqual; the field can never be null because the
		// constructor forbids it.
		return Intrinsics.areEqual(this.storeCarouselState, state.storeCarouselState);
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		return this.storeCarouselState.hashCode();
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "AllosStoreCarouselState(storeCarouselState=" + this.storeCarouselState + ')';
	}
}
