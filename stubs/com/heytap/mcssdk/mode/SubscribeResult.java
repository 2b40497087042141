// Stand-in for the push SDK's SubscribeResult (com.heytap.mcssdk, not served): one alias, tag or
// account entry of a subscribe call's result list.
package com.heytap.mcssdk.mode;

public class SubscribeResult {
}
