/*
 * Wraps one PollDTO as the payload of a poll result view.
 */
package com.taltevo.rest.poll;

public class PollShowResultResponse {

    private PollDTO poll;

    public PollDTO getPoll() {
        return poll;
    }
}
