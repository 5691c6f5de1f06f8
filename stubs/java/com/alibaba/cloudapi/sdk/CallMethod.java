/* Stand-in for the Alibaba Cloud API gateway SDK (com.alibaba.cloudapi.sdk, not served by any
 * registry here): only the members this app calls. */
package com.alibaba.cloudapi.sdk;

/** How BaseApiClient delivers a call: SYNC runs it on the caller's thread, ASYNC on OkHttp's. */
public enum CallMethod {
    SYNC,
    ASYNC
}
