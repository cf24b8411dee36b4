/*
 * Names three body text sizes: small, medium and large.
 */
package co.callarel.apolo.core.enum_;

public enum AllosTextStyleEnum {
    BODY_SMALL,
    BODY_MEDIUM,
    BODY_LARGE
};
