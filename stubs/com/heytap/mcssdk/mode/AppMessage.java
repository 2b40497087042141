// Stand-in for the push SDK's com.heytap.mcssdk.mode.AppMessage (not served): an app message; the app reads none of its fields.
package com.heytap.mcssdk.mode;

public class AppMessage {
}
