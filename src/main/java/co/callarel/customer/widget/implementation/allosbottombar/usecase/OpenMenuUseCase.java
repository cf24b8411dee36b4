package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; OpenMenuUseCaseImpl is the shown implementation.
 */
public interface OpenMenuUseCase {
}
