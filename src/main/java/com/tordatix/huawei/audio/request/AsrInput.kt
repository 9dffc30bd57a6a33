package com.tordatix.huawei.audio.request

/**
 * Options of one online recognition: the spoken [language].
 */
class AsrInput(val language: String = "zh-CN")
