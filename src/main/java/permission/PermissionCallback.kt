package permission

/** Result of a runtime permission request: the permissions granted, and whether all were. */
fun interface PermissionCallback {
    fun onPermissionResult(granted: List<String>, allGranted: Boolean)
}
