package tr.gov.eldetec.edevlet.kapisi.ui.accident.merge.util

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifecycleAwareTimerTest {

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    private fun resumed(timer: LifecycleAwareTimer): LifecycleAwareTimer {
        Owner().lifecycle.apply { addObserver(timer); currentState = Lifecycle.State.RESUMED }
        return timer
    }

    @Test
    fun aResumedOwnerCountsDownToTheEndTimeAndOnceItHasPassedStartsNothing() {
        val running = resumed(LifecycleAwareTimer(System.currentTimeMillis() + 60_000L)).timer
        assertTrue(running!!.millisLeft in 1..60_000L)
        assertNull(resumed(LifecycleAwareTimer(System.currentTimeMillis() - 1L)).timer)
    }
}
