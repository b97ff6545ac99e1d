/*
 * Tests the request flow of Permissions under Robolectric. request() emits one result per call. It
 * emits at once when every permission is already held; otherwise it asks the activity only for the
 * missing permissions and waits for onRequestPermissionsResult with a matching request code.
 * granted records each isGranted() in emission order, and answer() replays Robolectric's current
 * permission state as the system's reply.
 */
package com.fenvolia.taskerm.util;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowApplication application = shadowOf(activity.getApplication());
    private final List<Boolean> granted = new ArrayList<>();

    private void request(String... permissions) {
        // 111 is the request code, and a reply must carry it to reach this request.
        new Permissions(activity, 111, permissions).request(activity).d(result -> granted.add(result.isGranted()));
    }

    /** What the system would answer for the last request, from Robolectric's permission state. */
    private void answer() {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        // Each entry is the state Robolectric holds at this moment, so a test grants or denies
        // before calling answer().
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(asked.requestedPermissions[i]);
        }
        Permissions.Companion.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void emitsAtOnceWhenEveryPermissionIsHeld() {
        application.grantPermissions(CAMERA);
        // Both none() and the already granted CAMERA emit true at once, and no request reaches the
        // activity.
        request(Permissions.Companion.none());
        request(CAMERA);
        assertEquals(List.of(true, true), granted);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void asksForTheMissingPermissionsAndEmitsTheAnswer() {
        application.grantPermissions(CAMERA);
        request(CAMERA, READ_CONTACTS);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only READ_CONTACTS is asked for, since CAMERA is already held.
        assertArrayEquals(new String[]{READ_CONTACTS}, asked.requestedPermissions);
        assertEquals(111, asked.requestCode);
        // Code 112 does not match 111, so this reply is ignored and nothing is emitted.
        Permissions.Companion.onRequestPermissionsResult(112, asked.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertTrue(granted.isEmpty());

        // The denial answers the first request with false. The second request asks again and is
        // answered after granting, so it gives true.
        application.denyPermissions(READ_CONTACTS);
        answer();
        request(READ_CONTACTS);
        application.grantPermissions(READ_CONTACTS);
        answer();
        assertEquals(List.of(false, true), granted);
    }
}
