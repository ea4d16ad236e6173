/*
 * Holds one conversation row: to_uid, nickname, avatar and time as Strings, an int unreaded count
 * and a nested LastMessageBean that carries a type and a content string.
 */
package com.qs.friendpet.bean;

/**
 * 会话
 */
public class ChatBean {

    private String to_uid;
    private String nickname;
    private String avatar;
    private String time;
    /**
     * unreaded is a primitive int, so an unset value reads 0.
     */
    private int unreaded;
    /**
     * last_message may be null until set, so reading getLast_message().getContent() needs a null
     * check first.
     */
    private LastMessageBean last_message;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnreaded() {
        return unreaded;
    }

    public void setUnreaded(int unreaded) {
        this.unreaded = unreaded;
    }

    public LastMessageBean getLast_message() {
        return last_message;
    }

    public void setLast_message(LastMessageBean last_message) {
        this.last_message = last_message;
    }

    /**
     * 最后一条消息
     */
    public static class LastMessageBean {

        /**
         * type is a String, so checks against it need equals rather than ==.
         */
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
