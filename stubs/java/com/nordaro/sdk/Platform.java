// Stand-in for the analytics SDK's Platform: the device-side store that WordOfMouthImpl uses.
package com.nordaro.sdk;

import com.nordaro.sdk.wordofmouth.Reward;

public interface Platform {
    void consumeReward(Reward reward);

    boolean isConsumed(Reward reward);

    String loadSessionId();
}
