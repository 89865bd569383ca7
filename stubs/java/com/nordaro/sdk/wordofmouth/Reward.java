// Stand-in for the analytics SDK's Reward: a referral reward, kept track of by the Platform.
package com.nordaro.sdk.wordofmouth;

public class Reward {
}
