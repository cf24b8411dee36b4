/*
 * Login use case that keeps the result-activity helper given at construction, where the launchers
 * live, and declares no methods yet.
 */
package co.callarel.customer.signup.widget.implementation.usecase;

import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper;

public final class OpenLoginUseCaseImpl implements OpenLoginUseCase{

    public final ResultActivityHelper resultActivityHelper;

    public OpenLoginUseCaseImpl(ResultActivityHelper resultActivityHelper) {
        this.resultActivityHelper = resultActivityHelper;
    }
}
