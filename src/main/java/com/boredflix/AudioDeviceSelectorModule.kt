/*
 * Bridge module React Native registers under the JavaScript name AudioDeviceSelector; it declares
 * no callable methods.
 */
package com.boredflix

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class AudioDeviceSelectorModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "AudioDeviceSelector"
}
