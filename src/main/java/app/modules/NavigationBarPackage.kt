/*
 * Registers NavigationBarModule with React Native as a package holding a single native module and
 * no view managers.
 */
package app.modules

import com.boredflix.NavigationBarModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class NavigationBarPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new module instance is created on every call, tied to reactContext.
        return listOf(NavigationBarModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
