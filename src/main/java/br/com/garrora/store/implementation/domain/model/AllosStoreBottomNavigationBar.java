/*
 * Holds an immutable bottom navigation bar setup: a nav bar type, the main button's action string
 * and the list of bar items. No argument is checked, so any field may be null, and equality,
 * hashing and text all tolerate null.
 */
package br.com.garrora.store.implementation.domain.model;


import br.com.garrora.remoteconfig.shared.model.TypeNavBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllosStoreBottomNavigationBar {
    public final TypeNavBar typeNavBar;
    public final String mainButtonAction;
    public final List bottomBar;

    /**
     * Stores the given list reference as is, so later changes to that list show through bottomBar.
     */
    public AllosStoreBottomNavigationBar(TypeNavBar typeNavBarModel, String mainButtonAction, List itemsList) {
        this.typeNavBar = typeNavBarModel;
        this.mainButtonAction = mainButtonAction;
        this.bottomBar = itemsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreBottomNavigationBar)) {
            return false;
        }
        AllosStoreBottomNavigationBar allosStoreBottomNavigationBar = (AllosStoreBottomNavigationBar) obj;
        // typeNavBar is compared by reference, while the string and the list use null-safe equals.
        return this.typeNavBar == allosStoreBottomNavigationBar.typeNavBar && Intrinsics.areEqual(this.mainButtonAction, allosStoreBottomNavigationBar.mainButtonAction) && Intrinsics.areEqual(this.bottomBar, allosStoreBottomNavigationBar.bottomBar);
    }

    @Override
    public final int hashCode() {
        TypeNavBar typeNavBar = this.typeNavBar;
        // Each null field adds 0, so a bar with all three fields null hashes to 0; bottomBar is
        // the last term and is not multiplied by 31.
        int result = (typeNavBar == null ? 0 : typeNavBar.hashCode()) * 31;
        String mainButtonAction = this.mainButtonAction;
        int withAction = (result + (mainButtonAction == null ? 0 : mainButtonAction.hashCode())) * 31;
        List bottomBar = this.bottomBar;
        return withAction + (bottomBar != null ? bottomBar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStoreBottomNavigationBar(typeNavBar=");
        sb.append(this.typeNavBar);
        sb.append(", mainButtonAction=");
        sb.append(this.mainButtonAction);
        sb.append(", bottomBar=");
        return sb.append(this.bottomBar).append(')').toString();
    }
}
