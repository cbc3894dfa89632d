package app.modules

import android.content.Context
import java.io.File

/**
 * Resolves the active bundle path from the OTA directory.
 */
object BundlePathResolver {

  fun getActiveBundlePath(context: Context): String? {
    val otaDir: File
    val bundleFile: File
    try {
      otaDir = File(context.filesDir, "ota/active")
      bundleFile = File(otaDir, "index.android.bundle")
      // A zero-length bundle counts as absent.
      if (!bundleFile.exists() || bundleFile.length() == 0L) {
        return null
      }
    } catch (e: Throwable) {
      return null
    }

    // Any failure below returns null rather than throwing.
    try {
      // Check .native_version — must match native version 8
      val safeNativeVersion: Int? = runCatching {
        File(otaDir, ".native_version").readText().trim().toIntOrNull()
        .takeIf { it == 8 }
      }.getOrNull()

      fun deleteActiveDirAndReturnNull(): String? {
        runCatching { otaDir.deleteRecursively() }
        return null
      }

      // A missing, unparsable or non-8 version wipes the whole active directory instead of loading
      // it.
      if (safeNativeVersion == null) {
        return deleteActiveDirAndReturnNull()
      }

      // Boot-loop protection: if .confirmed missing, check boot_pending
      val confirmedFile = File(otaDir, ".confirmed")
      if (!confirmedFile.exists()) {
        val bootPendingFile = File(otaDir, ".boot_pending")
        var bootCount = 0
        if (bootPendingFile.exists()) {
          // An unreadable counter counts as exhausted
          bootCount = bootPendingFile.readText().trim().toIntOrNull() ?: 3
        }
        // The counter goes 0, 1, 2, 3 across unconfirmed launches, so the fourth launch without
        // .confirmed deletes the update.
        if (bootCount >= 3) {
          // Auto-rollback: too many failed boots
          runCatching { otaDir.deleteRecursively() }
          return null
        }
        // Increment boot counter
        bootPendingFile.writeText((bootCount + 1).toString())
      }

      return bundleFile.absolutePath
    } catch (e: Throwable) {
      return null
    }
  }
}
