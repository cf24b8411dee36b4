package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

public final class HistoryTabItem$All extends HistoryTabItem {
    /**
     * First tab at position 0; the title is kept exactly as given.
     */
    public static final HistoryTabItem$All INSTANCE = new HistoryTabItem$All(0, "Todas");

    public HistoryTabItem$All(int position, String title) {
        super(position, title);
    }
}
