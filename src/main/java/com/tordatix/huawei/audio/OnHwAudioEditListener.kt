package com.tordatix.huawei.audio

/**
 * Progress of a text-to-speech job; every call arrives on the main thread.
 */
interface OnHwAudioEditListener {
    /**
     * Called once per job, before finish or failed.
     */
    fun onHwAudioStart()

    /** [path] is the finished audio file. */
    fun onHwAudioFinish(path: String)

    fun onHwAudioFailed(throwable: Throwable)
}
