package com.solnerex.baselibrary.util

import android.util.Log
import android.view.InputDevice
import android.view.MotionEvent
import kotlin.math.abs

fun getGameControllerIds(): List<Int> {
    val gameControllerDeviceIds = arrayListOf<Int>()
    val deviceIds = InputDevice.getDeviceIds()
    deviceIds.forEach { deviceId ->
        InputDevice.getDevice(deviceId).apply {
            // Verify that the device has gamepad buttons, control sticks, or both.
            if (sources and InputDevice.SOURCE_GAMEPAD
                == InputDevice.SOURCE_GAMEPAD
                || sources and InputDevice.SOURCE_JOYSTICK
                == InputDevice.SOURCE_JOYSTICK
            ) {
                // This device is a game controller. Store its device ID.
                gameControllerDeviceIds
                        .takeIf { !it.contains(deviceId) }
                        ?.apply { add(deviceId) }
            }
        }
    }
    return gameControllerDeviceIds
}

fun getCenteredAxis(
        event: MotionEvent,
        device: InputDevice,
        axis: Int,
        historyPos: Int
): Float {
    val range: InputDevice.MotionRange? = device.getMotionRange(axis, event.source)

    // A joystick at rest does not always report an absolute position of
    // (0,0). Use the getFlat() method to determine the range of values
    // bounding the joystick axis center.
    range?.apply {
        val axisValue: Float = if (historyPos < 0) {
            event.getAxisValue(axis)
        } else {
            event.getHistoricalAxisValue(axis,historyPos)
        }
        Log.e("ly", "axis:"+axis+" --- his:"+ historyPos+"--value:" + axisValue)

        // Ignore axis values that are within the 'flat' region of the
        // joystick axis center.
        if (abs(axisValue) > flat) {
            return axisValue
        }
    }
    return 0f
}
