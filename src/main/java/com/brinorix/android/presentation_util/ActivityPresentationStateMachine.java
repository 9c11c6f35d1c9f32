/*
 * Binds the generic StateMachine to the presentation state and event enums and to the action
 * interface; the three getters supply those classes to the base class.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.state_machine.advance.StateMachine;
import com.brinorix.android.state_machine.advance.Transition;

import java.util.Arrays;

final class ActivityPresentationStateMachine extends StateMachine<PresentationState, PresentationEvent, ActivityPresentationAction> {

    /**
     * The binder is the object that implements the actions named in the transitions.
     */
    public ActivityPresentationStateMachine(PresentationState initialState, ActivityPresentationAction binder) {
        super(initialState, binder);
    }

    @Override
    protected void onEventToBeHandled(PresentationEvent event, Transition<PresentationState, PresentationEvent> transition) {
        // The only behavior added: each event is logged at warning level with its transition's
        // from state, to state and action names.
        Logs.get().w("PresentationStateMachine event:" + event
                + " to be handled,current state is " + transition.getFromState() +
                ",next state is " + transition.getToState() + ",actions are " + Arrays.toString(transition.getActions()));
    }

    @Override
    protected Class<ActivityPresentationAction> getActionClass() {
        return ActivityPresentationAction.class;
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
