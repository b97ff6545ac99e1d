// Asks an activity for runtime permissions and emits a PermissionResult once they are settled.
package com.fenvolia.taskerm.util

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Process
import android.util.Log
import b.a.l_2
import b.a.k.b_2 as SingleSubject

/**
 * requestCode is what the activity's onRequestPermissionsResult gets back for this request; that
 * method must hand the answer on to [Companion.onRequestPermissionsResult].
 */
class Permissions(private val activity: Activity, private val requestCode: Int, private val permissions: Array<String>) : PermissionRequester {

    override fun getDefaultAction(): String = "continue"

    /**
     * Emits at once when activity holds every permission. Otherwise asks activity for the missing
     * ones (one PermissionRequest each) and emits when the answer for requestCode comes back.
     * Call on the main thread.
     */
    fun request(activity: Activity): l_2<PermissionResult> {
        val missing = permissions.filter {
            activity.checkPermission(it, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return l_2.a(PermissionResult(true))
        }
        for (request in missing.map { PermissionRequest(this.activity, this, it) }) {
            Log.i(TAG, "asking for ${request.description} to ${request.action}")
        }
        val result = SingleSubject<PermissionResult>()
        pending.getOrPut(requestCode) { mutableListOf() }.add(result)
        activity.requestPermissions(missing.toTypedArray(), requestCode)
        return result
    }

    companion object {
        private const val TAG = "Permissions"

        /** Requests waiting for their answer, by request code; touched on the main thread only. */
        private val pending = HashMap<Int, MutableList<SingleSubject<PermissionResult>>>()

        /** No permissions at all: a request for them emits at once. */
        fun none(): Array<String> = arrayOf()

        /**
         * Emits the answer to every request waiting on requestCode: granted only when every asked
         * permission was granted (an empty answer, as after a dismissed dialog, is a denial).
         */
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val waiting = pending.remove(requestCode) ?: return
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            for (result in waiting) {
                result.b_(PermissionResult(granted))
            }
        }
    }
}
