/*
 * Holds, in final fields, an integer class id and a last completion value stored as a long,
 * exposed as a ProfileIncrementalFormCompleted.
 */
package br.com.garrora.customer.features.shared.model;

import br.com.garrora.customer.features.shared.domain.ProfileIncrementalFormCompleted;

public final class FormTypeIncome implements ProfileIncrementalFormCompleted{

    public final int classId;

    public final long lastCompletionDate;

    public FormTypeIncome(int classId, long lastCompletionDate) {
        this.classId = classId;
        this.lastCompletionDate = lastCompletionDate;
    }
}
