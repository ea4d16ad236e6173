/*
 * Holds three text values, an invitation code, a display name and a creation time, each stored and
 * returned unchanged by its setter and getter.
 */
package com.qs.friendpet.bean;

public class HelpSuccessBean {

    private String invitation_code;
    private String target_showname;
    /**
     * The time is kept as a string; no parsing or format check happens here.
     */
    private String created_time;

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getTarget_showname() {
        return target_showname;
    }

    public void setTarget_showname(String target_showname) {
        this.target_showname = target_showname;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }
}
