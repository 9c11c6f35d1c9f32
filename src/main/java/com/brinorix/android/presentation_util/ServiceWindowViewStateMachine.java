/*
 * Binds the generic StateMachine to PresentationState states, PresentationEvent events and
 * ServiceWindowViewAction actions by returning the enum and interface classes it asks for. Before
 * each event is handled, it logs at warning level the event, the transition's from-state and
 * to-state, and its action names.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.state_machine.advance.StateMachine;
import com.brinorix.android.state_machine.advance.Transition;

import java.util.Arrays;

class ServiceWindowViewStateMachine extends StateMachine<PresentationState, PresentationEvent, ServiceWindowViewAction> {

    public ServiceWindowViewStateMachine(PresentationState initialState, ServiceWindowViewAction targetObject) {
        super(initialState, targetObject);
    }

    @Override
    protected void onEventToBeHandled(PresentationEvent event, Transition<PresentationState, PresentationEvent> transition) {
        Logs.get().w("PresentationStateMachine event:" + event + " to be handled,"
                + "current state is " + transition.getFromState() + ",next state is "
                + (transition.getToState()) + ",actions are " + Arrays.toString(transition.getActions()));
    }

    @Override
    protected Class<ServiceWindowViewAction> getActionClass() {
        return ServiceWindowViewAction.class;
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
