package permission

import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.OnPermissionInterceptor

// 权限请求的拦截与说明（各调用处使用的名称）：都用 XXPermissions 的默认做法，结果直接交给回调，请求前不另作说明。
// PermissionInterceptor 有的地方当拦截器用，有的地方当说明用，所以两者都是。
open class PermissionInterceptor : OnPermissionInterceptor, OnPermissionDescription

class PermissionHandler : PermissionInterceptor()

open class PermissionDescription : OnPermissionDescription

class PermissionDescriptionProvider : PermissionDescription()

class PermissionCallback : PermissionDescription()
