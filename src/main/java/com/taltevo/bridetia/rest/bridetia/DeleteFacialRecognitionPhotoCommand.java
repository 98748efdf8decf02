package com.taltevo.bridetia.rest.bridetia;

/** Deletes one of the user's face photos. */
public class DeleteFacialRecognitionPhotoCommand {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
