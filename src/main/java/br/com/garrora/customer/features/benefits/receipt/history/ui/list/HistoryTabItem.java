package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

/**
 * The position is the tab index; the five subclasses use 0 to 4 with no gaps or repeats.
 */
public abstract class HistoryTabItem {
    public final int position;
    public final String title;

    public HistoryTabItem(int position, String title) {
        this.title = title;
        this.position = position;
    }
}
