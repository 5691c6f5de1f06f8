/* Stand-in for the Alibaba Cloud API gateway SDK (com.alibaba.cloudapi.sdk, not served by any
 * registry here): only the members this app calls. */
package com.alibaba.cloudapi.sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
