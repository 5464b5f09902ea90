// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/** A successful answer; its body text is read once and kept, so it may be asked for again. */
public class BaseResponse {

    private final Response response;
    private String body;

    public BaseResponse(Response response) {
        this.response = response;
    }

    public String getResponseBodyToString() throws IOException {
        if (body == null) {
            body = response.body().string();
        }
        return body;
    }

    Response response() {
        return response;
    }
}
