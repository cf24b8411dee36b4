/*
 * Declares an interface without members; implementing it requires no method bodies.
 */
package ui.allosmoviesection;

public interface AllosMoviesSection {

}
