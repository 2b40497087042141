// Stand-in for the account SDK's SdkSettings (not served): the settings a newer account agent is initialized with.
package com.heytap.sdk.settings;

public class SdkSettings {
}
