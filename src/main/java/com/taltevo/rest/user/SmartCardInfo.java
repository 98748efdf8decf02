/*
 * A smart card's id and key, plus two lists of SmartCardHandler; it is the only content of
 * GetUserConfigAfterStartupResponse. Every accessor passes values through unchanged.
 */
package com.taltevo.rest.user;

import java.util.List;

public class SmartCardInfo {

    private Long smartCardId;
    private String smartCardKey;
    /**
     * Both handler lists share the SmartCardHandler type, and nothing here keeps them apart. Each
     * setter stores the list reference, so changes the caller makes after setting show in this
     * object.
     */
    private List<SmartCardHandler> smartCardHandlers;
    private List<SmartCardHandler> standaloneHandlers;

    public Long getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(Long smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getSmartCardKey() {
        return smartCardKey;
    }

    public void setSmartCardKey(String smartCardKey) {
        this.smartCardKey = smartCardKey;
    }

    public List<SmartCardHandler> getSmartCardHandlers() {
        return smartCardHandlers;
    }

    public void setSmartCardHandlers(List<SmartCardHandler> smartCardHandlers) {
        this.smartCardHandlers = smartCardHandlers;
    }

    public List<SmartCardHandler> getStandaloneHandlers() {
        return standaloneHandlers;
    }

    public void setStandaloneHandlers(List<SmartCardHandler> standaloneHandlers) {
        this.standaloneHandlers = standaloneHandlers;
    }
}
