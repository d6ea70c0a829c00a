package startup

import tasks.StartupTask
import tasks.StartupTaskCreator

/**
 * A start-up node and the named steps it depends on; the factory makes each step from its name.
 */
class StartupGraph private constructor(
    val name: String,
    val factory: Factory,
    val dependencies: List<String>
) {

    open class Factory(private val creator: StartupTaskCreator) {
        fun create(taskName: String): StartupTask = creator.createTask(taskName)
    }

    class Builder(private val name: String, private val factory: Factory) {
        private val dependencies = ArrayList<String>()

        fun addDependTask(taskName: String): Builder {
            dependencies.add(taskName)
            return this
        }

        fun create(): StartupGraph = StartupGraph(name, factory, dependencies.toList())
    }
}
