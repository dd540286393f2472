/*
 * Profile update body whose two fields are alternatives: callers fill email or profileImage to
 * match the update type, such as Constants.UPDATE_EMAIL or Constants.UPDATE_IMAGE.
 */
package com.pellarel.PELLAREL.classes.userManagementModels;

/**
 * Profile update body: either a new email or a new photo (Base64), as the update type says.
 */
public class UserProfileRequestModel {

    private String email;
    private String profileImage;

    public String getEmail() {
        return email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
