package tasks;

import io.reactivex.functions.Action;

/**
 * Background work as an RxJava action.
 */
public interface TaskAction extends Action {
}
