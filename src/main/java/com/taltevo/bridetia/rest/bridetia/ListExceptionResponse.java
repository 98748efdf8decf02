package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** The exceptions caught, newest first. */
public class ListExceptionResponse {
    private List<BridetiaExceptionDTO> dtos;

    public List<BridetiaExceptionDTO> getDtos() {
        return dtos;
    }
}
