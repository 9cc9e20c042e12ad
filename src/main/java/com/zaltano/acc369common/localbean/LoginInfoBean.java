/*
 * A mutable pair of a name and a password. The constructor sets both, and the setters can replace
 * either one later without any check for null or empty values.
 */
package com.zaltano.acc369common.localbean;

/**
 * The account and password typed on the login screen.
 */
public class LoginInfoBean {
    private String name;
    private String password;

    public LoginInfoBean(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
