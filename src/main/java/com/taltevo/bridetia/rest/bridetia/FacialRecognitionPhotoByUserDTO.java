package com.taltevo.bridetia.rest.bridetia;

/** A community's face photo of the user. */
public class FacialRecognitionPhotoByUserDTO {
}
