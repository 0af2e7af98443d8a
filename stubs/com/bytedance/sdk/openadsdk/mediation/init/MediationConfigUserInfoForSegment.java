// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Plain holder for user id, channel and value group; fields start null.
 */
public class MediationConfigUserInfoForSegment {
  private String userId;
  private String channel;
  private String userValueGroup;

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getChannel() {
    return channel;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public String getUserValueGroup() {
    return userValueGroup;
  }

  public void setUserValueGroup(String userValueGroup) {
    this.userValueGroup = userValueGroup;
  }
}
