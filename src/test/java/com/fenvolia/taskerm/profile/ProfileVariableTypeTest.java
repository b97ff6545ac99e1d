/*
 * Checks the ProfileVariableType enum. Every constant's type id maps back to that constant through
 * companion.fromTypeId, and an unknown id throws NoSuchElementException. Only Text and Number have
 * neither picker; every other constant has both.
 */
package com.fenvolia.taskerm.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.NoSuchElementException;

import org.junit.Test;

public class ProfileVariableTypeTest {
    @Test
    public void everyTypeIdComesBackFromFromTypeId() {
        for (ProfileVariableType type : ProfileVariableType.values()) {
            // If two constants shared an id, fromTypeId would return one of them for both, so the
            // other constant would fail here.
            assertEquals(type, ProfileVariableType.companion.fromTypeId(type.getTypeId()));
        }
    }

    @Test(expected = NoSuchElementException.class)
    public void unknownIdThrows() {
        ProfileVariableType.companion.fromTypeId("unknown");
    }

    @Test
    public void onlyTextAndNumberHaveNoPicker() {
        for (ProfileVariableType type : ProfileVariableType.values()) {
            if (type == ProfileVariableType.Text || type == ProfileVariableType.Number) {
                assertNull(type.getPicker());
                assertNull(type.getSecondPicker());
            } else {
                // The constant's name is the assertion message, so a failure names the type that
                // lacks a picker.
                assertNotNull(type.name(), type.getPicker());
                assertNotNull(type.name(), type.getSecondPicker());
            }
        }
    }
}
