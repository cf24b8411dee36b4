/*
 * Defines the fixed set of history tabs as singleton subclasses, each pairing a tab index with its
 * Portuguese label, so callers can match a tab by type or pick one by position.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list;

public abstract class HistoryTabItem {
    /**
     * Zero-based tab index; the five singletons use 0 to 4 with no repeats.
     */
    public final int position;
    public final String title;

    public HistoryTabItem(int position, String title) {
        this.title = title;
        this.position = position;
    }

    public static final class All extends HistoryTabItem {
        public static final All INSTANCE = new All(0, "Todas");

        public All(int position, String title) {
            super(position, title);
        }
    }

    public static final class Analysis extends HistoryTabItem {
        public static final Analysis INSTANCE = new Analysis(1, "Em análise");

        public Analysis(int position, String title) {
            super(position, title);
        }
    }

    public static final class Approved extends HistoryTabItem {
        public static final Approved INSTANCE = new Approved(2, "Aprovadas");

        public Approved(int position, String title) {
            super(position, title);
        }
    }

    public static final class Expired extends HistoryTabItem {
        /**
         * Expired sits last at 4 although it is declared before Refused, which takes 3, so order
         * tabs by position and not by declaration.
         */
        public static final Expired INSTANCE = new Expired(4, "Expiradas");

        public Expired(int position, String title) {
            super(position, title);
        }
    }

    public static final class Refused extends HistoryTabItem {
        public static final Refused INSTANCE = new Refused(3, "Recusadas");

        public Refused(int position, String title) {
            super(position, title);
        }
    }
}
