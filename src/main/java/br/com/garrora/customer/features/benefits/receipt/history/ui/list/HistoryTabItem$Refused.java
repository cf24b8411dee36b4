package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

public final class HistoryTabItem$Refused extends HistoryTabItem {
    /**
     * Position 3 places this tab between Approved at 2 and Expired at 4.
     */
    public static final HistoryTabItem$Refused INSTANCE = new HistoryTabItem$Refused(3, "Recusadas");

    public HistoryTabItem$Refused(int position, String title) {
        super(position, title);
    }
}
