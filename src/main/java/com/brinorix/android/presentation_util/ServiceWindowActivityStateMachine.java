/*
 * Binds the generic StateMachine to PresentationState, PresentationEvent and
 * ServiceWindowActivityAction, and supplies their class objects to the base class. Before each
 * event is handled, it logs the event, the current and next state, and the transition's action
 * names at warning level.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.state_machine.advance.StateMachine;
import com.brinorix.android.state_machine.advance.Transition;

import java.util.Arrays;

public class ServiceWindowActivityStateMachine extends StateMachine<PresentationState, PresentationEvent, ServiceWindowActivityAction> {

    public ServiceWindowActivityStateMachine(PresentationState state, ServiceWindowActivityAction action) {
        super(state, action);
    }

    @Override
    protected void onEventToBeHandled(PresentationEvent event, Transition<PresentationState, PresentationEvent> transition) {
        // Receives the transition already matched for this event, so the from-state logged is the
        // current state at the time of the call.
        Logs.get().w("PresentationStateMachine event:" + event + " to be handled,current state is " + transition.getFromState() + ",next state is " + transition.getToState() + ",actions are " + Arrays.toString(transition.getActions()));
    }

    @Override
    protected Class<ServiceWindowActivityAction> getActionClass() {
        return ServiceWindowActivityAction.class;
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
