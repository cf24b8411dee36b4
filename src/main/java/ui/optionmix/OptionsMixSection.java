/*
 * Declares an empty interface; implementers gain only this type, no contract.
 */
package ui.optionmix;

public interface OptionsMixSection {

}
