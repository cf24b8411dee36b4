package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

public final class HistoryTabItem$Approved extends HistoryTabItem {
    /**
     * Position 2 places this tab before Refused at 3.
     */
    public static final HistoryTabItem$Approved INSTANCE = new HistoryTabItem$Approved(2, "Aprovadas");

    public HistoryTabItem$Approved(int position, String title) {
        super(position, title);
    }
}
