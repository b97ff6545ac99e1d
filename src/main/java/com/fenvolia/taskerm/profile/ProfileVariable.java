package com.fenvolia.taskerm.profile;

/**
 * The variable being edited: its name (firstValue, the dialogs' title), its description
 * (secondValue) and its value as text (stringValue), which the pickers parse and seed from.
 */
public final class ProfileVariable {
    private final String firstValue;
    private final String secondValue;
    private String stringValue;

    public ProfileVariable(String firstValue, String secondValue, String stringValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.stringValue = stringValue;
    }

    public final String getFirstValue() {
        return firstValue;
    }

    public final String getSecondValue() {
        return secondValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public final void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
