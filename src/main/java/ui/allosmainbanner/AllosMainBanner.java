/*
 * Declares an empty interface that defines no members or contracts at all.
 */
package ui.allosmainbanner;

public interface AllosMainBanner {

}
