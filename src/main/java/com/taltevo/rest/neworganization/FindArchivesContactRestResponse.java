/*
 * Extends RestResponseBase with one ArchivesContactDTO payload from the officeauto archives
 * package, read through getResponse.
 */
package com.taltevo.rest.neworganization;

import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;

/** The user's contact in an organisation's archives. */
public class FindArchivesContactRestResponse extends RestResponseBase {
    private ArchivesContactDTO response;

    public ArchivesContactDTO getResponse() {
        return response;
    }
}
