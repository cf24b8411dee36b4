// Stand-in for the Insider SDK's custom event (Insider.tagEvent(name)...build()): build() keeps the event's name in
// Insider's list of tagged events, and sends nothing anywhere.
package com.useinsider.insider;

public final class InsiderEvent {
    private final String name;

    InsiderEvent(String name) {
        this.name = name;
    }

    public void build() {
        Insider.Instance.tagged(name);
    }
}
