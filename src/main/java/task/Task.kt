package task

/**
 * A unit of background work; a TaskListener hears its start, finish, error and cancel.
 */
open class Task
