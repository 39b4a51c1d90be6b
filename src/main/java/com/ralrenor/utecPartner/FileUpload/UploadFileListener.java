package com.ralrenor.utecPartner.FileUpload;

/**
 * On failure, the modal's upload URL has already been reset to empty.
 */
public interface UploadFileListener {

    /// CALLED WHEN FILE UPLOAD SUCCESSFULLY
    public abstract void onSuccess( UploadFileModal uploadFileModal, int strObjectID);

    // CALLED WHEN UPLOAD FILE FAILED
    public abstract void onFailed( UploadFileModal uploadFileModal, int strObjectID);

}
