// Stand-in for the cloud speech service (Huawei TTS / ASR) and the microphone: TTS renders a
// tone sequence computed from the text and voice settings into a WAV file; ASR returns the speech
// handed to it (the capture screen's text or a value a test sets) and fails when there is none.
package speech

import android.content.Context
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

object SpeechEngine {
    const val SAMPLE_RATE = 16000

    val speakers: List<String> = listOf(
        "阳光男声", "磁性男声", "悬疑男声", "知心女声", "清澈女声", "亲切女声",
        "资讯女声", "标准女声", "治愈童声", "萝莉女童", "乖萌女童", "可爱男童"
    )

    val languages: List<String> = listOf("zh-CN", "en-US")

    /** Speech waiting to be recognised: the next [recognize] returns it once. */
    @Volatile
    var pendingSpeech: String? = null

    @Synchronized
    fun recognize(): String {
        val speech = pendingSpeech
        pendingSpeech = null
        if (speech.isNullOrBlank()) throw IllegalStateException("no speech to recognise")
        return speech
    }

    /**
     * Renders [text] into a 16-bit PCM mono WAV under cacheDir/tts: one tone per character, pitch
     * from the char and [speaker], loudness [voiceSize] and speed [speakerSize] (0..100).
     */
    fun synthesize(
        context: Context,
        text: String,
        speaker: String,
        voiceSize: Int,
        speakerSize: Int,
        useCache: Boolean = false
    ): File {
        require(text.isNotEmpty()) { "text is empty" }
        val dir = File(context.cacheDir, "tts").apply { mkdirs() }
        val file = File(dir, "tts_${hash(text, speaker, voiceSize, speakerSize)}.wav")
        if (useCache && file.length() > WAV_HEADER) return file
        val pcm = render(text, speaker, voiceSize.coerceIn(0, 100), speakerSize.coerceIn(0, 100))
        val tmp = File(dir, file.name + ".part")
        writeWav(tmp, pcm)
        if (!tmp.renameTo(file)) {
            tmp.copyTo(file, overwrite = true)
            tmp.delete()
        }
        return file
    }

    private const val WAV_HEADER = 44L

    private fun hash(text: String, speaker: String, voiceSize: Int, speakerSize: Int): String {
        val digest = MessageDigest.getInstance("SHA-1")
            .digest("$text\u0000$speaker\u0000$voiceSize\u0000$speakerSize".toByteArray())
        return digest.joinToString("") { "%02x".format(it) }.substring(0, 20)
    }

    private fun render(text: String, speaker: String, voiceSize: Int, speakerSize: Int): ShortArray {
        val toneMs = 225 - speakerSize * 3 / 2
        val toneSamples = SAMPLE_RATE * toneMs / 1000
        val gapSamples = SAMPLE_RATE * 20 / 1000
        val fadeSamples = SAMPLE_RATE * 5 / 1000
        val amplitude = 32767.0 * 0.9 * voiceSize / 100
        val voice = speaker.hashCode()
        val out = ShortArray(text.length * (toneSamples + gapSamples))
        var pos = 0
        for (ch in text) {
            if (!ch.isWhitespace() && Character.isLetterOrDigit(ch)) {
                // 150..850 Hz
                val freq = 150.0 + Math.floorMod(ch.code * 31 + voice, 700)
                for (i in 0 until toneSamples) {
                    val fade = min(1.0, min(i, toneSamples - 1 - i).toDouble() / fadeSamples)
                    val v = amplitude * fade * sin(2 * PI * freq * i / SAMPLE_RATE)
                    out[pos + i] = v.toInt().toShort()
                }
            }
            // Pause characters leave their samples at zero.
            pos += toneSamples + gapSamples
        }
        return out
    }

    private fun writeWav(file: File, pcm: ShortArray) {
        val dataBytes = pcm.size * 2
        DataOutputStream(FileOutputStream(file).buffered()).use { out ->
            out.writeBytes("RIFF")
            out.writeIntLe(36 + dataBytes)
            out.writeBytes("WAVE")
            out.writeBytes("fmt ")
            out.writeIntLe(16)
            out.writeShortLe(1) // PCM
            out.writeShortLe(1) // mono
            out.writeIntLe(SAMPLE_RATE)
            out.writeIntLe(SAMPLE_RATE * 2)
            out.writeShortLe(2)
            out.writeShortLe(16)
            out.writeBytes("data")
            out.writeIntLe(dataBytes)
            for (s in pcm) out.writeShortLe(s.toInt())
        }
    }

    private fun DataOutputStream.writeIntLe(v: Int) {
        write(v and 0xff)
        write(v shr 8 and 0xff)
        write(v shr 16 and 0xff)
        write(v shr 24 and 0xff)
    }

    private fun DataOutputStream.writeShortLe(v: Int) {
        write(v and 0xff)
        write(v shr 8 and 0xff)
    }
}
