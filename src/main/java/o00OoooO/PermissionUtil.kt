/*
 * Asks for runtime permissions through a FragmentActivity's ActivityResultRegistry and reports the
 * answer to a PermissionCallback. with creates a Request, and permissions sets a de-duplicated
 * list. request first checks what is already granted; if anything is missing, it registers a
 * one-use launcher under a fresh key and launches the system request for the missing permissions
 * only. The result handler splits the list into granted and denied, and it treats a denial as
 * permanent when the system no longer offers a rationale for any denied permission.
 */
package o00OoooO

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tordatix.log.KLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions: `PermissionUtil.with(activity).permissions(list).request(callback)`.
 */
object PermissionUtil {
    /**
     * Gives each registration its own key, so two pending requests never share a registry entry.
     */
    private val nextKey = AtomicInteger()

    fun with(activity: FragmentActivity) = Request(activity)

    /**
     * True only when every given permission is granted; with no permissions at all, all returns
     * true.
     */
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Opens this app's system settings page, where [permissions] can be granted by hand. */
    fun openAppSettings(context: Context, permissions: List<String>) {
        KLog.i("open app settings for $permissions")
        // The package URI makes the settings screen open on this app's details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        // As in startAct, a non-Activity context needs the new-task flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class Request(private val activity: FragmentActivity) {
        private var permissions: List<String> = emptyList()

        fun permissions(list: List<String>): Request {
            // distinct keeps the first occurrence of each permission in order, so the callback
            // lists never repeat a name.
            permissions = list.distinct()
            return this
        }

        /**
         * Asks for the permissions not yet granted. Already granted ones count as granted at once.
         */
        fun request(callback: PermissionCallback) {
            // Each permission is checked on its own, so already granted ones are never sent to the
            // system again.
            val missing = permissions.filterNot { isGranted(activity, it) }
            // With nothing missing, including an empty list, the callback runs before request
            // returns and no launcher is registered.
            if (missing.isEmpty()) {
                callback.onGranted(permissions, true)
                return
            }
            // Key-based registration works at any point of the activity's life; unregistered
            // once the answer is in.
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            // The launcher is lateinit so the result lambda can unregister itself; it is assigned
            // before launch, so it is always set when the answer arrives.
            launcher = activity.activityResultRegistry.register(
                "PermissionUtil#${nextKey.getAndIncrement()}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                // Permissions granted before the request count as granted; a missing one counts
                // only if the result maps it to true. Example: permissions [A, B, C], A granted
                // earlier, so missing is [B, C]; result {B: true, C: false} gives granted [A, B]
                // and denied [C].
                val granted = permissions.filter { it !in missing || result[it] == true }
                // A missing permission that is absent from the result map also counts as denied.
                val denied = missing.filter { result[it] != true }
                when {
                    // Full success reports the whole requested list, not only the permissions that
                    // were missing.
                    denied.isEmpty() -> callback.onGranted(permissions, true)
                    else -> {
                        // On a partial answer, onGranted(…, false) runs first and then onDenied,
                        // so one request can produce both calls.
                        if (granted.isNotEmpty()) callback.onGranted(granted, false)
                        // doNotAskAgain is true only when shouldShowRequestPermissionRationale is
                        // false for every denied permission.
                        val doNotAskAgain = denied.none {
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                        }
                        callback.onDenied(denied, doNotAskAgain)
                    }
                }
            }
            // Only the missing permissions are sent to the system.
            launcher.launch(missing.toTypedArray())
        }
    }
}
