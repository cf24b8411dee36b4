package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; OpenHomeUseCaseImpl is the shown implementation.
 */
public interface OpenHomeUseCase {
}
