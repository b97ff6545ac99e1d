// A contact chosen in the contact dialog.
package com.fenvolia.taskerm.contacts;

/**
 * The contact's display name and, where its phone numbers were listed, the chosen number (else
 * null). Either may be null where the contacts provider holds none.
 */
public final class ContactData {
    private final String name;
    private final String number;

    public ContactData(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public final String getName() {
        return name;
    }

    public final String getNumber() {
        return number;
    }
}
