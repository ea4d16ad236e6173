// Stand-in for the app server's H5 pages that WebActivity opens.
package com.qs.friendpet.server;

class H5 {
    static String page(String name, String token, Store db, Object lock) {
        String title, body;
        switch (name) {
            case "agreement":
                title = "友宠用户使用协议";
                body = "<p>欢迎使用友宠。使用本应用即表示您同意遵守平台规则，发布真实的宠物信息，文明交流。</p>"
                        + "<p>平台有权对违规信息进行删除、屏蔽处理。</p>";
                break;
            case "privacy":
                title = "友宠隐私政策";
                body = "<p>我们仅在提供服务所必需的范围内收集您的手机号、头像昵称与发布内容，不会向第三方出售您的个人信息。</p>";
                break;
            case "coupon":
                title = "什么是友券？";
                body = "<p>友券是友宠平台的积分凭证，可在交易时抵扣运费或服务费。</p>";
                break;
            case "task": {
                String code = "";
                synchronized (lock) {
                    Integer uid = token == null ? null : db.tokens.get(token);
                    code = uid == null ? "" : "YC" + uid;
                }
                title = "获取友券";
                body = code.isEmpty() ? "<p>登录后可邀请好友助力获取友券。</p>"
                        : "<p>我的邀请码：<b>" + code + "</b></p><p>好友填写邀请码为你助力，每次助力得2张友券。</p>"
                        + "<p><button onclick=\"window.native.popInvite('我在友宠等你，邀请码 " + code
                        + "')\">邀请好友</button></p><p><a href=\"/h5/invite_log\">助力记录</a></p>";
                break;
            }
            case "tradenote":
                title = "交易必读";
                body = "<p>1. 请通过平台交易顾问完成交易，勿私下转账。</p><p>2. 收到宠物后请及时确认健康状况。</p>"
                        + "<p><a href=\"/h5/chat\">联系交易顾问</a></p>";
                break;
            case "statement":
                title = "责任声明";
                body = "<p>平台仅提供信息发布服务，信息由用户自行发布，交易风险请谨慎判断。</p>";
                break;
            default:
                title = "友宠";
                body = "<p>友宠</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
