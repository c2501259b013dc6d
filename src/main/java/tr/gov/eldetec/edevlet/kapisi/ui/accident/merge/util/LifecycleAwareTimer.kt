package tr.gov.eldetec.edevlet.kapisi.ui.accident.merge.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent


/**
 * Observes the owner's lifecycle. Resume replaces the timer, pause cancels it and destroy cancels
 * it.
 */
class LifecycleAwareTimer(private val endTime: Long) : LifecycleObserver {
    var timer: ElapsedTimer? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        /* starts nothing when the end time has already passed */
        val total = endTime
        if (total - System.currentTimeMillis() <= 0) return

        /* dispose timer */
        timer?.cancel()
        timer = null

        /* init timer instance with first start offset and start */
        val startOffset = total - System.currentTimeMillis()
        ElapsedTimer(
            startOffset,
            this
        ).also { timer = it }.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        timer?.cancel()
        timer = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The reference is kept after cancelling. The next resume cancels it again before it
        // creates a replacement.
        timer?.cancel()
    }
}
