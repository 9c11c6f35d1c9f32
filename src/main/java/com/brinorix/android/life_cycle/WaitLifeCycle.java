package com.brinorix.android.life_cycle;

/**
 * One module and the state a request waits for it to reach.
 */
public class WaitLifeCycle {
    private final String moduleName;
    private final LifeCycle state;

    public WaitLifeCycle(String moduleName, LifeCycle state) {
        this.moduleName = moduleName;
        this.state = state;
    }

    public String getModuleName() {
        return moduleName;
    }

    public LifeCycle getState() {
        return state;
    }
}
