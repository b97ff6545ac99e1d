/*
 * Maps a picked ContactData to its name. It throws RuntimeException "Contact doesn't have a name"
 * when getName() is null, so it never returns null. ContactPicker passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.contacts.ContactData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ContactNameMapper<T, R> implements Function<T, R> {
    public static final ContactNameMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-ContactData input fail with ClassCastException.
        return map((ContactData) o);
    }

    public final String map(ContactData it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String name = it.getName();
        // A contact without a name is rejected here.
        if (name != null) {
            return name;
        }
        throw new RuntimeException("Contact doesn't have a name");
    }

    ContactNameMapper() {
    }

    static {
        ContactNameMapper contactNameMapper = new ContactNameMapper();
        INSTANCE = contactNameMapper;
    }
}
