package o00OoooO

/**
 * Outcome of a PermissionUtil request.
 */
interface PermissionCallback {
    /** [allGranted] is false when some of the requested permissions were refused. */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** [doNotAskAgain]: the system will not ask again; only the settings page can grant them. */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
