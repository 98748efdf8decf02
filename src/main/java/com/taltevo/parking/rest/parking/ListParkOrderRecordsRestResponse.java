/*
 * Base response whose payload is directly a list of ParkOrderRecordDto items from the park
 * module's beans.
 */
package com.taltevo.parking.rest.parking;

import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListParkOrderRecordsRestResponse extends RestResponseBase {
    private List<ParkOrderRecordDto> response;

    public List<ParkOrderRecordDto> getResponse() {
        return response;
    }
}
