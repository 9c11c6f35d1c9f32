package com.brinorix.android.state_machine;

/**
 * A state of {@link StateMachine}; told when the machine enters and leaves it.
 */
public interface State {
    void onEnter();

    void onExit();
}
