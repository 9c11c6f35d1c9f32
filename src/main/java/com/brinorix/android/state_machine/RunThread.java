/*
 * Annotation kept at run time on methods, naming one of three thread kinds. Each kind maps to an
 * ActionExecutor that runs a Runnable inline, posts it through tryUi, or hands it to the
 * background executor.
 */
package com.brinorix.android.state_machine;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.state_machine.executor.ActionExecutor;
import com.brinorix.android.state_machine.executor.CurrentThreadActionExecutor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the thread an action method runs on; an action without it runs on the calling thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RunThread {

    Type value();

    enum Type {
        CURRENT, UI, BACKGROUND;

        /**
         * UI and BACKGROUND build a new executor on every call; CURRENT returns one shared
         * instance that runs the action before returning.
         */
        public ActionExecutor getExecutor() {
            switch (this) {
                case UI:
                    return action -> Executors.getInstance().tryUi(action);
                case BACKGROUND:
                    return action -> Executors.getInstance().background(action);
                default:
                    return CurrentThreadActionExecutor.getInstance();
            }
        }
    }
}
