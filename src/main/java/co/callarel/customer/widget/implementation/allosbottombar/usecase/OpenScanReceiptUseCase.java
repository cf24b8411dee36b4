package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * OpenScanReceiptUseCaseImpl is the shown implementation.
 */
public interface OpenScanReceiptUseCase {
    void invoke();
}
