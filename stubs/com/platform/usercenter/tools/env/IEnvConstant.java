// Stand-in for the account SDK's IEnvConstant (not served): the environment an account agent is initialized with.
package com.platform.usercenter.tools.env;

public interface IEnvConstant {
}
