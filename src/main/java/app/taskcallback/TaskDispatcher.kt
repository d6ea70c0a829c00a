/*
 * Routes the four TaskListener callbacks to optional lambdas, so a caller sets only the events it
 * needs; each notify call passes the task to its lambda, or does nothing when that lambda is null.
 */
package app.taskcallback

import task.Task

class TaskDispatcher: TaskListener {
    var startListener: ((task: Task) -> Unit)? = null
    var finishListener: ((task: Task) -> Unit)? = null
    var errorListener: ((task: Task) -> Unit)? = null
    var cancelListener: ((task: Task) -> Unit)? = null
    
    override fun notifyStart(task: Task) {
        startListener?.invoke(task)
    }

    override fun notifyFinish(task: Task) {
        finishListener?.invoke(task)
    }

    override fun notifyError(task: Task) {
        errorListener?.invoke(task)
    }

    override fun notifyCancel(task: Task) {
        cancelListener?.invoke(task)
    }
}
