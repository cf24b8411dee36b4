package br.com.garrora.customer.features.benefits.receipt.scanreceipt;

/**
 * Base type for the scan receipt screen states, such as PauseScan.
 */
public abstract class ScanReceiptViewModelState {

    /**
     * Has no fields and no equals override, so instances compare by identity.
     */
    public static final class PauseScan extends ScanReceiptViewModelState {
        public static final PauseScan INSTANCE = new PauseScan();
        /**
         * A second, distinct instance, so it is not equal to INSTANCE.
         */
        public static final PauseScan OTHER_INSTANCE = new PauseScan();
    }

    /**
     * Posted when the scan resumes; like PauseScan it has no fields.
     */
    public static final class PauseScanResume extends ScanReceiptViewModelState {
        public static final PauseScanResume INSTANCE = new PauseScanResume();
    }
}
