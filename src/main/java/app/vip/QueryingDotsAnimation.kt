package app.vip

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import kotlinx.coroutines.delay

/** Cycles zero to five trailing dots behind the querying text every 800 ms. */
class QueryingDotsAnimation(private val fragment: AhzyVipFragment<*, *>) {
    suspend fun animate() {
        var count = 0
        // This never returns; it stops only when the coroutine is cancelled.
        while (true) {
            delay(800L)
            // count % 6 gives zero to five dots, so count 7 shows two dots.
            fragment.loadingText.value = StringBuilder("正在查询").append(".".repeat(count % 6)).toString()
            count++
        }
    }
}
