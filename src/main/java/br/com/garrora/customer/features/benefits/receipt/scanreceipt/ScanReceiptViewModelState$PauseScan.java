package br.com.garrora.customer.features.benefits.receipt.scanreceipt;

/**
 * Has no fields and no equals override, so instances compare by identity.
 */
public final class ScanReceiptViewModelState$PauseScan extends ScanReceiptViewModelState {
    public static final ScanReceiptViewModelState$PauseScan INSTANCE = new ScanReceiptViewModelState$PauseScan();
    /**
     * A second, distinct instance, so it is not equal to INSTANCE.
     */
    public static final ScanReceiptViewModelState$PauseScan OTHER_INSTANCE = new ScanReceiptViewModelState$PauseScan();
}
