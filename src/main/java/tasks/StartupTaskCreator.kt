package tasks

/**
 * Makes the start-up step for a name.
 */
interface StartupTaskCreator {
    fun createTask(taskName: String): StartupTask
}
