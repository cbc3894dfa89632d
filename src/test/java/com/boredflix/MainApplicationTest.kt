/*
 * Drives the real MainApplication under Robolectric and checks its registered packages and the
 * rules for picking an installed update bundle. install() writes files under filesDir/ota/active.
 * Each getJSBundleFile call counts as one launch, and a launch may delete that directory, so the
 * order of calls within a test matters.
 */
package com.boredflix

import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.shell.MainReactPackage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val active = File(app.filesDir, "ota/active")
    private val bundle = File(active, "index.android.bundle")

    /**
     * getPackages and getJSBundleFile are protected on ReactNativeHost, so they are looked up on
     * the base class and made accessible before being invoked on the app's host.
     */
    private fun host(method: String): Any? =
        ReactNativeHost::class.java.getDeclaredMethod(method).apply { isAccessible = true }
            .invoke(app.reactNativeHost)

    private fun install(nativeVersion: String, text: String = "bundle") {
        active.mkdirs()
        bundle.writeText(text)
        // The tests treat 8 as the app's own native version; any other value makes the next launch
        // discard the update.
        File(active, ".native_version").writeText(nativeVersion)
    }

    @Test
    fun packagesGiveTheTwoModulesAndNoViews() {
        val packages = host("getPackages") as List<ReactPackage>
        val context = BridgeReactContext(app)
        assertTrue(packages[0] is MainReactPackage)
        val ours = packages.drop(1)
        // Each app package yields exactly one module, in package order, identified by its getName
        // value.
        assertEquals(listOf("AudioDeviceSelector", "NavigationBar"), ours.flatMap { it.createNativeModules(context) }.map { it.name })
        assertTrue(ours.all { it.createViewManagers(context).isEmpty() })
    }

    @Test
    fun bundleFileIsTheUpdateOnceOneIsInstalled() {
        // With nothing installed, the host falls back to its packaged bundle.
        assertNull(host("getJSBundleFile"))
        install("8")
        assertEquals(bundle.absolutePath, host("getJSBundleFile"))
    }

    @Test
    fun anotherNativeVersionWipesTheUpdateAndAnEmptyBundleIsAbsent() {
        install("7")
        assertNull(host("getJSBundleFile"))
        assertFalse(active.exists())
        // An empty bundle is not offered, but unlike a version mismatch it leaves the directory in
        // place.
        install("8", "")
        assertNull(host("getJSBundleFile"))
        assertTrue(active.exists())
    }

    @Test
    fun withoutConfirmedTheFourthLaunchWipesTheUpdate() {
        install("8")
        // Without .confirmed, each launch counts: three launches get the update, and the fourth
        // rejects and deletes it.
        repeat(3) { assertEquals(bundle.absolutePath, host("getJSBundleFile")) }
        assertNull(host("getJSBundleFile"))
        assertFalse(active.exists())
        install("8")
        // .confirmed marks the update as good, so launches stop counting and no .boot_pending
        // marker is left behind.
        File(active, ".confirmed").createNewFile()
        repeat(4) { assertEquals(bundle.absolutePath, host("getJSBundleFile")) }
        assertFalse(File(active, ".boot_pending").exists())
    }
}
