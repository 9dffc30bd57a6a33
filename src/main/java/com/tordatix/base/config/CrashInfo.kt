package com.tordatix.base.config

/**
 * Settings for the crash capture setup; crash capture stays off unless isEnable is set, and path
 * is filled in at startup.
 */
data class CrashInfo(
    var isEnable: Boolean = false,//是否使用崩溃捕捉框架
    var isUpload: Boolean = true,//是否上传日志
    var time: Int = 3000,//显示时长
    var msg: String = "很抱歉,程序出现异常,即将退出",//提示信息
    var path: String = "",//日志存储目录
)
