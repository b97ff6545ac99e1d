/*
 * Bundles a permission with its requester, an action label and a human-readable description.
 */
package com.fenvolia.taskerm.util

import android.content.Context

/**
 * Omitted defaults are computed once at construction: the requester's default action, and the
 * permission's label lower-cased in the default locale.
 */
class PermissionRequest(context: Context, private val requester: PermissionRequester, private val permission: String, val action: String = requester.getDefaultAction(), val description: String = PermissionUtil.getPermissionLabel(permission, context).toLowerCase())
