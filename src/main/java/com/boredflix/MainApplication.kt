/*
 * Configures the React Native host the app starts with: release mode, three packages, and a bundle
 * path that may point to an installed update.
 */
package com.boredflix

import android.app.Application
import app.modules.AudioDeviceSelectorPackage
import app.modules.BundlePathResolver
import app.modules.NavigationBarPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage

/**
 * The app's start: hands React Native its packages and the over-the-air bundle, when there is one.
 */
class MainApplication : Application(), ReactApplication {
    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        // With developer support off, getJSBundleFile alone decides which bundle runs.
        override fun getUseDeveloperSupport(): Boolean = false

        override fun getPackages(): List<ReactPackage> =
            listOf(MainReactPackage(), AudioDeviceSelectorPackage(), NavigationBarPackage())

        // Null makes React Native use the bundle packed in the APK assets; this call can also
        // delete a rejected update.
        override fun getJSBundleFile(): String? = BundlePathResolver.getActiveBundlePath(application)
    }
}
