package com.jaldatec.repository.chat;

/**
 * Plain chat user profile with public fields holding name, email, picture link and push token.
 */
public class User {

    public String name;

    public String email;

    public String profilePicLink;

    public String fcmtoken;

}
