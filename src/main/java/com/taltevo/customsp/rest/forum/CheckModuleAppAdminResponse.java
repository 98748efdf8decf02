package com.taltevo.customsp.rest.forum;

/** Whether the user administers the module (a TrueOrFalseFlag code). */
public class CheckModuleAppAdminResponse {
    private Byte flag;

    public Byte getFlag() {
        return flag;
    }
}
