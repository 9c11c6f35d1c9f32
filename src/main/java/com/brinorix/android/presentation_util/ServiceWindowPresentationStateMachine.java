/*
 * Binds the generic state machine to PresentationState, PresentationEvent and
 * ServiceWindowPresentationAction by handing it their classes. It logs each transition before that
 * transition is handled.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.state_machine.advance.StateMachine;
import com.brinorix.android.state_machine.advance.Transition;

import java.util.Arrays;

public class ServiceWindowPresentationStateMachine extends StateMachine<PresentationState, PresentationEvent, ServiceWindowPresentationAction> {
    public ServiceWindowPresentationStateMachine(PresentationState initialState, ServiceWindowPresentationAction action) {
        super(initialState, action);
    }

    @Override
    protected void onEventToBeHandled(PresentationEvent event, Transition<PresentationState, PresentationEvent> transition) {
        // Logs the event, the from-state, the to-state and the action names at warning level.
        Logs.get().w("PresentationStateMachine event:" + event + " to be handled,current state is " + transition.getFromState() + ",next state is " + transition.getToState()
                + ",actions are " + Arrays.toString(transition.getActions()));
    }

    @Override
    protected Class<ServiceWindowPresentationAction> getActionClass() {
        // The action names in the transition tables refer to methods of this interface.
        return ServiceWindowPresentationAction.class;
    }

    @Override
    protected Class<PresentationState> getStateEnum() {
        return PresentationState.class;
    }

    @Override
    protected Class<PresentationEvent> getEventEnum() {
        return PresentationEvent.class;
    }
}
