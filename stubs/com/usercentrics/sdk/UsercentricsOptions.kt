// Stand-in for the Usercentrics consent SDK's options: the settings id the SDK is started with.
package com.usercentrics.sdk

class UsercentricsOptions(val settingsId: String)
