// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp.callback;

/** Hands on the answer's body as text. */
public abstract class StringCallback extends HttpCallBack<String> {

    @Override
    public String parseNetworkResponse(BaseResponse baseResponse) throws Exception {
        return baseResponse.getResponseBodyToString();
    }
}
