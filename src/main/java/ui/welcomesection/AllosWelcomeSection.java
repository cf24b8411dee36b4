/*
 * Declares a memberless interface that requires nothing of its implementing classes.
 */
package ui.welcomesection;

public interface AllosWelcomeSection {

}
