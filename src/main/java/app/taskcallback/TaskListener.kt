/*
 * Declares the four task lifecycle callbacks, each receiving the affected task.
 */
package app.taskcallback

import task.Task

interface TaskListener {
    fun notifyStart(task: Task)

    fun notifyFinish(task: Task)

    fun notifyError(task: Task)
    
    fun notifyCancel(task: Task)
}
