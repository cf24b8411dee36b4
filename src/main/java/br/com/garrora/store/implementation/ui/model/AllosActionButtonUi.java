/*
 * Contract for an action button: text and icon resource ids, priority, and action.
 */
package br.com.garrora.store.implementation.ui.model;

import br.com.garrora.store.implementation.ui.actions.Action;

public interface AllosActionButtonUi {
    public int getText();
    public int getIconId();
    public int getPriority();
    public Action getOnAction();
}
