package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

public final class HistoryTabItem$Analysis extends HistoryTabItem {
    /**
     * Position 1 places this tab between All and Approved.
     */
    public static final HistoryTabItem$Analysis INSTANCE = new HistoryTabItem$Analysis(1, "Em análise");

    public HistoryTabItem$Analysis(int position, String title) {
        super(position, title);
    }
}
