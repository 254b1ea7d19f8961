package com.torletor.idverify.models;

import android.content.Context;

/**
 * The person being verified, as the engine knows them: name, surname and user id, sent with the
 * session to the AI server.
 */
public class User {
    private static User instance;
    private String firstName, lastName, userid;
    protected Context context;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
