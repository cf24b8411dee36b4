/*
 * Lists the four store screen tabs. Each one pairs a drawable resource id for its icon with the
 * uppercase label used as its title.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar;

import br.com.garrora.customer.moocaplaza.R;

public enum StoreTabItem {
    /**
     * The declaration order sets ordinal() and the order that values() returns.
     */
    BUY_ON_APP(R.drawable.ic_bottom_marketplace_unselected, "COMPRE NO APP"),
    BUY_ON_WHATSAPP(R.drawable.ic_whatsapp_logo, "COMPRE PELO WHATSAPP"),
    BENEFITS(R.drawable.ic_benefit, "BENEFÍCIOS"),
    INFORMATIONS(R.drawable.ic_info, "INFORMAÇÕES");

    private final int drawableResId;
    private final String title;

    StoreTabItem(int drawableResId, String title) {
        this.drawableResId = drawableResId;
        this.title = title;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public String getTitle() {
        return title;
    }
}
