/*
 * Keeps a text field's value and its validation error in two Compose snapshot states, so
 * composables that read them are notified when they change. Both states use structural equality,
 * so writing an equal value causes no update. The error starts as null. updateText writes the new
 * text and clears the error, so an error set with setError lasts only until the next edit.
 */
package co.callarel.apolo.core.components.inputtext;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Estado base para TextFields com validação de erro.
 */
public abstract class BaseTextFieldState {
    public final MutableState textState;
    public final MutableState errorState;
    
    public BaseTextFieldState(String initialText) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        textState = SnapshotStateKt.mutableStateOf(initialText, policy);
        errorState = SnapshotStateKt.mutableStateOf(null, policy);
    }
    
    public final String getText() {
        return (String) textState.getValue();
    }
    
    public final String getError() {
        return (String) errorState.getValue();
    }

    public final void setError(String error) {
        errorState.setValue(error);
    }

    public void updateText(String newValue) {
        textState.setValue(newValue);
        errorState.setValue(null);
    }
}
