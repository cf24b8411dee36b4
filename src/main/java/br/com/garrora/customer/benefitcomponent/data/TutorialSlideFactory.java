/*
 * Supplies the ordered list of steps that a tutorial slide displays.
 */
package br.com.garrora.customer.benefitcomponent.data;

import java.util.List;

public  interface TutorialSlideFactory {
    List<StepItem> stepList();
}
