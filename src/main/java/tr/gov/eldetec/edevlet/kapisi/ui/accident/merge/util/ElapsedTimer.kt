package tr.gov.eldetec.edevlet.kapisi.ui.accident.merge.util

import android.os.CountDownTimer

/**
 * Counts down the time left from startOffset in one-second ticks for a LifecycleAwareTimer. When
 * it runs out it drops itself from its owner.
 */
class ElapsedTimer(
    startOffset: Long,
    private val owner: LifecycleAwareTimer
) : CountDownTimer(startOffset, 1000L) {

    var millisLeft: Long = startOffset
        private set

    override fun onTick(millisUntilFinished: Long) {
        millisLeft = millisUntilFinished
    }

    override fun onFinish() {
        millisLeft = 0L
        if (owner.timer === this) owner.timer = null
    }
}
