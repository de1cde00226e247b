// Stand-in for the Baidu content SDK type RequestParameters, written from the project's call sites.
package com.baidu.mobads.sdk.api;

/**
 * Request options handed to the mediation layer; it keeps what it is given.
 */
public class RequestParameters {
    private final int downloadAppConfirmPolicy;

    private RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder downloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
