/* Stand-in for the Alibaba Cloud API gateway SDK (com.alibaba.cloudapi.sdk, not served by any
 * registry here): only the members this app calls. */
package com.alibaba.cloudapi.sdk;

import java.nio.charset.Charset;

public final class SdkConstant {
    /** Charset of request bodies and replies. */
    public static final Charset CLOUDAPI_ENCODING = Charset.forName("UTF-8");

    private SdkConstant() {
    }
}
