/*
 * Exposes AudioDeviceSelectorModule to React Native through a ReactPackage that supplies one
 * native module and no view managers.
 */
package app.modules

import com.boredflix.AudioDeviceSelectorModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AudioDeviceSelectorPackage : ReactPackage {
  /**
   * Each call constructs a fresh module bound to the given context.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    return listOf(AudioDeviceSelectorModule(reactContext))
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    return emptyList()
  }
}
