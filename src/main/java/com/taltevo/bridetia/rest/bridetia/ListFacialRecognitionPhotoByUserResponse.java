/*
 * A user's face photos in two forms, a list and an array of a different DTO, plus whether face
 * access is set up, upload guidance and an error report.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

public class ListFacialRecognitionPhotoByUserResponse {
    private List<FaceRecognitionPhotoDTO> listPhoto;
    private FacialRecognitionPhotoByUserDTO[] photo;
    private Byte hasFaceAuth;
    private String uploadIntro;
    /**
     * Matches PhotoErrorType codes: 0 success, 1 the photo, 2 the door devices.
     */
    private Byte errorType;
    private String errorMsg;

    public List<FaceRecognitionPhotoDTO> getListPhoto() {
        return listPhoto;
    }

    public FacialRecognitionPhotoByUserDTO[] getPhoto() {
        return photo;
    }

    public Byte getHasFaceAuth() {
        return hasFaceAuth;
    }

    public String getUploadIntro() {
        return uploadIntro;
    }

    public Byte getErrorType() {
        return errorType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
