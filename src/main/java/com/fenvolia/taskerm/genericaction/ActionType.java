// The kinds of action a contact may be picked for.
package com.fenvolia.taskerm.genericaction;

/**
 * Phonev2: calling a phone number, so the contact dialog lists the contacts' numbers.
 */
public enum ActionType {
    Phonev2
}
