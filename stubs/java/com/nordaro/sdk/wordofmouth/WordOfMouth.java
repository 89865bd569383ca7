// Stand-in for the analytics SDK's WordOfMouth: referral offers and their rewards.
package com.nordaro.sdk.wordofmouth;

import android.app.Activity;
import android.view.View;

public interface WordOfMouth {
    void consumeReward(Reward reward);

    boolean isConsumed(Reward reward);

    void showOffer(Activity activity, View parent, Offer offer);
}
