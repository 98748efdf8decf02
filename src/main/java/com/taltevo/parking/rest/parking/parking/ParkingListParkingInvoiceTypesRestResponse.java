/*
 * Lists a lot's invoice kinds; getResponse() hands back the list field itself, so changes to that
 * list alter this reply.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingInvoiceTypeDTO;
import com.taltevo.rest.RestResponseBase;
import java.util.List;

/** A lot's invoice kinds. */
public class ParkingListParkingInvoiceTypesRestResponse extends RestResponseBase {
    private List<ParkingInvoiceTypeDTO> response;

    public List<ParkingInvoiceTypeDTO> getResponse() {
        return response;
    }
}
