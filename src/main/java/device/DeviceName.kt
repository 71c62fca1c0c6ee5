package device

import android.content.Context
import android.os.Build

/** 设备名称：没有市场名称表时，用型号代替 */
object DeviceName {
    fun getDeviceName(context: Context): String = Build.MODEL
}
