/*
 * Wraps the runtime permission calls: requesting one permission, reading its entry from a result,
 * and checking fine location.
 */
package pl.welratec.woodstock.screen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int, permission: String) {
        // The single permission goes in a one-element array; the result comes back to the activity
        // under requestCode.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * True when the permission result grants [permission].
     */
    @JvmStatic
    fun isPermissionGranted(permissions: Array<out String>, grantResults: IntArray, permission: String): Boolean {
        val index = permissions.indexOf(permission)
        // indexOf returns -1 when the permission wasn't requested; the size check covers a results
        // array shorter than permissions, such as the empty arrays of an interrupted request.
        return index >= 0 && index < grantResults.size && grantResults[index] == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
