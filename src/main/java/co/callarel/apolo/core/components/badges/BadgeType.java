/*
 * Lists twelve badge kinds as plain constants that carry no data; only their names and declaration
 * order tell them apart.
 */
package co.callarel.apolo.core.components.badges;

public enum BadgeType {
    SUCCESS(),
    INFO(),
    WARNING(),
    ERROR(),
    NEUTRAL(),
    NEUTRAL2(),
    NEUTRAL3(),
    ESTREIA(),
    PROMO(),
    BLOG(),
    DEFAULT(),
    ACTIVE();
    
    BadgeType() {
    }
}
