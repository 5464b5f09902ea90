// Stand-in for the EaseUI kit (com.hyphenate.easeui) on top of the IM SDK stand-in: a plain stand-in, views built in code.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nick;

    public EaseUser(String username) {
        this.username = username;
    }

    /** The nickname, or null when none is known. */
    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /** The nickname, or the user name when none is known. */
    public String getNickname() {
        return nick != null ? nick : username;
    }
}
