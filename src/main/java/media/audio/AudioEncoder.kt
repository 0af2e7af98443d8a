/*
 * Configures and drives an AAC MediaCodec encoder built on BaseEncoder, and routes the encoded
 * output to its host stream. prepareEncoder stores the audio settings, takes the first codec from
 * a hardware, software or default list, and configures it. start rebuilds and starts the codec
 * from those stored settings. Input frames come either from an attached audioSource or from
 * frameQueue, which offerFrame fills only while running. When the stream is not recording and
 * needs sample recovery, onEncoded hands a duplicate of each encoded buffer to the packetizer of
 * every eligible RTMP thread track.
 */
package media.audio

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat

import com.pedro.encoder.utils.CodecUtil
import com.pedro.rtplibrary.base.recording.RecordController

import java.nio.ByteBuffer

import media.encoder.BaseEncoder
import media.encoder.EncoderFrame
import media.input.EncoderCallback
import media.input.FrameSource
import media.rtmp.RtmpStream
import media.stream.StreamBase

/**
 * Encoder for AAC data (audio aac)
 *
 */
class AudioEncoder(val controller: EncoderHost) : BaseEncoder(), EncoderCallback {

  /**
   * The host is cast to StreamBase, so an EncoderHost that isn't one throws ClassCastException
   * here.
   */
  override fun onEncoded(bb: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
    val stream = controller as StreamBase
    stream.state.let { s ->
      if (s.status === RecordController.Status.RECORDING) {
        val audioInfo = s.audioInfo
        audioInfo.flags = bufferInfo.flags
        audioInfo.offset = bufferInfo.offset
        audioInfo.size = bufferInfo.size
        audioInfo.presentationTimeUs = bufferInfo.presentationTimeUs
        throw NullPointerException()
      } else if (stream.requiresSampleRecovery) {
        // This branch also requires the host to be an RtmpStream; the threads list is locked so it
        // can't change while it is being walked.
        val rtmpManager = (stream as RtmpStream).rtmpManager
        synchronized(rtmpManager.threads) {
          for (thread in rtmpManager.threads) {
              // Only threads that are alive, ready and not muxing receive the buffer; each gets
              // its own duplicate, so the threads share the bytes but keep independent position
              // and limit.
              if (thread.isAlive() && thread.ready
                  && !thread.encoder.muxerEnabled
              ) {
                val track = thread.track
                val bbDuplicate = bb.duplicate()

                // An inactive track or a null packetizer skips the write.
                if (track.active) {
                  track.packetizer?.writePacket(bbDuplicate, bufferInfo)
                }
              }
            }

        }
      }
    } }

  /**
   * When this is set, getFrame pulls from it instead of from frameQueue.
   */
  var audioSource: FrameSource? = null

  /**
   * Defaults apply until prepareEncoder overwrites them; start re-prepares the codec with whatever
   * values are stored here.
   */
  var bitRate = 65536
  var sampleRate = 32000
  var maxInputSize = 0
  var isStereo = true
  fun prepareEncoder(
    bitRate: Int, sampleRate: Int, isStereo: Boolean, maxInputSize: Int
  ): Boolean {
    // Settings are saved first so a later start can rebuild the codec with them, even if this
    // attempt fails.
    this.bitRate = bitRate
    this.sampleRate = sampleRate
    this.maxInputSize = maxInputSize
    this.isStereo = isStereo
    configured = true
    try {
      val encoders: List<MediaCodecInfo>
      // Force selects which CodecUtil list is queried for the AAC mime; any other Force value
      // takes the last branch.
      encoders = if (force == CodecUtil.Force.HARDWARE) {
        CodecUtil.c(mime, false)
      } else if (force == CodecUtil.Force.SOFTWARE) {
        CodecUtil.d(mime, false)
      } else {
        CodecUtil.b(mime, false)
      }

      // Only the first listed encoder is tried; an empty list returns false without creating a
      // codec.
      val encoder = if (encoders.isEmpty()) null else encoders[0]
      if (encoder != null) {
        codec = encoder.getName()?.let { MediaCodec.createByCodecName(it) }!!
        // Channel count is 2 for stereo and 1 for mono; for example, 32000 Hz stereo at 65536
        // bit/s gives a 2-channel AAC-LC format.
        val audioFormat = MediaFormat.createAudioFormat(
          mime, sampleRate, if (isStereo) 2 else 1
        )
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        audioFormat.setInteger(
          MediaFormat.KEY_MAX_INPUT_SIZE,
          maxInputSize
        )
        audioFormat.setInteger(
          MediaFormat.KEY_AAC_PROFILE,
          MediaCodecInfo.CodecProfileLevel.AACObjectLC
        )
        // Buffers are set up before configure; any exception on this path stops the codec and
        // returns false.
        initBuffers()
        codec.configure(
          audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE
        )
        // Configured but not running; start sets running only after codec.start.
        running = false
        return true
      } else {
        return false
      }
    } catch (e: Exception) {
      stopCodec(true)
      return false
    }
  }

  override fun getElapsedUs(startUs: Long): Long {
    // Converts nanoTime to microseconds before subtracting, so startUs must be in microseconds
    // from the same clock.
    return System.nanoTime() / 1000 - startUs
  }

  override fun ensureMonotonicTime(
    outputBuffer: ByteBuffer,
    bufferInfo: MediaCodec.BufferInfo
  ) {
    // A timestamp lower than the previous one is raised to it: if the previous was 1000 µs and the
    // new one is 900 µs, the result is 1000 µs. Otherwise the new value becomes the previous.
    if (lastPts > bufferInfo.presentationTimeUs) {
      bufferInfo.presentationTimeUs = lastPts
    } else {
      lastPts = bufferInfo.presentationTimeUs
    }
  }


  override fun release() {
  }

  override fun getFrame(): EncoderFrame {
    val source = audioSource
    // Falls back to frameQueue when no source is attached.
    return if (source != null) source.nextFrame() else frameQueue.take()
  }

  override fun offerFrame(frame: EncoderFrame) {
    // Frames offered while the encoder is not running are dropped, not queued.
    if (running) {
      frameQueue.offer(frame)
    }
  }

  override fun start() {
    // Every start rebuilds the codec from the stored settings and clears mute; a codec that can't
    // be prepared is not started.
    stopCodec(false)
    if (!prepareEncoder(bitRate, sampleRate, isStereo, maxInputSize)) return
    setMute(false)
    codec.start()
    running = true
  }

  override fun setMute(mute: Boolean) {
    isMute = mute
  }

  /**
   * Hands the encoder's output format to the host's record controller.
   */
  override fun setOutputFormat(outputFormat: MediaFormat) {
    (controller as StreamBase).state.format = outputFormat
  }

  companion object {
    /**
     * Every codec lookup and the output format use this AAC mime type.
     */
    private const val mime = MediaFormat.MIMETYPE_AUDIO_AAC
  }

  init {
    tag = "AudioEncoder"
  }
}
