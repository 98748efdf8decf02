package com.taltevo.rest.organization.pm;

/** Names one application (to join an enterprise or a family): the place applied to and the applicant. */
public class GetRequestInfoCommand {
    private Long resourceId;
    private Long requestorUid;
}
