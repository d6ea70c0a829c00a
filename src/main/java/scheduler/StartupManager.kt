package scheduler

import android.util.Log
import startup.StartupGraph
import tasks.StartupTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Runs a start-up graph: the node's steps are made in order; the synchronous ones run at once on
 * the calling thread, the async ones on a background pool. start returns when the synchronous
 * steps are done; the graph counts as finished when the async ones are done too.
 */
class StartupManager private constructor() {

    private var debuggable = false
    private val executor = Executors.newCachedThreadPool()

    fun debuggable(debuggable: Boolean): StartupManager {
        this.debuggable = debuggable
        return this
    }

    fun start(graph: StartupGraph) {
        val tasks = graph.dependencies.map { graph.factory.create(it) }
        val pending = CountDownLatch(tasks.count { it.isAsync })
        tasks.filter { it.isAsync }.forEach { task ->
            executor.execute {
                try {
                    execute(task)
                } finally {
                    pending.countDown()
                }
            }
        }
        tasks.filterNot { it.isAsync }.forEach { execute(it) }
        if (debuggable) {
            executor.execute {
                pending.await()
                Log.d(TAG, "${graph.name} finished")
            }
        }
    }

    private fun execute(task: StartupTask) {
        val start = System.currentTimeMillis()
        task.run(task.name)
        if (debuggable) {
            Log.d(TAG, "${task.name} took ${System.currentTimeMillis() - start} ms")
        }
    }

    companion object {
        private const val TAG = "StartupManager"
        private val INSTANCE = StartupManager()

        @JvmStatic
        fun getInstance(): StartupManager = INSTANCE
    }
}
