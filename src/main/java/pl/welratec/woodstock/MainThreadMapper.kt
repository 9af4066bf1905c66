package pl.welratec.woodstock

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.Callable

/**
 * Replaces RxAndroid's default main-thread scheduler with one that posts asynchronous messages,
 * so main-thread results are not held back behind layout passes.
 */
object MainThreadMapper : Function<Callable<Scheduler>, Scheduler> {

    override fun apply(defaultScheduler: Callable<Scheduler>): Scheduler =
        AndroidSchedulers.from(Looper.getMainLooper(), true)
}
