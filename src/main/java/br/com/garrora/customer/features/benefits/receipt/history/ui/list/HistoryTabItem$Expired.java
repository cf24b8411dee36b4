package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

public final class HistoryTabItem$Expired extends HistoryTabItem {
    /**
     * Position 4 makes this the last tab, after Refused at 3.
     */
    public static final HistoryTabItem$Expired INSTANCE = new HistoryTabItem$Expired(4, "Expiradas");

    public HistoryTabItem$Expired(int position, String title) {
        super(position, title);
    }
}
