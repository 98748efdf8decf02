/*
 * Request built in one constructor call from all ten values. It has no getters or setters, so its
 * fields are fixed at construction. The one exception is the files list, which is shared with the
 * caller.
 */
package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.List;

/** An event reported to a provider: title, time, participants, address, content, whether to apply, files, mail. */
public class AddServiceAllianceEventCommand {
    private Long ownerId;
    private Long providerId;
    private String title;
    private Long time;
    private String participants;
    private String address;
    private String content;
    /**
     * Boxed byte flag, stored exactly as passed, null included.
     */
    private Byte applyFlag;
    private String mail;
    /**
     * Holds the caller's list by reference, so later changes to that list show up here.
     */
    private List<UploadFileInfo> files;

    public AddServiceAllianceEventCommand(Long ownerId, Long providerId, String title, Long time, String participants,
            String address, String content, Byte applyFlag, String mail, List<UploadFileInfo> files) {
        this.ownerId = ownerId;
        this.providerId = providerId;
        this.title = title;
        this.time = time;
        this.participants = participants;
        this.address = address;
        this.content = content;
        this.applyFlag = applyFlag;
        this.mail = mail;
        this.files = files;
    }
}
