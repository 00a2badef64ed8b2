/*
 * Adapts ViewDataBinding to layouts that have no variables or expressions: the subclass
 * constructors fill their fields by id, and every binding hook here either does nothing or answers
 * false.
 */
package com.bridario.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding whose views are found by id; its layout binds no expressions, so there is nothing
 * to execute.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object component, View root) {
        // The 0 is the count of observable local fields that the binding tracks; there are none,
        // so onFieldChange has nothing to react to.
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Answers false for every variable id, which tells callers that this layout declares no
        // such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
