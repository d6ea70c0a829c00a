package tasks

/**
 * One named step of the start-up: run does its work; an async step runs off the starting thread.
 */
abstract class StartupTask(val name: String, val isAsync: Boolean) {
    abstract fun run(name: String)
}
