// Stand-in for the Baidu content SDK type CPUAggregationRequest, written from the project's call sites.
package com.baidu.mobads.sdk.api;

/**
 * Parameters of a hot-content request; it keeps what its builder was given.
 */
public class CPUAggregationRequest {
    private final CpuLpFontSize lpFontSize;
    private final boolean lpDarkMode;
    private final String customUserId;
    private final String subChannelId;

    private CPUAggregationRequest(Builder builder) {
        lpFontSize = builder.lpFontSize;
        lpDarkMode = builder.lpDarkMode;
        customUserId = builder.customUserId;
        subChannelId = builder.subChannelId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize;
        private boolean lpDarkMode;
        private String customUserId;
        private String subChannelId;

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            lpDarkMode = dark;
            return this;
        }

        public Builder setCustomUserId(String id) {
            customUserId = id;
            return this;
        }

        public Builder setSubChannelId(String id) {
            subChannelId = id;
            return this;
        }

        public CPUAggregationRequest build() {
            return new CPUAggregationRequest(this);
        }
    }
}
