// Stand-in for the account SDK's InitOptions (not served): the options a newer account agent is initialized with.
package com.platform.usercenter.common.options;

public class InitOptions {
}
