package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad request (ad services are not rebuilt): it keeps what the placeholder
 * ads are made from.
 */
public class AdSlot {
    final String codeId;
    final int imageWidth;
    final int imageHeight;
    final float expressWidth;
    final float expressHeight;
    final int adCount;
    final int rewardAmount;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
        adCount = builder.adCount;
        rewardAmount = builder.rewardAmount;
    }

    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private int adCount = 1;
        private int rewardAmount;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Placeholder ads open no deep link, so this is not kept.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        /**
         * Size in pixels.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        /**
         * No server verifies the reward, so the user id is not kept.
         */
        public Builder setUserID(String userId) {
            return this;
        }

        /**
         * A reward video has no view here, so its orientation is not kept.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Size in dp; a height of 0 lets the ad pick its height.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
