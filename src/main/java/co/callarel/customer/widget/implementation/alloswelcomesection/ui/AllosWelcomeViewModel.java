/*
 * A view model that starts from an AllosWelcomeState with an empty first name and holds the
 * GetFirstNameUseCase passed to its constructor.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui;

import br.com.garrora.customer.base.BaseViewModel;

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetFirstNameUseCase;

public final class AllosWelcomeViewModel extends BaseViewModel<AllosWelcomeState> {
	public final GetFirstNameUseCase getFirstNameUseCase;

	public AllosWelcomeViewModel(GetFirstNameUseCase getFirstNameUseCase) {
		// super must run first, so the empty-name state exists before the use case field is
		// assigned.
		super(new AllosWelcomeState(""));
		this.getFirstNameUseCase = getFirstNameUseCase;
	}
}
