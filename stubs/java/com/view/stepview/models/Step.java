// Stand-in for the step view library's model (com.view.stepview), written from the app's callers.
package com.view.stepview.models;

/** A named step and how far it has got. */
public class Step {
    public enum State { COMPLETED, CURRENT, NOT_COMPLETED }

    private final String name;
    private final State state;

    public Step(String name, State state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }
}
