package com.taltevo.message.rest.messaging;

/** The body of a message that links inside the app: its title and the route it opens. */
public class InnerLinkBody {
    private String title;
    private String router;

    public String getTitle() {
        return title;
    }
}
