package com.taltevo.bridetia.rest.bridetia;

/** One door-opening record of the user. */
public class BridetiaLogDTO {
}
