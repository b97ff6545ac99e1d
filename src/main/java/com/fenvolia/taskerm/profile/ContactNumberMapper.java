/*
 * Maps a picked ContactData to its phone number. It throws RuntimeException "Contact doesn't have
 * a phone number" when getNumber() is null, so it never returns null. ContactNumberPicker passes
 * the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.contacts.ContactData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ContactNumberMapper<T, R> implements Function<T, R> {
    public static final ContactNumberMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-ContactData input fail with ClassCastException.
        return map((ContactData) o);
    }

    public final String map(ContactData it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String number = it.getNumber();
        // A contact without a number is rejected here.
        if (number != null) {
            return number;
        }
        throw new RuntimeException("Contact doesn't have a phone number");
    }

    ContactNumberMapper() {
    }

    static {
        ContactNumberMapper contactNumberMapper = new ContactNumberMapper();
        INSTANCE = contactNumberMapper;
    }
}
