package com.taltevo.officeauto.rest.meeting.reservation;

/** A meeting reservation in detail: the rental order confirmation subscribes to it (rental event index). */
public class MeetingReservationDetailDTO {
}
