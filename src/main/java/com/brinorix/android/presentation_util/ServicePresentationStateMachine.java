/*
 * Binds the generic StateMachine to PresentationState states, PresentationEvent events and a
 * ServicePresentationAction handler. The three class getters hand those types to the base class.
 * onEventToBeHandled logs each pending event as a warning, with its transition's from and to
 * states and its action list.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.state_machine.advance.StateMachine;
import com.brinorix.android.state_machine.advance.Transition;

import java.util.Arrays;

class ServicePresentationStateMachine extends StateMachine<PresentationState, PresentationEvent, ServicePresentationAction> {

    public ServicePresentationStateMachine(PresentationState state, ServicePresentationAction handler) {
        super(state, handler);
    }

    @Override
    protected void onEventToBeHandled(PresentationEvent event, Transition<PresentationState, PresentationEvent> transition) {
        // Arrays.toString prints the action array's elements rather than its identity hash.
        Logs.get().w("PresentationStateMachine event:" + event +" to be handled,current state is " +
                        transition.getFromState() +
                        ",next state is " + transition.getToState() +
                        ",actions are " + Arrays.toString(transition.getActions()));
    }

    @Override
    protected Class<ServicePresentationAction> getActionClass() {
        return ServicePresentationAction.class;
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
