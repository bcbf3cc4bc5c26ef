/*
 * Reports which of the app's runtime permissions the activity has not been granted yet, choosing
 * the list by Android version.
 */
package midevel.sample.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

class PermissionManager(private val activity: Activity){

    private val permissionsGroup = mutableListOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    private val permissionsGroupNew = mutableListOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.POST_NOTIFICATIONS,
    )

    /**
     * Returns null below Android 6.0, where there are no runtime grants, and also when every
     * listed permission is granted; otherwise it returns the missing ones in list order.
     */
    fun getNotAllowPermissions(): Array<String>? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsList: MutableList<String> = ArrayList()
            val permissions = mutableListOf<String>()

            // POST_NOTIFICATIONS only exists as a runtime permission from Android 13 (TIRAMISU).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.addAll(permissionsGroupNew)
            } else {
                permissions.addAll(permissionsGroup)
            }

            for (permission in permissions) {
                if (activity.checkSelfPermission(permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permission)
                }
            }
            if (permissionsList.isNotEmpty()) {
                // 存在未取得的授权
                return permissionsList.toTypedArray()
            }
        }
        return null
    }
}
