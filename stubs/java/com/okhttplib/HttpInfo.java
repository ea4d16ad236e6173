// Stand-in for the okhttplib wrapper's HttpInfo: one request (url, heads, params or JSON) and its result.
package com.okhttplib;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpInfo {

    String url;
    final Map<String, String> heads = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    String paramJson;

    int netCode;
    String retDetail;

    public static Builder Builder() {
        return new Builder();
    }

    public String getRetDetail() {
        return retDetail;
    }

    public int getNetCode() {
        return netCode;
    }

    public static class Builder {
        private final HttpInfo info = new HttpInfo();

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder addHead(String key, String value) {
            info.heads.put(key, value == null ? "" : value);
            return this;
        }

        public Builder addParam(String key, String value) {
            info.params.put(key, value == null ? "" : value);
            return this;
        }

        public Builder addParams(Map<String, String> params) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                addParam(e.getKey(), e.getValue());
            }
            return this;
        }

        // POST sends this JSON only, without the params
        public Builder addParamJson(String json) {
            info.paramJson = json;
            return this;
        }

        public HttpInfo build() {
            return info;
        }
    }
}
