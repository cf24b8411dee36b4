// Stand-in for the Insider SDK's user (Insider.Instance.getCurrentUser()): keeps who logged in.
package com.useinsider.insider;

public final class InsiderUser {
    private InsiderIdentifiers identifiers;

    public void login(InsiderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public void logout() {
        this.identifiers = null;
    }

    public InsiderIdentifiers getIdentifiers() {
        return identifiers;
    }
}
