package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; OpenScanReceiptUseCaseImpl is the shown implementation.
 */
public interface OpenScanReceiptUseCase {
}
