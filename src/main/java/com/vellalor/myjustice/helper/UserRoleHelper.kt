/*
 * Gives "lawyer" for users whom preferences mark as lawyers and "public" otherwise, plus a fixed
 * "default" role.
 */
package com.vellalor.myjustice.helper

import com.vellalor.myjustice.util.AppPreferences

object UserRoleHelper {
    fun getUserRole(sharePreferenceHelper: AppPreferences) = when {
        sharePreferenceHelper.isLawyer -> "lawyer"
        else -> "public"
    }

    fun getDefaultRole() = "default"
}
